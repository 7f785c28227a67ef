// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): sample encryption data.
package ads;

public final class EncryptionData {
}
