// Stand-in for an ad SDK internal (not served): settings.
package ads;

public interface Settings {
}
