/*
 * Extends r6.d_2 and, when b() receives an r6.l_2 error, loads a MAX native ad with the id from
 * config.getMoNativeId(). The new loader is stored in AdBannerLoader.maxLoaderPrimary, a listener
 * is registered, and the load starts. A MAX success replaces the container's children and the
 * stored maxAd, while a MAX failure hands off to AdBannerLoader.loadNativeOrMrec.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Listener for AdMob Native ad load failure.
 * Falls back to a MAX Native Ad Loader.
 */
public class MaxNativeLoadListener extends r6.d_2 {
    
    public final SecurePrefs config;
    public final Context context;
    public final ViewGroup container;
    public final boolean useMedium;
    
    public MaxNativeLoadListener(SecurePrefs config, Context context, ViewGroup container, boolean useMedium) {
        this.config = config;
        this.context = context;
        this.container = container;
        this.useMedium = useMedium;
    }
    
    @Override
    public void b(r6.l_2 adError) {
        Log.d("publoader_log",
                " Native Add → gm → AMM banner error, Error code is -> " + adError.a + " Error Msg is -> " + adError.b);
        
        try {
            // The new loader replaces the shared maxLoaderPrimary; context must be an Activity,
            // otherwise the ClassCastException is caught below and nothing further loads.
            AdBannerLoader.maxLoaderPrimary = new MaxNativeAdLoader(config.getMoNativeId(), (Activity) context);
            
            AdBannerLoader.maxLoaderPrimary.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                    super.onNativeAdLoaded(maxNativeAdView, ad);
                    
                    // A previously stored MAX ad is destroyed before the new one is kept in
                    // AdBannerLoader.maxAd, so only one MAX ad is referenced.
                    if (AdBannerLoader.maxAd != null) {
                        AdBannerLoader.maxLoaderPrimary.destroy(AdBannerLoader.maxAd);
                    }
                    
                    AdBannerLoader.maxAd = ad;
                    container.removeAllViews();
                    // The container gets a white background under the MAX view.
                    container.setBackgroundColor(Color.parseColor("#ffffff"));
                    container.addView(maxNativeAdView);
                }
                
                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    Log.d("publoader_log",
                            " Native Add → gm → MAXX banner error, Error code is -> " + error.getCode()
                                    + " Error Msg is -> " + error.getMessage());
                    // A MAX failure passes the same container and useMedium choice to
                    // loadNativeOrMrec.
                    AdBannerLoader.loadNativeOrMrec(container, context, useMedium);
                }
                
                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                }
            });
            // The load starts after the listener is registered, so its result reaches that
            // listener.
            AdBannerLoader.maxLoaderPrimary.loadAd();
            
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so neither MAX nor loadNativeOrMrec runs on
            // that path.
            e.printStackTrace();
        }
    }
}
