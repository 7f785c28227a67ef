/*
 * Carries the caller's AdCallback from posting time to run time; run closes the loading dialog,
 * stores that callback on AdManager and also passes it as the argument to showInterstitial, so
 * both routes hold the same callback.
 */
package app.ads;

import android.content.Context;

import callbacks.AdCallback;

/**
 * Posted by AdsHelper.showAdOnBackPress while the loading dialog shows: closes the dialog and shows the
 * preloaded interstitial. The caller's callback is stored first, so every path of showInterstitial
 * (shown and closed, nothing loading, last-resort ad) finishes it.
 */
public class DelayedBackAdTask implements Runnable {

    public final AdManager adManager;
    public final Context context;
    public final AdCallback adCallback;

    public DelayedBackAdTask(AdManager adManager, Context context, AdCallback adCallback) {
        this.adManager = adManager;
        this.context = context;
        this.adCallback = adCallback;
    }

    @Override
    public void run() {
        AdManager.dismissLoadingDialog();
        AdManager.adCallback = adCallback;
        AdManager.showInterstitial(context, "Fail", adCallback);
    }
}
