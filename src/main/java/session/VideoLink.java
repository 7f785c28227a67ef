/*
 * Immutable record of one stream. The static qualities array is ordered best first, so index 0 is
 * the highest quality.
 */
package session;

/** A stream URL of one quality with its video id and thumbnail. */
public class VideoLink {
    /** Quality markers a site-rule stream URL carries as "-<quality>", best first. */
    public static final String[] qualities = {"1080p", "720p", "480p", "360p", "240p", "144p"};

    public final String videoId;
    public final String imageUrl;
    public final String videoUrl;
    public final String quality;

    public VideoLink(String videoId, String imageUrl, String videoUrl, String quality) {
        this.videoId = videoId;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.quality = quality;
    }
}
