/*
 * Runs on the thread it is posted to: it parses the data-store JSON, runs a UrlDecodeTask for src
 * synchronously, then records the video on the tab with the page's URL and title. videoID is not
 * read.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a video the injected script reports: data is the element's data-store JSON (src,
 * videoID), cover its poster URL. The poster is kept as the video's thumbnail, then the video is
 * probed like any other.
 */
public final class VideoDataRunnable implements Runnable {
    public final BrowserFragment.VideoJsInterface holder;
    public final String cover;
    public final String data;

    public VideoDataRunnable(BrowserFragment.VideoJsInterface holder, String cover, String data) {
        this.holder = holder;
        this.cover = cover;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            JSONObject store = new JSONObject(data);
            // getString throws JSONException when src is missing or data is not JSON; the catch
            // logs it, and no video is added.
            String src = store.getString("src");
            new UrlDecodeTask(holder, cover, src).run();
            BrowserFragment tab = holder.browserTab;
            tab.addVideo(src, tab.getPageUrl(), tab.getPageTitle(), cover, "");
        } catch (JSONException e) {
            Log.d("MyJavaScriptInterface :", "no video in " + data, e);
        }
    }
}
