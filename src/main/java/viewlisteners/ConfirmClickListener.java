/*
 * Forwards a tap on the confirm key to the keypad view's submit; this listener itself does not
 * read, clear or check the entered digits.
 */
package viewlisteners;

import android.view.View;

import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode.XVDownloader_PasscodeView;

/**
 * Confirm key: hands the entered code to the keypad's listeners.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final XVDownloader_PasscodeView view;

    public ConfirmClickListener(XVDownloader_PasscodeView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.submit();
    }
}
