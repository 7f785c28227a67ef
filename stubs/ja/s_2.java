package ja;

import com.google.crypto.tink.shaded.protobuf.ByteString;

/**
 * Stand-in for Tink's (renamed) ProtoKeySerialization: type URL {@code a}, serialized key proto
 * {@code c}, output prefix type {@code e} and ID requirement {@code f}.
 */
public class s_2 implements u_2 {
    public final String a;
    public final ByteString c;
    public final oa.i0_2 e;
    public final Integer f;

    /**
     * No check here, while Tink rejects an ID requirement that mismatches the prefix type.
     */
    public s_2(String typeUrl, ByteString value, oa.i0_2 outputPrefixType, Integer idRequirement) {
        this.a = typeUrl;
        this.c = value;
        this.e = outputPrefixType;
        this.f = idRequirement;
    }
}
