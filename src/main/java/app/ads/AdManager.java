/*
 * Coordinates interstitial ads across several ad SDKs and an in-app promo dialog, all through
 * static state shared by every screen. initAds reads a two-letter sequence code from AdConfig and
 * starts loading the first network of that code, attaching a listener class chosen per code.
 * showInterstitial is then called with the same code in effect: it shows the first network that is
 * ready and otherwise falls back to showPrimaryAd, which opens the promo dialog or a StartApp ad
 * depending on the theme. The loading flag links the two calls: initAds sets it and starts no new
 * load while it is set, and a show path clears it. Callers are released through the shared
 * adCallback, mostly only when callbackEnabled is true.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import callbacks.AdCallback;
import api.AppItem;
import api.AppListLoader;

/**
 * Has no instance state: every field and method is static, so all screens share one ad cycle, one
 * context and one callback.
 */
public class AdManager {

    /**
     * The caller to release when an ad flow ends. It is replaced on every showInterstitial call,
     * so only the most recent caller is notified.
     */
    public static AdCallback adCallback;
    /**
     * Placement of the current cycle, written by initAds and by each show path. loadUnityAd's
     * completion handler skips reloading when it equals "Fail".
     */
    public static String pendingPlacement = "";
    /**
     * True from the moment initAds starts a load until a show path consumes it. While it is true,
     * initAds starts no new load; while it is false, showInterstitial shows nothing and only
     * releases the caller.
     */
    public static boolean loading=false;
    /**
     * Optional progress dialog created by showLoadingDialog and closed by dismissLoadingDialog; it
     * is static so any screen can dismiss it.
     */
    public static Dialog loadingDialog;
    /**
     * Set true when initAds starts a load and set back to false when Unity reports a loaded ad.
     */
    public static boolean loaded = false;

    /**
     * Context of the most recent initAds or showInterstitial call. The MAX, Unity and
     * adMobInterstitial paths cast it to Activity, so those calls need an Activity here.
     */
    public static Context appContext;
    /**
     * Current Audience Network interstitial. A loaded one is destroyed before initAds replaces it.
     */
    public static InterstitialAd fbInterstitial;
    /**
     * Counted as ready whenever it is non-null. This class only reads it and never assigns it.
     */
    public static z6.a_2 adMobInterstitial;
    /**
     * Recreated by initAds on every sequence that starts with m. In fm it may stay null, so the
     * reads there check for null.
     */
    public static MaxInterstitialAd maxInterstitial;

    /**
     * Recreated on every initAds call, replacing any earlier instance. The ss path and theme "1"
     * of showPrimaryAd use it.
     */
    public static StartAppAd startAppAd;
    /**
     * Reassigned by initAds and loadUnityAd. Its sequence and theme strings select every branch,
     * so initAds must run before any show method, or the first getSequence call throws
     * NullPointerException.
     */
    public static AdConfig adConfig;
    public static r6.f_2 adRequestConfig;
    /**
     * Promo apps for the static dialog, reloaded on each showStaticInterstitial call. The install
     * button reads it by appIndex later.
     */
    public static ArrayList<AppItem> appList = new ArrayList<>();
    /**
     * The promo dialog while it is open. It is nulled on close so that the next
     * showStaticInterstitial passes its is-showing guard.
     */
    public static Dialog staticInterDialog;
    /**
     * Position in bannerIcons, advanced and wrapped back to 0 at the array length.
     */
    public static int themeIndex;
    /**
     * Random figures drawn for the open promo dialog: reviewCount lies in 200 to 1000 and
     * downloadCount in 1000 to 10000.
     */
    public static int reviewCount;
    public static int downloadCount;
    /**
     * Index of the promoted app in appList. The install button reads it at click time, so it must
     * stay valid for the list currently held.
     */
    public static int appIndex;
    /**
     * Defaults to false. Every release of adCallback in this class waits on it, except the two
     * inside showStaticInterstitial, which call the callback passed in directly.
     */
    public static boolean callbackEnabled=false;
    /**
     * Local banner images for the promo dialog, picked by themeIndex.
     */
    public static int[] bannerIcons = {R.drawable.tools_ic_start, R.drawable.tools_ic_start1, R.drawable.tools_ic_start2,
            R.drawable.tools_ic_start3, R.drawable.tools_ic_start4, R.drawable.tools_ic_start2};


