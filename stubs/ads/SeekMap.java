// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the seek map ProgressiveSeekMap implements.
package ads;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
