/* Stand-in for Unity Ads' GMA-SCAR adapter internals: BannerAdLoader. A load puts a blank placeholder view in the wrapper and reports it loaded. */
package loaders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import adapters.BannerListener;
import adapters.ScarConfig;
import model.AdObject;
import requests.AdLoadListener;
import requests.AdRequest;

public class BannerAdLoader {
    private final Context context;
    private final RelativeLayout wrapper;
    private final int width;
    private final int height;
    private final BannerListener listener;

    public BannerAdLoader(Context context, AdObject cached, RelativeLayout wrapper, AdRequest request, int width,
                          int height, ScarConfig config, BannerListener listener) {
        this.context = context;
        this.wrapper = wrapper;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    public void load(AdLoadListener loadListener) {
        wrapper.post(() -> {
            wrapper.addView(new View(context), new RelativeLayout.LayoutParams(width, height));
            if (listener != null) {
                listener.onBannerLoaded();
            }
        });
    }
}
