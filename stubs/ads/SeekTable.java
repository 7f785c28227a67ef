// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the seek map ConstantBitrateSeekMap implements.
package ads;

public interface SeekTable {
    boolean isSeekable();

    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);
}
