/*
 * Places a MAX native ad in a container and, if the MAX load fails, builds a second native request
 * through the w6 and r6 classes. That path inflates tools_native_adapter_mob and hides its three
 * templates. It registers a content listener wrapped in ix, a failure listener wrapped in t3_2 and
 * hn options, then sends a j2_2 request either on n30.b's executor or directly. When the ad
 * arrives, the inflated view replaces the container contents and the medium or large template
 * shows the ad; a failure hands off to AdBannerLoader.loadNativeOrMrec. A successful MAX ad
 * replaces the container contents and destroys the prior maxAd.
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

import java.util.Objects;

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
import ads.ok;
import ads.tk;
import ads.u30;

/**
 * MAX native listener that falls back to an AdMob native ad when the MAX ad fails to load.
 */
public class MaxNativeFallbackListener extends MaxNativeAdListener {
    
    public final ViewGroup container;
    public final Context context;
    public final SecurePrefs config;
    public final boolean useMedium;
    
    public MaxNativeFallbackListener(ViewGroup container, Context context, SecurePrefs config, boolean useMedium) {
        this.container = container;
        this.context = context;
        this.config = config;
        this.useMedium = useMedium;
    }
    
    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("publoader_log",
                " Native Add → mg → MAXX banner error, Error code is -> " + error.getCode() + " Error Msg is -> " + error.getMessage());
        
        try {
            // Inflated without attaching, so the container keeps its current contents until the ad
            // arrives and the view is added.
            View myview = LayoutInflater.from(context).inflate(R.layout.tools_native_adapter_mob, container, false);
            ToolsCustomeTemplate template1 = myview.findViewById(R.id.my_template_large);
            ToolsCustomeTemplate template2 = myview.findViewById(R.id.my_template_small);
            ToolsCustomeTemplate template3 = myview.findViewById(R.id.my_custome_template_medium);
            // All three templates start hidden; the load callback shows only template3 or
            // template1, so the small template is never shown on this path.
            template2.setVisibility(View.GONE);
            template1.setVisibility(View.GONE);
            template3.setVisibility(View.GONE);
            
            // builder1.a is set to false before videoOptions is built, and videoOptions is later
            // passed into the hn options through r3_2.
            r6.u_2.a_2 builder1 = new r6.u_2.a_2();
            builder1.a = false;
            r6.u_2 videoOptions = new r6.u_2(builder1);
            
            // This local shadows the field with the same object, so the anonymous listeners and
            // the loader calls use one context.
            Context context = this.context;
            String amNativeId = config.getAmNative();
            
            // Check the arguments.
            o7.m_2.g(context, "context cannot be null");
            
            
            w6.n_2 adClient =
                    w6.p_2.f.b;
            
            nu adapterCreator = new nu();
            // If adClient is null this throws, and the outer catch swallows it, so no ad loads and
            // no fallback runs.
            Objects.requireNonNull(adClient);
            // A failed cast or construction here is also caught by the outer catch with no
            // fallback.
            w6.g0_2 loaderBuilder = (w6.g0_2) new w6.j_2(adClient, context, amNativeId, adapterCreator).d(context, false);
            try {
                // Each registration has its own try, so a RemoteException in one is logged through
                // u30 and the later steps still run.
                loaderBuilder.S3(new ix(new d7.b_2.c_2() {
                    @Override
                    public void a(d7.b_2 d7bNativeAd) {
                        Log.e("NativeAds", "Loaded");
                        
                        ConfigStub styles = new
                                
                                ConfigStub();
                        // The inflated view replaces the container contents before a template is
                        // bound.
                        container.removeAllViews();
                        container.addView(myview);
                        // The video listener is attached only when d7bNativeAd.f().a() returns
                        // true, and it only logs.
                        if (d7bNativeAd.f().a()) {
                            // Logs the video lifecycle events when the ad has video content.
                            d7bNativeAd.f().getVideoController().a(new r6.t_2.a_2() {
                                @Override
                                public void a() {
                                    Log.d("MyApp", "Video Ended");
                                }
                                
                                @Override
                                public void b(boolean isMuted) {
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
                            });
                        }
                        // useMedium picks template3; otherwise template1 gets the styles and the
                        // ad.
                        if (useMedium) {
                            template3.setVisibility(View.VISIBLE);
                            template3.setStyles(styles);
                            template3.setNativeAd(d7bNativeAd);
                        } else {
                            template1.setVisibility(View.VISIBLE);
                            template1.setStyles(styles);
                            template1.setNativeAd(d7bNativeAd);
                        }
                    }
                }));
            } catch (RemoteException e) {
                u30.h("Failed to add google native ad listener", e);
            }
            try {
                loaderBuilder.I3(new t3_2(new r6.d_2() {
                    @Override
                    public void b(r6.l_2 adError) {
                        Log.d("publoader_log",
                                " Native Add → mg → AMM banner error, Error code is -> " + adError.a + " Error Msg is -> " + adError.b);
                        // This load failure hands the container to loadNativeOrMrec with the same
                        // useMedium choice.
                        AdBannerLoader.loadNativeOrMrec(container, context, useMedium);
                        
                    }
                }));
            } catch (RemoteException e) {
                u30.h("Failed to set AdListener.", e);
            }
            
            
            try {
                loaderBuilder.i4(new hn(4, false, -1, false, 1, new r3_2(videoOptions), false, 0, 0, false));
            } catch (RemoteException e) {
                u30.h("Failed to specify native ad options", e);
            }
            
            r6.e_2 adLoaderR = null;
            
            try {
                // If building throws RemoteException, the catch builds a loader over b3_2(new
                // c3_2()) instead, so adLoaderR is non-null after this block unless that also
                // throws.
                adLoaderR = new r6.e_2(context, loaderBuilder.a(), a4_2.a);
            } catch (RemoteException e) {
                u30.e("Failed to build AdLoader.", e);
                adLoaderR = new r6.e_2(context, new b3_2(new c3_2()), a4_2.a);
            }
            
            i2_2 requestBuilder = new i2_2();
            // A fixed string is added to requestBuilder.d before the j2_2 request is built from
            // it.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            j2_2 adRequest = new j2_2(requestBuilder);
            
            // tk.a receives the loader's context before the dispatch decision.
            tk.a(adLoaderR.b);
            
            // When the SDK flag is on, the request is sent from the background executor.
            if ((Boolean) em.c.e()) {
                // Background dispatch needs both em.c and the tk.q9 flag read through w6.r_2 to be
                // true; the return stops the direct load below so the request is sent only once.
                ok flag = tk.q9;
                if ((Boolean) w6.r_2.d.c.a(flag)) {
                    n30.b.execute(new r6.v_2(adLoaderR, adRequest, 0));
                    return;
                }
            }
            try {
                // Otherwise the request is sent on the current thread, and a RemoteException is
                // only logged.
                adLoaderR.c.A3(adLoaderR.a.a(adLoaderR.b, adRequest));
            } catch (RemoteException e) {
                u30.e("Failed to load ad.", e);
            }
            
        } catch (Exception e) {
            // Any other exception in this method is printed and swallowed, so neither the second
            // ad nor loadNativeOrMrec runs.
            e.printStackTrace();
        }
    }
    
    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(maxNativeAdView, ad);
        
        if (AdBannerLoader.maxAd != null) {
            // The previous MAX ad is destroyed through maxLoaderPrimary before maxAd is replaced,
            // so maxLoaderPrimary must be set whenever maxAd is non-null.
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
