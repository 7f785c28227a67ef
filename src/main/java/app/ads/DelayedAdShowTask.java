package app.ads;

import android.content.Context;

/**
 * Posted by AdsHelper.showAdOnCreate while the loading dialog shows: closes the dialog and shows the
 * preloaded interstitial. No caller waits on an on-create ad, so no callback is handed on.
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
        AdManager.showInterstitial(context, "Fail", null);
    }
}
