// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the details of one load.
package ads;

public final class LoadDetails {
}
