/*
 * Runnable that restyles the fragment's videos-found button: off YouTube it tints the button with
 * the primary color and plays the expand-in animation, and on YouTube it only logs.
 */
package app.browser.ui;

import android.app.Activity;
import android.util.Log;
import android.view.animation.AnimationUtils;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserFragment;

public class RefreshVideoRunnable implements Runnable {
    public final BrowserFragment browser;

    public RefreshVideoRunnable(BrowserFragment browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
        try {
            Activity activity = browser.getActivity();
            // getActivity returns null once the fragment is detached, so the fragment's own
            // activity field is used as a fallback; if both are null nothing happens.
            if (activity == null)
                activity = browser.activity;
            if (activity != null) {
                Log.d("CHECK_URL", "Animmm start url is -> " + browser.currentUrl + " is yt url ? -> " + browser.isYoutube());
                // Off YouTube (where the button is hidden) the button is tinted and plays the
                // expand-in animation.
                if (!browser.isYoutube()) {
                    browser.videosFoundHud.setBackgroundTintList(activity.getApplicationContext().getResources().getColorStateList(R.color.colorPrimary));
                    browser.videosFoundHud.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.expand_in));
                }
            }
        } catch (IllegalStateException ignored) {
        }
    }
}
