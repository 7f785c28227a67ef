package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.bookmarks.ThumbInfo;

public final class UrlDecodeTask implements Runnable {
    public final BrowserFragment.VideoJsInterface holder;

    public final String rawUrl;

    public final String name;

    public UrlDecodeTask(final BrowserFragment.VideoJsInterface holder,
                         final String rawUrl,
                         final String name) {
        this.holder = holder;
        this.rawUrl = rawUrl;
        this.name = name;
    }

    @Override
    public final void run() {
        final BrowserFragment.VideoJsInterface holder = this.holder;
        final String rawUrl = this.rawUrl;
        final String name = this.name;
        String url = null;
        try {
            url = URLDecoder.decode(rawUrl.replace("\u0003", "%3").replace("\u0016", "%26").replace("\\", "%").replaceAll("\\s+","")
                    , "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        holder.browserTab.thumbs.add(new ThumbInfo(name, url, url, ""));
    }
}
