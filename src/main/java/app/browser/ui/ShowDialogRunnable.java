/*
 * Runnable that tints the fragment's videos-found button dark gray, the counterpart of the primary
 * tint applied by RefreshVideoRunnable.
 */
package app.browser.ui;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserFragment;

public class ShowDialogRunnable implements Runnable {
    public final BrowserFragment browser;

    public ShowDialogRunnable(BrowserFragment browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
        // Unlike RefreshVideoRunnable, only the fragment's activity field is used, with no
        // getActivity fallback; an IllegalStateException is swallowed and leaves the tint
        // unchanged.
        try {
            browser.videosFoundHud.setBackgroundTintList(
                    browser.activity.getResources().getColorStateList(R.color.dark_gray));
        } catch (IllegalStateException ignored) {
        }
    }
}
