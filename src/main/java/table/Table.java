/*
 * Reads field positions from a table stored in a ByteBuffer: init records the table's position,
 * follows the int there back to a vtable, and fieldOffset reads 16-bit entries from that vtable.
 * init must run first; before it, or after init with a null buffer, every non-negative field id
 * yields 0.
 */
package table;

import androidx.activity.v_2;

import java.nio.ByteBuffer;

public class Table {
    public int offset;
    public int vtableOffset;
    public int vtableSize;
    public ByteBuffer buffer;

    public Table() {
        // Lazily creates the shared default instance.
        if (v_2.c == null) {
            v_2.c = new v_2();
        }
    }

    public int fieldOffset(int fieldId) {
        // fieldId is a byte offset into the vtable: with vtableSize 8, id 4 reads the short at
        // vtableOffset+4 and id 8 returns 0.
        return fieldId < this.vtableSize ? this.buffer.getShort(this.vtableOffset + fieldId) : 0;
    }

    public void init(int offset, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.offset = offset;
            // The int at offset is the distance back to the vtable: offset 100 holding 20 gives
            // vtableOffset 80.
            this.vtableOffset = offset - this.buffer.getInt(offset);
            // The vtable's first short is its size in bytes; fieldOffset returns 0 for ids at or
            // past it.
            this.vtableSize = this.buffer.getShort(this.vtableOffset);
        } else {
            this.offset = 0;
            this.vtableOffset = 0;
            this.vtableSize = 0;
        }

    }
}
