// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the header of a constant-size frame stream.
package ads;

public final class FrameHeader {
    public final int sampleRate;
    public final int frameSize;

    public FrameHeader(int sampleRate, int frameSize) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
    }
}
