// Stand-in for an ad SDK internal (not served): the ad runtime's flag values, one map under every name the code reads.
package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public static final FlagRegistry instance = INSTANCE;

    public final Map values = new ConcurrentHashMap();
    public final Map flags = values;
}
