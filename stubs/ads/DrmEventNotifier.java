// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): hands DRM events to its listeners for one period.
package ads;

import java.util.List;

public final class DrmEventNotifier {
    public final List listeners;
    public final MediaPeriodKey periodKey;

    public DrmEventNotifier(List listeners, MediaPeriodKey periodKey) {
        this.listeners = listeners;
        this.periodKey = periodKey;
    }
}
