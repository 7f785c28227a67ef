/*
 * Holds the activity and its sheet, so one click can close both.
 */
package handlers;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** "Exit" in the main screen's exit sheet: closes the sheet and the whole app. */
public class ExitPopupClickListener implements View.OnClickListener {
    public final Activity activity;
    public final BottomSheetDialog dialog;

    public ExitPopupClickListener(Activity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the activity finishes, so it is not still showing when its
        // window goes away.
        dialog.dismiss();
        // finishAffinity finishes this activity and every activity below it in the task that has
        // the same affinity.
        activity.finishAffinity();
    }
}
