/*
 * Click handler that sends a tap on the third intro screen to that activity's own onBackPressed,
 * so the button behaves like the back key.
 */
package app.ui.listeners;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro3Activity;

public final class Intro3BackClickListener implements View.OnClickListener {

    public final XVDownloader_Intro3Activity activity;

    public Intro3BackClickListener(XVDownloader_Intro3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        XVDownloader_Intro3Activity act = this.activity;
        int DEFAULT_STEP = XVDownloader_Intro3Activity.DEFAULT_STEP;
        act.onBackPressed();
    }
}
