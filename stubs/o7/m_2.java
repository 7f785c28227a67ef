/* Stand-in for Google Play services (obfuscated name): Preconditions (g = checkNotNull). */
package o7;

public class m_2 {
    public static <T> T g(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
