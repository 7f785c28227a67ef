// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the id of a media period.
package ads;

public final class MediaPeriodKey {
}
