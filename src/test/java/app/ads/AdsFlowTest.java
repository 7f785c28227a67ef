package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import api.AppListLoader;
import selnolix.progress.lists.data.ToolsCustomeTemplate;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsFlowTest {

    private AppCompatActivity activity;
    private int finished;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        new SecurePrefs(activity);
        SecurePrefs.prefs.edit().clear().putString("add_status", "1").putString("qstatus", "0")
                .putString("back_status", "1").putString("extra_id", "1").putString("extra_2", "0")
                .putString("back_count", "0").commit();
        AdsHelper.createCounter = AdsHelper.backCounter = AdsHelper.nativeCounter = 0;
        AdsHelper.adsEnabled = false;
        AdManager.loading = AdManager.loaded = AdManager.callbackEnabled = false;
        AdManager.adMobInterstitial = null;
        AdManager.fbInterstitial = null;
        AdManager.adCallback = null;
        AdManager.staticInterDialog = null;
    }

    @After
    public void tearDown() {
        MobileAds.noFill = false;
        AudienceNetworkAds.noFill = false;
        AppLovinSdk.noFill = false;
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void sequence(String interstitial) {
        SecurePrefs.prefs.edit().putString("server_three", interstitial).commit();
    }

    @Test
    public void onCreateShowsThePreloadedAdOnlyWhenTheCounterReachesExtraId() {
        sequence("gf");
        AdsHelper.showInterstitialAd(activity);
        idle(0);
        assertNotNull(AdManager.adMobInterstitial);

        AdsHelper.showAdOnCreate(activity);
        assertEquals(1, AdsHelper.createCounter);
        assertTrue(AdManager.loading);

        AdsHelper.showAdOnCreate(activity);
        assertEquals(0, AdsHelper.createCounter);
        assertTrue(AdManager.loadingDialog.isShowing());
        idle(1500);
        assertFalse(AdManager.loadingDialog.isShowing());
        assertNull(AdManager.adMobInterstitial);
        assertFalse(AdManager.loading);
        assertTrue(AdsHelper.adsEnabled);
    }

    @Test
    public void backAdFallsBackToAdMobWhenAudienceNetworkHasNoFillAndFinishes() {
        sequence("fg");
        AudienceNetworkAds.noFill = true;
        AdsHelper.showInterstitialAd(activity);
        idle(0);
        assertFalse(AdManager.fbInterstitial.isAdLoaded());
        assertNotNull(AdManager.adMobInterstitial);

        AdsHelper.showAdOnBackPress(activity, () -> finished++);
        assertEquals(0, finished);
        idle(1500);
        assertEquals(1, finished);
        assertNull(AdManager.adMobInterstitial);
    }

    @Test
    public void showWhileTheAudienceNetworkLoadIsPendingAndNoMaxAdExistsStillFinishes() {
        sequence("fm");
        AdManager.maxInterstitial = null;
        AdManager.callbackEnabled = true;
        AdManager.initAds(activity, "Fail");
        AdManager.showInterstitial(activity, "Fail", () -> finished++);
        assertEquals(1, finished);
    }

    @Test
    public void backCounterRunsUpToBackCountBeforeAnAd() {
        sequence("gf");
        SecurePrefs.prefs.edit().putString("back_count", "2").commit();
        AdsHelper.showAdOnBackPress(activity, () -> finished++);
        AdsHelper.showAdOnBackPress(activity, () -> finished++);
        assertEquals(2, finished);
        assertEquals(2, AdsHelper.backCounter);
        assertFalse(AdManager.loading);

        AdsHelper.showAdOnBackPress(activity, () -> finished++);
        assertEquals(0, AdsHelper.backCounter);
        assertTrue(AdManager.loading);
    }

    @Test
    public void adsOffFinishesAtOnceAndShowsNothing() {
        sequence("gf");
        SecurePrefs.prefs.edit().putString("add_status", "0").commit();
        FrameLayout container = new FrameLayout(activity);
        AdsHelper.showAdOnCreate(activity);
        AdsHelper.loadNativeAd(activity, container, null, true);
        AdsHelper.showAdOnBackPress(activity, () -> finished++);
        idle(2000);
        assertEquals(1, finished);
        assertEquals(0, AdsHelper.createCounter);
        assertFalse(AdManager.loading);
        assertEquals(0, container.getChildCount());

        SecurePrefs.prefs.edit().putString("add_status", "1").putString("back_status", "0").commit();
        AdsHelper.showAdOnBackPress(activity, () -> finished++);
        assertEquals(2, finished);
        assertFalse(AdManager.loading);
    }

    @Test
    public void nativeSlotFallsBackToAudienceNetworkWhenAdMobHasNoFill() {
        SecurePrefs.prefs.edit().putString("server_two", "gf").commit();
        FrameLayout container = new FrameLayout(activity);
        AdsHelper.loadNativeAd(activity, container, null, true);
        idle(0);
        ToolsCustomeTemplate medium = container.findViewById(R.id.my_custome_template_medium);
        assertEquals(View.VISIBLE, medium.getVisibility());
        assertNotNull(medium.nativeAd);

        MobileAds.noFill = true;
        FrameLayout second = new FrameLayout(activity);
        AdsHelper.loadNativeAd(activity, second, null, true);
        idle(0);
        assertNull(second.findViewById(R.id.my_custome_template_medium));
        assertNotNull(second.findViewById(R.id.native_ad_title));
    }

    @Test
    public void bannerSlotKeepsOneDefaultBannerWhenMaxAndAudienceNetworkHaveNoFill() {
        SecurePrefs.prefs.edit().putString("ad_sequence", "mf").putString("globalstatus", "1").commit();
        AppLovinSdk.noFill = true;
        AudienceNetworkAds.noFill = true;
        FrameLayout slot = new FrameLayout(activity);
        AdBannerLoader.loadBanner(activity, slot);
        idle(0);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof Banner);
    }

    @Test
    public void promoDialogShowsAListedAppAndFinishesOnClose() {
        ContentValues row = new ContentValues();
        row.put("AppName", "Promo One");
        row.put("ShortDiscription", "short text");
        row.put("PackageName", "com.example.one");
        new AppListLoader(activity).getWritableDatabase().insert("Translate_lang", null, row);
        SecurePrefs.prefs.edit().putString("qstatus", "2").putString("back_count", "3").commit();

        AdsHelper.showAdOnBackPress(activity, () -> finished++);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Promo One", ((TextView) dialog.findViewById(R.id.txtAppName)).getText().toString());
        View close = dialog.findViewById(R.id.ImgClose);
        assertEquals(View.GONE, close.getVisibility());
        idle(6000);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(0, finished);
        close.performClick();
        assertEquals(1, finished);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateDialogGoesOnToTheExitPathHoweverItCloses() {
        RateDialog later = new RateDialog(activity, () -> finished++);
        later.dialog.show();
        later.dialog.findViewById(R.id.btnRateLater).performClick();
        idle(0);
        assertEquals(1, finished);
        assertFalse(SecurePrefs.prefs.getBoolean("isUserRated", false));

        RateDialog rate = new RateDialog(activity, () -> finished++);
        rate.dialog.show();
        rate.dialog.findViewById(R.id.btnRateNow).performClick();
        idle(0);
        assertEquals(2, finished);
        assertTrue(SecurePrefs.prefs.getBoolean("isUserRated", false));
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
