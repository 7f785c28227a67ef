// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): argument checks.
package ads;

public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
