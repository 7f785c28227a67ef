package oa;

import com.google.crypto.tink.proto.OutputPrefixType;

/** Stand-in for Tink's (renamed) OutputPrefixType proto enum, in the proto's order. */
public enum i0_2 {
    /**
     * Unlike the generated proto enum, there is no UNRECOGNIZED constant here.
     */
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    /** The proto number. */
    public int f() {
        return OutputPrefixType.valueOf(name()).getNumber();
    }
}
