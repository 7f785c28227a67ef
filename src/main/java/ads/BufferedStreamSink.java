/*
 * Discards incoming sample data: buffer writes only move the source position forward, reader
 * writes land in a scratch array that the next read overwrites, and format and metadata calls do
 * nothing.
 */
package ads;

import java.io.EOFException;
import java.io.IOException;

public final class BufferedStreamSink implements AdConfig {
  public final byte[] readBuffer = new byte[4096];

  @Override
  public final void setFormat(MediaFormat format) {
  }

  @Override
  public final void writeData(ParsableBuffer source, int length) {
    writeData(source, length, 0);
  }

  @Override
  public final void writeData(ParsableBuffer source, int length, int allocationSource) {
    source.setPosition(source.position + length);
  }

  @Override
  public final int writeData(DataReader input, int length, boolean allowEnd) {
    try {
      // The four-argument form may throw IOException; sneakyThrow passes it on although this
      // override declares none.
      return writeData(input, length, allowEnd, 0);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final int writeData(DataReader input, int length, boolean allowEnd, int allocationSource) throws IOException {
    // Reads at most 4096 bytes per call: length 10000 reads up to 4096, length 100 up to 100; end
    // of input gives -1 only when allowEnd is true.
    int bytesRead = input.read(readBuffer, 0, Math.min(readBuffer.length, length));
    if (bytesRead == -1) {
      if (!allowEnd) {
        throw new EOFException();
      }

      return -1;
    }

    return bytesRead;
  }

  @Override
  public final void writeMetadata(long bufferSize, int buffering, int offset, int size, EncryptionData unmuxer) {
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
