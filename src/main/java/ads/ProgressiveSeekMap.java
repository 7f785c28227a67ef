/*
 * Answers every seek request with a single seek point, and always reports itself seekable. The
 * requested time is first passed through the source's convert, then combined with the stored data
 * bounds, first-frame time and frame size to compute a byte offset; the fields are final and set
 * only by the constructor.
 */
package ads;

/**
 * A {@link SeekMap} that is always seekable; the single seek point for a given time is computed
 * from the converted time and the stored bounds.
 */
public final class ProgressiveSeekMap implements SeekMap {

    public final FbInterstitialLoadListener source;
    public final long durationUs;
    public final long dataStart;
    public final long dataEnd;
    public final long firstFrameTimeUs;
    public final long frameSize;

    public ProgressiveSeekMap(FbInterstitialLoadListener source, long durationUs, long dataStart, long dataEnd, long firstFrameTimeUs, long frameSize) {
        this.source = source;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.firstFrameTimeUs = firstFrameTimeUs;
        this.frameSize = frameSize;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // The offset is computed from the converted time, while the returned point keeps the
        // caller's original timeUs.
        final long offset = StartAppListener.computePosition(
            source.convert(timeUs),
            0L,
            dataStart,
            dataEnd,
            firstFrameTimeUs,
            frameSize
        );
        final SeekPoint seekPoint = new SeekPoint(timeUs, offset);
        // The same point fills both slots, so no bracketing pair is produced.
        return new SeekPoints(seekPoint, seekPoint);
    }
}
