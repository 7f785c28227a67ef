// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): FLAC stream info (sample rate, total samples, seek table).
package ads;

public final class UnityGuListener {
    public final int sampleRate;
    public final long totalSamples;
    public final SeekTable seekTable;

    public UnityGuListener(int sampleRate, long totalSamples, SeekTable seekTable) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
    }

    /**
     * A stream with totalSamples 0 gives 0 here; ExoPlayer's FlacStreamMetadata returns
     * C.TIME_UNSET in that case.
     */
    public long getDurationUs() {
        return totalSamples * 1000000L / sampleRate;
    }

    /** The sample playing at a time, kept inside the stream. */
    public long getSampleIndex(long timeUs) {
        long sample = timeUs * sampleRate / 1000000L;
        return Math.max(0L, Math.min(sample, totalSamples - 1));
    }

    /** Seek table of a FLAC stream: sample numbers and their byte offsets, in order. */
    public static final class SeekTable {
        public final long[] sampleNumbers;
        public final long[] offsets;

        public SeekTable(long[] sampleNumbers, long[] offsets) {
            this.sampleNumbers = sampleNumbers;
            this.offsets = offsets;
        }
    }
}
