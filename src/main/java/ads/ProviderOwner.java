/*
 * Declares one method through which an implementer hands out its Settings.
 */
package ads;

public interface ProviderOwner {
  Settings getSettings();
}
