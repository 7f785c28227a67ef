/*
 * Places a MAX native ad in a container and, if the MAX load fails, requests a Facebook NativeAd
 * with the id from config.getFbNative(); if that also fails, AdBannerLoader.loadNativeOrMrec takes
 * over. Any ad that loads replaces the container's children. The class shares AdBannerLoader's
 * static maxAd, maxLoaderPrimary and nativeAd fields with the other native listeners, so only the
 * latest ad of each kind is referenced.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * MAX native listener that falls back to a Meta native ad when the MAX ad fails to load.
 */
public class FbNativeFallbackListener extends MaxNativeAdListener {
    
    /**
     * The view that receives whichever ad loads; its current children are removed first.
     */
    public final ViewGroup container;
    public final Context context;
    public final SecurePrefs config;
    /**
     * Chooses the layout passed to renderNativeAd and loadNativeOrMrec.
     */
    public final boolean useMedium;
    
    public FbNativeFallbackListener(ViewGroup container, Context context, SecurePrefs config, boolean useMedium) {
        this.container = container;
        this.context = context;
        this.config = config;
        this.useMedium = useMedium;
    }
    
    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("publoader_log",
                " Native Add → mf → MAXX banner error, Error code is -> "
                        + error.getCode() + " Error Msg is -> " + error.getMessage());
        
        try {
            NativeAd nativeAd = new NativeAd(context, config.getFbNative());
            // Keeps a static reference to the Facebook ad in AdBannerLoader.nativeAd until another
            // load overwrites it.
            AdBannerLoader.nativeAd = nativeAd;
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withAdListener(new NativeAdListener() {
                        
                        
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                            
                            // Native ad finished downloading all assets
                            
                        }
                        
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Log.d("publoader_log",
                                    " Native Add → mf → FBB banner error, Error code is -> "
                                            + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());
                            
                            // Fall back to another native ad source
                            AdBannerLoader.loadNativeOrMrec(container, context, useMedium);
                        
                            
                        }
                        
                        @Override
                        public void onAdLoaded(Ad ad) {
                            try {
                                // Native ad is loaded and ready to be displayed
                                Log.e("NativeAds", "Loaded - FB");
                                // Old views are cleared first so only the new ad remains; an
                                // exception while rendering is printed and the container stays
                                // empty.
                                container.removeAllViews();
                                AdBannerLoader.renderNativeAd(nativeAd, container, context, useMedium);
                                
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        
                        @Override
                        public void onAdClicked(Ad ad) {
                            // Clicks increment AdsHelper.failCount, and impressions below
                            // increment AdsHelper.displayCount.
                            AdsHelper.failCount++;
                            
                        }
                        
                        @Override
                        public void onLoggingImpression(Ad ad) {
                            AdsHelper.displayCount++;
                            
                        }
                    })
                    .build());
            
            
        } catch (Exception e) {
            // An exception while building or starting the Facebook request is swallowed, so
            // loadNativeOrMrec is not reached on that path.
            e.printStackTrace();
        }
    }
    
    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(maxNativeAdView, ad);
        
        // The previous MAX ad is destroyed through maxLoaderPrimary before maxAd is replaced,
        // which requires maxLoaderPrimary to be set whenever maxAd is non-null.
        if (AdBannerLoader.maxAd != null) {
            AdBannerLoader.maxLoaderPrimary.destroy(AdBannerLoader.maxAd);
        }
        
        AdBannerLoader.maxAd = ad;
        container.removeAllViews();
        // The container gets a white background under the MAX view.
        container.setBackgroundColor(Color.parseColor("#ffffff"));
        container.addView(maxNativeAdView);
        
        Log.d("MAXADSLOADING", "LOADED ADS MAX");
    }
    
    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
}
