package handlers;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import callbacks.AdCallback;

/** Shows the main screen's exit sheet once the back-press ad is over. */
public class ExitAdCallback implements AdCallback {
    public final BottomSheetDialog dialog;

    public ExitAdCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdFinished() {
        dialog.show();
    }
}
