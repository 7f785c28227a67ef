// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the seek points before and after a time.
package ads;

public final class SeekEntryPair {
    public final SeekEntry first;
    public final SeekEntry second;

    public SeekEntryPair(SeekEntry first, SeekEntry second) {
        this.first = first;
        this.second = second;
    }
}
