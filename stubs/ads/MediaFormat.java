// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): a track format.
package ads;

public final class MediaFormat {
}
