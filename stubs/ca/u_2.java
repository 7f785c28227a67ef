package ca;

import com.google.crypto.tink.SecretKeyAccess;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's (renamed) SecretKeyAccess token; wraps the real one. */
public class u_2 {
    public final SecretKeyAccess access;

    public u_2(SecretKeyAccess access) {
        this.access = access;
    }

    /** Throws unless the token grants access (SecretKeyAccess.requireAccess). */
    public static SecretKeyAccess a(u_2 token) throws GeneralSecurityException {
        return SecretKeyAccess.requireAccess(token == null ? null : token.access);
    }
}
