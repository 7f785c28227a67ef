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
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;


/**
 * Falls back to StartApp when b(r6.l_2) reports a load error: it logs the error and requests one
 * StartApp native ad. On receipt it inflates R.layout.tools_star_native_app into the shared static
 * AdBannerLoader.nativeLayout, styles it from static AdsHelper fields, fills it from the ad and
 * appends it to the container. If StartApp also fails, the failure is only logged and the
 * container gets nothing from this path.
 */
public class AmmNativeFallbackListener extends r6.d_2 {
    public final Context context;
    public final ViewGroup container;

    public AmmNativeFallbackListener(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void b(r6.l_2 loadAdError) {
        Log.d("publoader_log", " Native Add → gs → AMM banner error, " +
                "Error code is -> " + loadAdError.a
                + " Error Msg is -> " + loadAdError.b);

        StartAppNativeAd nativeAd = new StartAppNativeAd(context);

        // Requests a single ad with automatic bitmap download, so onReceiveAd can set the icon and
        // secondary image bitmaps straight from the result.
        nativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(1)
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(2),
                new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad arg0) {
                        // Inflated with attachToRoot false, so the layout joins the container only
                        // through the addView at the end. The static nativeLayout reference is
                        // overwritten by any later StartApp load.
                        AdBannerLoader.nativeLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.tools_star_native_app, container, false);
                        ImageView icon = AdBannerLoader.nativeLayout.findViewById(R.id.icon);
                        TextView primary = AdBannerLoader.nativeLayout.findViewById(R.id.primary);
                        TextView description = AdBannerLoader.nativeLayout.findViewById(R.id.body);
                        Button ctaButton = AdBannerLoader.nativeLayout.findViewById(R.id.cta);
                        ImageView mediaView = AdBannerLoader.nativeLayout.findViewById(R.id.media_view);

                        // A nonzero AdsHelper.sessionCount is used as the drawable resource id for
                        // the button, and zero selects tools_global_button. The tag background
                        // below follows the same rule with AdsHelper.adPosition and tools_tag_bg.
                        ctaButton.setBackgroundResource(AdsHelper.sessionCount == 0 ? R.drawable.tools_global_button : AdsHelper.sessionCount);
                        View tagContainer = AdBannerLoader.nativeLayout.findViewById(R.id.tvAdTag);
                        tagContainer.setBackgroundResource(AdsHelper.adPosition == 0 ? R.drawable.tools_tag_bg : AdsHelper.adPosition);
                        // AdsHelper.adStatus is parsed as the color string for the title, body and
                        // secondary text, and null gives #00AE00. Color.parseColor throws
                        // IllegalArgumentException on a string it cannot parse.
                        primary.setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));
                        description.setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));
                        TextView secondary = AdBannerLoader.nativeLayout.findViewById(R.id.secondary);
                        secondary.setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));

                        // Every field reads index 0 of getNativeAds(), the one ad requested above.
                        icon.setImageBitmap(nativeAd.getNativeAds().get(0).getImageBitmap());
                        primary.setText(nativeAd.getNativeAds().get(0).getTitle());
                        description.setText(nativeAd.getNativeAds().get(0).getDescription());
                        ctaButton.setText(nativeAd.getNativeAds().get(0).getCallToAction());
                        mediaView.setImageBitmap(nativeAd.getNativeAds().get(0).getSecondaryImageBitmap());
                        // The container is not cleared on this path, so the layout is appended
                        // after any views it already holds.
                        container.addView(AdBannerLoader.nativeLayout);

                    }

                    @Override
                    public void onFailedToReceiveAd(Ad arg0) {
                        if (arg0 != null)
                            Log.d("publoader_log", " Native Add → gs → Start App banner error, Error Msg is -> " + arg0.errorMessage);
                    }
                });
    }

}
