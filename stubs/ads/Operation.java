package ads;

// Stand-in for an ad SDK internal merged into ads/ThemeCatalog; written from ThemeCatalog's use.
public interface Operation {
}
