package ads;

/** Stand-in for ExoPlayer's byte reader over a section (renamed in the bundled ad SDK copy). */
public class PacketReader {
    public final byte[] data;
    public int position;
    public final int limit;

    public PacketReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        // No bounds check here; ExoPlayer's skipBytes rejects a position past its limit.
        position += count;
    }

    /** Copies the next count bytes into the bit buffer and rewinds it to its start. */
    public void readBytes(BitBuffer buffer, int count) {
        System.arraycopy(data, position, buffer.data, 0, count);
        position += count;
        buffer.bitPosition = 0;
    }
}
