package ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PacketWriterTest {

    private static byte[] bytes(PacketWriter w) {
        return Arrays.copyOf((byte[]) w.data, w.index);
    }

    @Test
    public void writesBigEndianValuesAndGrows() {
        PacketWriter w = new PacketWriter(2, 1);
        w.putByte(1).putShort(0x0203).putInt(0x04050607).putByteAndShort(8, 0x090A)
                .putByteAndTwoShorts(11, 0x0C0D, 0x0E0F).putBytePair(16, 17).putByteShortPair(18, 19, 0x1415)
                .putBytes(new byte[] {9, 22, 9}, 1, 1).putBytes(null, 0, 2);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 0, 0},
                bytes(w));
    }

    @Test
    public void putUtf8FillsTheLengthInFrontAndRefusesLongStrings() {
        PacketWriter w = new PacketWriter();
        w.putShort(0).putUtf8("a\u00e9\u20ac\u0000", 0, 100);
        assertArrayEquals(new byte[] {0, 8, 'a', (byte) 0xC3, (byte) 0xA9, (byte) 0xE2, (byte) 0x82, (byte) 0xAC,
                (byte) 0xC0, (byte) 0x80}, bytes(w));
        assertThrows(IllegalArgumentException.class, () -> w.putUtf8("abc", 0, 2));
        assertEquals(10, w.index);
    }

    @Test
    public void hashLinesKeepsDistinctSixWordShingles() {
        PacketWriter w = new PacketWriter(10, 0);
        assertEquals("", w.hashLines(new ArrayList<>()));
        // 7 words give 2 windows; the second line's only window equals the first line's rolled one.
        String two = w.hashLines(new ArrayList<>(Arrays.asList("A b c d e f g", "b c d e f G")));
        assertEquals(2 * 16, Base64.decode(two, Base64.DEFAULT).length);
        assertEquals(two, w.hashLines(new ArrayList<>(Arrays.asList("a b c d e f g"))));
        // Short lines give one hash each; the capacity keeps one.
        String one = new PacketWriter(1, 0).hashLines(new ArrayList<>(Arrays.asList("x y", "z")));
        assertEquals(16, Base64.decode(one, Base64.DEFAULT).length);
    }

    @Test
    public void pauseKeepsTheRemainingTimeAndResumeReschedulesIt() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        long[] now = {1000};
        PausableTimer timer = new PausableTimer(scheduler, () -> now[0], () -> { });
        timer.schedule(60000);
        PacketWriter w = new PacketWriter(new TimerHost(timer), 0);
        now[0] = 21000;
        w.pause();
        assertTrue(timer.paused);
        assertTrue(timer.future.isCancelled());
        assertEquals(40000, timer.remaining);
        w.resume();
        assertFalse(timer.paused);
        assertFalse(timer.future.isCancelled());
        assertEquals(61000, timer.deadline);
        scheduler.shutdownNow();
    }

    @Test
    public void acceptHandsThePayloadToTheConsumerOfItsKind() {
        Context context = RuntimeEnvironment.getApplication();
        Context[] got = new Context[1];
        new PacketWriter(context, 2).accept((ContextConsumer) c -> got[0] = c);
        assertSame(context, got[0]);
        assertThrows(ClassCastException.class, () -> new PacketWriter(context, 3).accept((ContextConsumer) c -> { }));
    }
}
