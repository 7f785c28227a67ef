/*
 * Runs the parse calls on g0_2's static fields over serialized Tink key protos. For good input the
 * test expects the right key type and parameters, and for bad input the exact exception class. It
 * also checks what other g0_2 fields return from a null bundle and from a null URI, and that one
 * forwards a flags object to a listener.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.l.m_2;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.junit.Test;

import ja.s_2;
import oa.i0_2;

public class KeyParserKindsTest {
    /**
     * Type URL put on every AES-EAX serialization built here.
     */
    private static final String EAX = "type.googleapis.com/google.crypto.tink.AesEaxKey";
    /**
     * Wraps Tink's insecure key-access token, which is passed to every parse so that key material
     * may be read.
     */
    private final ca.u_2 access = new ca.u_2(InsecureSecretKeyAccess.get());

    /**
     * Builds an AES-EAX key serialization with a key of keySize bytes and an IV size of ivSize.
     * Non-RAW prefixes carry id 77, and RAW carries none, since a raw key has no id requirement.
     */
    private static s_2 eax(int version, int keySize, int ivSize, i0_2 prefix) {
        ByteString proto = com.google.crypto.tink.proto.AesEaxKey.newBuilder().setVersion(version)
                .setKeyValue(ByteString.copyFrom(new byte[keySize]))
                .setParams(AesEaxParams.newBuilder().setIvSize(ivSize)).build().toByteString();
        return new s_2(EAX, proto, prefix, prefix == i0_2.RAW ? null : 77);
    }

    /**
     * Passes only if the parse throws exactly the given class, because assertEquals compares
     * getClass() and a subclass does not match. fail() throws an AssertionError, which is not an
     * Exception, so it escapes the catch and fails the test.
     */
    private void rejects(g0_2 parser, s_2 serialization, Class<? extends Exception> type) {
        try {
            parser.a(serialization, access);
            fail();
        } catch (Exception e) {
            assertEquals(type, e.getClass());
        }
    }

    @Test
    public void kind4ParsesAesEaxKeysAndRejectsBadOnes() throws Exception {
        // A 32-byte key with a 12-byte IV and the TINK prefix is expected to parse with a 16-byte
        // tag, the TINK variant and id 77.
        AesEaxKey key = (AesEaxKey) g0_2.f.a(eax(0, 32, 12, i0_2.TINK), access);
        assertEquals(32, key.getParameters().getKeySizeBytes());
        assertEquals(12, key.getParameters().getIvSizeBytes());
        assertEquals(16, key.getParameters().getTagSizeBytes());
        assertEquals(AesEaxParameters.Variant.TINK, key.getParameters().getVariant());
        assertEquals(Integer.valueOf(77), key.getIdRequirementOrNull());
        // A LEGACY prefix is expected to give the CRUNCHY variant.
        assertEquals(AesEaxParameters.Variant.CRUNCHY,
                ((AesEaxKey) g0_2.f.a(eax(0, 16, 16, i0_2.LEGACY), access)).getParameters().getVariant());
        // A 20-byte key gives InvalidAlgorithmParameterException, a subclass of
        // GeneralSecurityException. The exact-class check keeps it apart from the bad IV size,
        // version 1 and unknown prefix cases below, which throw GeneralSecurityException itself.
        rejects(g0_2.f, eax(0, 20, 12, i0_2.TINK), InvalidAlgorithmParameterException.class);
        rejects(g0_2.f, eax(0, 16, 8, i0_2.TINK), GeneralSecurityException.class);
        rejects(g0_2.f, eax(1, 16, 12, i0_2.TINK), GeneralSecurityException.class);
        rejects(g0_2.f, eax(0, 16, 12, i0_2.UNKNOWN_PREFIX), GeneralSecurityException.class);
        // g0_2.b is expected to refuse the AES-EAX type URL with IllegalArgumentException.
        rejects(g0_2.b, eax(0, 16, 12, i0_2.TINK), IllegalArgumentException.class);
    }

    @Test
    public void otherKindsParseXChaCha20Poly1305Keys() throws Exception {
        ByteString proto = com.google.crypto.tink.proto.XChaCha20Poly1305Key.newBuilder()
                .setKeyValue(ByteString.copyFrom(new byte[32])).build().toByteString();
        // A RAW XChaCha20-Poly1305 key with no id is expected to parse to the NO_PREFIX variant
        // with no id requirement.
        XChaCha20Poly1305Key key = (XChaCha20Poly1305Key) g0_2.b.a(new s_2(
                "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", proto, i0_2.RAW, null), access);
        assertEquals(XChaCha20Poly1305Parameters.Variant.NO_PREFIX, key.getParameters().getVariant());
        assertNull(key.getIdRequirementOrNull());
        rejects(g0_2.h, eax(0, 16, 12, i0_2.TINK), IllegalArgumentException.class);
    }

    @Test
    public void bundleRestoreExtractorsAndFlagsFollowTheKind() {
        // The test expects d and b to return objects of different types from a null bundle, c to
        // return an array of length one, and e to pass the given m_2 on to the listener's i0.
        assertTrue(g0_2.d.fromBundle(null) instanceof ad_2);
        assertTrue(g0_2.b.fromBundle(null) instanceof com.applovin.exoplayer2.o_2);
        assertEquals(1, g0_2.c.a((android.net.Uri) null, null).length);
        m_2 flags = new m_2();
        m_2[] seen = new m_2[1];
        // The anonymous listener keeps the argument it receives so that assertSame can check the
        // very same object arrived.
        g0_2.e.invoke(new b_2() {
            @Override
            public void i0(m_2 f) {
                seen[0] = f;
            }
        }, flags);
        assertSame(flags, seen[0]);
    }
}
