// Stand-in for an ad SDK internal (not served): hashes text to its MD5 digest.
package ads;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import hashing.Hasher;

public final class DefaultHasher implements Hasher {
    @Override
    public byte[] digest(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
