package session;

import java.util.ArrayList;

import bridge.BrowserBridge;

/**
 * Videos collected from hosts that serve one HLS stream per quality ("<id>-720p.m3u8") next to a
 * thumbnail named after the same id. The bridge points at the tab that receives them.
 */
public class XvdSession {
    public static XvdSession instance;
    public static final String[] videoHosts = {"hls-cdn.", "vod-cdn."};
    public static final String[] imageMarkers = {".jpg", ".jpeg", ".png", ".webp"};

    public BrowserBridge bridge;
    public final ArrayList<VideoCandidate> videos = new ArrayList<>();
    public final ArrayList<String> imageUrls = new ArrayList<>();

    /** The file name's part before the first '-' (or before the extension): "a/x1-720p.m3u8" gives "x1". */
    public String getVideoId(String url) {
        String name = url;
        // The query is cut off first, so a '-' or '.' inside it can't end the id.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // lastIndexOf gives -1 when there is no '/', so adding 1 keeps the whole name.
        name = name.substring(name.lastIndexOf('/') + 1);
        int end = name.indexOf('-');
        if (end < 0) {
            end = name.indexOf('.');
        }
        // If the marker is at 0 (the name starts with '-' or '.') or there is none, the whole name
        // is returned; "x1.jpg" gives "x1".
        return end > 0 ? name.substring(0, end) : name;
    }
}
