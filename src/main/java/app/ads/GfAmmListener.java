/*
 * Error handler for the AMM request of the gf chain. It hides the template, then requests a
 * Facebook native banner. GfFbListener reads group, context and attributes from this object to
 * render that banner or restore the default one.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

public class GfAmmListener extends r6.d_2 {

    public final ToolsCustomeTemplate template;
    public final ViewGroup group;
    public final Context context;
    public final AdConfig config;
    public final NativeAdViewAttributes attributes;

    public GfAmmListener(ToolsCustomeTemplate template, ViewGroup nativeAdViewAma, Context context, AdConfig config, NativeAdViewAttributes attributes) {
        this.template = template;
        this.group = nativeAdViewAma;
        this.context = context;
        this.config = config;
        this.attributes = attributes;
    }

    @Override
    public void b(r6.l_2 i) {
        Log.d("publoader_log", " Banner Add → gf → AMM banner error, Error code is -> " + i.a + " Error Msg is -> " + i.b);

        template.setVisibility(View.GONE);
        try {
            // The default banner is shown again before the Facebook request, so the slot is filled
            // while that request is pending.
            AdBannerLoader.showDefaultBanner(group, context);
            NativeBannerAd nativeBannerAd = new NativeBannerAd(context, config.getFbNativeBanner());
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(new GfFbListener(GfAmmListener.this, nativeBannerAd))
                    .build());
        } catch (Exception e) {
            // If building the Facebook request throws, the exception is printed and no further
            // request is made.
            e.printStackTrace();
        }
    }
}
