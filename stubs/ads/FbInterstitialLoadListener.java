// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the converter from a seek time to the stream's own time base.
package ads;

public interface FbInterstitialLoadListener {
    long convert(long timeUs);
}
