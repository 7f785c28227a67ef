/*
 * Plain data holder: videoId starts empty, and the two lists start empty and are filled by the
 * code that uses it.
 */
package session;

import java.util.ArrayList;

/** One video seen on a site-rule host: its id, the stream URLs of each quality and its thumbnails. */
public class VideoCandidate {
    public String videoId = "";
    public final ArrayList<String> videoUrls = new ArrayList<>();
    public final ArrayList<String> imageUrls = new ArrayList<>();
}
