package g2;

import com.google.crypto.tink.util.SecretBytes;

/** Stand-in for Tink's (renamed) SecretBytes factory; hands on to SecretBytes.copyFrom. */
public class c_2 {
    public static SecretBytes b(byte[] bytes, ca.u_2 access) {
        return SecretBytes.copyFrom(bytes, access.access);
    }
}
