// Stand-in for an ad SDK internal (not served): lazy wrappers of sources.
package provider;

public final class ThemeSourceFactory {
    private ThemeSourceFactory() {
    }

    /** A source that asks the given one once, on first use, and keeps the value. */
    public static ThemeSource lazyOf(ThemeSource source) {
        return new ThemeSource() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object provide() {
                if (!done) {
                    value = source.provide();
                    done = true;
                }
                return value;
            }
        };
    }
}
