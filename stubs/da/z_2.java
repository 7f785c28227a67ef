package da;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's (renamed) XChaCha20Poly1305Key factory; builds the real key. */
public class z_2 {
    public static XChaCha20Poly1305Key n(b0_2.a_2 variant, SecretBytes keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        return XChaCha20Poly1305Key.create(variant.variant, keyBytes, idRequirement);
    }
}
