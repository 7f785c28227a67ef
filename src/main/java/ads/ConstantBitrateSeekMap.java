/*
 * Maps playback times to byte offsets for data made of equal-size frames, so each offset is
 * dataStart plus the frame index times frameSize. The frame count and duration are fixed when the
 * object is built. getSeekPoints turns a time into a clamped frame index. It returns that frame
 * alone, or that frame plus the next one when the target time falls between them.
 */
package ads;

public final class ConstantBitrateSeekMap implements SeekTable {
    public final FrameHeader header;
    public final int bitrate;
    public final long dataStart;
    public final long frameCount;
    public final long durationUs;

    public ConstantBitrateSeekMap(
            FrameHeader header,
            int bitrate,
            long dataStartPosition,
            long dataEndPosition) {
        this.header = header;
        this.bitrate = bitrate;
        this.dataStart = dataStartPosition;
        // Integer division drops any trailing partial frame.
        this.frameCount = (dataEndPosition - dataStartPosition) / header.frameSize;
        this.durationUs = getTimeUsForFrame(this.frameCount);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    /**
     * The frame index is sampleRate times timeUs divided by bitrate times one million. For
     * example, 44100, 1,000,000 and 1152 give frame 38, which starts at about 992,653
     * microseconds, so frames 38 and 39 are returned.
     */
    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // Calculate approximate current frame assuming CBR
        long currentFrame =
                (this.header.sampleRate * timeUs) / ((long) this.bitrate * 1000000L);

        // Clamp to the range of frames
        long frame = Math.max(0L, Math.min(currentFrame, this.frameCount - 1L));

        long seekPosition = this.dataStart + (frame * this.header.frameSize);
        long seekTimeUs = getTimeUsForFrame(frame);
        final SeekPosition seekPoint = new SeekPosition(seekTimeUs,
                seekPosition);
        // A second point is added only when the chosen frame starts before the target and a later
        // frame exists.
        if (seekTimeUs < timeUs && frame != this.frameCount - 1L) {
            long secondFrame = frame + 1L;
            long secondSeekPositionBytes =
                    this.dataStart + (secondFrame * this.header.frameSize);

            return new SeekPointPair(seekPoint,
                    new SeekPosition(
                            getTimeUsForFrame(secondFrame), secondSeekPositionBytes));
        } else {
            return new SeekPointPair(seekPoint, seekPoint);
        }
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    /** Returns the time in us for a given frame number. */
    public final long getTimeUsForFrame(long frame) {
        long sampleRate = this.header.sampleRate;
        return MathUtils.scale(frame * this.bitrate,
                1000000L,
                sampleRate);
    }
}
