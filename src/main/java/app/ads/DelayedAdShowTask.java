/*
 * Built with the manager and context of the screen that posted it; run works through AdManager's
 * static methods: it closes the dialog, clears the stored callback, then calls showInterstitial
 * with the tag "Fail" and a null callback.
 */
package app.ads;

import android.content.Context;

/**
 * Posted by AdsHelper.showAdOnCreate while the loading dialog shows: closes the dialog and shows the
 * preloaded interstitial. No caller waits on an on-create ad, so the stored callback is cleared and
 * an earlier screen's callback cannot run again.
 */
public class DelayedAdShowTask implements Runnable {

    public final AdManager adManager;
    public final Context context;

    public DelayedAdShowTask(AdManager adManager, Context context) {
        this.adManager = adManager;
        this.context = context;
    }

    @Override
    public void run() {
        AdManager.dismissLoadingDialog();
        AdManager.adCallback = null;
        AdManager.showInterstitial(context, "Fail", null);
    }
}
