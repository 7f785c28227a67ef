/*
 * Maps seek times to byte positions with a stream's seek table of sample numbers and offsets. It
 * finds the last table point at or before the requested time and returns it with the next point,
 * or the same point twice when the time is matched exactly or no later point exists; positions are
 * shifted by offset.
 */
package ads;

public final class TimeSeekMap implements SeekLookup {
    public final long offset;
    public final UnityGuListener source;

    public TimeSeekMap(UnityGuListener unityGuListener, long offset) {
        source = unityGuListener;
        this.offset = offset;
    }

    public final SeekEntry createPoint(long sampleNumber, long position) {
        // Multiplying before dividing keeps precision: sample 88200 at a rate of 44100 gives
        // 2000000 microseconds.
        return new SeekEntry((1000000 * sampleNumber) / source.sampleRate, offset + position);
    }

    @Override
    public final long getDurationUs() {
        return source.getDurationUs();
    }

    @Override
    public final SeekEntryPair getSeekEntries(long timeUs) {
        Checks.checkNotNull(source.seekTable);
        UnityGuListener singleEngineGuListener = source;
        UnityGuListener.SeekTable seekTable = singleEngineGuListener.seekTable;
        long[] sampleNumbers = (long[]) seekTable.sampleNumbers;
        long[] offsets = (long[]) seekTable.offsets;
        // Index -1 means the time precedes the first table point, so sample 0 at position offset
        // is used.
        int index = MediaUtil.binarySearchFloor(sampleNumbers, singleEngineGuListener.getSampleIndex(timeUs),
                true, false);
        SeekEntry createPoint = createPoint(index == -1 ? 0 : sampleNumbers[index],
                index == -1 ? 0 : offsets[index]);
        // An exact hit or the final table point needs no second entry, and stepping past the last
        // index would overrun the arrays.
        if (createPoint.timeUs == timeUs || index == sampleNumbers.length - 1) {
            return new SeekEntryPair(createPoint, createPoint);
        }
        int i = index + 1;
        return new SeekEntryPair(createPoint, createPoint(sampleNumbers[i], offsets[i]));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
