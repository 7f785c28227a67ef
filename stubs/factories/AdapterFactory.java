/* Stand-in for Unity Ads' GMA-SCAR adapter internals: AdapterFactory over the ad cache. */
package factories;

import caching.Cache;
import model.AdObject;

public class AdapterFactory {
    public final Cache<AdObject> cache;

    public AdapterFactory(Cache<AdObject> cache) {
        this.cache = cache;
    }
}
