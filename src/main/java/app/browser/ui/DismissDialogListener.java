/*
 * Click handler that closes the browser activity's bottom sheet if one is referenced, and does
 * nothing when the field is null.
 */
package app.browser.ui;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

public class DismissDialogListener implements View.OnClickListener {

    public final XVDownloader_BrowserActivity activity;

    public DismissDialogListener(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Null when no sheet has been opened or after a dismiss listener cleared it.
        if (activity.bottomSheetDialog != null) {
            activity.bottomSheetDialog.dismiss();
        }
    }
}
