/*
 * Error handler for the AMM request of the gm chain. It hides the template and starts a MAX native
 * load, storing the loader in the shared AdBannerLoader.maxLoader. GmMaxListener reads group and
 * context from this object to show the MAX ad or restore the default banner.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

public class GmAmmListener extends r6.d_2 {

    public final ToolsCustomeTemplate template;
    public final AdConfig config;
    public final Context context;
    public final ViewGroup group;

    public GmAmmListener(ToolsCustomeTemplate template, AdConfig config, Context context, ViewGroup nativeAdViewAma) {
        this.template = template;
        this.config = config;
        this.context = context;
        this.group = nativeAdViewAma;
    }

    @Override
    public void b(r6.l_2 i) {
        Log.d("publoader_log", " Banner Add → gm → AMM banner error, Error code is -> " + i.a + " Error Msg is -> " + i.b);

        template.setVisibility(View.GONE);

        try {
            // The context must be an Activity. Otherwise the ClassCastException is caught and
            // printed, and no MAX request is made.
            AdBannerLoader.maxLoader = new MaxNativeAdLoader(config.getMoNativeId(), (Activity) context);


            AdBannerLoader.maxLoader.setRevenueListener(new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd ad) {


                }
            });

            AdBannerLoader.maxLoader.setNativeAdListener(new GmMaxListener(GmAmmListener.this));
            AdBannerLoader.maxLoader.loadAd(AdBannerLoader.buildMaxNativeView(context));


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
