/*
 * Plain holder with public mutable fields and no logic; every field starts null.
 */
package media;

/** One stream read from a Dailymotion playlist: its URL, video id, resolution label and title. */
public class VideoInfo {
    public String videoUrl;
    public String videoId;
    public String redUrl;
    public String title;
}
