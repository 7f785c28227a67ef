/*
 * Listens for a Facebook native ad and falls back to one StartApp native ad on error. A loaded
 * Facebook ad clears the container and is drawn by AdBannerLoader.renderNativeAd. A StartApp ad is
 * inflated into the shared static AdBannerLoader.nativeLayout, styled from static AdsHelper fields
 * and appended to the container. Clicks and impressions add one to AdsHelper.failCount and
 * AdsHelper.displayCount, and a StartApp failure is only logged.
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
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class FacebookNativeStartAppListener implements NativeAdListener {
    public final Context context;
    public final ViewGroup container;
    /**
     * useFlag is only forwarded to AdBannerLoader.renderNativeAd, and the StartApp path never
     * reads it.
     */
    public final boolean useFlag;

    public FacebookNativeStartAppListener(Context context, ViewGroup container, boolean useFlag) {
        this.context = context;
        this.container = container;
        this.useFlag = useFlag;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
        AdsHelper.failCount += 1;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdsHelper.displayCount += 1;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            Log.e("NativeAds", "Loaded - FB");
            container.removeAllViews();

            // The NativeAd cast and the rendering run inside the try, so a failure is printed
            // rather than thrown, after removeAllViews has already run.
            AdBannerLoader.renderNativeAd((NativeAd) ad, container, context, useFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("publoader_log", " Native Add → fs → FBB banner error, " +
                "Error code is -> " + adError.getErrorCode()
                + " Error Msg is -> " + adError.getErrorMessage());

        StartAppNativeAd nativeAd = new StartAppNativeAd(context);

        // One ad is requested with automatic bitmap download, so onReceiveAd can set the icon and
        // secondary image bitmaps without a separate fetch.
        nativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(1)
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(2),
                new AdEventListener() {
                    @Override
                    public void onReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {
                        // Inflated with attachToRoot false and stored in the static
                        // AdBannerLoader.nativeLayout, so it reaches the screen only through the
                        // addView at the end of this method.
                        AdBannerLoader.nativeLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.tools_star_native_app, container, false);
                        ImageView icon = AdBannerLoader.nativeLayout.findViewById(R.id.icon);
                        TextView primary = AdBannerLoader.nativeLayout.findViewById(R.id.primary);
                        TextView description = AdBannerLoader.nativeLayout.findViewById(R.id.body);
                        Button ctaButton = AdBannerLoader.nativeLayout.findViewById(R.id.cta);
                        ImageView mediaView = AdBannerLoader.nativeLayout.findViewById(R.id.media_view);

                        // A nonzero AdsHelper.sessionCount is used as the drawable resource id for
                        // the button, and a nonzero AdsHelper.adPosition for the tag. Zero picks
                        // tools_global_button or tools_tag_bg.
                        ctaButton.setBackgroundResource(AdsHelper.sessionCount == 0 ? R.drawable.tools_global_button : AdsHelper.sessionCount);
                        View tagContainer = AdBannerLoader.nativeLayout.findViewById(R.id.tvAdTag);
                        tagContainer.setBackgroundResource(AdsHelper.adPosition == 0 ? R.drawable.tools_tag_bg : AdsHelper.adPosition);
                        // All three text colors come from AdsHelper.adStatus, parsed by
                        // Color.parseColor, with #00AE00 when it is null. An unparsable string
                        // makes parseColor throw IllegalArgumentException.
                        primary.setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));
                        description.setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));
                        TextView secondary = AdBannerLoader.nativeLayout.findViewById(R.id.secondary);
                        secondary.setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));

                        // Each field reads element 0 of getNativeAds(), the single ad requested.
                        icon.setImageBitmap(nativeAd.getNativeAds().get(0).getImageBitmap());
                        primary.setText(nativeAd.getNativeAds().get(0).getTitle());
                        description.setText(nativeAd.getNativeAds().get(0).getDescription());
                        ctaButton.setText(nativeAd.getNativeAds().get(0).getCallToAction());
                        mediaView.setImageBitmap(nativeAd.getNativeAds().get(0).getSecondaryImageBitmap());
                        // The container is not cleared on this path, so the layout is appended
                        // after any views already there.
                        container.addView(AdBannerLoader.nativeLayout);

                    }

                    @Override
                    public void onFailedToReceiveAd( com.startapp.sdk.adsbase.Ad arg0) {
                        if (arg0 != null)
                            Log.d("publoader_log", " Native Add → fs → Start App banner error, Error Msg is -> " + arg0.errorMessage);
                    }
                });
    }

}
