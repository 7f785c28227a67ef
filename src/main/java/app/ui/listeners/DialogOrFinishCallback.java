/*
 * Ad-finished callback with two behaviours picked by the mode given at construction. Mode 0 shows
 * a bottom sheet held as the target, and any other mode finishes the unlock activity held as the
 * target. The target is cast only inside onAdFinished, so a wrong target for the mode fails with a
 * ClassCastException when the ad ends, not at construction.
 */
package app.ui.listeners;

import android.app.Dialog;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro3Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_passcode.XVDownloader_UnlockAppOnResume2Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import callbacks.AdCallback;

public final class DialogOrFinishCallback implements AdCallback {
    /**
     * Zero selects the sheet branch; every other value, negatives included, selects the finish
     * branch.
     */
    public final int mode;
    public final Object target;

    public DialogOrFinishCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdFinished() {
        switch (mode) {
            case 0:
                Dialog dialog = (BottomSheetDialog) this.target;
                int DEFAULT_STEP = XVDownloader_Intro3Activity.DEFAULT_STEP;
                // A null sheet is skipped, so mode 0 with a null target does nothing, while any
                // other mode with a null target throws at finish().
                if (dialog != null) {
                    dialog.show();
                }
                break;
            default:
                XVDownloader_UnlockAppOnResume2Activity act = (XVDownloader_UnlockAppOnResume2Activity) this.target;
                act.finish();
                break;
        }
    }
}
