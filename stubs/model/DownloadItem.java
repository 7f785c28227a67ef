/*
 * Small replacement for the video downloader library the app drives: one download item (the app
 * also names it media.DownloadItem, downloads.DownloadItem and task.DownloadTask).
 * Status codes: 0 default, 3 downloading, 5 success, 6 error, 7 paused.
 */
package model;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

public class DownloadItem {
    public String id;
    public String url;
    public String coverUrl;
    public String title;
    public String groupName;
    public String cookie;
    public String userAgent;
    public String format;
    public int status;
    public String fileName;
    public String filePath;
    public String name;
    public String extension;
    public float progress;
    public long totalSize;
    public long downloadedSize;
    public Map<String, String> headers;
    public int segmentCount;
    public int segmentIndex;

    public DownloadItem() {
    }

    public DownloadItem(String url, String coverUrl, String title, String groupName, String cookie, String userAgent) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.title = title;
        this.groupName = groupName;
        this.cookie = cookie;
        this.userAgent = userAgent;
        this.id = idOf(url);
    }

    public boolean isDownloading() {
        return status == 3;
    }

    public static String idOf(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(url.hashCode());
        }
    }
}
