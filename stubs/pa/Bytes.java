package pa;

import com.google.crypto.tink.shaded.protobuf.ByteString;

/** Stand-in for protobuf's (renamed) ByteString as the key protos hand out key bytes. */
public class Bytes {
    private final ByteString value;

    public Bytes(ByteString value) {
        this.value = value;
    }

    public int size() {
        return value.size();
    }

    public byte[] x() {
        return value.toByteArray();
    }
}
