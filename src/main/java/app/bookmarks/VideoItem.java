/*
 * Holds a video entry's display label, link, thumbnail, author, description, format, source and
 * selection flag. label defaults to an empty string and selected to false.
 */
package app.bookmarks;

public class VideoItem {
    public String label = "";
    public String link;
    public String thumbnail;
    public String author;
    public String description;
    public String format;
    public String source;
    public boolean selected = false;

    public VideoItem(String id,
                     String label,
                     String link,
                     String thumbnail,
                     String author,
                     String description,
                     String format,
                     String duration,
                     String source,
                     boolean empty,
                     boolean selected,
                     boolean type) {
        this.label = label;
        this.link = link;
        this.thumbnail = thumbnail;
        this.author = author;
        this.description = description;
        this.format = format;
        this.source = source;
        this.selected = selected;
    }

    /**
     * This keeps the field defaults: an empty label, selected false and every other string null.
     */
    public VideoItem() {
    }
}
