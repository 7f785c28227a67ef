/*
 * Reacts to a dialog being cancelled by recording a dismiss for the presenter's request id,
 * logging a dialog_click event with dialog_action set to dismiss, and then calling the optional
 * dismiss callback.
 */
package ads;

import android.content.DialogInterface;

import java.util.HashMap;

import adoverlay.OverlayCallback;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final OverlayCallback dismissCallback;
    public final DialogPresenter presenter;

    public DialogCancelListener(DialogPresenter presenter, OverlayCallback dismissCallback) {
        this.presenter = presenter;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogPresenter presenter = this.presenter;
        OverlayCallback callback = this.dismissCallback;
        presenter.dialogTracker.recordDismiss(presenter.requestId);
        HashMap hashMap = new HashMap();
        hashMap.put("dialog_action", "dismiss");
        presenter.logEvent(presenter.requestId, "dialog_click", hashMap);
        // Tracking and logging have already happened, so they run even when no callback was
        // supplied.
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
