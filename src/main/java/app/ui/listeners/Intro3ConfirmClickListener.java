/*
 * Click handler for the confirm action of the third intro screen's bottom sheet. It hands the
 * activity and a new Intro3ExitCallback, built from the same activity and sheet, to
 * AdsHelper.showAdOnBackPress, and that callback's onAdFinished does the dismiss-and-exit steps.
 */
package app.ui.listeners;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro3Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.ads.AdsHelper;

public final class Intro3ConfirmClickListener implements View.OnClickListener {
    public final XVDownloader_Intro3Activity activity;
    public final BottomSheetDialog bottomSheet;

    public Intro3ConfirmClickListener(XVDownloader_Intro3Activity activity, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        XVDownloader_Intro3Activity activity0 = this.activity;
        BottomSheetDialog dialog = this.bottomSheet;
        int DEFAULT_STEP = XVDownloader_Intro3Activity.DEFAULT_STEP;
        // Fails fast with a NullPointerException on a null activity before the ad helper is
        // called.
        Objects.requireNonNull(activity0);
        AdsHelper.showAdOnBackPress(activity0, new Intro3ExitCallback(activity0, dialog));
    }
}
