/*
 * Listens for a MAX native ad and falls back to StartApp when it fails. On success the MAX view
 * replaces the container's contents on a white background and becomes the shared
 * AdBannerLoader.maxAd. On failure one StartApp native ad is requested, inflated into the static
 * AdBannerLoader.nativeLayout, styled from static AdsHelper fields and appended to the container.
 * A StartApp failure is logged and leaves the container as it was.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class MaxNativeFallbackListener2 extends MaxNativeAdListener {
    public final ViewGroup container;
    public final Context context;

    /**
     * container receives whichever ad loads, and context creates the StartApp ad and inflates its
     * layout.
     */
    public MaxNativeFallbackListener2(ViewGroup container, Context context) {
        this.container = container;
        this.context = context;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(nativeAdView, ad);
        // Destroys the previous MAX ad through AdBannerLoader.maxLoaderPrimary before the
        // reference is replaced, so one is held at a time.
        if (AdBannerLoader.maxAd != null)
            AdBannerLoader.maxLoaderPrimary.destroy(AdBannerLoader.maxAd);

        AdBannerLoader.maxAd = ad;
        // removeAllViews runs before addView, so the MAX view becomes the container's only child.
        container.removeAllViews();
        container.setBackgroundColor(Color.parseColor("#ffffff"));
        container.addView(nativeAdView);
        Log.d("MAXADSLOADING", "LOADED ADS MAX");
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("publoader_log", " Native Add → ms → MAXX banner error, " +
                "Error code is -> " + error.getCode()
                + " Error Msg is -> " + error.getMessage());
        StartAppNativeAd nativeAd = new StartAppNativeAd(context);
        // Requests one ad with automatic bitmap download, so the icon and secondary image can be
        // set straight from the result in onReceiveAd.
        nativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(1)
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(2),
                new AdEventListener() {
                    @Override
                    public void onReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {
                        // Inflated with attachToRoot false and kept in the static
                        // AdBannerLoader.nativeLayout, which any later StartApp load overwrites.
                        // It is shown only by the addView at the end.
                        AdBannerLoader.nativeLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.tools_star_native_app, container, false);
                        ImageView icon = AdBannerLoader.nativeLayout.findViewById(R.id.icon);
                        TextView primary = AdBannerLoader.nativeLayout.findViewById(R.id.primary);
                        TextView description = AdBannerLoader.nativeLayout.findViewById(R.id.body);
                        Button ctaButton = AdBannerLoader.nativeLayout.findViewById(R.id.cta);
                        ImageView mediaView = AdBannerLoader.nativeLayout.findViewById(R.id.media_view);

                        // AdsHelper.sessionCount here, and AdsHelper.adPosition below, act as
                        // drawable resource ids when nonzero. Zero selects tools_global_button or
                        // tools_tag_bg.
                        ctaButton.setBackgroundResource(AdsHelper.sessionCount == 0 ? R.drawable.tools_global_button : AdsHelper.sessionCount);
                        View tagContainer = AdBannerLoader.nativeLayout.findViewById(R.id.tvAdTag);
                        tagContainer.setBackgroundResource(AdsHelper.adPosition == 0 ? R.drawable.tools_tag_bg : AdsHelper.adPosition);
                        // AdsHelper.adStatus is the color string for all three text views, and
                        // null gives #00AE00. A string that Color.parseColor cannot parse makes it
                        // throw IllegalArgumentException.
                        primary.setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));
                        description.setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));
                        TextView secondary = AdBannerLoader.nativeLayout.findViewById(R.id.secondary);
                        secondary.setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));

                        // Every field comes from index 0 of getNativeAds(), the one ad requested.
                        icon.setImageBitmap(nativeAd.getNativeAds().get(0).getImageBitmap());
                        primary.setText(nativeAd.getNativeAds().get(0).getTitle());
                        description.setText(nativeAd.getNativeAds().get(0).getDescription());
                        ctaButton.setText(nativeAd.getNativeAds().get(0).getCallToAction());
                        mediaView.setImageBitmap(nativeAd.getNativeAds().get(0).getSecondaryImageBitmap());
                        // This path never calls removeAllViews, so the layout goes after any views
                        // the container already holds.
                        container.addView(AdBannerLoader.nativeLayout);

                    }

                    @Override
                    public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {
                        // A null Ad skips both log lines, so that failure is not logged at all.
                        if (arg0 != null) {
                            Log.d("publoader_log", " Native Add → ms → Start App banner error, Error Msg is -> " + arg0.errorMessage);
                            Log.d("STARTAPP", "=======?" + arg0.errorMessage);
                        }
                    }
                });
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }
}
