package ja;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's (renamed) key parser: its parsing function. */
public class l_2 {
    public interface a_2 {
        com.google.crypto.tink.Key a(u_2 serialization, ca.u_2 access) throws GeneralSecurityException;
    }
}
