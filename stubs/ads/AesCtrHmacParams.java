// Stand-in for Tink (renamed copy bundled in an ad SDK): AES-CTR-HMAC AEAD parameters.
package ads;

public final class AesCtrHmacParams {
}
