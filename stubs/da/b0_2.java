package da;

import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;

/** Stand-in for Tink's (renamed) XChaCha20Poly1305Parameters: its output prefix variants. */
public class b0_2 {
    /** b TINK, c CRUNCHY, d NO_PREFIX. */
    public static final class a_2 {
        public static final a_2 b = new a_2(XChaCha20Poly1305Parameters.Variant.TINK);
        public static final a_2 c = new a_2(XChaCha20Poly1305Parameters.Variant.CRUNCHY);
        public static final a_2 d = new a_2(XChaCha20Poly1305Parameters.Variant.NO_PREFIX);
        public final XChaCha20Poly1305Parameters.Variant variant;

        private a_2(XChaCha20Poly1305Parameters.Variant variant) {
            this.variant = variant;
        }
    }
}
