/*
 * Passes a tap on the panel's forgot-password link to the panel's check listener. The field is
 * read at click time, so a listener set after construction still receives the tap.
 */
package viewlisteners;

import android.view.View;

import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode.XVDownloader_PasscodeViewWithIndicator;

/**
 * Forgot-password link of the passcode panel: passes the click to the panel's check listener.
 */
public class ForgotPassClickListener implements View.OnClickListener {
    public final XVDownloader_PasscodeViewWithIndicator panel;

    public ForgotPassClickListener(XVDownloader_PasscodeViewWithIndicator panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // Without a check listener, the tap is ignored.
        if (panel.checkListener != null) {
            panel.checkListener.onForgotPassword();
        }
    }
}
