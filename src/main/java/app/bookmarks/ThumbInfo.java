/*
 * Pairs a path, kept as key, with a frame string, kept as value.
 */
package app.bookmarks;

public class ThumbInfo {
    public String key;
    public String value;

    public ThumbInfo(String path, String frame, String t, String seqIndex) {
        this.key = path;
        this.value = frame;
    }
}
