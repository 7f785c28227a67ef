// Stand-in for an ad SDK internal (not served): the ad runtime's shared state.
package adruntime;

import ads.RuntimeState;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final RuntimeState runtimeState = new RuntimeState();
}
