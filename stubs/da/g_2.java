package da;

import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's (renamed) AesEaxKey: its builder, which builds the real key. */
public class g_2 {
    public static class b_2 {
        public i_2 a;
        public SecretBytes b;
        public Integer c;

        public b_2(Object unused) {
        }

        public AesEaxKey a() throws GeneralSecurityException {
            return AesEaxKey.builder().setParameters(a.parameters).setKeyBytes(b)
                    .setIdRequirement(c).build();
        }
    }
}
