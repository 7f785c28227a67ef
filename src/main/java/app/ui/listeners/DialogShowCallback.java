/*
 * Shows a stored bottom-sheet dialog when the ad callback reports that the ad finished; a null
 * dialog makes the callback do nothing.
 */
package app.ui.listeners;

import android.app.Dialog;

import callbacks.AdCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowCallback implements AdCallback {
    public final BottomSheetDialog dialog;

    public DialogShowCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAdFinished() {
        Dialog dialog1 = this.dialog;
        if (dialog1 != null) {
            dialog1.show();
        }
    }
}
