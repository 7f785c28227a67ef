package ja;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's (renamed) key parser: its parsing function. */
public class l_2 {
    public interface a_2 {
        Key a(u_2 serialization, ca.u_2 access) throws GeneralSecurityException;
    }
}
