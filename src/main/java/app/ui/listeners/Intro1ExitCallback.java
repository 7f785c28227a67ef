/*
 * Runs after the Intro1 exit ad: dismisses the bottom-sheet dialog, then calls finishAffinity so
 * the activity closes along with those below it sharing its affinity. Intro1ConsentClickListener
 * builds it with the activity and dialog; invoke instead forwards the stored pair and its argument
 * to j0.
 */
package app.ui.listeners;

import android.app.Activity;

import callbacks.AdCallback;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro1Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

/**
 * Fields are Object because the pair serves two roles: an Intro1 activity and a dialog for
 * onAdFinished, or exoplayer arguments for invoke.
 */
public final class Intro1ExitCallback implements AdCallback, com.applovin.exoplayer2.l.p_2.a_2 {
    public final Object activity;
    public final Object dialog;

    public Intro1ExitCallback(Object activity, Object dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onAdFinished() {
        Activity activity = (XVDownloader_Intro1Activity) this.activity;
        BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;
        // Throws if no activity was stored; a null dialog throws on the next line instead, before
        // the activity is finished.
        Objects.requireNonNull(activity);

        dialog.dismiss();
        activity.finishAffinity();
    }

    @Override
    public void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.j0((com.applovin.exoplayer2.a.b_2.a_2) activity, (com.applovin.exoplayer2.c.e_2) dialog, (com.applovin.exoplayer2.a.b_2) obj);
    }
}
