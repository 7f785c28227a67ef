// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the media a load is for, with its start and end times.
package ads;

public final class LoadTimingData {
    public final int trackType;
    public final MediaFormat format;
    public final long startTimeMs;
    public final long endTimeMs;

    public LoadTimingData(int trackType, MediaFormat format, long startTimeMs, long endTimeMs) {
        this.trackType = trackType;
        this.format = format;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
