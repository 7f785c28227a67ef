/* Stand-in for Unity Ads' GMA-SCAR adapter internals: InterstitialAdLoader. A load answers at once with a blank ad. */
package loaders;

import android.content.Context;

import adapters.ScarConfig;
import model.AdObject;
import requests.AdLoadListener;
import requests.AdRequest;

public class InterstitialAdLoader {
    public InterstitialAdLoader(Context context, AdObject cached, AdRequest request, ScarConfig config,
                        Object handler) {
    }

    public void load(AdLoadListener listener) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
