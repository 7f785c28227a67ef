package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download;

import listeners.DownloadListener;

/**
 * Receives download events for one fragment and holds a strong reference to it. The fragment
 * stores an instance in the session while its view is created.
 */
public class FragmentListener implements DownloadListener {


    public final XVDownloader_DownloadFragment fragment;

    public FragmentListener(XVDownloader_DownloadFragment fragment) {
        this.fragment = fragment;
    }
}
