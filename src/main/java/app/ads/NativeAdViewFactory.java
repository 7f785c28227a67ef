/*
 * Builds ad views for the app's own promotions. createBannerView loads an app list through
 * AppListLoader, picks one entry at random and fills one of three blocks in a shared layout,
 * chosen by placement and isFran. When the list is empty it falls back to createLargeNativeView
 * for "Native" or createSmallNativeView otherwise, passing "ok" so those show content instead of a
 * shimmer. The two native builders take their logo, banner, title, description and package name
 * from SecurePrefs and open a Play Store listing on click. Styling in every builder comes from
 * AdsHelper static fields, each replaced by a bundled default when zero or null.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flaviofaria.kenburnsview.KenBurnsView;

import java.util.ArrayList;
import java.util.Random;

import api.AppItem;
import api.AppListLoader;

public class NativeAdViewFactory
{
    /**
     * Reassigned with a new SecurePrefs by each builder method; the native click handlers read the
     * package name from it when clicked, so they see whatever instance it holds at that moment.
     */
    public SecurePrefs adConfig;
    /**
     * Shared across instances and replaced on every createBannerView call. A click handler keeps
     * the link chosen when its view was built.
     */
    public static ArrayList<AppItem> ads = new ArrayList<>();
    /**
     * Set for each banner as it is built. Click handlers do not read it again, so a later
     * createBannerView call does not change which link an older view opens.
     */
    public static int currentIndex;

    public NativeAdViewFactory()
    {
    }

    /**
     * Returns a newly inflated view on each call. placement is compared case-insensitively with
     * "Native" and "Banner": any value other than "Native" gets the small banner block, but only
     * "Banner" skips the media image loads, so a value such as "Small" still loads banners into
     * hidden views.
     */
    public View createBannerView(final Context context, final String placement, final boolean isFran)
    {
        // Replaces the shared list on every call; since size is never negative, the test below is
        // simply an emptiness check.
        ads = new AppListLoader(context).loadApps();
        if (ads.size() <= 0)
        {
            if (placement.equalsIgnoreCase("Native"))
            {
                // "ok" is any value other than "none", so the builder shows filled content instead
                // of its shimmer placeholder; a new factory instance is used, so this instance's
                // adConfig is not set on this path.
                return (new NativeAdViewFactory()).createLargeNativeView(context, "ok", isFran);
            } else
            {
                return (new NativeAdViewFactory()).createSmallNativeView(context, "ok");
            }
        } else
        {

            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE. One layout holds
            // all three variants; each is hidden first and then exactly one is made visible.
            View view = ((LayoutInflater)
            context.getSystemService("layout_inflater")).inflate(R.layout.tools_static_banner, null, false);
            adConfig = new SecurePrefs(context);

            final LinearLayout llBigNative = (LinearLayout) view.findViewById(R.id.llBigNative);
            final LinearLayout llCustomNative = (LinearLayout) view.findViewById(R.id.llCustomNative);
            final LinearLayout llSmallBanner = (LinearLayout) view.findViewById(R.id.llSmallBanner);

            llBigNative.setVisibility(View.GONE);
            llCustomNative.setVisibility(View.GONE);
            llSmallBanner.setVisibility(View.GONE);

            // Native with isFran false shows the large block, Native with isFran true shows the
            // custom block, any other placement shows the small banner.
            if (placement.equalsIgnoreCase("Native") && !isFran)
            {
                llBigNative.setVisibility(View.VISIBLE);
            }
            else if (placement.equalsIgnoreCase("Native") && isFran)
            {
                llCustomNative.setVisibility(View.VISIBLE);
            }
            else
            {
                llSmallBanner.setVisibility(View.VISIBLE);
            }

            // Views of all three variants are filled, hidden ones included, so every id looked up
            // here must exist in the layout or the calls below fail on a null view.
            final ImageView adLogo = (ImageView) view.findViewById(R.id.icon);
            final TextView adTitle = (TextView) view.findViewById(R.id.primary);
            final TextView adBody = (TextView) view.findViewById(R.id.body);

            final ImageView customAdLogo = (ImageView) view.findViewById(R.id.custom_icon);
            final TextView customAdTitle = (TextView) view.findViewById(R.id.custom_primary);
            final TextView customAdBody = (TextView) view.findViewById(R.id.custom_body);

            final ImageView smallAdLogo = (ImageView) view.findViewById(R.id.banner_icon);
            final TextView smallAdTitle = (TextView) view.findViewById(R.id.banner_primary);
            final TextView smallAdBody = (TextView) view.findViewById(R.id.banner_body);

            Button adBtn = (Button) view.findViewById(R.id.cta);
            Button customAdBtn = (Button) view.findViewById(R.id.custom_cta);
            Button smallAdBtn = (Button) view.findViewById(R.id.banner_cta);

            // Selected state lets each title and body scroll as a marquee when the layout sets
            // that ellipsize mode.
            adBody.setSelected(true);
            adTitle.setSelected(true);
            customAdBody.setSelected(true);
            customAdTitle.setSelected(true);
            smallAdBody.setSelected(true);
            smallAdTitle.setSelected(true);

            int minRandom = 0;
            int maxRandom = ads.size() - 1;

            Random rand = new Random();
            // The bound is (size - 1 - 0) + 1 = size, so nextInt yields 0..size-1; with 4 apps the
            // pick is 0, 1, 2 or 3. The list is non-empty on this branch, so the bound is at least
            // 1, which nextInt requires.
            int randomNum = rand.nextInt((maxRandom - minRandom) + 1) + minRandom;
            currentIndex = randomNum;

            // Clamps the index into 0..size-1 before it is used with get.
            if (currentIndex < 0)
            {
                currentIndex = 0;
            }
            else if (currentIndex >= ads.size())
            {
                currentIndex = ads.size() - 1;
            }


            // AdsHelper fields act as overrides: a zero drawable id or a null color string means
            // the bundled default. The same button, tag, title and body steps repeat below for the
            // custom and small blocks.
            int btnBg = AdsHelper.sessionCount;
            if (btnBg == 0) btnBg = R.drawable.tools_global_button;
            adBtn.setBackgroundResource(btnBg);

            View ttt = view.findViewById(R.id.tvAdTag);
            int frBg = AdsHelper.adPosition;
            if (frBg == 0) frBg = R.drawable.tools_tag_bg;
            ttt.setBackgroundResource(frBg);

            // A non-null adStatus must be a string Color.parseColor accepts, such as "#RRGGBB", or
            // it throws IllegalArgumentException and the view is never returned.
            String s = AdsHelper.adStatus;
            if (s == null) s = "#00AE00";
            adTitle.setTextColor(Color.parseColor(s));

            String b = AdsHelper.adStatus;
            if (b == null) b = "#00AE00";
            adBody.setTextColor(Color.parseColor(b));

            int c_Bg = AdsHelper.sessionCount;
            if (c_Bg == 0) c_Bg = R.drawable.tools_global_button;
            customAdBtn.setBackgroundResource(c_Bg);

            View c_ttt = view.findViewById(R.id.custom_tvAdTag);
            int c_frBg = AdsHelper.adPosition;
            if (c_frBg == 0) c_frBg = R.drawable.tools_tag_bg;
            c_ttt.setBackgroundResource(c_frBg);

            String c_s = AdsHelper.adStatus;
            if (c_s == null) c_s = "#00AE00";
            customAdTitle.setTextColor(Color.parseColor(c_s));

            String c_b = AdsHelper.adStatus;
            if (c_b == null) c_b = "#00AE00";
            customAdBody.setTextColor(Color.parseColor(c_b));

            int s_Bg = AdsHelper.sessionCount;
            if (s_Bg == 0) s_Bg = R.drawable.tools_global_button;
            smallAdBtn.setBackgroundResource(s_Bg);

            View s_ttt = view.findViewById(R.id.banner_tvAdTag);
            int s_frBg = AdsHelper.adPosition;
            if (s_frBg == 0) s_frBg = R.drawable.tools_tag_bg;
            s_ttt.setBackgroundResource(s_frBg);

            String s_s = AdsHelper.adStatus;
            if (s_s == null) s_s = "#00AE00";
            smallAdTitle.setTextColor(Color.parseColor(s_s));

            String s_b = AdsHelper.adStatus;
            if (s_b == null) s_b = "#00AE00";
            smallAdBody.setTextColor(Color.parseColor(s_b));

            // title and description are trimmed, so neither may be null on the chosen item; all
            // three variants get the same text.
            adTitle.setText(ads.get(currentIndex).title.trim());
            adBody.setText(ads.get(currentIndex).description.trim());

            customAdTitle.setText(ads.get(currentIndex).title.trim());
            customAdBody.setText(ads.get(currentIndex).description.trim());

            smallAdTitle.setText(ads.get(currentIndex).title.trim());
            smallAdBody.setText(ads.get(currentIndex).description.trim());

            // Icons load only when iconUrl is set; otherwise the logo views keep what the layout
            // defines. A non-zero AdsHelper.pendingCount replaces the launcher background as both
            // placeholder and error image.
            if (ads.get(currentIndex).iconUrl != null)
            {
                Glide.with(context).load
                        (ads.get(currentIndex).iconUrl).apply(new RequestOptions()
                        .placeholder(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background).centerCrop().error(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)).into(adLogo);

                Glide.with(context).load
                        (ads.get(currentIndex).iconUrl).apply(new RequestOptions()
                        .placeholder(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background).centerCrop().error(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)).into(customAdLogo);

                Glide.with(context).load
                        (ads.get(currentIndex).iconUrl).apply(new RequestOptions()
                        .placeholder(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background).centerCrop().error(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)).into(smallAdLogo);

            }

            // The small banner block has no media view, so "Banner" skips these loads; the two
            // media views belong to the large and custom blocks.
            if (!placement.equalsIgnoreCase("Banner"))
            {
                final ImageView adFr = (ImageView) view.findViewById(R.id.media_view);
                final ImageView customAdFr = (ImageView) view.findViewById(R.id.custom_media_view);

                // With no bannerUrl the media views are left as inflated.
                if (ads.get(currentIndex).bannerUrl != null)
                {
                    Glide.with(context).load
                            (ads.get(currentIndex).bannerUrl).apply(new RequestOptions()
                            .placeholder(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background).centerCrop().error(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)).into(adFr);

                    Glide.with(context)
                            .load(ads.get(currentIndex).bannerUrl).apply(new RequestOptions()
                            .placeholder(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background).centerCrop().error(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)).into(customAdFr);

                }
            }


            // Copied into a final local so the anonymous listener can capture it.
            final String adLink = ads.get(currentIndex).link;

            adBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Opens the ad link in a Chrome custom tab
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // OR with 0xFF000000 forces full alpha, so a translucent colorPrimary still
                    // yields an opaque toolbar color.
                    Integer toolbarColor = ContextCompat.getColor(context, R.color.colorPrimary) | 0xFF000000;
                    // A new intent carries no extras, so this branch runs; a null binder under the
                    // session key is the custom tabs convention for opening a tab without a
                    // session.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION"))
                    {
                        Bundle tt = new Bundle();
                        BundleCompat.putBinder(tt, "android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(tt);
                    }

                    // Custom tabs extras are set as raw string keys rather than through
                    // CustomTabsIntent.Builder.
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    Bundle tt1 = new Bundle();
                    if (toolbarColor != null)
                    {
                        tt1.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                    }
                    intent.putExtras(tt1);

                    // 0 is the default share-button state in the custom tabs protocol.
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                    // Pinning the package limits resolution to Chrome. NEW_TASK is required
                    // because the context may not be an Activity.
                    intent.setPackage("com.android.chrome");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Uses the link of the app this banner displays.
                    intent.setData(Uri.parse(adLink));

                    // With null options this behaves like context.startActivity(intent).
                    ContextCompat.startActivity(context, intent, null);

                }



            });

            // The other two buttons delegate to adBtn, so all three share one handler and one
            // link; performClick runs adBtn's listener even when its block is hidden.
            customAdBtn.setOnClickListener(v -> adBtn.performClick());
            smallAdBtn.setOnClickListener(v -> adBtn.performClick());

            return view;
        }
    }



    /**
     * placement "none" (any case) hides the card and shows one of two shimmer placeholders, picked
     * by isFran; any other value shows the filled card. Only the filled branch loads images, sets
     * text and attaches click handlers.
     */
    public View createLargeNativeView(final Context context, String placement, boolean isFran)
    {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tool_custome_large_nat, null, false);
        adConfig = new SecurePrefs(context);

        final androidx.cardview.widget.CardView llFull = (androidx.cardview.widget.CardView) view.findViewById(R.id.ll_full);
        final TextView tvCatTitle = (TextView) view.findViewById(R.id.lay_only_text);
        ShimmerFrameLayout fbnativeShimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmerNativeLayout);
        ShimmerFrameLayout fNativeShimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmerCustomeLayout);
        final KenBurnsView layCenterImage = (KenBurnsView) view.findViewById(R.id.bgdata);
        final ImageView adLogo = (ImageView) view.findViewById(R.id.icon);
        final TextView adTitle = (TextView) view.findViewById(R.id.primary);
        final TextView adBody = (TextView) view.findViewById(R.id.body);
        final ImageView adFr = (ImageView) view.findViewById(R.id.media_view);

        Button adBtn = (Button) view.findViewById(R.id.cta);

        adBody.setSelected(true);
        adTitle.setSelected(true);

        // Same override rule as the banner builder: zero drawable ids and a null color string fall
        // back to bundled defaults.
        int btnBg = AdsHelper.sessionCount;
        if (btnBg == 0) btnBg = R.drawable.tools_global_button;
        adBtn.setBackgroundResource(btnBg);

        View ttt = view.findViewById(R.id.tvAdTag);
        int nativeBg = AdsHelper.adPosition;
        if (nativeBg == 0) nativeBg = R.drawable.tools_tag_bg;
        ttt.setBackgroundResource(nativeBg);

            String s = AdsHelper.adStatus;
            if (s == null) s = "#00AE00";
            adTitle.setTextColor(Color.parseColor(s));

            String b = AdsHelper.adStatus;
            if (b == null) b = "#00AE00";
            adBody.setTextColor(Color.parseColor(b));

        // In the shimmer branch the card's views keep their layout defaults and get no listeners.
        if (placement.equalsIgnoreCase("none"))
        {
            llFull.setVisibility(View.GONE);
            if (isFran)
            {
                fbnativeShimmer.setVisibility(View.GONE);
                fNativeShimmer.setVisibility(View.VISIBLE);
            }
            else
            {
                fbnativeShimmer.setVisibility(View.VISIBLE);
                fNativeShimmer.setVisibility(View.GONE);
            }
        }
        else
        {
            llFull.setVisibility(View.VISIBLE);
            fbnativeShimmer.setVisibility(View.GONE);
            fNativeShimmer.setVisibility(View.GONE);

            // Images load only when SecurePrefs returns a value; a non-zero AdsHelper.pendingCount
            // replaces the launcher background as placeholder and error image.
            if (this.adConfig.getLogo() != null)
            {
                Glide.with(context).load(this.adConfig.getLogo()).apply(new RequestOptions()
                        .placeholder(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)
                        .centerCrop()
                        .error(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)).into(adLogo);
            }

            if (this.adConfig.getBanner() != null)
            {
                Glide.with(context).load(this.adConfig.getBanner()).apply(new RequestOptions()
                        .placeholder(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)
                        .centerCrop()
                        .error(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)).into(adFr);
            }

            // The same banner also feeds the KenBurnsView backdrop behind the card.
            if (this.adConfig.getBanner() != null)
            {
                Glide.with(context)
                        .load(this.adConfig.getBanner()).apply(new RequestOptions()
                        .placeholder(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)
                        .centerCrop()
                        .error(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)).into(layCenterImage);

            }

            // Reads the shared SecurePrefs.prefs directly with empty-string defaults, so missing
            // keys give blank text rather than an error.
            adTitle.setText(SecurePrefs.prefs.getString("adsappname", ""));
            adBody.setText(SecurePrefs.prefs.getString("adsshortd", ""));

            // The card and its button open the same Play Store listing; the package name is read
            // when clicked, not when the view is built.
            llFull.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent browserIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + NativeAdViewFactory.this.adConfig.getPackageName()));
                    // NEW_TASK lets a non-Activity context start the activity; CLEAR_TASK, which
                    // only works together with NEW_TASK, clears the target task before launch.
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {

                        context.startActivity(browserIntent);

                    } catch (ActivityNotFoundException e) {

                        // Reached when no installed app can handle the listing URL; a long toast
                        // is shown and the exception is not rethrown.
                        Toast.makeText(context,
                                "You don't have Google Play installed",
                                Toast.LENGTH_LONG).show();

                    }




                }



            });

            adBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent browserIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + NativeAdViewFactory.this.adConfig.getPackageName()));
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    try {

                        context.startActivity(browserIntent);

                    } catch (ActivityNotFoundException e) {

                        Toast.makeText(context,
                                "You don't have Google Play installed",
                                Toast.LENGTH_LONG).show();

                    }


                }
            });

        }

        return view;
    }


    /**
     * Small counterpart with a single shimmer: "none" (any case) shows only the shimmer, any other
     * value fills the card from SecurePrefs. The content views are looked up only in the filled
     * branch.
     */
    public View createSmallNativeView(final Context context, String placement)
    {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tools_custome_small_nat, null, false);
        adConfig = new SecurePrefs(context);

        final androidx.cardview.widget.CardView llFull = (androidx.cardview.widget.CardView) view.findViewById(R.id.LL_MainAddArea1);
        ShimmerFrameLayout fbnativeShimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmerLayout);

        if (placement.equalsIgnoreCase("none"))
        {
            llFull.setVisibility(View.GONE);
            fbnativeShimmer.setVisibility(View.VISIBLE);
        }
        else
        {
            llFull.setVisibility(View.VISIBLE);
            fbnativeShimmer.setVisibility(View.GONE);

            final KenBurnsView layCenterImage = (KenBurnsView) view.findViewById(R.id.media_view);
            final ImageView adLogo = (ImageView) view.findViewById(R.id.icon);
            final TextView adTitle = (TextView) view.findViewById(R.id.primary);
            final TextView adBody = (TextView) view.findViewById(R.id.body);

            adBody.setSelected(true);
            adTitle.setSelected(true);

            // adBtn here is the row layout ll_full, which gets the same Play Store handler as the
            // Button btnView.
            LinearLayout adBtn = (LinearLayout) view.findViewById(R.id.ll_full);

            Button btnView = (Button) view.findViewById(R.id.cta);

            // Same override rule as the other builders: zero drawable ids and a null color string
            // fall back to bundled defaults.
            int btnBg = AdsHelper.sessionCount;
            if (btnBg == 0) btnBg = R.drawable.tools_global_button;
            btnView.setBackgroundResource(btnBg);

            View ttt = view.findViewById(R.id.tvAdTag);
            int nativeBg = AdsHelper.adPosition;
            if (nativeBg == 0) nativeBg = R.drawable.tools_tag_bg;
            ttt.setBackgroundResource(nativeBg);

            String s = AdsHelper.adStatus;
            if (s == null) s = "#00AE00";
            adTitle.setTextColor(Color.parseColor(s));

            String b = AdsHelper.adStatus;
            if (b == null) b = "#00AE00";
            adBody.setTextColor(Color.parseColor(b));

            // The logo goes to the icon and the banner to the KenBurnsView media view, each only
            // when SecurePrefs has a value.
            if (this.adConfig.getLogo() != null)
            {
                Glide.with(context).load(this.adConfig.getLogo()).apply(new RequestOptions()
                        .placeholder(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)
                        .centerCrop()
                        .error(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)).into(adLogo);
            }

            if (this.adConfig.getBanner() != null)
            {
                Glide.with(context)
                        .load(this.adConfig.getBanner()).apply(new RequestOptions()
                        .placeholder(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)
                        .centerCrop()
                        .error(AdsHelper.pendingCount != 0 ? AdsHelper.pendingCount : R.drawable.ic_launcher_background)).into(layCenterImage);
            }

            // Empty-string defaults leave the text blank when SecurePrefs has no entry.
            adTitle.setText(SecurePrefs.prefs.getString("adsappname", ""));
            adBody.setText(SecurePrefs.prefs.getString("adsshortd", ""));

            // Both click targets build the listing URL from the package name held by adConfig at
            // click time and show a toast if nothing can open it.
            adBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + NativeAdViewFactory.this.adConfig
                            .getPackageName()));
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try
                    {
                        context.startActivity(browserIntent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                        Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            });

            btnView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent browserIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + NativeAdViewFactory.this.adConfig.getPackageName()));
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    try {

                        context.startActivity(browserIntent);

                    } catch (ActivityNotFoundException e) {

                        Toast.makeText(context,
                                "You don't have Google Play installed",
                                Toast.LENGTH_LONG).show();

                    }
                }
            });
        }

        return view;
    }

}
