/*
 * Process-wide cache reached through the single INSTANCE. It holds at most 20 CachedTypeface
 * values by string key and drops the least recently used when full.
 */
package app.render;

import androidx.collection.LruCache;

import app.typeface.CachedTypeface;

public class TypefaceCache {

    public static final TypefaceCache INSTANCE = new TypefaceCache();

    /**
     * LruCache sizes each entry as 1 by default, so 20 is an entry count. Putting an existing key
     * replaces its value.
     */
    public final LruCache<String, CachedTypeface> cachedTypefaceList = new LruCache<>(20);

    public void put(String key, CachedTypeface typeface) {
        cachedTypefaceList.put(key, typeface);
    }
}
