package ads;

/** Stand-in for ExoPlayer's section payload reader (renamed in the bundled ad SDK copy): set up once, then fed each section. */
public interface StreamHandler {
    void init(AdSession adSession, AdMobGmListener output, AdCallbackInfo idGenerator);

    void consume(PacketReader reader);
}
