package app.browser.ui;

import android.app.Activity;
import android.util.Log;
import android.view.animation.AnimationUtils;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserTab;

public class RefreshVideoRunnable implements Runnable {
    public final BrowserTab browser;

    public RefreshVideoRunnable(BrowserTab browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
        try {
            Activity activity = browser.getActivity();
            // Falls back to hostActivity when getActivity() returns null. With neither available,
            // nothing changes.
            if (activity == null)
                activity = browser.hostActivity;
            if (activity != null) {
                Log.d("CHECK_URL", "Animmm start url is -> " + browser.currentUrl + " is yt url ? -> " + browser.isYoutubeUrl());
                // Only YouTube URLs tint the button and play the expand-in animation. Other URLs
                // leave it unchanged.
                if (browser.isYoutubeUrl()) {
                    browser.downloadButton.setBackgroundTintList(activity.getApplicationContext().getResources().getColorStateList(R.color.colorPrimary));
                    browser.downloadButton.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.expand_in));
                }
            }
        } catch (IllegalStateException ignored) {
        }
    }
}
