// Stand-in for Tink (renamed copy bundled in an ad SDK): an immutable byte string.
package ads;

public final class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
