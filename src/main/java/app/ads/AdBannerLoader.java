/*
 * Fills a banner slot with one native ad. The ad networks and their order come from the ad
 * sequence string in AdConfig. loadBanner first puts the default banner in the container through
 * showDefaultBanner, then starts the primary request. That request's listener either replaces the
 * container's contents with the loaded ad or starts the fallback request, and in most chains the
 * last failure puts the default banner back. The current MAX loader and MAX ad live in static
 * fields that every MAX listener reads and overwrites, so one MAX ad is tracked across all
 * containers.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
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
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

import java.util.ArrayList;
import java.util.List;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

import w6.i2_2;
import w6.j2_2;

import ads.em;
import ads.hn;
import ads.n30;
import ads.tk;
import ads.u30;

public class AdBannerLoader {
    /**
     * Loader of the most recent MAX request. Each MAX branch and fallback listener replaces it,
     * and each MAX load callback destroys the previous ad through whichever loader is stored here
     * at that moment.
     */
    public static MaxNativeAdLoader maxLoader;
    public static MaxNativeAdLoader maxLoaderPrimary;
    /**
     * Root of the layout most recently built by renderNativeAd; each call overwrites it.
     */
    public static LinearLayout nativeLayout;
    public static NativeAd nativeAd;
    /**
     * MAX ad currently displayed, shared by all MAX listeners. It is null until the first MAX ad
     * loads, and each later load destroys it before storing the new ad here.
     */
    public static MaxAd maxNativeAd;
    public static MaxAd maxAd;


    /**
     * Starts loading a banner into nativeAdViewAma according to the sequence string. Each
     * two-letter value names a primary source and a fallback, as wired below: "mf" tries MAX, then
     * a Facebook native banner, then the default banner. The branches are separate ifs but compare
     * against distinct strings, so at most one runs. A value matching none leaves the container
     * unchanged, and because comparisons ignore case, "FG" behaves like "fg".
     */
    public static void loadBanner(Context context, final ViewGroup nativeAdViewAma) {
        // Colours for Facebook native banner rendering. The same attributes object is passed to
        // whichever listener renders a Facebook banner in this call's chain.
        NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes();
        viewAttributes.setBackgroundColor(context.getResources().getColor(R.color.white));
        viewAttributes.setTitleTextColor(context.getResources().getColor(R.color.colorPrimary));
        viewAttributes.setDescriptionTextColor(context.getResources().getColor(R.color.colorPrimary));
        viewAttributes.setButtonBorderColor(context.getResources().getColor(R.color.colorPrimary));
        viewAttributes.setButtonTextColor(context.getResources().getColor(R.color.colorPrimary));
        viewAttributes.setButtonColor(context.getResources().getColor(R.color.white));
        final AdConfig config = new AdConfig(context);
        Log.d("publoader_log", " Banner Add → Ad sequance is -> " + config.getAdSequence());

        // fg: Facebook native banner first. FbBannerListener falls back to the AMM request, and
        // AmmBannerErrorListener falls back to the default banner.
        if (config.getAdSequence().equalsIgnoreCase("fg")) {

            try {
                // The default banner fills the slot while the request is pending, and a loaded ad
                // later removes it with removeAllViews.
                showDefaultBanner(nativeAdViewAma, context);

                NativeBannerAd nativeBannerAd = new NativeBannerAd(context, config.getFbNativeBanner());
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new FbBannerListener(context, nativeAdViewAma, config, nativeBannerAd, viewAttributes))
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // gf: AMM request first. GfAmmListener falls back to a Facebook native banner, and
        // GfFbListener to the default banner.
        if (config.getAdSequence().equalsIgnoreCase("gf")) {
            // This call sits outside the try, so an exception from showDefaultBanner reaches the
            // caller.
            showDefaultBanner(nativeAdViewAma, context);

            try {

                // The layout is inflated against the container only for its layout parameters
                // (attachToRoot false). It is added to the container only when an ad arrives, so a
                // failed request never shows the template.
                final View inflatedLayout = LayoutInflater.from(context).inflate(R.layout.tools_native_adapter_mob, nativeAdViewAma, false);
                final ToolsCustomeTemplate template = inflatedLayout.findViewById(R.id.my_template_small);
                ToolsCustomeTemplate template2 = inflatedLayout.findViewById(R.id.my_template_large);

                // Both templates start hidden. Only the small one is made visible, by the load
                // callback, and the large one stays GONE.
                template2.setVisibility(View.GONE);
                template.setVisibility(View.GONE);


                r6.e_2.a_2 builder = new r6.e_2.a_2(context, config.getAmNative());

                // Load callback: swaps the default banner for the inflated layout and binds the ad
                // into the small template, styled with a new ConfigStub.
                builder.b(new d7.b_2.c_2() {

                    @Override
                    public void a(d7.b_2 nativeAda) {
                        Log.e("NativeAds", "Loaded");
                        ConfigStub styles = new ConfigStub();
                        nativeAdViewAma.removeAllViews();
                        nativeAdViewAma.addView(inflatedLayout);

                        template.setVisibility(View.VISIBLE);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAda);
                    }

                });

                // Failures go to GfAmmListener, which keeps the template, container, config and
                // attributes it needs for the Facebook fallback.
                builder.c(new GfAmmListener(template, nativeAdViewAma, context, config, viewAttributes));

                // An error while setting options is only logged, so the request below is still
                // built and sent.
                try {
                    builder.b.i4(new hn(4, false, -1, false, 1, null, false, 0, 0, false));
                } catch (RemoteException e) {
                    u30.h("Failed to specify native ad options", e);
                }
                r6.e_2 adLoader = builder.a();

                // Build the request with the test device and load it
                i2_2 requestBuilder = new i2_2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                j2_2 adRequest = new j2_2(requestBuilder);
                tk.a(adLoader.b);
                // The load is handed to n30.b.execute only when both checks are true. Otherwise it
                // is issued on the current thread, and a RemoteException from it is only logged.
                if ((Boolean) em.c.e() && (Boolean) w6.r_2.d.c.a(tk.q9)) {
                    n30.b.execute(new r6.v_2(adLoader, adRequest, 0));
                } else {
                    try {
                        adLoader.c.A3(adLoader.a.a(adLoader.b, adRequest));
                    } catch (RemoteException e) {
                        u30.e("Failed to load ad.", e);
                    }
                }

            } catch (Exception e) {
                // Any other failure while building the request is printed and swallowed, so the
                // default banner stays in place.
                e.printStackTrace();
            }
        }


        // mg: MAX first. MaxBannerListener falls back to the AMM request, and MaxAmmErrorListener
        // to the default banner.
        if (config.getAdSequence().equalsIgnoreCase("mg")) {


            try {
                showDefaultBanner(nativeAdViewAma, context);
                // The context must be an Activity. Any other context throws ClassCastException
                // here, the catch below swallows it, and the default banner stays.
                maxLoader = new MaxNativeAdLoader(config.getMoNativeId(), (Activity) context);


                maxLoader.setRevenueListener(new MaxAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(MaxAd ad) {


                    }
                });

                maxLoader.setNativeAdListener(new MaxBannerListener(nativeAdViewAma, context, config));
                // Each load gets a freshly built template view from buildMaxNativeView.
                maxLoader.loadAd(buildMaxNativeView(context));


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // mf: MAX first. MfMaxListener falls back to a Facebook native banner, and MfFbListener to
        // the default banner.
        if (config.getAdSequence().equalsIgnoreCase("mf")) {


            try {
                showDefaultBanner(nativeAdViewAma, context);
                maxLoader = new MaxNativeAdLoader(config.getMoNativeId(), (Activity) context);


                maxLoader.setRevenueListener(new MaxAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(MaxAd ad) {


                    }
                });

                maxLoader.setNativeAdListener(new MfMaxListener(nativeAdViewAma, context, config, viewAttributes));
                maxLoader.loadAd(buildMaxNativeView(context));


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // gm: AMM request first. GmAmmListener falls back to MAX, and GmMaxListener to the default
        // banner.
        if (config.getAdSequence().equalsIgnoreCase("gm")) {

            showDefaultBanner(nativeAdViewAma, context);


            try {

                // Same template setup as the gf branch; only the failure listener differs.
                final View inflatedLayout = LayoutInflater.from(context).inflate(R.layout.tools_native_adapter_mob, nativeAdViewAma, false);
                final ToolsCustomeTemplate template = inflatedLayout.findViewById(R.id.my_template_small);
                ToolsCustomeTemplate template2 = inflatedLayout.findViewById(R.id.my_template_large);

                template2.setVisibility(View.GONE);
                template.setVisibility(View.GONE);


                r6.e_2.a_2 builder = new r6.e_2.a_2(context, config.getAmNative());

                builder.b(new d7.b_2.c_2() {

                    @Override
                    public void a(d7.b_2 nativeAda) {
                        Log.e("NativeAds", "Loaded");
                        ConfigStub styles = new ConfigStub();
                        nativeAdViewAma.removeAllViews();
                        nativeAdViewAma.addView(inflatedLayout);

                        template.setVisibility(View.VISIBLE);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAda);
                    }

                });

                // GmAmmListener gets no view attributes because its fallback is MAX, not a
                // Facebook renderer.
                builder.c(new GmAmmListener(template, config, context, nativeAdViewAma));

                try {
                    builder.b.i4(new hn(4, false, -1, false, 1, null, false, 0, 0, false));
                } catch (RemoteException e) {
                    u30.h("Failed to specify native ad options", e);
                }
                r6.e_2 adLoader = builder.a();

                // Build the request with the test device and load it
                i2_2 requestBuilder = new i2_2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                j2_2 adRequest = new j2_2(requestBuilder);
                tk.a(adLoader.b);
                if ((Boolean) em.c.e() && (Boolean) w6.r_2.d.c.a(tk.q9)) {
                    n30.b.execute(new r6.v_2(adLoader, adRequest, 0));
                } else {
                    try {
                        adLoader.c.A3(adLoader.a.a(adLoader.b, adRequest));
                    } catch (RemoteException e) {
                        u30.e("Failed to load ad.", e);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // fm: Facebook native banner first. FbMaxFallbackListener falls back to MAX, and
        // MaxFallbackListener to the default banner.
        if (config.getAdSequence().equalsIgnoreCase("fm")) {
            showDefaultBanner(nativeAdViewAma, context);

            try {
                NativeBannerAd nativeBannerAd = new NativeBannerAd(context, config.getFbNativeBanner());
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new FbMaxFallbackListener(config, context, nativeAdViewAma, nativeBannerAd, viewAttributes))
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // fs: Facebook native banner with an inline listener. On error a StartApp Banner is added
        // to the container instead of trying another network.
        if (config.getAdSequence().equalsIgnoreCase("fs")) {


            try {
                showDefaultBanner(nativeAdViewAma, context);
                NativeBannerAd nativeBannerAd = new NativeBannerAd(context, config.getFbNativeBanner());
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.d("publoader_log", " Banner Add → fs → FB banner error, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());
                                Banner startAppAd = new Banner(context);
                                nativeAdViewAma.addView(startAppAd);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    // Rendering happens before removeAllViews, so a render
                                    // exception is printed and the default banner stays.
                                    View adContainerView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50, viewAttributes);
                                    Log.e("Native Ad", "Loaded");

                                    Log.e("NativeAds", "Loaded - FB");
                                    nativeAdViewAma.removeAllViews();
                                    // setPadding takes pixels, so the 5 on each side is not scaled
                                    // for screen density. The padding also stays on the container
                                    // for later ads.
                                    nativeAdViewAma.setPadding(5, 5, 5, 5);
                                    nativeAdViewAma.addView(adContainerView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Clicks and impressions increment the static counters in
                                // AdsHelper, which every Facebook listener in this package shares.
                                AdsHelper.adClickCount++;

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                AdsHelper.adImpressionCount++;

                            }
                        })
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // gs: AMM request with inline callbacks. On error the template stays hidden and a StartApp
        // Banner is added.
        if (config.getAdSequence().equalsIgnoreCase("gs")) {
            showDefaultBanner(nativeAdViewAma, context);

            try {

                final View inflatedLayout = LayoutInflater.from(context).inflate(R.layout.tools_native_adapter_mob, nativeAdViewAma, false);
                final ToolsCustomeTemplate template = inflatedLayout.findViewById(R.id.my_template_small);
                ToolsCustomeTemplate template2 = inflatedLayout.findViewById(R.id.my_template_large);

                template2.setVisibility(View.GONE);
                template.setVisibility(View.GONE);
                r6.e_2.a_2 builder = new r6.e_2.a_2(context, config.getAmNative());


                builder.b(new d7.b_2.c_2() {

                    @Override
                    public void a(d7.b_2 nativeAda) {
                        Log.e("NativeAds", "Loaded");
                        ConfigStub styles = new ConfigStub();
                        nativeAdViewAma.removeAllViews();
                        nativeAdViewAma.addView(inflatedLayout);

                        template.setVisibility(View.VISIBLE);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAda);
                    }

                });

                // Inline failure handler: no second network is tried.
                builder.c(new r6.d_2() {
                    @Override
                    public void b(r6.l_2 i) {
                        Log.d("publoader_log", " Banner Add → gs → AMM banner error, Error code is -> " + i.a + " Error Msg is -> " + i.b);

                        template.setVisibility(View.GONE);
                        Banner startAppAd = new Banner(context);
                        nativeAdViewAma.addView(startAppAd);

                    }
                });


                try {
                    builder.b.i4(new hn(4, false, -1, false, 1, null, false, 0, 0, false));
                } catch (RemoteException e) {
                    u30.h("Failed to specify native ad options", e);
                }
                r6.e_2 adLoader = builder.a();

                // Build the request with the test device and load it
                i2_2 requestBuilder = new i2_2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                j2_2 adRequest = new j2_2(requestBuilder);
                tk.a(adLoader.b);
                if ((Boolean) em.c.e() && (Boolean) w6.r_2.d.c.a(tk.q9)) {
                    n30.b.execute(new r6.v_2(adLoader, adRequest, 0));
                } else {
                    try {
                        adLoader.c.A3(adLoader.a.a(adLoader.b, adRequest));
                    } catch (RemoteException e) {
                        u30.e("Failed to load ad.", e);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // ms: MAX with an inline listener. On failure a StartApp Banner is added to the container.
        if (config.getAdSequence().equalsIgnoreCase("ms")) {

            try {
                showDefaultBanner(nativeAdViewAma, context);

                maxLoader = new MaxNativeAdLoader(config.getMoNativeId(), (Activity) context);


                maxLoader.setRevenueListener(new MaxAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(MaxAd ad) {


                    }
                });

                maxLoader.setNativeAdListener(new MaxNativeAdListener() {


                    @Override
                    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, MaxAd ad) {
                        super.onNativeAdLoaded(nativeAdView, ad);


                        // Only one MAX ad is kept. The previous one, if any, is destroyed through
                        // the current maxLoader before this one is stored.
                        if (maxNativeAd != null)
                            maxLoader.destroy(maxNativeAd);

                        maxNativeAd = ad;
                        nativeAdViewAma.removeAllViews();
                        // The container gets an opaque white background behind the MAX view.
                        nativeAdViewAma.setBackgroundColor(Color.parseColor("#ffffff"));

                        nativeAdViewAma.addView(nativeAdView);


                        Log.d("MAXADSLOADING", "LOADED  native ADS MAX");


                    }

                    @Override
                    public void onNativeAdLoadFailed(String s, MaxError error) {
                        Log.d("publoader_log", " Banner Add → ms → MAX banner error, Error code is -> " + error.getCode() + " Error Msg is -> " + error.getMessage());
                        Banner startAppAd = new Banner(context);
                        nativeAdViewAma.addView(startAppAd);

                    }

                    @Override
                    public void onNativeAdClicked(MaxAd ad) {

                    }
                });
                maxLoader.loadAd(buildMaxNativeView(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // startapp: no request is made and no default banner is shown first. A StartApp Banner is
        // added to whatever the container already holds.
        if (config.getAdSequence().equalsIgnoreCase("startapp")) {
            Banner startAppAd = new Banner(context);
            nativeAdViewAma.addView(startAppAd);
        }
        // qureka: the container is cleared and filled with a view from
        // NativeAdViewFactory.createBannerView with the "Banner" type and false. No network
        // request is made.
        if (config.getAdSequence().equalsIgnoreCase("qureka")) {
            try {
                nativeAdViewAma.removeAllViews();
                nativeAdViewAma.addView(new NativeAdViewFactory().createBannerView(context, "Banner", false));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // none: the container is cleared and gets a small native view from NativeAdViewFactory. No
        // network request is made.
        if (config.getAdSequence().equalsIgnoreCase("none")) {
            try {
                nativeAdViewAma.removeAllViews();
                nativeAdViewAma.addView(new NativeAdViewFactory().createSmallNativeView(context, "none"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Lays out a Facebook NativeAd in a freshly inflated template and appends it to adview. adview
     * is not cleared here, so a caller that wants a single ad must empty it first. lageFullLoad
     * true picks tools_large_template_face; false picks tools_extra_large_template_face.
     */
    public static void renderNativeAd(NativeAd nativeBannerAd, ViewGroup adview, Context context, boolean lageFullLoad) {

        AdConfig adConfig = new AdConfig(context);

        // Releases any earlier view registration of this ad so it can be registered with the new
        // layout at the end of the method.
        nativeBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (lageFullLoad)
            nativeLayout = (LinearLayout) inflater.inflate(R.layout.tools_large_template_face, adview, false);
        else
            nativeLayout = (LinearLayout) inflater.inflate(R.layout.tools_extra_large_template_face, adview, false);

        adview.addView(nativeLayout);
        // The choices container is cleared before the AdOptionsView goes in at index 0.
        LinearLayout adChoicesContainer = nativeLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, null);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.........

        MediaView nativeAdIcon = nativeLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeLayout.findViewById(R.id.native_ad_call_to_action);
        ImageView extra_media = nativeLayout.findViewById(R.id.extra_media);


        // Set the Text.
        nativeAdTitle.setSelected(true);
        // Selecting these text views starts marquee scrolling wherever the layout gives them
        // marquee ellipsizing. The title is selected just above.
        sponsoredLabel.setSelected(true);
        nativeAdBody.setSelected(true);
        nativeAdSocialContext.setSelected(true);
        // AdsHelper.sessionCount doubles as a drawable resource id. 0 selects tools_global_button,
        // and any other value goes to setBackgroundResource unchanged, so it must be a valid
        // drawable id or the lookup throws Resources.NotFoundException.
        nativeAdCallToAction.setBackgroundResource(AdsHelper.sessionCount == 0 ? R.drawable.tools_global_button : AdsHelper.sessionCount);
        // A null AdsHelper.adStatus falls back to "#00AE00". A non-null value must be a string
        // Color.parseColor accepts, or this throws IllegalArgumentException.
        nativeAdTitle.setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));

        sponsoredLabel.setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(nativeBannerAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        // Without a call to action the button is INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // The icon is always clickable. The call-to-action button and the media become clickable
        // only when the is_count_native preference is exactly "1".
        clickableViews.add(nativeAdIcon);
        // A missing preference reads as "", so it takes the else branch.
        if (AdConfig.prefs.getString("is_count_native", "").equals("1")) {
            extra_media.setVisibility(View.GONE);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdMedia);
        } else {
            // In this branch extra_media is shown with no click listener, and the icon is the only
            // clickable view registered.
            extra_media.setVisibility(View.VISIBLE);
            extra_media.setOnClickListener(null);

        }

        // Binds the ad to nativeLayout, using nativeAdMedia as the media view and nativeAdIcon as
        // the icon. clickableViews lists the views that trigger the ad's click.
        nativeBannerAd.registerViewForInteraction(
                nativeLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Builds a new MAX native template view on each call, styled from the AdsHelper fields. The
     * binder maps the layout's view ids to title, body, advertiser, icon, media, options and call
     * to action. Each MAX load in this package passes the result straight to loadAd.
     */
    public static MaxNativeAdView buildMaxNativeView(final Context context) {


        // Inflated with a null root, so the root element's layout parameters from the XML are
        // ignored.
        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.tools_appodealnati, null, false);
        // An iconBackgroundRes of 0 keeps the layout's own icon background; a nonzero value must
        // be a drawable resource id.
        if (AdsHelper.iconBackgroundRes != 0) {
            linearLayout.findViewById(R.id.icon_image_view).setBackgroundResource(AdsHelper.iconBackgroundRes);
        }
        // As in renderNativeAd, a sessionCount of 0 picks tools_global_button; any other value is
        // taken as a drawable id.
        linearLayout.findViewById(R.id.cta_button).setBackgroundResource(AdsHelper.sessionCount == 0 ? R.drawable.tools_global_button : AdsHelper.sessionCount);
        // Same convention: an AdsHelper.adPosition of 0 selects tools_tag_bg, and any other value
        // is used as a drawable id.
        linearLayout.findViewById(R.id.ad_options_view).setBackgroundResource(AdsHelper.adPosition == 0 ? R.drawable.tools_tag_bg : AdsHelper.adPosition);

        ((TextView) linearLayout.findViewById(R.id.title_text_view)).setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));

        ((TextView) linearLayout.findViewById(R.id.advertiser_textView)).setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));

        ((TextView) linearLayout.findViewById(R.id.body_text_view)).setTextColor(Color.parseColor(AdsHelper.adStatus == null ? "#00AE00" : AdsHelper.adStatus));



        // Every id given to the binder is a view inside tools_appodealnati, the layout inflated
        // above.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(linearLayout)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        return new MaxNativeAdView(binder, context);
    }


    /**
     * Fills adContainer with a fallback ad view chosen by the default ad type. "2" gives a
     * createBannerView view with the "Native" type and isHorizontal, "1" a StartApp Mrec, and "3"
     * a large native view. Any other type leaves the container untouched, and no network request
     * is made here.
     */
    public static void loadNativeOrMrec(final ViewGroup adContainer, final Context context, boolean isHorizontal) {


        final AdConfig appOpenAddManager1 = new AdConfig(context);

        if (appOpenAddManager1.getDefaultAdType().equalsIgnoreCase("2")) {
            try {
                adContainer.removeAllViews();
                adContainer.addView(new NativeAdViewFactory().createBannerView(context, "Native", isHorizontal));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (appOpenAddManager1.getDefaultAdType().equalsIgnoreCase("1")) {
            // Type "1" runs outside a try, so an exception from the Mrec constructor reaches the
            // caller.
            adContainer.addView(new Mrec(context));
        }
        if (appOpenAddManager1.getDefaultAdType().equalsIgnoreCase("3")) {
            try {
                adContainer.removeAllViews();
                adContainer.addView(new NativeAdViewFactory().createLargeNativeView(context, "none", isHorizontal));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Shows the configured default banner. Types "1", "2" and "3" replace the contents, so repeated
     * calls on the same container keep one banner. Any other value does nothing.
     */
    public static void showDefaultBanner(ViewGroup nativeAdViewAma, Context context) {
        // This method is called before each primary request and as the last fallback of the fg,
        // gf, mg, mf, gm and fm chains. The default ad type therefore decides what stays on screen
        // when every request fails.
        final AdConfig appOpenAddManager1 = new AdConfig(context);

        if (appOpenAddManager1.getDefaultAdType().equalsIgnoreCase("2")) {
            try {
                nativeAdViewAma.removeAllViews();
                nativeAdViewAma.addView(new NativeAdViewFactory().createBannerView(context, "Banner", false));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Unlike types "2" and "3", this branch has no try, so an exception from the Banner
        // constructor reaches the caller.
        if (appOpenAddManager1.getDefaultAdType().equalsIgnoreCase("1")) {
            nativeAdViewAma.removeAllViews();
            nativeAdViewAma.addView(new Banner(context));
        }
        if (appOpenAddManager1.getDefaultAdType().equalsIgnoreCase("3")) {
            try {
                nativeAdViewAma.removeAllViews();
                nativeAdViewAma.addView(new NativeAdViewFactory().createSmallNativeView(context, "none"));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
