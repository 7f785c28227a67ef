package pa;

import java.io.IOException;

/** Stand-in for protobuf's (renamed) InvalidProtocolBufferException. */
public class z_2 extends IOException {
    public z_2(Throwable cause) {
        super(cause);
    }
}
