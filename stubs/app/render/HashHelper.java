package app.render;

/** Stand-in for the renamed (outlined) hash step of the font/text model: (seed + hash of s) * multiplier. */
public final class HashHelper {
    public static int combine(String s, int seed, int multiplier) {
        return (seed + s.hashCode()) * multiplier;
    }
}
