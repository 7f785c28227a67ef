package source;

// Stand-in for an ad SDK internal merged into ads/ThemeCatalog; written from ThemeCatalog's use.
public class SourceCache {
    public static CachedSource memoize(ValueSource source) {
        return source instanceof CachedSource ? (CachedSource) source : new CachedSource(source);
    }
}
