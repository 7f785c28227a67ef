package source;

// Stand-in for an ad SDK internal merged into ads/ThemeCatalog; written from ThemeCatalog's use.
/** Asks its source once and answers the kept value afterwards. */
public class CachedSource implements ValueSource {
    private final ValueSource source;
    private Object value;
    private boolean done;

    public CachedSource(ValueSource source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
