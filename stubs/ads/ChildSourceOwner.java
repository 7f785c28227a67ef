// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): a media source made of child sources; maps a child's periods, windows and times to its own (the same by default).
package ads;

import java.util.concurrent.CopyOnWriteArrayList;

public class ChildSourceOwner {
    public final SourceEventDispatcher eventDispatcher = new SourceEventDispatcher(new CopyOnWriteArrayList(), null);
    public final DrmEventNotifier drmNotifier = new DrmEventNotifier(new CopyOnWriteArrayList(), null);

    /** The own period for a child's period, or null when the child period has none. */
    public MediaPeriodKey mapPeriodKey(Object childId, MediaPeriodKey periodKey) {
        return periodKey;
    }

    public int mapWindowIndex(Object childId, int windowIndex) {
        return windowIndex;
    }

    public long mapMediaTime(Object childId, long mediaTimeMs) {
        return mediaTimeMs;
    }
}
