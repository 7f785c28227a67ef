/*
 * Runs as its own thread: run opens one connection to videoUrl and hands the result to the
 * subclass's onVideoDetected. That call comes on this background thread, so any UI work there has
 * to be posted to activity. The fields are fixed at construction and only read by run.
 */
package media;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Probes a media URL found by a tab: asks its server for the length and type with the page's
 * cookie and user agent, and reports it through onVideoDetected unless the answer is an error,
 * a page or an image.
 */
public abstract class VideoDetector extends Thread {
    public final Activity activity;
    public final String videoUrl;
    public final String pageUrl;
    public final String size;
    public final String cookies;
    public final String userAgent;
    public final String title;

    public VideoDetector(Activity activity, String videoUrl, String pageUrl, String size, String cookies, String userAgent, String title) {
        this.activity = activity;
        this.videoUrl = videoUrl;
        this.pageUrl = pageUrl;
        this.size = size;
        this.cookies = cookies;
        this.userAgent = userAgent;
        this.title = title;
    }

    /**
     * length: byte count as decimal text (-1 when the server gives none); streamUrl: the URL found;
     * fileUrl: the URL to download after redirects; detail: content type; info: the resolution
     * the tab passed in; isAudio: an audio content type.
     */
    public abstract void onVideoDetected(String length, String streamUrl, String fileUrl, String detail, String info,
                                         boolean isAudio, String duration, String linkCount, String mediaTitle, String mediaThumb);

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(videoUrl).openConnection();
            // Ten-second limits on connect and read stop a silent server from holding the thread
            // indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Each header is sent only when its value is non-null and non-empty.
            if (cookies != null && cookies.length() > 0) {
                connection.setRequestProperty("Cookie", cookies);
            }
            if (userAgent != null && userAgent.length() > 0) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (pageUrl != null && pageUrl.length() > 0) {
                connection.setRequestProperty("Referer", pageUrl);
            }
            // getResponseCode sends the request. With default settings, redirects are followed, so
            // getURL later gives the final address.
            int code = connection.getResponseCode();
            // A missing content type becomes empty text, which passes the checks below;
            // lowercasing lets "Text/HTML" match too.
            String type = connection.getContentType() == null ? "" : connection.getContentType().toLowerCase();
            // 4xx and 5xx codes, HTML pages and images end the probe without a callback, so 200
            // with "video/mp4" goes on and 404 stops.
            if (code >= 400 || type.startsWith("text/html") || type.startsWith("image/")) {
                Log.d("VideoDetector", "not a video: " + videoUrl + " (" + code + ", " + type + ")");
                return;
            }
            // getContentLengthLong is -1 when the size is unknown, giving "-1". linkCount is
            // always "1", and duration and thumbnail are always empty.
            onVideoDetected(String.valueOf(connection.getContentLengthLong()), videoUrl, connection.getURL().toString(), type,
                    size, type.startsWith("audio/"), "", "1", title, "");
        } catch (IOException | ClassCastException e) {
            // Network errors, and a URL whose connection is not HTTP (the cast fails), are only
            // logged, and no callback runs.
            Log.d("VideoDetector", "probe failed: " + videoUrl, e);
        } finally {
            // Disconnecting in finally releases the connection on every path, the early return
            // included.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
