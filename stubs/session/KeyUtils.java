// Stand-in for an ad SDK internal (not served): session key helpers.
package session;

public final class KeyUtils {
    private KeyUtils() {
    }

    /** name under a prefix: "prefix.name", or name alone for no prefix. */
    public static String join(String name, String prefix) {
        return prefix == null || prefix.isEmpty() ? name : prefix + "." + name;
    }
}
