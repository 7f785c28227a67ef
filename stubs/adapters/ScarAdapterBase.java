/* Stand-in for Unity Ads' GMA-SCAR adapter internals: ScarAdapterBase, holding the loaded ads by request id, the adapter factory and the config. */
package adapters;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.HashMap;
import java.util.Map;

import factories.AdapterFactory;
import requests.AdRequest;

public abstract class ScarAdapterBase {
    public final Map<String, Object> loaders = new HashMap<>();
    public final ScarListener<ScarConfig> listener;
    public AdapterFactory factory;
    public ScarConfig config = new ScarConfig();

    public ScarAdapterBase(ScarListener<ScarConfig> listener) {
        this.listener = listener;
    }

    public abstract void loadInterstitial(Context context, AdRequest request, ScarInterstitialAdHandler handler);

    public abstract void loadRewarded(Context context, AdRequest request, ScarRewardedAdHandler handler);

    public abstract void loadBanner(Context context, RelativeLayout wrapper, AdRequest request, int width, int height,
                                    BannerListener listener);
}
