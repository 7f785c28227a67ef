// Stand-in for an ad SDK internal (not served): text helpers.
package adutil;

import java.io.IOException;
import java.io.Reader;

public final class TextUtil {
    private TextUtil() {
    }

    public static String readAll(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        for (int n; (n = reader.read(buf)) != -1; ) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }
}
