// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the seek points before and after a time.
package ads;

public final class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPointPair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
