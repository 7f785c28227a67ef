/*
 * A VideoList subclass whose constructor ignores its fragment and runs only the superclass's
 * no-argument constructor.
 */
package app.browser.ui;

import app.bookmarks.VideoList;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserFragment;

public class VideoListFactory extends VideoList {
    public VideoListFactory(BrowserFragment fragment) {
    }
}
