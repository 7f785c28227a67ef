// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): an extractor output that hands out track outputs and takes the seek map.
package ads;

public interface AdMobGmListener {
    AdConfig openTrack(int id, int type);

    void finishTracks();

    void setSeekLookup(SeekLookup seekLookup);
}
