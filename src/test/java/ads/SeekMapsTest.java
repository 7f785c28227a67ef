/*
 * Checks four seek maps: constant bitrate, merged over several tracks, table-based and
 * progressive. Each map turns a requested time into the seek points around it and reports a
 * duration.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SeekMapsTest {

    @Test
    public void constantBitrateSeekMapGivesFrameBoundsAndClampsToLastFrame() {
        // 8000 Hz, 100-byte blocks of 160 frames: each block is 20 ms; 1050 data bytes hold 10 whole blocks.
        ConstantBitrateSeekMap map = new ConstantBitrateSeekMap(new FrameHeader(8000, 100), 160, 44, 44 + 1050);
        // 10 whole blocks of 20 ms each give 200 000 us.
        assertEquals(200000, map.getDurationUs());
        // 30 ms falls in block 1, at 20 ms and byte 44 + 100 = 144. The second point is the next
        // block, at 40 ms and byte 244.
        SeekPointPair pair = map.getSeekPoints(30000);
        assertEquals(20000, pair.first.timeUs);
        assertEquals(144, pair.first.position);
        assertEquals(40000, pair.second.timeUs);
        assertEquals(244, pair.second.position);
        SeekPointPair end = map.getSeekPoints(1000000);
        // A time past the end clamps to the last whole block, block 9, at 180 000 us and byte 44 +
        // 900 = 944, and both points are the same object.
        assertEquals(180000, end.first.timeUs);
        assertEquals(944, end.first.position);
        assertSame(end.first, end.second);
    }

    @Test
    public void mergedSeekMapKeepsTheTrackWithTheEarliestPosition() {
        SeekEntryPair a = new SeekEntryPair(new SeekEntry(0, 500), new SeekEntry(10, 900));
        SeekEntryPair b = new SeekEntryPair(new SeekEntry(0, 300), new SeekEntry(10, 950));
        SeekEntryPair c = new SeekEntryPair(new SeekEntry(0, 300), new SeekEntry(10, 990));
        MergedSeekMap map = new MergedSeekMap(new TrackGroupReader(new TrackReader[] {t -> a, t -> b, t -> c}), 42);
        // a starts at 500, while b and c tie at 300; the tie goes to the earlier track, b.
        assertSame(b, map.getSeekEntries(5));
        assertEquals(42, map.getDurationUs());
    }

    @Test
    public void timeSeekMapUsesTheFloorTableEntryAndTheNextOne() {
        UnityGuListener flac = new UnityGuListener(44100, 441000,
                new UnityGuListener.SeekTable(new long[] {0, 44100, 88200}, new long[] {0, 1000, 2000}));
        TimeSeekMap map = new TimeSeekMap(flac, 100);
        // 441 000 samples at 44 100 Hz make 10 s.
        assertEquals(10000000, map.getDurationUs());
        SeekEntryPair exact = map.getSeekEntries(1000000);
        // 1 s hits table entry 44 100 at offset 1000, and the base offset of 100 makes 1100. An
        // exact hit returns a single point twice.
        assertEquals(1100, exact.first.position);
        assertSame(exact.first, exact.second);
        // 1.5 s lies between the 1 s and 2 s entries; the upper one sits at 2000 + 100.
        SeekEntryPair between = map.getSeekEntries(1500000);
        assertEquals(1000000, between.first.timeUs);
        assertEquals(2000000, between.second.timeUs);
        assertEquals(2100, between.second.position);
        // Past the last entry, both points are that entry, at 2000 + 100.
        SeekEntryPair last = map.getSeekEntries(3000000);
        assertEquals(2100, last.first.position);
        assertSame(last.first, last.second);
    }

    @Test
    public void progressiveSeekMapGivesOnePointAtTheConvertedTime() {
        // Times convert to ms; 10 000 ms span bytes 100..10 100.
        ProgressiveSeekMap map = new ProgressiveSeekMap(t -> t / 1000, 10000000, 10000, 100, 10100, 0);
        // 5 000 000 us converts to 5000 ms, half of the 10 000 ms span, so the position is 100
        // plus half of 10 000 bytes, which is 5100.
        SeekPoints points = map.getSeekPoints(5000000);
        assertEquals(5000000, points.first.timeUs);
        assertEquals(5100, points.first.position);
        assertSame(points.first, points.second);
    }
}