    // The sequence code names the primary network and its fallback:
    // f = Facebook, g = AdMob, m = MAX, u = Unity, s = StartApp, o = own promo dialog.
    public static void initAds(Context context, String placement) {

        // Every later call in this class reads this context, including the calls made from SDK
        // callbacks.
        appContext = context;
        // A fresh AdConfig is read before the SDK setup, and each branch below reads it again
        // before loading.
        adConfig = new AdConfig(context);
        // The completion listener is empty, so the loading below does not wait for Google Mobile
        // Ads to finish starting.
        com.google.android.gms.ads.MobileAds.initialize(appContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // Audience Network is initialised once per process; later initAds calls skip this step.
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new AudienceInitListener())
                    .initialize();
        }

        // Registers the device id held in AdsHelper as a test device for Audience Network
        // requests.
        AdSettings.addTestDevice(AdsHelper.testDeviceId);
        // These ids go into the request configuration set just below.
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("4E0803175B0237A23C1C39C6DC274250");

        startAppAd = new StartAppAd(context);

        MobileAds.setRequestConfiguration(new r6.q(-1, -1, null, new ArrayList<>(testDeviceIds), 1));

        // adRequestConfig is rebuilt from an empty builder on every call and then reused by every
        // z6.a_2.b call below.
        r6.f_2.a_2 builder = new r6.f_2.a_2();
        adRequestConfig = new r6.f_2(builder);

