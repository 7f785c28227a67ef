/*
 * Click handler that flips the stored desktop-mode preference, applies the new value to the menu
 * item and the current tab, and then closes the bottom sheet.
 */
package app.browser.ui;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

import app.ui.AppSession;

public class DesktopModeToggleListener implements View.OnClickListener {
    public final XVDownloader_BrowserActivity activity;

    public DesktopModeToggleListener(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        AppSession appSession = AppSession.getInstance(activity.getApplicationContext());
        boolean desktopMode = appSession.isDesktopMode();
        // commit() writes synchronously, so the flipped value is saved before the tab is updated;
        // the flip is based on the value read just before.
        appSession.prefs.edit().putBoolean("IS_DESKTOP_MODE", !desktopMode).commit();

        int i = XVDownloader_BrowserActivity.INITIAL_TAB_ID;
        activity.updateDesktopModeItem(v);
        // currentTab() is used here without a null check.
        activity.currentTab().setDesktopMode(!desktopMode);

        com.google.android.material.bottomsheet.BottomSheetDialog loadingDialog = activity.bottomSheetDialog;
        // The sheet may not exist yet, hence the null check.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
