/*
 * Clears the browser activity's reference to its bottom sheet when the dialog is dismissed, so
 * later null checks on bottomSheetDialog treat it as gone.
 */
package app.browser.ui;

import android.content.DialogInterface;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final XVDownloader_BrowserActivity activity;
    public DialogDismissListener(XVDownloader_BrowserActivity activity) {
        this.activity = activity; 
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.bottomSheetDialog = null; 
    }
}
