package ads;

import android.util.SparseArray;

/** Stand-in for ExoPlayer's transport stream extractor state (renamed in the bundled ad SDK copy): section readers by PID. */
public class TsDemuxer {
    public final SparseArray<ChannelSlot> readers = new SparseArray<>();
    public int pendingPmts;
}
