// Stand-in for an ad SDK internal (not served): a Base64 text built from the bytes written to its stream.
package ads;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class Base64Writer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public final OutputStream stream;

    /** flags are android.util.Base64 flags. */
    public Base64Writer(int flags) {
        stream = new Base64OutputStream(bytes, flags);
    }

    @Override
    public String toString() {
        try {
            stream.close();
        } catch (IOException e) {
            return "";
        }
        return new String(bytes.toByteArray(), StandardCharsets.US_ASCII);
    }
}
