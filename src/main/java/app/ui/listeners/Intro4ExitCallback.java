/*
 * Serves two interfaces with one pair of untyped fields. As an ad callback, it dismisses the
 * bottom sheet and calls finishAffinity on the fourth intro activity. As an a_2, it forwards its
 * fields and the argument to a_2.F. Each path casts the fields to different types, so each
 * instance can serve only one of the two uses.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro4Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import callbacks.AdCallback;

public final class Intro4ExitCallback implements AdCallback, com.applovin.exoplayer2.l.p_2.a_2 {
    public final Object activity;
    public final Object bottomSheet;

    public Intro4ExitCallback(Object activity, Object bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onAdFinished() {
        Activity activity0 = (XVDownloader_Intro4Activity) this.activity;
        Dialog dialog = (BottomSheetDialog) this.bottomSheet;
        int DEFAULT_STEP = XVDownloader_Intro4Activity.DEFAULT_STEP;
        Objects.requireNonNull(activity0);
        // The sheet must be non-null; it is dismissed before the activity and the activities
        // sharing its affinity are finished.
        dialog.dismiss();
        activity0.finishAffinity();
    }

    // When used as a player event, the two fields hold the event time and a string argument instead
    @Override
    public void invoke(Object p) {
        com.applovin.exoplayer2.a.a_2.F((com.applovin.exoplayer2.a.b_2.a_2) this.activity, (String) this.bottomSheet,
                (com.applovin.exoplayer2.a.b_2) p);
    }
}
