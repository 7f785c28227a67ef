/*
 * Declares a deprecated callback with one method, onComplete, taking no arguments.
 */
package ads;

@Deprecated
public interface Callback {
  void onComplete();
}
