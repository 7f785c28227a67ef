package oa;

import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** Stand-in for Tink's (renamed) AesEaxKey proto; parses with the real proto class. */
public class i_2 {
    private final AesEaxKey proto;

    private i_2(AesEaxKey proto) {
        this.proto = proto;
    }

    public static i_2 L(ByteString value, pa.o_2 registry) throws pa.z_2 {
        try {
            return new i_2(AesEaxKey.parseFrom(value, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new pa.z_2(e);
        }
    }

    public int J() {
        return proto.getVersion();
    }

    public pa.Bytes H() {
        return new pa.Bytes(proto.getKeyValue());
    }

    public Params I() {
        return new Params(proto.getParams().getIvSize());
    }

    /** The key's params message: IV size {@code G()}. */
    public static class Params {
        private final int ivSize;

        Params(int ivSize) {
            this.ivSize = ivSize;
        }

        public int G() {
            return ivSize;
        }
    }
}
