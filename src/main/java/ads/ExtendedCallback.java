/*
 * Extends BaseCallback without adding members of its own.
 */
package ads;

public interface ExtendedCallback extends BaseCallback {
}
