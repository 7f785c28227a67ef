/*
 * Routes several unrelated callback interfaces through one object that holds a target and an
 * action code. Each callback casts target to the type it expects, so the creator must pair each
 * target with the callback that will fire. onAdFinished is the only method that reads actionType:
 * code 0 closes the browser's bottom sheet and opens the main screen, and any other code shows
 * target as a dialog. onSuccess marks the app as rated and closes the fragment's rating dialog.
 */
package app.browser.ui;

import android.app.Dialog;
import android.content.Intent;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import callbacks.AdCallback;

public final class CallbackDispatcher
        implements
        AdCallback,
        com.google.android.gms.tasks.OnSuccessListener,
        com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.exoplayer2.h.s_2.a_2 {
    /**
     * Read only by onAdFinished: 0 selects the launch-main branch, and every other value selects
     * the show-dialog branch.
     */
    public final int actionType;
    /**
     * Its runtime type must match the callback that fires, otherwise the cast in that callback
     * throws ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.actionType = type;
        this.target = target;
    }

    @Override
    public void onAdFinished() {
        switch (actionType) {
            case 0: {
                LaunchMainListener listener = (LaunchMainListener) target;
                XVDownloader_BrowserActivity a = listener.activity;
                // The field can be null, for instance after DialogDismissListener has cleared it,
                // so the sheet is dismissed only when present.
                if (a.bottomSheetDialog != null) {
                    a.bottomSheetDialog.dismiss();
                }
                a.startActivity(new Intent(a.getApplicationContext(),
                        XVDownloader_MainActivity.class));
                break;
            }
            default: {
                // Casting null succeeds, so a null target reaches the check below without an
                // exception.
                Dialog dialog = (BottomSheetDialog) target;

                if (dialog != null) {
                    dialog.show();
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        XVDownloader_FileManagerFragment fragment = (XVDownloader_FileManagerFragment) target;

        // The rating flag is stored before the dialog closes, whatever result holds; result itself
        // is never read.
        fragment.themeHelper.editor.putBoolean("isUserRated", true).commit();
        Dialog ratingDialog = fragment.ratingDialog;
        if (ratingDialog != null) {
            ratingDialog.dismiss();
        }
    }

    @Override
    public com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        // Casts target and hands it to the static helper; a target of another type throws
        // ClassCastException.
        return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2) target);
    }

    @Override
    public void invoke(Object value) {
        // Both target and value are cast, and a mismatch in either throws ClassCastException.
        com.applovin.exoplayer2.a.a_2.q((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) value);
    }
}
