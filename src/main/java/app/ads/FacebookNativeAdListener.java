/*
 * Handles one Facebook native ad request for a container: a loaded ad is rendered, and a failed
 * one triggers a second native request from adConfig.getAmNative(). That second ad goes into a
 * freshly inflated layout holding three templates. If it also fails,
 * AdBannerLoader.loadNativeOrMrec takes over the container. useMediumTemplate chooses the template
 * in every path, and clicks and impressions feed static counters in AdsHelper.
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
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

import w6.a4_2;
import w6.b3_2;
import w6.c3_2;
import w6.i2_2;
import w6.j2_2;
import w6.r3_2;
import w6.t3_2;

import ads.em;
import ads.hn;
import ads.ix;
import ads.n30;
import ads.nu;
import ads.tk;
import ads.u30;

/**
 * Facebook native ad listener that loads a fallback native ad into the container when the Facebook ad fails.
 */
public class FacebookNativeAdListener implements NativeAdListener {

    /**
     * Fixed per request; useMediumTemplate picks the medium over the large template and is passed
     * on to AdBannerLoader.
     */
    public final Context context;
    public final ViewGroup container;
    public final AdConfig adConfig;
    public final boolean useMediumTemplate;


    public FacebookNativeAdListener(Context context, ViewGroup container, AdConfig adConfig, boolean useMediumTemplate) {
        this.context = context;
        this.container = container;
        this.adConfig = adConfig;
        this.useMediumTemplate = useMediumTemplate;
    }


    /**
     * Runs when the Facebook ad fails, building the fallback request. All of this runs inside one
     * try, so any exception is printed and the container keeps its content.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("publoader_log", " Native Add → fg → FBB banner error, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());

        try {
            // Inflated without attaching; it joins the container only in the success callback, so
            // a failed fallback leaves the container unchanged.
            View view = LayoutInflater.from(context).inflate(R.layout.tools_native_adapter_mob, container, false);

            ToolsCustomeTemplate templateLarge = view.findViewById(R.id.my_template_large);
            ToolsCustomeTemplate templateSmall = view.findViewById(R.id.my_template_small);
            ToolsCustomeTemplate templateMedium = view.findViewById(R.id.my_custome_template_medium);

            // All templates start hidden and the success callback shows exactly one; the small
            // template is never made visible here.
            templateSmall.setVisibility(View.GONE);
            templateLarge.setVisibility(View.GONE);
            templateMedium.setVisibility(View.GONE);


            // Video options: start unmuted.
            r6.u_2.a_2 videoOptionsBuilder = new r6.u_2.a_2();
            videoOptionsBuilder.a = false;
            r6.u_2 videoOptions = new r6.u_2(videoOptionsBuilder);

            // Create the ad loader for the configured native ad unit.
            String adUnitId = adConfig.getAmNative();
            o7.m_2.g(context, "context cannot be null");
            w6.n_2 clientFactory = w6.p_2.f.b;
            // The builder is tied to adUnitId. Each setup step below has its own try, so a
            // RemoteException in one is logged and the rest still run.
            w6.g0_2 builder = (w6.g0_2) new w6.j_2(clientFactory, context, adUnitId, new nu()).d(context, false);

            d7.b_2.c_2 nativeAdLoadedListener = new d7.b_2.c_2() {
                //Load Succeeded Callback to this method.
                @Override
                public void a(d7.b_2 nativeAd) {
                    Log.e("NativeAds", "Loaded");
                    ConfigStub styles = new ConfigStub();
                    // Clearing first makes the inflated view the container's only child.
                    container.removeAllViews();
                    container.addView(view);


                    // Video logging is attached only when nativeAd.f().a() reports true.
                    if (nativeAd.f().a()) {
                        r6.t_2 vc = nativeAd.f().getVideoController();
                        vc.a(new VideoLifecycleCallbacks());
                    }

                    if (useMediumTemplate) {
                        templateMedium.setVisibility(View.VISIBLE);
                        templateMedium.setStyles(styles);
                        templateMedium.setNativeAd(nativeAd);
                    } else {
                        templateLarge.setVisibility(View.VISIBLE);
                        templateLarge.setStyles(styles);
                        templateLarge.setNativeAd(nativeAd);
                    }

                }
            };
            try {
                builder.S3(new ix(nativeAdLoadedListener));
            } catch (RemoteException e) {
                u30.h("Failed to add google native ad listener", e);
            }

            r6.d_2 adLoadListener = new r6.d_2() {
                @Override
                public void b(r6.l_2 loadAdError) {
                    Log.d("publoader_log", " Native Add → fg → AMM banner error, Error code is -> " + loadAdError.a + " Error Msg is -> " + loadAdError.b);
                    // Passes the container to the next loader in the chain with the same template
                    // choice.
                    AdBannerLoader.loadNativeOrMrec(container, context, useMediumTemplate);
                }
            };
            try {
                builder.I3(new t3_2(adLoadListener));
            } catch (RemoteException e) {
                u30.h("Failed to set AdListener.", e);
            }

            try {
                builder.i4(new hn(4, false, -1, false, 1, new r3_2(videoOptions), false, 0, 0, false));
            } catch (RemoteException e) {
                u30.h("Failed to specify native ad options", e);
            }

            r6.e_2 adLoader;
            try {
                // If building throws, a loader made from new b3_2(new c3_2()) is used, so adLoader
                // is never null and the request below still runs.
                adLoader = new r6.e_2(context, builder.a(), a4_2.a);
            } catch (RemoteException e) {
                u30.e("Failed to build AdLoader.", e);
                adLoader = new r6.e_2(context, new b3_2(new c3_2()), a4_2.a);
            }

            i2_2 requestBuilder = new i2_2();
            // Adds one fixed identifier to the request builder's d list before the request is
            // built.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            j2_2 adRequest = new j2_2(requestBuilder);
            tk.a(adLoader.b);
            // When both checks are true, the load goes to n30.b.execute and the method returns at
            // once; otherwise it loads on the current thread.
            if ((Boolean) em.c.e()
                    && (Boolean) w6.r_2.d.c.a(tk.q9)) {
                n30.b.execute(new r6.v_2(adLoader, adRequest, 0));
                return;
            }
            try {
                adLoader.c.A3(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                u30.e("Failed to load ad.", e);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Clears the container and renders through AdBannerLoader.renderNativeAd. The cast assumes a
     * native ad, and a ClassCastException is caught below.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        try {
            Log.e("NativeAds", "Loaded - FB");
            // Renders the ad passed in, the one this listener was attached to.
            container.removeAllViews();
            AdBannerLoader.renderNativeAd((NativeAd) ad, container, context, useMediumTemplate);
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public void onAdClicked(Ad ad) {
        // failCount is static and shared with FallbackBannerListener, so clicks from both
        // listeners add up.
        AdsHelper.failCount += 1;


    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdsHelper.displayCount += 1;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    /**
     * Logs video playback events of the native ad.
     */
    private static class VideoLifecycleCallbacks extends r6.t_2.a_2 {
        @Override
        public void a() {
            Log.d("MyApp", "Video Ended");
        }

        @Override
        public void b(boolean isMuted) {
            // isMuted is ignored; muting and unmuting log the same text.
            Log.d("MyApp", "Video Muted");
        }

        @Override
        public void c() {
            Log.d("MyApp", "Video Paused");
        }

        @Override
        public void d() {
            Log.d("MyApp", "Video Played");
        }

        @Override
        public void e() {
            Log.d("MyApp", "Video Started");
        }
    }
}
