/*
 * Click handler that closes any open bottom sheet, flips the session-wide started flag, and
 * updates the browser toolbar and the given label to match the new state.
 */
package app.browser.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.AppSession;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

public class FullScreenToggleListener implements View.OnClickListener {

    public final XVDownloader_BrowserActivity activity;
    public final TextView textView;

    public FullScreenToggleListener(XVDownloader_BrowserActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        if (activity.bottomSheetDialog != null) {
            activity.bottomSheetDialog.dismiss();
        }
        // started is read once. The toolbar and label below show the state after the flip.
        boolean isFullScreen = AppSession.getInstance(
                activity.getApplicationContext()).started;
        AppSession.getInstance(
                activity.getApplicationContext()).started = !isFullScreen;
        // isFullScreen holds the value before the flip. When it is true the user is leaving full
        // screen, so the toolbar returns and the label offers Full Screen; when it is false the
        // toolbar is hidden and the label offers Exit Full Screen.
        activity.toolbar.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
        textView.setText(isFullScreen ? "Full Screen" : "Exit Full Screen");
    }
}
