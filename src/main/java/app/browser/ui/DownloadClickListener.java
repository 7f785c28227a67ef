/*
 * Click handler for the sheet's download button that defers the real work to
 * ConfirmDownloadAction, which runs when the ad helper calls back. The lists and dialog are passed
 * on by reference, so that action sees the selection as it stands at callback time.
 */
package app.browser.ui;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.ads.AdsHelper;

public class DownloadClickListener implements View.OnClickListener {
    public final BrowserFragment browser;
    public final ArrayList indices;
    public final ArrayList downloads;
    public final BottomSheetDialog dialog;

    public DownloadClickListener(BrowserFragment browser, ArrayList arrayList, ArrayList arrayList2, BottomSheetDialog sheetDialog) {
        this.browser = browser;
        this.indices = arrayList;
        this.downloads = arrayList2;
        this.dialog = sheetDialog;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.showAdOnBackPress(this.browser.activity, new ConfirmDownloadAction(this, this.indices, this.downloads, this.dialog));
    }

}
