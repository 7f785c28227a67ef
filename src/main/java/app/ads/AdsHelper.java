/*
 * Decides when to show interstitial and native ads, based on values stored through SecurePrefs and
 * AdConfig. Each public entry point first checks the ad status preference. It then compares a
 * static counter with a configured threshold: below the threshold the counter only increments, and
 * at the threshold it resets to 0 and an ad is requested. Interstitial paths initialize AdManager,
 * then either show right away when AdManager.loaded is set or show a loading dialog and hand off
 * to a delayed task. The native path picks a primary network loader from the AdConfig sequence
 * string, and that loader's listener handles what comes next.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

import callbacks.AdCallback;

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
 * Every member is static, so the counters below are process-wide and shared by all callers and
 * activities.
 */
public class AdsHelper {

    public static boolean adsEnabled;
    public static int clickCount = 0;
    public static int displayCount = 0;
    public static int loadCount = 0;
    /**
     * Gate counter for showAdOnBackPress, compared with the back_count preference and reset to 0
     * on a match.
     */
    public static int backCounter = 0;
    public static int failCount = 0;
    public static int requestCount = 0;

    public static int retryCount = 0;
    public static int sessionCount = 0;
    public static int adPosition = 0;
    public static int lastAdIndex = 0;
    public static int nativeIndex = 0;
    /**
     * Gate counter for loadNativeAd, compared with the extra_2 preference; while it is below the
     * threshold, that method shows nothing.
     */
    public static int nativeCounter = 0;
    /**
     * Gate counter for showAdOnCreate, compared with the extra_id preference.
     */
    public static int createCounter = 0;
    public static String adStatus;

    public static int pendingCount = 0;
    public static int iconBackgroundRes = 0;
    public static int adClickCount = 0;
    public static int adImpressionCount = 0;
    public static String testDeviceId = "4E0803175B0237A23C1C39C6DC274250";

    public static Handler mainHandler;
    public static String publisherCode = "95";
    public static String appKey = "YOUR_APP_KEY";

    /**
     * An ad fires on every (n+1)th call, where n is extra_id. With extra_id "2": the first call
     * moves the counter 0→1, the second 1→2, and the third finds 2 == 2, resets it and takes the
     * AdManager path. Calls that only increment can still show a StartApp ad or the static
     * interstitial, depending on the QStatus preference.
     */
    public static void showAdOnCreate(final Context context) {

        SecurePrefs securePrefs = new SecurePrefs(context);
        // A status of "0" returns before the counter is touched, so disabled calls do not count
        // toward the threshold.
        if(securePrefs.getAddStatus().equals("0")){
            return;
        }
        // an ad is shown only once the counter reaches the configured value
        if (createCounter == Integer.parseInt(securePrefs.prefs.getString("extra_id", ""))) {
            // The counter is reset before any ad work, so an exception further down still starts
            // the next cycle from zero.
            createCounter = 0;
            AdManager.initAds(context, "Fail");
            final AdManager adManager = new AdManager();

            String showLoadedMessage = " method : ShowAdsOnCreate flag is -> " + !AdManager.loaded;

            Log.d("publoader_log", showLoadedMessage);
            // This flag is set before either branch, so both the delayed task and the direct
            // interstitial call run with it enabled.
            AdManager.callbackEnabled = true;

            // When nothing is loaded, a loading dialog appears and DelayedAdShowTask runs 1.5 s
            // later with this AdManager. new Handler() binds to the calling thread's Looper, so
            // the caller must be on a Looper thread such as the main thread.
            if (!AdManager.loaded) {

                AdManager.showLoadingDialog(context);
                new Handler().postDelayed(new DelayedAdShowTask(adManager, context), 1500);

            } else {

                // This branch reads QStatus from AdManager.adConfig rather than from SecurePrefs.
                // Only "2" shows anything, and no callback is passed.
                if (((AdManager.adConfig.getQStatus()).equalsIgnoreCase("2"))) {
                    AdManager.showStaticInterstitial(context, null);
                }

            }

        } else {
            createCounter++;

            // The two checks are separate ifs, but the literals differ, so one QStatus value
            // triggers at most one of the two ads.
            if ((securePrefs.getQStatus()).equalsIgnoreCase("1")) {
                StartAppAd.showAd(context);
            }

            if ((securePrefs.getQStatus()).equals("2")) {
                AdManager.showStaticInterstitial(context, null);
            }
        }

    }


