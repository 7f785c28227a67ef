// Stand-in for Tink (renamed copy bundled in an ad SDK): AEAD key material.
package ads;

public final class AeadKeyData implements KeyData {
    public final byte[] keyValue;

    public AeadKeyData(byte[] keyValue) {
        this.keyValue = keyValue;
    }
}
