// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the listener of DRM session events.
package ads;

public interface DrmListener {
}
