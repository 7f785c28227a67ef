package da;

import com.google.crypto.tink.aead.AesEaxParameters;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's (renamed) AesEaxParameters; builds and validates the real parameters. */
public class i_2 {
    public final AesEaxParameters parameters;

    public i_2(Integer keySize, Integer ivSize, Integer tagSize, b_2 variant, Object unused)
            throws GeneralSecurityException {
        parameters = AesEaxParameters.builder().setKeySizeBytes(keySize).setIvSizeBytes(ivSize)
                .setTagSizeBytes(tagSize).setVariant(variant.variant).build();
    }

    /** The output prefix variants: b TINK, c CRUNCHY, d NO_PREFIX. */
    public static final class b_2 {
        public static final b_2 b = new b_2(AesEaxParameters.Variant.TINK);
        public static final b_2 c = new b_2(AesEaxParameters.Variant.CRUNCHY);
        public static final b_2 d = new b_2(AesEaxParameters.Variant.NO_PREFIX);
        public final AesEaxParameters.Variant variant;

        private b_2(AesEaxParameters.Variant variant) {
            this.variant = variant;
        }
    }
}
