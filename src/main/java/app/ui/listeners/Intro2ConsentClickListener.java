/*
 * On click, shows the back-press ad for the Intro2 activity and passes an Intro2ExitCallback built
 * with kind 0, which after the ad dismisses the stored dialog and calls finishAffinity. The
 * clicked view is not used.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.AdsHelper;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro2Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class Intro2ConsentClickListener implements View.OnClickListener {
    public final XVDownloader_Intro2Activity activity;
    public final BottomSheetDialog dialog;

    public Intro2ConsentClickListener(XVDownloader_Intro2Activity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        XVDownloader_Intro2Activity activity = this.activity;
        BottomSheetDialog dialog = this.dialog;
        // A null activity throws NullPointerException here, before AdsHelper is called.
        Objects.requireNonNull(activity);
        AdsHelper.showAdOnBackPress(activity, new Intro2ExitCallback(activity, dialog, 0));
    }
}
