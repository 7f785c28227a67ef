/*
 * Checks that the sink reads and discards input in chunks of at most 4096 bytes and signals end of
 * input. It also checks that the sink advances a parsable buffer past the bytes it skips.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;

import org.junit.Test;

public class BufferedStreamSinkTest {

    @Test
    public void discardsInputAtMost4096BytesAtATime() {
        BufferedStreamSink sink = new BufferedStreamSink();
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[5000]);
        DataReader reader = in::read;
        assertEquals(4096, sink.writeData(reader, 10000, false));
        // 5000 bytes minus the first 4096 leaves the remaining 904.
        assertEquals(904, sink.writeData(reader, 10000, false));
        // With the stream drained, passing true as the last argument yields -1, while false turns
        // end of input into an EOFException.
        assertEquals(-1, sink.writeData(reader, 10, true));
        assertThrows(EOFException.class, () -> sink.writeData(reader, 10, false));
        ParsableBuffer buffer = new ParsableBuffer(new byte[10]);
        sink.writeData(buffer, 6);
        assertEquals(6, buffer.position);
    }
}
