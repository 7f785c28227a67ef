/*
 * Holds no state, so the single INSTANCE serves every post; running it turns AdsHelper.adsEnabled
 * off, which WindowCallbackWrapper reads on each touch.
 */
package ads;

import app.ads.AdsHelper;

/**
 * Ends the click hold-back that follows an ad impression: once it runs, touches reach the screen again.
 */
public class ClickDelayTask implements Runnable {

    public static final ClickDelayTask INSTANCE = new ClickDelayTask();

    @Override
    public void run() {
        AdsHelper.adsEnabled = false;
    }
}