    /**
     * Both branches make the same initAds call, so the InterstitialAdsType value read here does
     * not change what happens.
     */
    public static void showInterstitialAd(final Context context) {

        SecurePrefs securePrefs = new SecurePrefs(context);
        String InterstitialAdsType = securePrefs.prefs.getString("InterstitialAdsType", "Your choice");
        if (InterstitialAdsType.equalsIgnoreCase("Your choice")) {
            AdManager.initAds(context, "Fail");
        } else {
            AdManager.initAds(context, "Fail");
        }
    }


    /**
     * nativeContainer receives the network ad chosen by the sequence code, and nativeContainerTwo
     * receives a banner through AdBannerLoader.loadBanner. The banner is added when nativeone is
     * "1", or whenever nativeContainer is null. isSmallNative is passed to every loader and
     * listener. Calls below the extra_2 threshold only increment nativeCounter.
     */
    public static void loadNativeAd(final Context context, final FrameLayout nativeContainer, final FrameLayout nativeContainerTwo, final boolean isSmallNative) {
        SecurePrefs securePrefs = new SecurePrefs(context);
        // A status of "0" returns without incrementing nativeCounter.
        if(securePrefs.getAddStatus().equals("0")){
            return;
        }
        // a native ad is loaded only once the counter reaches the configured value
        if (nativeCounter == Integer.parseInt(securePrefs.prefs.getString("extra_2", ""))) {
            nativeCounter = 0;


            // A null primary container skips every network branch, and only the banner in the
            // second container is attempted.
            if (nativeContainer != null) {


                List<String> testDeviceIds = new ArrayList<>();
                testDeviceIds.add("4E0803175B0237A23C1C39C6DC274250");

                List<String> testDeviceIdstwo = new ArrayList<>();
                testDeviceIdstwo.clear();
                testDeviceIdstwo.addAll(testDeviceIds);

                // The global Mobile Ads request configuration is set here, before any Google
                // loader below is created.
                MobileAds.setRequestConfiguration(new r6.q(-1, -1, null, testDeviceIdstwo, 1));


                AdConfig sp = new AdConfig(context);

                // the ad sequence picks the primary network and its fallback
                Log.d("publoader_log", " Native Add → Ad sequance is -> " + sp.getServerTwo());
                // The sequence codes are distinct literals, so one returned value can match at
                // most one of the branches below. Each network branch first calls
                // AdBannerLoader.loadNativeOrMrec on the same container and then starts its own
                // primary request.
                if(sp.getServerTwo().equalsIgnoreCase("fg")) {
                    AdBannerLoader.loadNativeOrMrec(nativeContainer, context, isSmallNative);

                    try{

                        // The NativeAd is stored in the static AdBannerLoader.nativeAd, so each
                        // call replaces any earlier instance. FacebookNativeAdListener receives
                        // the AdConfig and size flag for its callbacks.
                        NativeAd nativeAd = new NativeAd(context, sp.getFbNative());
                        AdBannerLoader.nativeAd = nativeAd;

                        FacebookNativeAdListener listener = new FacebookNativeAdListener(context, nativeContainer, sp, isSmallNative);
                        AdBannerLoader.nativeAd.loadAd(AdBannerLoader.nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                    } catch (Exception e){e.printStackTrace();}
                }

                if(sp.getServerTwo().equalsIgnoreCase("gf")) {
                    AdBannerLoader.loadNativeOrMrec(nativeContainer, context, isSmallNative);

                    try {


                        // The layout is inflated with attachToRoot false. It is attached to the
                        // container only later, by NativeAdLoadedListener, once an ad arrives.
                        View nativeAdLayout = LayoutInflater.from(context).inflate(R.layout.tools_native_adapter_mob, nativeContainer, false);

                        ToolsCustomeTemplate template = nativeAdLayout.findViewById(R.id.my_template_large);
                        ToolsCustomeTemplate StemplateSmall = nativeAdLayout.findViewById(R.id.my_template_small);
                        ToolsCustomeTemplate StemplateMedium = nativeAdLayout.findViewById(R.id.my_custome_template_medium);
                        // All three templates start hidden, so the listener makes exactly one
                        // visible. It receives the medium template as primary and the large one as
                        // secondary, with isSmallNative as the selector. So true shows the medium
                        // template, false shows the large one, and the small template stays
                        // hidden.
                        StemplateSmall.setVisibility(View.GONE);
                        template.setVisibility(View.GONE);
                        StemplateMedium.setVisibility(View.GONE);

                        r6.u_2.a_2 videoOptions = new r6.u_2.a_2();
                        videoOptions.a = false;
                        r6.u_2 adOptions = new r6.u_2(videoOptions);


                        String adUnitId = sp.getAmNative();
                        o7.m_2.g(context, "context cannot be null");
                        w6.n_2 adLoaderClient = w6.p_2.f.b;
                        nu adapterFactory = new nu();
                        Objects.requireNonNull(adLoaderClient);
                        w6.g0_2 loaderBuilder = (w6.g0_2) new w6.j_2(adLoaderClient, context, adUnitId, adapterFactory).d(context, false);
                        // Each builder step sits in its own try, so a RemoteException in one step
                        // only logs and the later steps still run.
                        try {
                            loaderBuilder.S3(new ix(new NativeAdLoadedListener(nativeContainer, nativeAdLayout, isSmallNative, StemplateMedium, template)));
                        } catch (RemoteException e) {
                            u30.h("Failed to add google native ad listener", e);
                        }
                        try {
                            // FallbackBannerListener is registered here, alongside the loaded-ad
                            // listener above. It receives the AdConfig, container and size flag.
                            loaderBuilder.I3(new t3_2(new FallbackBannerListener(context, sp, nativeContainer, isSmallNative)));
                        } catch (RemoteException e) {
                            u30.h("Failed to set AdListener.", e);
                        }
                        try {
                            loaderBuilder.i4(new hn(4, false, -1, false, 1, new r3_2(adOptions), false, 0, 0, false));
                        } catch (RemoteException e) {
                            u30.h("Failed to specify native ad options", e);
                        }


                        r6.e_2 adLoader;
                        // If building throws RemoteException, the loader is built from a new b3_2
                        // instead, so adLoader is non-null when the request is sent below.
                        try {
                            adLoader = new r6.e_2(context, loaderBuilder.a(), a4_2.a);
                        } catch (RemoteException e) {
                            u30.e("Failed to build AdLoader.", e);
                            adLoader = new r6.e_2(context, new b3_2(new c3_2()), a4_2.a);
                        }

                        i2_2 _adRequest = new i2_2();
                        _adRequest.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        j2_2 adRequest = new j2_2(_adRequest);

                        tk.a(adLoader.b);
                        // When both flags are true, the request is posted to the n30.b executor.
                        // Otherwise it runs on the calling thread, and a RemoteException is only
                        // logged.
                        if (((Boolean) em.c.e()).booleanValue() && ((Boolean) w6.r_2.d.c.a(tk.q9)).booleanValue()) {
                            n30.b.execute(new r6.v_2(adLoader, adRequest, 0));
                        } else {
                            try {
                                adLoader.c.A3(adLoader.a.a(adLoader.b, adRequest));
                            } catch (RemoteException e) {
                                u30.e("Failed to load ad.", e);
                            }
                        }

                    }catch (Exception e){ try {
                        e.printStackTrace();
                    }catch(Exception ex){ex.printStackTrace();}}
                }

                if(sp.getServerTwo().equalsIgnoreCase("mg")) {
                    AdBannerLoader.loadNativeOrMrec(nativeContainer, context, isSmallNative);

                    try{

                        // The cast requires context to be an Activity; any other Context throws
                        // ClassCastException, which the catch below prints. The loader is kept in
                        // the static AdBannerLoader.maxLoaderPrimary, so each call replaces the
                        // previous one.
                        AdBannerLoader.maxLoaderPrimary = new MaxNativeAdLoader(sp.getMoNativeId(), (Activity) context);

                        MaxNativeFallbackListener listener = new MaxNativeFallbackListener (nativeContainer, context, sp,isSmallNative);
                        AdBannerLoader.maxLoaderPrimary.setNativeAdListener(listener);
                        AdBannerLoader.maxLoaderPrimary.loadAd();

                    } catch (Exception e){e.printStackTrace();}
                }

                // This uses the same MAX loader setup as the previous branch, but
                // FbNativeFallbackListener handles the result.
                if(sp.getServerTwo().equalsIgnoreCase("mf")) {
                    AdBannerLoader.loadNativeOrMrec(nativeContainer, context, isSmallNative);

                    try{

                        AdBannerLoader.maxLoaderPrimary = new MaxNativeAdLoader(sp.getMoNativeId(), (Activity) context);

                        FbNativeFallbackListener listener = new FbNativeFallbackListener (nativeContainer, context, sp,isSmallNative);
                        AdBannerLoader.maxLoaderPrimary.setNativeAdListener(listener);
                        AdBannerLoader.maxLoaderPrimary.loadAd();

                    } catch (Exception e){e.printStackTrace();}
                }

                // This builds the same Google loader as the "gf" branch, but with
                // NativeAdDisplayListener for loaded ads and MaxNativeLoadListener as the second
                // listener.
                if(sp.getServerTwo().equalsIgnoreCase("gm")) {
                    AdBannerLoader.loadNativeOrMrec(nativeContainer, context, isSmallNative);

                    try {


                        View nativeAdLayout = LayoutInflater.from(context).inflate(R.layout.tools_native_adapter_mob, nativeContainer, false);

                        ToolsCustomeTemplate template = nativeAdLayout.findViewById(R.id.my_template_large);
                        ToolsCustomeTemplate StemplateSmall = nativeAdLayout.findViewById(R.id.my_template_small);
                        ToolsCustomeTemplate StemplateMedium = nativeAdLayout.findViewById(R.id.my_custome_template_medium);
                        StemplateSmall.setVisibility(View.GONE);
                        template.setVisibility(View.GONE);
                        StemplateMedium.setVisibility(View.GONE);

                        r6.u_2.a_2 videoOptions = new r6.u_2.a_2();
                        videoOptions.a = false;
                        r6.u_2 adOptions = new r6.u_2(videoOptions);


                        String adUnitId = sp.getAmNative();
                        o7.m_2.g(context, "context cannot be null");
                        w6.n_2 adLoaderClient = w6.p_2.f.b;
                        nu adapterFactory = new nu();
                        Objects.requireNonNull(adLoaderClient);
                        w6.g0_2 loaderBuilder = (w6.g0_2) new w6.j_2(adLoaderClient, context, adUnitId, adapterFactory).d(context, false);
                        try {
                            loaderBuilder.S3(new ix(new NativeAdDisplayListener(nativeContainer, nativeAdLayout, isSmallNative, StemplateMedium, template)));
                        } catch (RemoteException e) {
                            u30.h("Failed to add google native ad listener", e);
                        }
                        try {
                            loaderBuilder.I3(new t3_2(new MaxNativeLoadListener(sp, context, nativeContainer, isSmallNative)));
                        } catch (RemoteException e) {
                            u30.h("Failed to set AdListener.", e);
                        }
                        try {
                            loaderBuilder.i4(new hn(4, false, -1, false, 1, new r3_2(adOptions), false, 0, 0, false));
                        } catch (RemoteException e) {
                            u30.h("Failed to specify native ad options", e);
                        }


                        r6.e_2 adLoader;
                        try {
                            adLoader = new r6.e_2(context, loaderBuilder.a(), a4_2.a);
                        } catch (RemoteException e) {
                            u30.e("Failed to build AdLoader.", e);
                            adLoader = new r6.e_2(context, new b3_2(new c3_2()), a4_2.a);
                        }

                        i2_2 _adRequest = new i2_2();
                        _adRequest.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        j2_2 adRequest = new j2_2(_adRequest);

                        tk.a(adLoader.b);
                        if (((Boolean) em.c.e()).booleanValue() && ((Boolean) w6.r_2.d.c.a(tk.q9)).booleanValue()) {
                            n30.b.execute(new r6.v_2(adLoader, adRequest, 0));
                        } else {
                            try {
                                adLoader.c.A3(adLoader.a.a(adLoader.b, adRequest));
                            } catch (RemoteException e) {
                                u30.e("Failed to load ad.", e);
                            }
                        }

                    }catch (Exception e){ e.printStackTrace();}
                }

                // This is the Facebook request again, this time handled by
                // FacebookNativeFallbackListener, which gets the AdConfig first in its argument
                // list.
                if(sp.getServerTwo().equalsIgnoreCase("fm")) {
                    AdBannerLoader.loadNativeOrMrec(nativeContainer, context, isSmallNative);

                    try{

                        NativeAd nativeAd = new NativeAd(context, sp.getFbNative());
                        AdBannerLoader.nativeAd = nativeAd;

                        FacebookNativeFallbackListener listener = new FacebookNativeFallbackListener (sp, context, nativeContainer, isSmallNative);
                        AdBannerLoader.nativeAd.loadAd(AdBannerLoader.nativeAd.buildLoadAdConfig().withAdListener(listener).build());

                    } catch (Exception e){e.printStackTrace();}
                }

                // FacebookNativeStartAppListener is built without the AdConfig, so its handling
                // cannot depend on the sequence values.
                if(sp.getServerTwo().equalsIgnoreCase("fs")) {
                    AdBannerLoader.loadNativeOrMrec(nativeContainer, context, isSmallNative);
                    try{

                        NativeAd nativeAd = new NativeAd(context, sp.getFbNative());
                        AdBannerLoader.nativeAd = nativeAd;

                        FacebookNativeStartAppListener listener = new FacebookNativeStartAppListener (context, nativeContainer, isSmallNative);
                        AdBannerLoader.nativeAd.loadAd(AdBannerLoader.nativeAd.buildLoadAdConfig().withAdListener(listener).build());

                    } catch (Exception e){e.printStackTrace();}
                }

                // This is a Google request with UnifiedNativeAdLoadedListener, plus
                // AmmNativeFallbackListener, which receives only the context and the container.
                if(sp.getServerTwo().equalsIgnoreCase("gs")) {
                    AdBannerLoader.loadNativeOrMrec(nativeContainer, context, isSmallNative);

                    try {


                        View nativeAdLayout = LayoutInflater.from(context).inflate(R.layout.tools_native_adapter_mob, nativeContainer, false);

                        ToolsCustomeTemplate template = nativeAdLayout.findViewById(R.id.my_template_large);
                        ToolsCustomeTemplate StemplateSmall = nativeAdLayout.findViewById(R.id.my_template_small);
                        ToolsCustomeTemplate StemplateMedium = nativeAdLayout.findViewById(R.id.my_custome_template_medium);
                        StemplateSmall.setVisibility(View.GONE);
                        template.setVisibility(View.GONE);
                        StemplateMedium.setVisibility(View.GONE);

                        r6.u_2.a_2 videoOptions = new r6.u_2.a_2();
                        videoOptions.a = false;
                        r6.u_2 adOptions = new r6.u_2(videoOptions);


                        String adUnitId = sp.getAmNative();
                        o7.m_2.g(context, "context cannot be null");
                        w6.n_2 adLoaderClient = w6.p_2.f.b;
                        nu adapterFactory = new nu();
                        Objects.requireNonNull(adLoaderClient);
                        w6.g0_2 loaderBuilder = (w6.g0_2) new w6.j_2(adLoaderClient, context, adUnitId, adapterFactory).d(context, false);
                        try {
                            loaderBuilder.S3(new ix(new UnifiedNativeAdLoadedListener(nativeContainer, nativeAdLayout, isSmallNative, StemplateMedium, template)));
                        } catch (RemoteException e) {
                            u30.h("Failed to add google native ad listener", e);
                        }
                        try {
                            loaderBuilder.I3(new t3_2(new AmmNativeFallbackListener (context, nativeContainer)));
                        } catch (RemoteException e) {
                            u30.h("Failed to set AdListener.", e);
                        }
                        try {
                            loaderBuilder.i4(new hn(4, false, -1, false, 1, new r3_2(adOptions), false, 0, 0, false));
                        } catch (RemoteException e) {
                            u30.h("Failed to specify native ad options", e);
                        }


                        r6.e_2 adLoader;
                        try {
                            adLoader = new r6.e_2(context, loaderBuilder.a(), a4_2.a);
                        } catch (RemoteException e) {
                            u30.e("Failed to build AdLoader.", e);
                            adLoader = new r6.e_2(context, new b3_2(new c3_2()), a4_2.a);
                        }

                        i2_2 _adRequest = new i2_2();
                        _adRequest.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        j2_2 adRequest = new j2_2(_adRequest);

                        tk.a(adLoader.b);
                        if (((Boolean) em.c.e()).booleanValue() && ((Boolean) w6.r_2.d.c.a(tk.q9)).booleanValue()) {
                            n30.b.execute(new r6.v_2(adLoader, adRequest, 0));
                        } else {
                            try {
                                adLoader.c.A3(adLoader.a.a(adLoader.b, adRequest));
                            } catch (RemoteException e) {
                                u30.e("Failed to load ad.", e);
                            }
                        }


                    }catch (Exception e){ try {
                        e.printStackTrace();
                    }catch(Exception ex){ex.printStackTrace();}}
                }

                // MaxNativeFallbackListener2 receives neither the AdConfig nor the size flag. The
                // Activity cast applies here as well.
                if(sp.getServerTwo().equalsIgnoreCase("ms")) {
                    AdBannerLoader.loadNativeOrMrec(nativeContainer, context, isSmallNative);

                    try{

                        AdBannerLoader.maxLoaderPrimary = new MaxNativeAdLoader(sp.getMoNativeId(), (Activity) context);

                        MaxNativeFallbackListener2 listener = new MaxNativeFallbackListener2 (nativeContainer, context);
                        AdBannerLoader.maxLoaderPrimary.setNativeAdListener(listener);
                        AdBannerLoader.maxLoaderPrimary.loadAd();

                    } catch (Exception e){e.printStackTrace();}
                }

                // This branch neither calls loadNativeOrMrec nor clears the container. The Mrec
                // view is added after any existing children.
                if(sp.getServerTwo().equalsIgnoreCase( "startapp")){
                    Mrec mrec = new Mrec(context);
                    nativeContainer.addView(mrec);

                }

                // The container is cleared and filled with a view from
                // NativeAdViewFactory.createBannerView using type "Native"; no network request is
                // started.
                if(sp.getServerTwo().equalsIgnoreCase( "qureka")){

                    try {
                        nativeContainer.removeAllViews();

                        // Create and add the native ad view

                        NativeAdViewFactory nativeAdViewFactory = new NativeAdViewFactory();
                         View bannerAdView = nativeAdViewFactory.createBannerView(context, "Native",isSmallNative);


                        nativeContainer.addView(bannerAdView);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // The container is cleared and filled with
                // NativeAdViewFactory.createLargeNativeView using type "none", again without a
                // network request.
                if(sp.getServerTwo().equalsIgnoreCase( "none")){

                    try {
                        nativeContainer.removeAllViews();

                        // Create and add the native ad view

                        NativeAdViewFactory nativeAdViewFactory = new NativeAdViewFactory();
                        View bannerAdView = nativeAdViewFactory.createLargeNativeView(context, "none",isSmallNative);


                        nativeContainer.addView(bannerAdView);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // The extra banner in the second container is added only on this non-null primary
                // path and only when nativeone is exactly "1".
                if (securePrefs.prefs.getString("nativeone", "").equals("1")) {

                    if (nativeContainerTwo != null) {
                        nativeContainerTwo.setVisibility(View.VISIBLE);
                        AdBannerLoader.loadBanner(context, nativeContainerTwo);
                    }

                }

            } else {
                // With no primary container, the banner is loaded into the second container
                // whenever it is non-null, regardless of nativeone.
                if (nativeContainerTwo != null) {
                    nativeContainerTwo.setVisibility(View.VISIBLE);
                    AdBannerLoader.loadBanner(context, nativeContainerTwo);
                }
            }

        } else {
            // Below the threshold, neither container is changed, not even the banner.
            nativeCounter++;


        }

    }

    /**
     * adCallback.onAdFinished is called directly on every early exit and whenever no interstitial
     * is started here. Otherwise the callback goes to DelayedBackAdTask or showStaticInterstitial.
     * The direct calls dereference adCallback without a check, so it must be non-null on those
     * paths.
     */
    public static void showAdOnBackPress(final Context context, AdCallback adCallback) {

        SecurePrefs securePrefs = new SecurePrefs(context);

        if(securePrefs.getAddStatus().equals("0")){
            adCallback.onAdFinished();
            return;
        }

        // A back_status of "0" finishes at once, before the counter is touched, so disabled
        // presses are not counted.
        if (securePrefs.prefs.getString("back_status", "").equals("0")) {
            adCallback.onAdFinished();
            return;
        }

        // an ad is shown only once the counter reaches the configured value
        if (backCounter == Integer.parseInt(securePrefs.prefs.getString("back_count", ""))) {
            backCounter = 0;
            AdManager.initAds(context, "Fail");
            final AdManager adManager = new AdManager();

            String showLoadedMessage = " method : ShowAds OnBackPress flag is -> " + !AdManager.loaded;

            Log.d("publoader_log", showLoadedMessage);

            AdManager.callbackEnabled = true;

            String message1 = " ShowAdsOnBackPress start interface is not null, 1814 ? → " + (adCallback != null);
            Log.d("CHECK_PUB_LOG", message1);
            if (!AdManager.loaded) {

                AdManager.showLoadingDialog(context);
                // The callback is passed to the delayed task, which becomes responsible for
                // finishing it after the 1.5 s delay.
                new Handler().postDelayed(new DelayedBackAdTask(adManager, context, adCallback), 1500);

            } else {
                if (((AdManager.adConfig.getQStatus()).equalsIgnoreCase("2"))) {
                    // pendingPlacement is set before the interstitial is shown, so
                    // showStaticInterstitial runs with the new value.
                    AdManager.pendingPlacement = "false";
                    String message = " in show ad interface is not null, 2001 ? → " + (adCallback != null);
                    Log.d("CHECK_PUB_LOG", message);
                    AdManager.showStaticInterstitial(context, adCallback);

                } else {

                    // For any QStatus other than "2", no ad is shown here, so the callback is
                    // finished right away and the caller is not left waiting.
                    adCallback.onAdFinished();


                }

            }

        } else {
            backCounter++;


            // QStatus "1" shows a StartApp ad. Because "1" is not "2", the else branch below then
            // calls onAdFinished immediately, without waiting for that ad to close.
            if ((securePrefs.getQStatus()).equalsIgnoreCase("1")) {
                StartAppAd.showAd(context);

            }

            if ((securePrefs.getQStatus()).equals("2")) {
                AdManager.showStaticInterstitial(context, adCallback);
            } else {
                adCallback.onAdFinished();

            }


        }
    }


}
