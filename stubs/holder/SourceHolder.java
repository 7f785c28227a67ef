package holder;

import source.CachedSource;

// Stand-in for an ad SDK internal merged into ads/ThemeCatalog; written from ThemeCatalog's use.
public class SourceHolder {
    public final CachedSource source;

    public SourceHolder(CachedSource source) {
        this.source = source;
    }
}
