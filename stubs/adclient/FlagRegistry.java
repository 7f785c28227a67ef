// Stand-in for an ad SDK internal (not served): the ad client's view of the flag values (the same map as config.FlagRegistry).
package adclient;

import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Map flagStore = config.FlagRegistry.INSTANCE.values;
}
