/*
 * Checks codec string building for AVC and HEVC, the hash helpers, a compare-and-set loop on a
 * field updater, and the compliance check.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.junit.Test;

public class CodecUtilTest {
    /**
     * The field must be volatile, because AtomicReferenceFieldUpdater.newUpdater rejects
     * non-volatile fields.
     */
    volatile String field = "a";

    @Test
    public void codecStrings() {
        // Profile 100, constraints 0 and level 40 appear as the hex bytes 64, 00 and 28.
        assertEquals("avc1.640028", CodecUtil.avcCodecString(100, 0, 40));
        assertEquals("hvc1.1.6.L93.B0", CodecUtil.hevcCodecString(0, false, 1, 6, new int[] {0xB0, 0, 0, 0, 0, 0}, 93));
        // Profile space 1 shows as A and tier true as H. Trailing zero constraint bytes are
        // dropped, leaving 90.00.01; in the first case they leave only B0.
        assertEquals("hvc1.A2.4.H120.90.00.01",
                CodecUtil.hevcCodecString(1, true, 2, 4, new int[] {0x90, 0, 1, 0, 0, 0}, 120));
    }

    @Test
    public void hashesAndCompareAndSet() {
        assertEquals(0, CodecUtil.hashObject(null));
        assertEquals(CodecUtil.mixHash("x".hashCode()), CodecUtil.hashObject("x"));
        assertEquals(Integer.rotateLeft(0xCC9E2D51, 15) * 461845907, CodecUtil.mixHash(1));
        AtomicReferenceFieldUpdater<CodecUtilTest, String> u =
                AtomicReferenceFieldUpdater.newUpdater(CodecUtilTest.class, String.class, "field");
        assertTrue(CodecUtil.casLoop(u, this, "a", "b"));
        // The second call fails because the field already holds b, not the expected a.
        assertFalse(CodecUtil.casLoop(u, this, "a", "c"));
        assertEquals("b", field);
        assertTrue(CodecUtil.isFipsCompliant(1));
    }
}
