/*
 * Click handler for the confirm action of the fifth intro screen's bottom sheet. It passes the
 * activity to AdsHelper.showAdOnBackPress with a CallbackAdapter built from the activity, the
 * sheet and mode 0. This follows the Intro3 and Intro4 confirm listeners except for the callback
 * type.
 */
package app.ui.listeners;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro5Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.ads.AdsHelper;

public final class Intro5ConfirmClickListener implements View.OnClickListener {
    public final XVDownloader_Intro5Activity activity;
    public final BottomSheetDialog bottomSheet;

    public Intro5ConfirmClickListener(XVDownloader_Intro5Activity activity, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        XVDownloader_Intro5Activity activity0 = this.activity;
        BottomSheetDialog dialog = this.bottomSheet;
        int DEFAULT_STEP = XVDownloader_Intro5Activity.DEFAULT_STEP;
        // Throws a NullPointerException on a null activity before the ad helper is reached.
        Objects.requireNonNull(activity0);
        AdsHelper.showAdOnBackPress(activity0, new CallbackAdapter(activity0, dialog, 0));
    }
}
