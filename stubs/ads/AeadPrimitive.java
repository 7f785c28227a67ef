// Stand-in for Tink (renamed copy bundled in an ad SDK): an AEAD primitive over a key.
package ads;

public final class AeadPrimitive {
    public final AeadKeyData key;

    public AeadPrimitive(AeadKeyData key) {
        this.key = key;
    }
}
