// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): a track output that takes a track's format, samples and sample metadata.
package ads;

import java.io.IOException;

public interface AdConfig {
    void setFormat(MediaFormat format);

    void writeData(ParsableBuffer source, int length);

    void writeData(ParsableBuffer source, int length, int allocationSource);

    /**
     * Unlike ExoPlayer's TrackOutput, this form declares no IOException.
     */
    int writeData(DataReader input, int length, boolean allowEnd);

    int writeData(DataReader input, int length, boolean allowEnd, int allocationSource) throws IOException;

    void writeMetadata(long timeUs, int flags, int offset, int size, EncryptionData encryptionData);
}
