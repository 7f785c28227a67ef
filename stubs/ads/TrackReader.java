// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): one track's seek index.
package ads;

public interface TrackReader {
    SeekEntryPair getSeekEntries(long timeUs);
}
