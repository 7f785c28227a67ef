/*
 * Reads a hand-built table from a little-endian buffer, in which the table at offset 8 starts with
 * the distance back to its vtable. The test checks field offsets by slot and the zero vtable size
 * when no buffer is given.
 */
package table;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class TableTest {

    @Test
    public void readsFieldOffsetsFromTheVtable() {
        ByteBuffer bb = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        // vtable at 0: size 8, table size 12, field 0 at +4, field 1 at +8
        bb.putShort(0, (short) 8).putShort(2, (short) 12).putShort(4, (short) 4).putShort(6, (short) 8);
        // table at 8: its vtable lies 8 bytes before it
        bb.putInt(8, 8).putInt(12, 42).putInt(16, 7);
        Table table = new Table();
        table.init(8, bb);
        assertEquals(42, bb.getInt(table.offset + table.fieldOffset(4)));
        assertEquals(7, bb.getInt(table.offset + table.fieldOffset(6)));
        // Slot 8 lies past the 8-byte vtable, so it gives 0.
        assertEquals(0, table.fieldOffset(8));
        table.init(8, null);
        assertEquals(0, table.vtableSize);
    }
}
