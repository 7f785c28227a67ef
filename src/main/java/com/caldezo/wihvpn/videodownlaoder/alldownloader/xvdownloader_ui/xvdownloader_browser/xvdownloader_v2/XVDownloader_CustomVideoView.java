/*
 * Plain VideoView with only the XML-inflation constructor, so it can be declared in layouts; all
 * playback behavior is inherited.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_v2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** Player for a found video inside the tab. */
public class XVDownloader_CustomVideoView extends VideoView {
    public XVDownloader_CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
