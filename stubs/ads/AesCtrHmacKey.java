// Stand-in for Tink (renamed copy bundled in an ad SDK): an AES-CTR-HMAC AEAD key.
package ads;

public final class AesCtrHmacKey {
}
