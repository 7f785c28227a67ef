// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the seek map the time seek maps implement.
package ads;

public interface SeekLookup {
    boolean isSeekable();

    long getDurationUs();

    SeekEntryPair getSeekEntries(long timeUs);
}
