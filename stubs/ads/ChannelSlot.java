package ads;

/** Stand-in for ExoPlayer's section reader (renamed in the bundled ad SDK copy) wrapping a program map reader. */
public class ChannelSlot {
    public final ChannelWriter reader;

    public ChannelSlot(ChannelWriter reader) {
        this.reader = reader;
    }
}
