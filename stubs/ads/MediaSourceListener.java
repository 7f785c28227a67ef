// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the listener of a media source's load events.
package ads;

import java.io.IOException;

public interface MediaSourceListener {
    void onLoadStarted(int windowIndex, MediaPeriodKey periodKey, LoadDetails loadDetails, LoadTimingData loadData);

    void onLoadCompleted(int windowIndex, MediaPeriodKey periodKey, LoadDetails loadDetails, LoadTimingData loadData);

    void onLoadCanceled(int windowIndex, MediaPeriodKey periodKey, LoadDetails loadDetails, LoadTimingData loadData);

    void onLoadFailed(int windowIndex, MediaPeriodKey periodKey, LoadDetails loadDetails, LoadTimingData loadData,
            IOException exception, boolean wasCanceled);

    void onFormatChanged(int windowIndex, MediaPeriodKey periodKey, LoadTimingData loadData);
}
