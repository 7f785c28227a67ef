/*
 * MediaController subclass built from XML attributes; it adds two fields and no behavior.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_v2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

/** Controls of the found-video player; controlsLayout is shown only while controlsVisible. */
public class XVDownloader_CustomMediaController extends MediaController {
    public final android.view.View controlsLayout;
    public boolean controlsVisible = false;

    public XVDownloader_CustomMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // controlsLayout refers to the controller itself, and controlsVisible starts false.
        this.controlsLayout = this;
    }
}
