// Stand-in for Tink (renamed copy bundled in an ad SDK): serialization helpers.
package ads;

import java.nio.charset.StandardCharsets;

public final class SerializationUtil {
    private SerializationUtil() {
    }

    public static ByteSequence toBytes(String s) {
        return new ByteSequence(s.getBytes(StandardCharsets.UTF_8));
    }
}
