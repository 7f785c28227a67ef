// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): a byte source read in chunks.
package ads;

import java.io.IOException;

public interface DataReader {
    /** Reads up to length bytes; -1 at the end of input. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
