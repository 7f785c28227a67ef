package app.browser.ui;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserTab;

public class ShowDialogRunnable implements Runnable {
    public final BrowserTab browser;

    public ShowDialogRunnable(BrowserTab browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
        try {
            // An IllegalStateException from this lookup is swallowed, and the button keeps its
            // current tint.
            browser.downloadButton.setBackgroundTintList(
                    browser.hostActivity.getResources().getColorStateList(R.color.dark_gray));
        } catch (IllegalStateException ignored) {
        }
    }
}
