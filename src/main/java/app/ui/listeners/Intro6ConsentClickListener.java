/*
 * Click handler for the Intro6 exit dialog: shows the back-press ad and passes an
 * Intro6ExitCallback holding the same activity and dialog, so the dialog is dismissed and the task
 * closed only after the ad finishes. The view argument is unused.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.AdsHelper;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro6Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class Intro6ConsentClickListener implements View.OnClickListener {
    public final XVDownloader_Intro6Activity activity;
    public final BottomSheetDialog dialog;

    public Intro6ConsentClickListener(XVDownloader_Intro6Activity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        XVDownloader_Intro6Activity activity = this.activity;
        BottomSheetDialog dialog = this.dialog;
        // A null activity throws NullPointerException here, before any ad is requested.
        Objects.requireNonNull(activity);
        AdsHelper.showAdOnBackPress(activity, new Intro6ExitCallback(activity, dialog));
    }
}
