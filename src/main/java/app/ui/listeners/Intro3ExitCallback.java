/*
 * Ad-finished callback that leaves the app from the third intro screen. It dismisses the held
 * bottom sheet, then calls finishAffinity on the activity, which finishes it and the activities
 * below it in the task that share its affinity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro3Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import callbacks.AdCallback;

public final class Intro3ExitCallback implements AdCallback {
    public final XVDownloader_Intro3Activity activity;
    public final BottomSheetDialog bottomSheet;

    public Intro3ExitCallback(XVDownloader_Intro3Activity activity, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onAdFinished() {
        Activity activity0 = this.activity;
        Dialog dialog = this.bottomSheet;
        int DEFAULT_STEP = XVDownloader_Intro3Activity.DEFAULT_STEP;
        Objects.requireNonNull(activity0);
        // Throws if the sheet is null; the sheet is closed while its activity still exists.
        dialog.dismiss();
        activity0.finishAffinity();
    }
}
