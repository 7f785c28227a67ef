/*
 * Ends the Intro6 exit flow after an ad: dismisses the stored bottom-sheet dialog, then calls
 * finishAffinity so the activity and those below it with the same affinity close. Unlike the
 * Intro1 and Intro2 callbacks its fields are typed, so it has a single role.
 */
package app.ui.listeners;

import android.app.Activity;

import callbacks.AdCallback;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro6Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class Intro6ExitCallback implements AdCallback {
    public final XVDownloader_Intro6Activity activity;
    public final BottomSheetDialog dialog;

    public Intro6ExitCallback(XVDownloader_Intro6Activity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onAdFinished() {
        Activity activity = this.activity;
        BottomSheetDialog dialog = this.dialog;
        // A null activity fails here, and a null dialog fails on dismiss, both before anything is
        // finished.
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.finishAffinity();
    }
}
