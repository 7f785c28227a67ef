/*
 * Holds one object that acts as a bottom-sheet dialog to show when an ad finishes, or as a c_2
 * handed to c_2.d when a consent flow completes; only the role matching the stored type runs
 * without ClassCastException.
 */
package app.ui.listeners;

import android.app.Dialog;

import callbacks.AdCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ConsentFlowCallback implements AdCallback, com.applovin.impl.privacy.a.c_2.a_2 {
    public final Object dialog;

    public ConsentFlowCallback(Object dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAdFinished() {
        Dialog dialog1 = (BottomSheetDialog) this.dialog;
        // Casting null succeeds, so this check is what turns a missing dialog into a no-op.
        if (dialog1 != null) {
            dialog1.show();
        }
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 appLovinSdkConfiguration) {
        com.applovin.impl.privacy.a.c_2.d((com.applovin.impl.privacy.a.c_2) this.dialog, appLovinSdkConfiguration);
    }
}
