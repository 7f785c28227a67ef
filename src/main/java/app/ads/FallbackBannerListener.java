/*
 * Error listener for a first native ad request. On failure it tries a Facebook native ad from
 * adConfig.getFbNative() in the same container. A Facebook success renders through
 * AdBannerLoader.renderNativeAd, and a Facebook failure passes the container to
 * AdBannerLoader.loadNativeOrMrec, so the fallback chain goes on outside this class. Clicks and
 * impressions go to the static counters in AdsHelper.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Ad listener that loads a Facebook native ad when the first native ad fails to load.
 */
public class FallbackBannerListener extends r6.d_2 {

    /**
     * Captured at construction and read in every callback, including the nested Facebook listener.
     */
    public final Context context;
    public final AdConfig adConfig;
    public final ViewGroup container;
    public final boolean useMediumTemplate;


    public FallbackBannerListener(Context context, AdConfig adConfig, ViewGroup container, boolean useMediumTemplate) {
        this.context = context;
        this.adConfig = adConfig;
        this.container = container;
        this.useMediumTemplate = useMediumTemplate;
    }


    /**
     * Called with the load error; logs its code a and message b, then starts the Facebook request.
     */
    @Override
    public void b(r6.l_2 loadAdError) {
        Log.d("publoader_log", " Native Add → gf → AMM banner error, Error code is -> " + loadAdError.a + " Error Msg is -> " + loadAdError.b);




                                                // A new NativeAd is created on each failure, so
                                                // repeated failures start separate requests.
                                                NativeAd nativeAd = new NativeAd(context, adConfig.getFbNative());

                                                // Stored in the shared field before loading;
                                                // onAdLoaded renders this request's own ad, so a
                                                // later request that overwrites the field does not
                                                // change which ad is rendered here.
                                                AdBannerLoader.nativeAd = nativeAd;

                                                // Bound only to this request, through the load
                                                // config built below.
                                                NativeAdListener nativeAdListener = new NativeAdListener() {
                                                    @Override
                                                    public void onError(Ad ad, AdError adError) {
                                                        Log.d("publoader_log", " Native Add → gf → AMM banner error, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());

                                                        // A Facebook failure moves the container on to
                                                        // AdBannerLoader.loadNativeOrMrec with the same
                                                        // template choice.
                                                        AdBannerLoader.loadNativeOrMrec(container, context, useMediumTemplate);
                                                    }

                                                    @Override
                                                    public void onAdLoaded(Ad ad) {
                                                        try {
                                                            Log.e("NativeAds", "Loaded - FB");
                                                            container.removeAllViews();
                                                            // An exception while rendering is printed and
                                                            // swallowed; the container was already cleared, so
                                                            // it stays empty.
                                                            AdBannerLoader.renderNativeAd(nativeAd, container, context, useMediumTemplate);
                                                        }catch (Exception e){
                                                            e.printStackTrace();
                                                        }

                                                    }

                                                    @Override
                                                    public void onAdClicked(Ad ad) {
                                                        // Same static counters as FacebookNativeAdListener:
                                                        // clicks add to failCount, impressions to
                                                        // displayCount.
                                                        AdsHelper.failCount += 1;

                                                    }

                                                    @Override
                                                    public void onLoggingImpression(Ad ad) {
                                                        AdsHelper.displayCount += 1;
                                                    }

                                                    @Override
                                                    public void onMediaDownloaded(Ad ad) {

                                                    }
                                                };

                                                // Request an ad
                                                nativeAd.loadAd(
                                                        nativeAd.buildLoadAdConfig()
                                                                .withAdListener(nativeAdListener)
                                                                .build());



    }

}
