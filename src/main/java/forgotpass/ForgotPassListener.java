/*
 * Holds the panel and reads its checkListener at click time, so a listener set after this object
 * is built still gets the click.
 */
package forgotpass;

import android.view.View;

import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_diy.XVDownloader_DiyViewWithIndicator;

/**
 * Forgot-password link of the DIY panel: passes the click to the panel's check listener.
 */
public class ForgotPassListener implements View.OnClickListener {
    public final XVDownloader_DiyViewWithIndicator panel;

    public ForgotPassListener(XVDownloader_DiyViewWithIndicator panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // With no check listener on the panel, the click does nothing.
        if (panel.checkListener != null) {
            panel.checkListener.onForgotPassword();
        }
    }
}
