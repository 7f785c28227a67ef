// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the seek points before and after a time.
package ads;

public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
