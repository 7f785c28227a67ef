// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): one seek point, time and byte position.
package ads;

public final class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
