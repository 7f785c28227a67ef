/*
 * Click handler with two branches chosen by mode. Mode 0 calls navigate(false) on the fourth intro
 * activity, the reverse of the skip listener's navigate(true). Any other mode forwards the target
 * and the clicked view to a_2.f. The target is cast on each click, so a mismatch throws at that
 * point.
 */
package app.ui.listeners;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro4Activity;

public final class Intro4ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public Intro4ToggleClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                XVDownloader_Intro4Activity activity0 = (XVDownloader_Intro4Activity) this.target;
                int DEFAULT_STEP = XVDownloader_Intro4Activity.DEFAULT_STEP;
                activity0.navigate(false);
                break;
            default:
                com.applovin.impl.adview.activity.b.a_2.f((com.applovin.impl.adview.activity.b.a_2) this.target, v);
                break;
        }
    }
}
