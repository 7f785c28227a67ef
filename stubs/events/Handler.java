package events;

// Stand-in for an ad SDK internal merged into ads/ThemeCatalog; written from ThemeCatalog's use.
public interface Handler {
    void accept(Object listener);
}
