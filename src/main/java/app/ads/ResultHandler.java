/*
 * Handles messages sent to AdSdkManager's handler. For 555, true shows an interstitial and then
 * showUpdateDialog(false), and any other value shows a toast. For 222, it shows an interstitial
 * and passes its Boolean obj to showUpdateDialog. Returning false lets the Handler's own
 * handleMessage run too.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public final class ResultHandler implements Handler.Callback {
    public final AdSdkManager owner;

    public ResultHandler(AdSdkManager adSdkManager) {
        this.owner = adSdkManager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 555) {
            if (msg.obj.toString().equalsIgnoreCase("true")) {

                AdsHelper.showInterstitialAd(AdSdkManager.context);
                owner.showUpdateDialog(false);
            } else {
                Toast.makeText(AdSdkManager.context, "Unable to fetch Data..!!", Toast.LENGTH_SHORT).show();
            }
        } else if (msg.what == 222) {
            AdsHelper.showInterstitialAd(AdSdkManager.context);
            owner.showUpdateDialog(msg.obj.toString().equalsIgnoreCase("true"));
        }
        return false;
    }
}
