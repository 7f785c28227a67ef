/*
 * Handles the keypad's cancel key. It empties the entered digits and reports a digit count of zero
 * to every passcode listener. Then it fires the change notice and, if one is set, the cancel
 * callback.
 */
package viewlisteners;

import android.view.View;

import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode.XVDownloader_PasscodeView;

import app.passcode.ui.PasscodeListener;

/**
 * Cancel key: clears the entry, tells the listeners, then the keypad's cancel listener.
 */
public class CancelClickListener implements View.OnClickListener {
    public final XVDownloader_PasscodeView view;

    public CancelClickListener(XVDownloader_PasscodeView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.passcode.clear();
        for (PasscodeListener listener : view.passcodeListeners) {
            listener.onDigitCount(0);
        }
        view.notifyPasscodeChanged();
        // The cancel listener is optional; when none is set, the key only clears the entry and
        // notifies.
        if (view.cancelListener != null) {
            view.cancelListener.onCancelClick();
        }
    }
}
