/*
 * Two-role callback: as an AdCallback it ends the Intro2 exit flow by dismissing the dialog and
 * then calling finishAffinity on the activity; as an invoke target it forwards its stored pair and
 * the argument to a static method. Intro2ConsentClickListener builds it with kind 0 for the ad
 * role. Types are checked only by the casts when a method runs, so the stored pair must match
 * whichever method will be called.
 */
package app.ui.listeners;

import android.app.Activity;

import callbacks.AdCallback;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro2Activity;
import com.applovin.exoplayer2.ak;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

/**
 * onAdFinished ignores kind and always treats target and extra as an Intro2 activity and a dialog.
 * invoke calls d0 for kind 1 and g0 otherwise.
 */
public final class Intro2ExitCallback implements AdCallback, com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;

    /**
     * Intro2 activity in the ad role, or the first argument, a b_2.a_2, in the invoke role.
     */
    public final Object target;
    /**
     * BottomSheetDialog in the ad role; in the invoke role a g_2.a_2 for kind 1 or an ak
     * otherwise.
     */
    public final Object extra;

    public Intro2ExitCallback(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAdFinished() {
        Activity activity;
        BottomSheetDialog dialog;

        switch (kind) {
            default:
                activity = (XVDownloader_Intro2Activity) this.target;
                dialog = (BottomSheetDialog) this.extra;
                // Throws before dismissing if the activity is null; otherwise the dialog is
                // dismissed first and the task finished after.
                Objects.requireNonNull(activity);
                dialog.dismiss();
                activity.finishAffinity();
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 1:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.g.a_2) this.extra, (com.applovin.exoplayer2.a.b_2) obj);
                break;

            default:
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (ak) this.extra, (com.applovin.exoplayer2.a.b_2) obj);
        }
    }
}
