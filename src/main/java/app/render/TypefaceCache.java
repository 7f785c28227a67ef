package app.render;

import app.cache.SizedCache;
import app.typeface.CachedTypeface;

public class TypefaceCache {

    public static final TypefaceCache INSTANCE = new TypefaceCache();

    /**
     * Built with a size of 20. put hands entries straight to it.
     */
    public final SizedCache<String, CachedTypeface> cachedTypefaceList = new SizedCache<>(20);

    public void put(String key, CachedTypeface typeface) {
        cachedTypefaceList.put(key, typeface);
    }
}
