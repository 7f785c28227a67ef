/*
 * Handles the Facebook native banner of the fg chain. A load renders the banner and replaces the
 * container's contents. An error starts an AMM request, built as in AdBannerLoader.loadBanner, and
 * AmmBannerErrorListener handles that request's failure. That listener holds a reference to this
 * one and reads its group and context, which is why those fields are public.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

import w6.i2_2;
import w6.j2_2;

import ads.em;
import ads.hn;
import ads.n30;
import ads.tk;
import ads.u30;

public class FbBannerListener implements NativeAdListener {

    public final Context context;
    public final ViewGroup group;
    public final AdConfig config;
    /**
     * The ad this listener was created for. onAdLoaded renders this object, not the Ad passed to
     * the callback.
     */
    public final NativeBannerAd bannerAd;
    public final NativeAdViewAttributes attributes;

    public FbBannerListener(Context context, ViewGroup nativeAdViewAma, AdConfig config, NativeBannerAd nativeBannerAd, NativeAdViewAttributes viewAttributes) {
        this.context = context;
        this.group = nativeAdViewAma;
        this.config = config;
        this.bannerAd = nativeBannerAd;
        this.attributes = viewAttributes;
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdsHelper.adClickCount++;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // Rendering happens before removeAllViews, so a render exception leaves the default
            // banner showing.
            View adContainerView = NativeBannerAdView.
                    render(context, bannerAd, NativeBannerAdView.
                            Type.HEIGHT_50, attributes);
            Log.e("Native Ad", "Loaded");

            Log.e("NativeAds", "Loaded - FB");

            group.removeAllViews();
            // The padding is 5 pixels on every side and stays on the container for later ads.
            group.setPadding(5, 5, 5, 5);
            group.addView(adContainerView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("publoader_log", " Banner Add → fg → FB banner error, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());

        try {

            // The template layout is attached only when the AMM ad loads; until then the default
            // banner remains.
            final View inflatedLayout = LayoutInflater.from(context).inflate(R.layout.tools_native_adapter_mob, group, false);
            final ToolsCustomeTemplate template = inflatedLayout.findViewById(R.id.my_template_small);
            ToolsCustomeTemplate template2 = inflatedLayout.findViewById(R.id.my_template_large);

            template2.setVisibility(View.GONE);
            template.setVisibility(View.GONE);
            r6.e_2.a_2 builder = new r6.e_2.a_2(context, config.getAmNative());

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

            // Passing this listener lets the error handler reach group and context without copying
            // them.
            builder.c(new AmmBannerErrorListener(FbBannerListener.this, template));

            try {
                // A failure to set options is only logged, and the request still goes out.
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
            // Any other exception while building the fallback is printed, and the default banner
            // stays in place.
            e.printStackTrace();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Clicks and impressions increment the shared static counters in AdsHelper.
        AdsHelper.adImpressionCount++;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
