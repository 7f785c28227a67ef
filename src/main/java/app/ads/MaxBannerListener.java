/*
 * Handles the MAX native load of the mg chain. Success destroys the previously tracked MAX ad,
 * records the new one in AdBannerLoader.maxNativeAd and shows the MAX view. Failure builds and
 * sends an AMM native request: its load callback swaps in the small template, and its error goes
 * to MaxAmmErrorListener, which reads group and context from this object.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

import w6.i2_2;
import w6.j2_2;

import ads.em;
import ads.hn;
import ads.n30;
import ads.tk;
import ads.u30;

public class MaxBannerListener extends MaxNativeAdListener {

    public final ViewGroup group;
    public final Context context;
    public final AdConfig config;

    public MaxBannerListener(ViewGroup nativeAdViewAma, Context context, AdConfig config) {
        this.group = nativeAdViewAma;
        this.context = context;
        this.config = config;
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError error) {
        Log.d("publoader_log", " Banner Add → mg → MAXX banner error, Error code is -> " + error.getCode() + " Error Msg is -> " + error.getMessage());

        try {

            // The layout is inflated without attaching and replaces the default banner only when
            // the AMM ad loads.
            final View inflatedLayout = LayoutInflater.from(context).inflate(R.layout.tools_native_adapter_mob, group, false);
            final ToolsCustomeTemplate template = inflatedLayout.findViewById(R.id.my_template_small);
            ToolsCustomeTemplate template2 = inflatedLayout.findViewById(R.id.my_template_large);

            template2.setVisibility(View.GONE);
            template.setVisibility(View.GONE);
            r6.e_2.a_2 builder = new r6.e_2.a_2(context, config.getAmNative());

            // On load the small template is made visible and bound to the ad with a new
            // ConfigStub's styles; the large template stays GONE.
            builder.b(new d7.b_2.c_2() {

                @Override
                public void a(d7.b_2 nativeAda) {
                    Log.e("NativeAds", "Loaded");
                    ConfigStub styles = new ConfigStub();
                    group.removeAllViews();
                    group.addView(inflatedLayout);

                    template.setVisibility(View.VISIBLE);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAda);
                }

            });

            builder.c(new MaxAmmErrorListener(MaxBannerListener.this, template));

            try {
                // An options error is only logged, so the request still goes out.
                builder.b.i4(new hn(4, false, -1, false, 1, null, false, 0, 0, false));
            } catch (RemoteException e) {
                u30.h("Failed to specify native ad options", e);
            }
            r6.e_2 adLoader = builder.a();

            // Build the request with the test device and load it
            i2_2 requestBuilder = new i2_2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            j2_2 adRequest = new j2_2(requestBuilder);
            tk.a(adLoader.b);
            // With both checks true the load is handed to n30.b.execute. Otherwise it runs on the
            // current thread, and a RemoteException is only logged.
            if ((Boolean) em.c.e() && (Boolean) w6.r_2.d.c.a(tk.q9)) {
                n30.b.execute(new r6.v_2(adLoader, adRequest, 0));
            } else {
                try {
                    adLoader.c.A3(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e) {
                    u30.e("Failed to load ad.", e);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(nativeAdView, ad);


        // destroy is skipped before the first MAX ad, while maxNativeAd is still null.
        if (AdBannerLoader.maxNativeAd != null)
            AdBannerLoader.maxLoader.destroy(AdBannerLoader.maxNativeAd);

        AdBannerLoader.maxNativeAd = ad;
        group.removeAllViews();
        // White background behind the MAX view; it stays on the container afterwards.
        group.setBackgroundColor(Color.parseColor("#ffffff"));

        group.addView(nativeAdView);

        Log.d("MAXADSLOADING", "LOADED  native ADS MAX");


    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }
}
