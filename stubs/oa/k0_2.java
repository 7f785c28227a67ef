package oa;

import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** Stand-in for Tink's (renamed) XChaCha20Poly1305Key proto; parses with the real proto class. */
public class k0_2 {
    private final XChaCha20Poly1305Key proto;

    private k0_2(XChaCha20Poly1305Key proto) {
        this.proto = proto;
    }

    public static k0_2 J(ByteString value, pa.o_2 registry) throws pa.z_2 {
        try {
            return new k0_2(XChaCha20Poly1305Key.parseFrom(value, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new pa.z_2(e);
        }
    }

    public int H() {
        return proto.getVersion();
    }

    public pa.Bytes G() {
        return new pa.Bytes(proto.getKeyValue());
    }
}
