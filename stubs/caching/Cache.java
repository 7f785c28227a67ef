/* Stand-in for Unity Ads' GMA-SCAR adapter internals: Cache of objects by request id. */
package caching;

import java.util.HashMap;

public class Cache<T> {
    private final HashMap<String, T> items = new HashMap<>();

    public T get(String id) {
        return items.get(id);
    }

    public void put(String id, T item) {
        items.put(id, item);
    }
}
