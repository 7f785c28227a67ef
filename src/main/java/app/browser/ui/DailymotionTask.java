/*
 * Holds a browser fragment, a page URL and a referer, and when run fetches entries for that URL
 * and records each one on the fragment.
 */
package app.browser.ui;

import android.util.Log;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserFragment;

import java.net.URL;
import java.util.ArrayList;

import app.bookmarks.ThumbInfo;
import media.VideoInfo;

/**
 * Adds each VideoInfo returned by DailymotionReader.a(url) to the browser's thumbInfos and
 * passes it to addVideo.
 */
public class DailymotionTask implements Runnable {
    public final BrowserFragment browser;
    public final String url;
    public final String referer;

    public DailymotionTask(BrowserFragment browser, String url, String referer) {
        this.url = url;
        this.referer = referer;
        this.browser = browser;
    }

    @Override // java.lang.Runnable
    public void run() {

        try {
            Log.d("DAT", "Thread dailymotion readm3u8 = " + url);
            // Constructing a URL checks its form: a malformed one throws MalformedURLException,
            // which is caught below, so nothing gets added.
            new URL(url);
            for (VideoInfo info : (ArrayList<VideoInfo>) DailymotionReader.a(url)) {
                Log.d("DAT", "Thread dailymotion videoUrl = " + info.videoUrl + ", videoId = " + info.videoId + ", VideoRed =" + info.redUrl);
                this.browser.thumbs.add(new ThumbInfo(info.videoUrl, info.title, info.videoId, info.redUrl));
                // The video URL is passed as both of the first two arguments, together with the
                // referer given at construction.
                this.browser.addVideo(info.videoUrl, info.videoUrl, this.referer, info.videoId, info.redUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
