/*
 * Routes a click to one of three targets chosen by kind, so one listener class can serve several
 * screens. The constructor stores the activity without checking its class; the cast happens only
 * in onClick, so a kind that does not match the target throws ClassCastException when the view is
 * clicked.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro2Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro5Activity;

public final class ActivityClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ActivityClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 advances Intro2 with navigate(true), kind 1 runs Intro5's back handling, and any
        // other kind passes the target and the clicked view to a_2.d.
        switch (kind) {
            case 0: // XVDownloader_Intro2Activity
                ((XVDownloader_Intro2Activity) this.target).navigate(true);
                break;

            case 1: // XVDownloader_Intro5Activity
                ((XVDownloader_Intro5Activity) this.target).onBackPressed();
                break;

            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, (View) view);
        }
    }
}
