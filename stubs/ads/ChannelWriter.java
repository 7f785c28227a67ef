package ads;

/** Stand-in for ExoPlayer's program map table reader (renamed in the bundled ad SDK copy) for one PID. */
public class ChannelWriter {
    public final TsDemuxer demuxer;
    public final int pid;

    public ChannelWriter(TsDemuxer demuxer, int pid) {
        this.demuxer = demuxer;
        this.pid = pid;
    }
}
