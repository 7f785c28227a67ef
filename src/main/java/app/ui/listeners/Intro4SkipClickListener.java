/*
 * Click handler that moves the fourth intro screen forward by calling navigate(true) on the
 * activity it was built with; a null activity makes the click throw.
 */
package app.ui.listeners;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro4Activity;

public final class Intro4SkipClickListener implements View.OnClickListener {
    public final XVDownloader_Intro4Activity activity;

    public Intro4SkipClickListener(XVDownloader_Intro4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        XVDownloader_Intro4Activity activity0 = this.activity;
        int DEFAULT_STEP = XVDownloader_Intro4Activity.DEFAULT_STEP;
        activity0.navigate(true);
    }
}
