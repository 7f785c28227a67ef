/*
 * Appends this listener's fixed digit to the keypad's entry on each tap, then reports the new
 * digit count to every listener and fires the change notice.
 */
package viewlisteners;

import android.view.View;

import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode.XVDownloader_PasscodeView;

import app.passcode.ui.PasscodeListener;

/**
 * Digit key: appends the digit while the entry is below the keypad's maximum length (0 = no limit)
 * and tells the listeners the new count and code.
 */
public class NumberClickListener implements View.OnClickListener {
    public final XVDownloader_PasscodeView view;
    public final int digit;

    public NumberClickListener(XVDownloader_PasscodeView view, int digit) {
        this.view = view;
        this.digit = digit;
    }

    @Override
    public void onClick(View v) {
        // With maxLength 4 and three digits entered, the fourth tap is accepted and a fifth is
        // dropped silently, with no notification at all.
        if (view.maxLength == 0 || view.passcode.size() < view.maxLength) {
            view.passcode.add(digit);
            for (PasscodeListener listener : view.passcodeListeners) {
                // Listeners get the size after the add, so the first digit reports 1.
                listener.onDigitCount(view.passcode.size());
            }
            view.notifyPasscodeChanged();
        }
    }
}
