/*
 * Combines the seek lookups of several tracks into one: it reports a fixed duration, is always
 * seekable, and for a seek time asks every track and keeps the pair whose first entry has the
 * smallest position.
 */
package ads;

public final class MergedSeekMap implements SeekLookup {
    public final long durationUs;
    public final TrackGroupReader source;

    public MergedSeekMap(TrackGroupReader trackGroupReader, long durationUs) {
        source = trackGroupReader;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekEntryPair getSeekEntries(long timeUs) {
        // Track 0 seeds the result, so an empty track array throws ArrayIndexOutOfBoundsException.
        // Ties keep the earlier track, since only a strictly smaller position replaces it.
        SeekEntryPair best = source.tracks[0].getSeekEntries(timeUs);
        int i = 1;
        while (true) {
            TrackReader[] tracks = source.tracks;
            if (i >= tracks.length) {
                return best;
            }
            SeekEntryPair candidate = tracks[i].getSeekEntries(timeUs);
            // Keep the entry whose first point lies earliest in the stream.
            if (candidate.first.position < best.first.position) {
                best = candidate;
            }
            i++;
        }
    }
}
