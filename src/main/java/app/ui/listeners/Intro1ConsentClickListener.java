/*
 * On click, shows the back-press ad for the Intro1 activity and hands it an Intro1ExitCallback,
 * which dismisses the stored dialog and closes the task once the ad finishes. The clicked view
 * itself is not used.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.AdsHelper;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro1Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class Intro1ConsentClickListener implements View.OnClickListener {
    public final XVDownloader_Intro1Activity activity;
    public final BottomSheetDialog dialog;

    public Intro1ConsentClickListener(XVDownloader_Intro1Activity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        XVDownloader_Intro1Activity activity = this.activity;
        BottomSheetDialog dialog = this.dialog;
        // A null activity throws here, before any ad is requested.
        Objects.requireNonNull(activity);
        AdsHelper.showAdOnBackPress(activity, new Intro1ExitCallback(activity, dialog));
    }
}