        // A cycle that is already in progress is left alone. With loading true, this call only
        // repeats the SDK setup above and loads nothing, even when placement differs.
        if (!loading) {

            try {
                // An earlier loaded Facebook ad is destroyed before the field is replaced. A
                // failure here is logged and the load still goes ahead.
                if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                    fbInterstitial.destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Both flags are raised before any network is asked. A show call that arrives while
            // the load is still in flight therefore takes its fallback path, instead of releasing
            // the caller at once.
            pendingPlacement = placement;
            loading = true;
            loaded = true;


            Log.d("publoader_log", " Adds → Sequence is -> " + adConfig.getSequence());

            // Each code is tested in its own if and compared ignoring case. The codes are
            // distinct, so one sequence value starts at most one load.
            if (adConfig.getSequence().equalsIgnoreCase("fg")) {

                adConfig = new AdConfig(appContext);

                // Only the Facebook ad is requested here. The attached listener class is the only
                // thing that sets fg, fo, fm and fu apart at load time.
                fbInterstitial = new InterstitialAd(appContext, adConfig.getFbInter());
                InterstitialAdListener interstitialAdListener = new FbInterstitialListener();
                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }

            if (adConfig.getSequence().equalsIgnoreCase("fo")) {

                adConfig = new AdConfig(appContext);

                fbInterstitial = new InterstitialAd(appContext, adConfig.getFbInter());
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener2();
                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }

            if (adConfig.getSequence().equalsIgnoreCase("fm")) {

                adConfig = new AdConfig(appContext);
                fbInterstitial = new InterstitialAd(appContext, adConfig.getFbInter());
                InterstitialAdListener listener = new FbInterstitialFallbackListener();
                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(listener)
                                .build());
            }

            if (adConfig.getSequence().equalsIgnoreCase("mf")) {

                adConfig = new AdConfig(appContext);


                // The cast needs appContext to be an Activity. loadAd returns at once, and
                // readiness is checked later through isReady.
                maxInterstitial = new MaxInterstitialAd(adConfig.getMoInterId(), (Activity) appContext);
                maxInterstitial.setListener(new MaxInterstitialListener());
                maxInterstitial.loadAd();
            }

            if (adConfig.getSequence().equalsIgnoreCase("gf")) {

                try {

                    adConfig = new AdConfig(appContext);
                    // Any exception from this call is printed and swallowed. That leaves loading
                    // true and adMobInterstitial unchanged, so showInterstitial falls through to
                    // its fallbacks.
                    z6.a_2.b(appContext, adConfig.getAmInter(), adRequestConfig, new InterstitialAdLoader());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (adConfig.getSequence().equalsIgnoreCase("gm")) {

                adConfig = new AdConfig(appContext);

                try {

                    adConfig = new AdConfig(appContext);
                    z6.a_2.b(appContext, adConfig.getAmInter(), adRequestConfig, new AdMobGmListener());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (adConfig.getSequence().equalsIgnoreCase("mg")) {

                adConfig = new AdConfig(appContext);


                maxInterstitial = new MaxInterstitialAd(adConfig.getMoInterId(), (Activity) appContext);
                maxInterstitial.setListener(new MaxGgListener());
                maxInterstitial.loadAd();
            }

            if (adConfig.getSequence().equalsIgnoreCase("go")) {

                try {

                    adConfig = new AdConfig(appContext);
                    // go has no second network, so at show time a missing ad leads straight to
                    // showPrimaryAd.
                    z6.a_2.b(appContext, adConfig.getAmInter(), adRequestConfig, new AppLovinInterstitialLoader());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            if (adConfig.getSequence().equalsIgnoreCase("mo")) {

                adConfig = new AdConfig(appContext);


                maxInterstitial = new MaxInterstitialAd(adConfig.getMoInterId(), (Activity) appContext);
                maxInterstitial.setListener(new mediation.MaxMoListener());
                maxInterstitial.loadAd();
            }


            // oo loads nothing. showInterstitial goes straight to showPrimaryAd, so the theme
            // alone decides what appears.
            if (adConfig.getSequence().equalsIgnoreCase("oo")) {

            }

            if (adConfig.getSequence().equalsIgnoreCase("fu")) {

                adConfig = new AdConfig(appContext);

                fbInterstitial = new InterstitialAd(appContext, adConfig.getFbInter());
                InterstitialAdListener interstitialAdListener = new InterstitialAdCallback();
                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }

            if (adConfig.getSequence().equalsIgnoreCase("gu")) {

                try {

                    adConfig = new AdConfig(appContext);
                    z6.a_2.b(appContext, adConfig.getAmInter(), adRequestConfig, new AdLoadListener());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (adConfig.getSequence().equalsIgnoreCase("mu")) {

                adConfig = new AdConfig(appContext);


                maxInterstitial = new MaxInterstitialAd(adConfig.getMoInterId(), (Activity) appContext);
                maxInterstitial.setListener(new com.facebook.internal.e_2());
                maxInterstitial.loadAd();

            }

            if (adConfig.getSequence().equalsIgnoreCase("ss")) {


                // ss starts a StartApp load. Its show path checks isReady and does not wait for
                // this listener.
                startAppAd.loadAd(new StartAppLoadListener());

            }

            if (adConfig.getSequence().equalsIgnoreCase("uu")) {

                // uu hands both the load and the first show to loadUnityAd.
                loadUnityAd();

            }
        }
    }

    public static void showPrimaryAd(String placement) {

        Log.d("publoader_log", " Show Add → Our theme → is start app ads -> " + adConfig.getTheme().equalsIgnoreCase("1"));
        // Marks the cycle as consumed even when nothing ends up on screen, so the next initAds can
        // start a fresh load.
        loading=false;

        // Theme "2" shows the promo dialog and returns. The caller is then released only by the
        // dialog's close button, not by the callbackEnabled check at the end.
        if (adConfig.getTheme().equalsIgnoreCase("2"))
        {
            pendingPlacement = placement;
            showStaticInterstitial(AdManager.appContext,adCallback);
            return;
        }
        // Theme "1" asks StartApp to load and shows only if an ad is already ready at this moment;
        // the load just started is not awaited.
        if (adConfig.getTheme().equalsIgnoreCase("1")) {
            pendingPlacement = placement;
            startAppAd.loadAd(new StartAppLoadListener());
            if (startAppAd.isReady()) {
                startAppAd.showAd();
            }
        }

        // Reached for every theme except "2", and right after any StartApp show request, so the
        // caller is released without waiting for that ad to close. Any other theme value shows
        // nothing and only reaches this release.
        if (callbackEnabled) {
            if (adCallback != null) {
                adCallback.onAdFinished();
            }
        }
    }

    public static void showInterstitial(Context context, String placement, AdCallback callback) {
        // Both statics are overwritten first, so SDK listeners that fire later act on this caller
        // and this context.
        appContext = context;
        adCallback = callback;

        // Each sequence block follows one pattern. With loading false, nothing was loaded in this
        // cycle, so the caller is released (when callbackEnabled is set) and nothing is shown.
        // Otherwise the first network is tried, then the second, then showPrimaryAd. After a
        // network ad is shown, this method does not release the caller itself.
        if (adConfig.getSequence().equalsIgnoreCase("fg")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {
                try {
                    adCallback = callback;

                    Log.d("publoader_log", " Show Add → fg → FB is loadded -> " + (fbInterstitial != null && fbInterstitial.isAdLoaded()));
                    Log.d("publoader_log", " Show Add → fg → AM is loadded -> " + (adMobInterstitial != null));

                    // fg example: if Facebook is loaded, Facebook is shown. If it is not loaded
                    // but adMobInterstitial is set, that one is shown. If neither holds,
                    // showPrimaryAd runs. loading is cleared only after show returns, so a show
                    // that throws leaves it true.
                    if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        try {
                            pendingPlacement = placement;
                            fbInterstitial.show();
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (adMobInterstitial != null) {
                        try {
                            pendingPlacement = placement;
                            // The cast requires appContext to be an Activity. If anything throws,
                            // the inner catch keeps loading true and no fallback is tried.
                            adMobInterstitial.e((Activity) appContext);
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        Log.d("publoader_log", " Show Add → fg → Start Out Theme ");

                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("fo")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {
                try {
                    adCallback = callback;

                    Log.d("publoader_log", " Show Add → fo → FB is loadded -> " + (fbInterstitial != null && fbInterstitial.isAdLoaded()));

                    // fo has no second network, so a missing Facebook ad goes straight to
                    // showPrimaryAd.
                    if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        try {
                            pendingPlacement = placement;
                            fbInterstitial.show();
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }   else {

                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("fm")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {
                try {
                    adCallback = callback;

                    Log.d("publoader_log", " Show Add → fm → FB is loadded -> " + (fbInterstitial != null && fbInterstitial.isAdLoaded()));
                    // No MAX instance exists until the Facebook load has failed, so it may be null.
                    Log.d("publoader_log", " Show Add → fm → MAX is loadded -> " + (maxInterstitial != null && maxInterstitial.isReady()));

                    if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        try {
                            pendingPlacement = placement;
                            fbInterstitial.show();
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (maxInterstitial != null && maxInterstitial.isReady()) {
                        try {
                            pendingPlacement = placement;
                            maxInterstitial.showAd(adConfig.getMoInterId());
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("mf")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {

                try {

                    // The mf, mg, mo and mu blocks read maxInterstitial without a null check, so
                    // they depend on initAds having created it under the same code. A
                    // NullPointerException here is caught by the outer try, and nothing is shown
                    // or released.
                    Log.d("publoader_log", " Show Add → mf → MAX is loadded -> " + maxInterstitial.isReady());
                    Log.d("publoader_log", " Show Add → mf → FB is loadded -> " + (fbInterstitial != null && fbInterstitial.isAdLoaded()));
                    adCallback = callback;

                    if (maxInterstitial.isReady()) {
                        try {
                            pendingPlacement = placement;
                            maxInterstitial.showAd(adConfig.getMoInterId());
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        try {
                            pendingPlacement = placement;
                            fbInterstitial.show();
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("gf")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {

                try {
                    adCallback = callback;
                    Log.d("publoader_log", " Show Add → gf → AM is loadded -> " + (adMobInterstitial != null));
                    Log.d("publoader_log", " Show Add → gf → FB is loadded -> " + (fbInterstitial != null && fbInterstitial.isAdLoaded()));

                    // The reverse order of fg: adMobInterstitial is tried before Facebook.
                    if (adMobInterstitial != null) {
                        try {
                            pendingPlacement = placement;
                            adMobInterstitial.e((Activity) appContext);
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        try {
                            pendingPlacement = placement;
                            fbInterstitial.show();
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("gm")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {

                try {
                    adCallback = callback;
                    Log.d("publoader_log", " Show Add → gm → AM is loadded -> " + (adMobInterstitial != null));
                    Log.d("publoader_log", " Show Add → gm → MAX is loadded -> " + (maxInterstitial != null && maxInterstitial.isReady()));


                    // gm falls back to MAX only when an instance exists and reports itself ready.
                    if (adMobInterstitial != null) {
                        try {
                            pendingPlacement = placement;
                            adMobInterstitial.e((Activity) appContext);
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (maxInterstitial != null && maxInterstitial.isReady()) {
                        try {
                            pendingPlacement = placement;
                            maxInterstitial.showAd(adConfig.getMoInterId());
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("mg")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {
                try {
                    adCallback = callback;
                    Log.d("publoader_log", " Show Add → mg → MAX is loadded -> " + maxInterstitial.isReady());
                    Log.d("publoader_log", " Show Add → mg → FB is loadded -> " + (adMobInterstitial != null));

                    if (maxInterstitial.isReady()) {
                        try {
                            pendingPlacement = placement;
                            maxInterstitial.showAd(adConfig.getMoInterId());
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (adMobInterstitial != null) {
                        try {
                            pendingPlacement = placement;
                            adMobInterstitial.e((Activity) appContext);
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("go")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {
                try {
                    adCallback = callback;
                    Log.d("publoader_log", " Show Add → go → AM is loadded -> " + (adMobInterstitial != null));

                    if (adMobInterstitial != null) {
                        try {
                            pendingPlacement = placement;
                            adMobInterstitial.e((Activity) appContext);
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("mo")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {

                try {
                    adCallback = callback;
                    Log.d("publoader_log", " Show Add → mo → MAX is loadded -> " + maxInterstitial.isReady());


                    if (maxInterstitial.isReady()) {
                        try {
                            pendingPlacement = placement;
                            maxInterstitial.showAd(adConfig.getMoInterId());
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // oo ignores every network and, while loading is true, hands the placement to
        // showPrimaryAd.
        if (adConfig.getSequence().equalsIgnoreCase("oo")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {

                try {

                    Log.d("publoader_log", " Show Add → oo → Show Our Theme ");

                    showPrimaryAd(placement);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("ss")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {

                // StartApp's show reports nothing back, so the caller is released right after it.
                try {
                    adCallback = callback;
                    pendingPlacement = placement;
                    // loading is cleared before the show, so the cycle is consumed even when no
                    // StartApp ad is ready.
                    loading = false;

                    Log.d("publoader_log", " Show Add → ss → Show Start app ");

                    // Nothing is shown when StartApp is not ready, and no fallback is tried; the
                    // caller is still released below.
                    if (startAppAd.isReady()) {
                        startAppAd.showAd();
                    }
                    if (callbackEnabled && adCallback != null) {
                        adCallback.onAdFinished();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("uu")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {

                try {
                    adCallback = callback;

                    Log.d("publoader_log", " Show Add → uu → Show Unity Ad, is loaded -> " + UnityAds.isInitialized());

                    // Readiness here is judged by SDK initialisation, not by a loaded ad. The show
                    // uses the fixed placement id "Interstitial_Android".
                    if (UnityAds.isInitialized()) {
                        pendingPlacement = placement;
                        UnityAds.show((Activity) appContext, "Interstitial_Android");
                        loading = false;
                        // This show has no listener, so the caller is released right after it.
                        if (callbackEnabled && adCallback != null) {
                            adCallback.onAdFinished();
                        }
                    } else {
                        showPrimaryAd(placement);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("fu")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {

                try {

                    Log.d("publoader_log", " Show Add → fu → FB is loadded -> " + (fbInterstitial != null && fbInterstitial.isAdLoaded()));
                    Log.d("publoader_log", " Show Add → fu → Unity is loadded -> " + UnityAds.isInitialized());

                    adCallback = callback;

                    // Facebook first; Unity is used only when Facebook has no loaded ad and the
                    // Unity SDK is initialised.
                    if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        try {
                            pendingPlacement = placement;
                            fbInterstitial.show();
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (UnityAds.isInitialized()) {
                        pendingPlacement = placement;
                        UnityAds.show((Activity) appContext, "Interstitial_Android");
                        loading = false;
                        // This show has no listener, so the caller is released right after it.
                        if (callbackEnabled && adCallback != null) {
                            adCallback.onAdFinished();
                        }
                    } else {
                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("gu")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {
                try {
                    adCallback = callback;

                    Log.d("publoader_log", " Show Add → gu → FB is loadded -> " + (adMobInterstitial != null));
                    Log.d("publoader_log", " Show Add → gu → Unity is loadded -> " + UnityAds.isInitialized());

                    // adMobInterstitial first, then Unity, then showPrimaryAd.
                    if (adMobInterstitial != null) {
                        try {
                            pendingPlacement = placement;
                            adMobInterstitial.e((Activity) appContext);
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (UnityAds.isInitialized()) {
                        pendingPlacement = placement;
                        UnityAds.show((Activity) appContext, "Interstitial_Android");
                        loading = false;
                        // This show has no listener, so the caller is released right after it.
                        if (callbackEnabled && adCallback != null) {
                            adCallback.onAdFinished();
                        }
                    } else {
                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adConfig.getSequence().equalsIgnoreCase("mu")) {
            if (!loading) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            } else {

                try {
                    adCallback = callback;

                    Log.d("publoader_log", " Show Add → mu → MAX is loadded -> " + maxInterstitial.isReady());
                    Log.d("publoader_log", " Show Add → mu → Unity is loadded -> " + UnityAds.isInitialized());


                    // MAX first, then Unity, then showPrimaryAd.
                    if (maxInterstitial.isReady()) {
                        try {
                            pendingPlacement = placement;
                            maxInterstitial.showAd(adConfig.getMoInterId());
                            loading = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (UnityAds.isInitialized()) {
                        pendingPlacement = placement;
                        UnityAds.show((Activity) appContext, "Interstitial_Android");
                        loading = false;
                        // This show has no listener, so the caller is released right after it.
                        if (callbackEnabled && adCallback != null) {
                            adCallback.onAdFinished();
                        }
                    } else {
                        showPrimaryAd(placement);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    public static void dismissLoadingDialog() {

        try {

            // Checking isShowing skips a dialog that is already closed. Any exception from dismiss
            // is printed and ignored.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLoadingDialog(Context context) {

        // The AdConfig instance is discarded; only its construction runs before the static
        // AdConfig.prefs is read.
        new AdConfig(context);
        // A missing key counts as true, so the dialog shows unless the preference was stored as
        // false.
        Boolean isLoadDialogShow = AdConfig.prefs.getBoolean("isLoadDialogShow",true);

        if (isLoadDialogShow) {

            // Each call creates a new dialog and replaces the field; an earlier one that is still
            // showing is not dismissed here.
            loadingDialog = new Dialog(context, R.style.DialogTheme);
            loadingDialog.setContentView(R.layout.tools_loading_dialog);

            TextView tvShowAd = loadingDialog.findViewById(R.id.tvShowAd);
            if (tvShowAd != null) {

                // AdsHelper.adStatus is used as a colour string when it is set, otherwise
                // "#00AE00". Color.parseColor throws IllegalArgumentException for a string it
                // cannot parse.
                String textColor = AdsHelper.adStatus != null ? AdsHelper.adStatus : "#00AE00";

                tvShowAd.setTextColor(Color.parseColor(textColor));
            }

            // Back press and touches outside both close it, so callers cannot count on it staying
            // up.
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }

    }

    public static void showStaticInterstitial(Context context, AdCallback interface_) {

        Log.d("CHECK_PUB_LOG"," QurekaDialog start interface is not null, 1814 ? → " + (interface_ != null));

        // Only one promo dialog at a time. A second call while it shows returns without touching
        // interface_, so that caller is not released.
        if (staticInterDialog != null && staticInterDialog.isShowing()) {
            return;
        }

        // The app list is reloaded from AppListLoader on every call.
        AppListLoader appListLoader = new AppListLoader(context);
        appList = appListLoader.loadApps();

        int start = 200;
        int end = 1000;

        // With no promo apps there is nothing to show, so the caller is released at once through
        // onAdFinished. Without this return, appList.get(appIndex) further down would throw.
        if (appList.size() == 0) {
            Log.d("CHECK_PUB_LOG"," check interface is not null, 1814 ? → " + (interface_ != null));
            if (interface_ != null) {
                interface_.onAdFinished();
            }
            return;
        }

        // Math.random lies in [0,1), so the cast yields 200 to 1000. For example, 0.5 gives
        // 0.5*801+200 = 600.5, stored as 600. Downloads use the same formula over 1000 to 10000.
        reviewCount = (int) (Math.random() * (end - start + 1) + start);
        int download_start = 1000;
        int download_end = 10000;
        downloadCount = (int) (Math.random() * (download_end - download_start + 1) + download_start);

        int start_ = 0;
        int end_ = appList.size() - 1;
        start_ += (start_ < 0 ? Math.abs(start_) : 0);
        end_ += (end_ < 0 ? Math.abs(end_) : start_);

        Random random = new Random();
        // For a list of 5 apps, start_ stays 0 and end_ stays 4, so nextInt(5) picks 0 to 4.
        appIndex = random.nextInt((end_ - start_) + 1 + start_);

        // Keep the random index inside the list bounds
        if (appIndex < 0) {
            appIndex = 0;
        } else if (appIndex >= appList.size()) {
            appIndex = (appList.size() - 1);
        }

        // The dialog is not cancelable, so back press cannot close it. Only the close button,
        // shown after the countdown, dismisses it.
        staticInterDialog = new Dialog(context, R.style.DialogTheme);
        // The transparent window background leaves only the layout's own shape visible.
        // windowAnimations applies the CustomeAnim style as the dialog opens and closes.
        staticInterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        staticInterDialog.getWindow().getAttributes().windowAnimations = R.style.CustomeAnim;
        staticInterDialog.setContentView(R.layout.tools_static_inter);
        staticInterDialog.setCancelable(false);

        TextView txtDownloads = staticInterDialog.findViewById(R.id.txtDownloads);
        TextView txtCountDown = staticInterDialog.findViewById(R.id.txtCountDown);

        TextView txtReview = staticInterDialog.findViewById(R.id.txtReview);
        TextView txtAppName = staticInterDialog.findViewById(R.id.txtAppName);
        TextView txtAppShortDesc = staticInterDialog.findViewById(R.id.txtAppShortDesc);

        ImageView closeImg = staticInterDialog.findViewById(R.id.ImgClose);
        ImageView bannerImg = staticInterDialog.findViewById(R.id.ImgAppBanner);
        ImageView iconImg = staticInterDialog.findViewById(R.id.ImgAppLogo);
        View tvAdTag = staticInterDialog.findViewById(R.id.tvAdTag);

        // A non-zero AdsHelper.adPosition is used as a drawable resource id for the ad tag; zero
        // selects tools_tag_bg.
        int tagBackground = AdsHelper.adPosition != 0 ? AdsHelper.adPosition : R.drawable.tools_tag_bg;
        tvAdTag.setBackgroundResource(tagBackground);

        // The countdown starts visible and the close button hidden; the timer swaps them when it
        // ends.
        txtCountDown.setVisibility(View.VISIBLE);
        closeImg.setVisibility(View.GONE);

        if (AdManager.appList.isEmpty()) {
            themeIndex++;
            if (themeIndex >= bannerIcons.length) {
                themeIndex = 0;
            }
            Glide.with(context).load(bannerIcons[themeIndex]).into(bannerImg);
            Glide.with(context).load(R.drawable.tools_ic_play).into(iconImg);
            txtAppName.setText("Play History Quiz & win coins now");
            txtAppShortDesc.setText("Time to Win Now!");

        } else {
            // The chosen entry supplies banner, icon, title and description. Glide loads both
            // images asynchronously into their views.
            Glide.with(context).load(appList.get(appIndex).bannerUrl).into(bannerImg);
            Glide.with(context).load(appList.get(appIndex).iconUrl).into(iconImg);
            txtAppName.setText(appList.get(appIndex).title);
            txtAppShortDesc.setText(appList.get(appIndex).description);
        }

        txtReview.setText(reviewCount + " +Reviews");
        txtDownloads.setText(String.valueOf(downloadCount));

        // Runs 5 seconds with 1-second ticks. Each tick shows whole seconds left by integer
        // division, so 3999 ms shows 3. A tick under one second already brings in the close
        // button, and onFinish does the same swap at the end.
        final CountDownTimer timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                if (time <= 0) {
                    txtCountDown.setVisibility(View.GONE);
                    closeImg.setVisibility(View.VISIBLE);
                }
                txtCountDown.setText("" + time + "");
            }

            @Override
            public void onFinish() {
                txtCountDown.setVisibility(View.GONE);
                closeImg.setVisibility(View.VISIBLE);
            }
        };

        // View.post holds the start until the view is attached, so the countdown begins once the
        // dialog window is up.
        iconImg.post(() -> timer.start());

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("CHECK_PUB_LOG"," check interface is not null, 1892 ? → " + (interface_ != null));
                // The caller is released before the dialog closes, and here without the
                // callbackEnabled check.
                if (interface_ != null) {
                    interface_.onAdFinished();
                }
                if (timer != null) {
                    timer.cancel();
                    // cancel does not invoke onFinish, so it is called by hand. That resets the
                    // two views the same way a natural finish would.
                    timer.onFinish();
                }

                if (staticInterDialog != null && staticInterDialog.isShowing()) {
                    v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.prees_effect));

                    staticInterDialog.dismiss();
                    // Clearing the field lets the next showStaticInterstitial pass its is-showing
                    // guard and build a fresh dialog.
                    staticInterDialog = null;
                }
            }
        });

        // As with the tag, a non-zero AdsHelper.sessionCount is used as a drawable resource id for
        // the install button; zero selects tools_global_button.
        int appBtnBackground = AdsHelper.sessionCount != 0 ? AdsHelper.sessionCount : R.drawable.tools_global_button;
        staticInterDialog.findViewById(R.id.ImgInstall).setBackgroundResource(appBtnBackground);
        staticInterDialog.findViewById(R.id.ImgInstall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the timer early brings up the close button for when the user returns
                // from the link. The dialog itself stays open, and the caller is not released
                // here.
                if (timer != null) {
                    timer.cancel();
                    timer.onFinish();
                }
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.prees_effect));

                CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();

                // OR-ing with 0xFF000000 sets the alpha byte to fully opaque, since the toolbar
                // colour is given as ARGB.
                Integer color = ContextCompat.getColor(context, R.color.colorPrimary) | 0xFF000000;
                intentBuilder.setToolbarColor(color);
                intentBuilder.setShareState(0);

                CustomTabsIntent customTabsIntent = intentBuilder.build();
                // FLAG_ACTIVITY_NEW_TASK allows launching from a context that is not an Activity.
                // setPackage restricts the tab to that one package, so launchUrl throws
                // ActivityNotFoundException when nothing in it can handle the intent.
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                customTabsIntent.intent.setPackage("com.android.chrome");
                // The link is read from appList at appIndex when the button is clicked.
                customTabsIntent.launchUrl(context, Uri.parse(appList.get(appIndex).link));


            }
        });
        staticInterDialog.show();
    }

    public static void loadUnityAd() {

        adConfig = new AdConfig(appContext);

        // On success the load listener only sets loaded to false; on failure it releases the
        // caller when callbackEnabled is set.
        UnityAds.load("Interstitial_Android", new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

                loaded = false;

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

                Log.d("publoader_log", " Load Add → UNITY → Unity Faile to load, Error is -> " + error + " message is -> " + message);

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            }
        });

        // The show request follows the load request immediately and is not tied to
        // onUnityAdsAdLoaded. A failed show releases the caller when callbackEnabled is set.
        UnityAds.show((Activity) appContext, "Interstitial_Android", new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                // Reload for the next placement unless the previous one failed
                if (!pendingPlacement.equals("Fail")) {
                    // initAds starts a new load only if loading is false by now. On the uu path it
                    // is still true here unless a show path has cleared it meanwhile, since
                    // nothing in this listener clears it.
                    initAds(appContext, pendingPlacement);
                }

                // The caller is released after the reload request, again only when callbackEnabled
                // is set.
                if (callbackEnabled) {
                    if (adCallback != null) {
                        adCallback.onAdFinished();
                    }
                }

            }
        });

    }

    /**
     * Receives Audience Network's initialisation result from initAds and only logs its message
     * under the FBAudienceNetwork tag.
     */
    public static class AudienceInitListener implements AudienceNetworkAds.InitListener {
        @Override
        public void onInitialized(AudienceNetworkAds.InitResult initResult) {
            Log.d("FBAudienceNetwork", initResult.getMessage());

        }
    }
}
