// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the byte position estimate of a binary-search seek.
package ads;

public final class StartAppListener {
    private StartAppListener() {
    }

    /**
     * Interpolates the byte position of a time between a floor and a ceiling (time, position)
     * pair, steps back one frame so the search starts before the target, and keeps the result
     * inside [floorPosition, ceilingPosition - 1].
     */
    public static long computePosition(long timeUs, long floorTimeUs, long ceilingTimeUs,
            long floorPosition, long ceilingPosition, long bytesPerFrame) {
        if (floorPosition + 1 >= ceilingPosition || floorTimeUs + 1 >= ceilingTimeUs) {
            return floorPosition;
        }
        double bytesPerUs = (double) (ceilingPosition - floorPosition) / (ceilingTimeUs - floorTimeUs);
        long position = floorPosition + (long) ((timeUs - floorTimeUs) * bytesPerUs) - bytesPerFrame;
        return Math.max(floorPosition, Math.min(position, ceilingPosition - 1));
    }
}
