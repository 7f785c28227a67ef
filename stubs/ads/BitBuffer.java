package ads;

/** Stand-in for ExoPlayer's bit reader (renamed in the bundled ad SDK copy): reads big-endian bit fields. */
public class BitBuffer {
    public final byte[] data;
    public final int limit;
    public int bitPosition;

    public BitBuffer(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = (value << 1) | ((data[bitPosition / 8] >> (7 - bitPosition % 8)) & 1);
        }
        return value;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }
}
