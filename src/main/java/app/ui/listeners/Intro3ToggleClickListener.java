/*
 * Click handler with two branches chosen by mode. Mode 0 calls navigate(false) on the third intro
 * activity, the opposite flag to the navigate(true) used by Intro3NavClickListener. Any other mode
 * passes the target and the clicked view to c_2.a. The target and mode must agree, or the cast
 * throws on click.
 */
package app.ui.listeners;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro3Activity;

public final class Intro3ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public Intro3ToggleClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                XVDownloader_Intro3Activity activity0 = (XVDownloader_Intro3Activity) this.target;
                int DEFAULT_STEP = XVDownloader_Intro3Activity.DEFAULT_STEP;
                activity0.navigate(false);
                break;
            default:
                com.applovin.impl.a.a.b.a.c_2.a((com.applovin.impl.a.a.b.a.c_2) this.target, v);
                break;
        }
    }
}
