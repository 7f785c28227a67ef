// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): hands a source's load events to its listeners for one period.
package ads;

import java.io.IOException;
import java.util.List;

public final class SourceEventDispatcher {
    public final List listeners;
    public final MediaPeriodKey periodKey;

    public SourceEventDispatcher(List listeners, MediaPeriodKey periodKey) {
        this.listeners = listeners;
        this.periodKey = periodKey;
    }

    /**
     * Every listener is called at once on the calling thread, with window index 0; ExoPlayer's
     * EventDispatcher posts each call to that listener's own handler and passes its stored
     * windowIndex.
     */
    public void loadStarted(LoadDetails details, LoadTimingData data) {
        for (Object l : listeners) {
            ((MediaSourceListener) l).onLoadStarted(0, periodKey, details, data);
        }
    }

    public void loadCompleted(LoadDetails details, LoadTimingData data) {
        for (Object l : listeners) {
            ((MediaSourceListener) l).onLoadCompleted(0, periodKey, details, data);
        }
    }

    public void loadCanceled(LoadDetails details, LoadTimingData data) {
        for (Object l : listeners) {
            ((MediaSourceListener) l).onLoadCanceled(0, periodKey, details, data);
        }
    }

    public void loadFailed(LoadDetails details, LoadTimingData data, IOException exception, boolean wasCanceled) {
        for (Object l : listeners) {
            ((MediaSourceListener) l).onLoadFailed(0, periodKey, details, data, exception, wasCanceled);
        }
    }

    public void formatChanged(LoadTimingData data) {
        for (Object l : listeners) {
            ((MediaSourceListener) l).onFormatChanged(0, periodKey, data);
        }
    }
}
