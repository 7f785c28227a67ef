/*
 * Acts as a shared, stateless callback whose kind code, fixed per constant b through h, selects
 * the behaviour of the methods that branch on it. Its key-parsing method turns a serialized key
 * record into a Tink key. Kind 4 accepts only AES-EAX records and every other kind accepts only
 * XChaCha20Poly1305 records, and each path checks the type URL, the proto version and the output
 * prefix type before it builds the key. fromBundle picks one of two bundle decoders by kind, while
 * the extractor factories and the flag-carrying invoke ignore the kind.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.e.d_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;

import da.i_2;

import com.google.crypto.tink.Key;

import ja.s_2;
import ja.t_2;
import ja.u_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Map;

import oa.k0_2;

import pa.o_2;
import pa.z_2;

public final class g0_2 implements p_2.b_2, l_2, g_2.a_2, ja.b_2.a_2, ja.l_2.a_2 {
    /**
     * Singletons for kinds 0 to 6. f (kind 4) is the only one that parses AES-EAX keys, and d
     * (kind 2) is the only one that decodes bundles through ad_2.
     */
    public static final g0_2 b = new g0_2(0);
    public static final g0_2 c = new g0_2(1);
    public static final g0_2 d = new g0_2(2);
    public static final g0_2 e = new g0_2(3);
    public static final g0_2 f = new g0_2(4);
    public static final g0_2 g = new g0_2(5);
    public static final g0_2 h = new g0_2(6);
    public final int a;

    public g0_2(int kind) {
        this.a = kind;
    }

    /**
     * Every rejection throws, so a returned key has passed the URL, version and size checks. For
     * example, with kind 0 an AES-EAX record fails the type URL test with
     * IllegalArgumentException, because that kind reads only XChaCha20Poly1305.
     */
    @Override
    public Key a(u_2 serialization, ca.u_2 keyAccess) throws GeneralSecurityException {
        int prefixKind;
        switch (this.a) {
            case 4:
                s_2 keyTemplate = (s_2) serialization;
                // Reading this field makes sure its serialization class is initialized
                ja.n_2<i_2, t_2> serializer = da.j_2.a;
                // Field a of the record holds the type URL, which must match exactly. Any other
                // value is reported as IllegalArgumentException rather than
                // GeneralSecurityException.
                if (keyTemplate.a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        // Field c holds the serialized key proto. A parse failure surfaces as z_2
                        // and is rethrown below as GeneralSecurityException.
                        oa.i_2 keyProto = oa.i_2.L(keyTemplate.c, o_2.a());
                        // Only version 0 is accepted, and any other version is rejected before the
                        // key bytes are read.
                        if (keyProto.J() == 0) {
                            int size = keyProto.H().size();
                            // AES key lengths of 16, 24 or 32 bytes are allowed. A 20-byte key,
                            // for instance, throws InvalidAlgorithmParameterException, which is a
                            // GeneralSecurityException subclass.
                            if (size == 16 || size == 24 || size == 32) {
                                Integer keySize = Integer.valueOf(size);
                                int ivSizeBytes = keyProto.I().G();
                                // The IV length comes from the proto's parameters and must be 12
                                // or 16 bytes. The tag length is not read from the record at all
                                // but is fixed at 16.
                                if (ivSizeBytes == 12 || ivSizeBytes == 16) {
                                    Integer ivSize = Integer.valueOf(ivSizeBytes);
                                    Integer tagSize = 16;
                                    oa.i0_2 outputPrefixType = keyTemplate.e;
                                    // Maps the output prefix type's ordinal to an internal code: 1
                                    // becomes 2, 2 and 4 become 1, and 3 becomes 0. Ordinal 0, or
                                    // any unknown ordinal, is rejected.
                                    switch (outputPrefixType.ordinal()) {
                                        case 0:
                                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.f());
                                        case 1:
                                            prefixKind = 2;
                                            break;
                                        case 2:
                                        case 4:
                                            prefixKind = 1;
                                            break;
                                        case 3:
                                            prefixKind = 0;
                                            break;
                                        default:
                                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.f());
                                    }
                                    i_2.b_2 variant = i_2.b_2.c;
                                    // Turns the code into a parameters variant. For example,
                                    // ordinal 1 gives code 2 and variant b, and ordinal 3 gives
                                    // code 0 and variant d. The initial value c is replaced in
                                    // every reachable case.
                                    switch (prefixKind) {
                                        case 0:
                                            variant = i_2.b_2.d;
                                            break;
                                        case 1:
                                            variant = i_2.b_2.c;
                                            break;
                                        case 2:
                                            variant = i_2.b_2.b;
                                            break;
                                    }
                                    if (keySize == null) {
                                        throw new GeneralSecurityException("Key size is not set");
                                    } else if (ivSize == null) {
                                        throw new GeneralSecurityException("IV size is not set");
                                    } else if (tagSize != null) {
                                        // Builds the parameters from the checked sizes and the
                                        // variant. It then fills the builder with the parameters,
                                        // the key bytes wrapped with keyAccess, and the record's
                                        // field f.
                                        i_2 parameters = new i_2(keySize, ivSize, tagSize, variant, null);
                                        da.g_2.b_2 builder = new da.g_2.b_2(null);
                                        builder.a = parameters;
                                        byte[] keyBytes = keyProto.H().x();
                                        ca.u_2.a(keyAccess);
                                        builder.b = g2.c_2.b(keyBytes, keyAccess);
                                        builder.c = keyTemplate.f;
                                        return builder.a();
                                    } else {
                                        throw new GeneralSecurityException("Tag size is not set");
                                    }
                                } else {
                                    throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", new Object[]{Integer.valueOf(ivSizeBytes)}));
                                }
                            } else {
                                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", new Object[]{Integer.valueOf(size)}));
                            }
                        } else {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                    } catch (z_2 parseError) {
                        throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
            default:
                s_2 keyTemplate2 = (s_2) serialization;
                // Reading this field makes sure its serialization class is initialized
                ja.n_2<da.b0_2, t_2> serializer2 = da.c0.a;
                // Follows the same pattern for XChaCha20Poly1305: the type URL must match, the
                // proto is parsed from field c and must be version 0, and no size fields are read.
                if (keyTemplate2.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        k0_2 keyProto2 = k0_2.J(keyTemplate2.c, o_2.a());
                        if (keyProto2.H() == 0) {
                            oa.i0_2 outputPrefixType2 = keyTemplate2.e;
                            int ordinal = outputPrefixType2.ordinal();
                            da.b0_2.a_2 variant2;
                            // Uses the same ordinal mapping as the AES-EAX branch but applies it
                            // directly: 1 gives variant b, 2 or 4 give c, 3 gives d, and anything
                            // else throws.
                            if (ordinal == 1) {
                                variant2 = da.b0_2.a_2.b;
                            } else if (ordinal == 2 || ordinal == 4) {
                                variant2 = da.b0_2.a_2.c;
                            } else if (ordinal == 3) {
                                variant2 = da.b0_2.a_2.d;
                            } else {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType2.f());
                            }
                            byte[] keyBytes2 = keyProto2.G().x();
                            ca.u_2.a(keyAccess);
                            // Creates the key in one call, from the variant, the wrapped key bytes
                            // and the record's field f, with no builder.
                            return da.z_2.n(variant2, g2.c_2.b(keyBytes2, keyAccess), keyTemplate2.f);
                        } else {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                    } catch (z_2 parseError) {
                        throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
        }
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Kind 2 decodes the bundle with ad_2.a. Every other kind, including those used for key
        // parsing, uses o_2.b.
        switch (this.a) {
            case 2:
                return ad_2.a(bundle);
            default:
                return com.applovin.exoplayer2.o_2.b(bundle);
        }
    }

    @Override
    public h_2[] createExtractors() {
        return d_2.a();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Passes this object, the URI and the map to b0_2.a and returns whatever array that call
        // produces.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public void invoke(Object listener, m_2 flags) {
        // Forwards the listener and flags to a_2.i0 without reading the kind.
        a_2.i0((b_2) listener, flags);
    }
}
