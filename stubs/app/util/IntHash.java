package app.util;

/** Stand-in for the renamed int hash helper used by app.render.TextStyle (an int's own hash). */
public final class IntHash {
    public static int of(int value) {
        return Integer.hashCode(value);
    }
}
