/*
 * Runs the app's splash start against a LocalConfigServer fed from a JSON stub. It checks which
 * screen follows, what config the splash stores, and how it handles an empty list, an unreachable
 * server and an update status. A test may edit the server's in-memory JSON before calling launch,
 * which starts the splash with the package's launch intent. awaitNext then steps the main looper
 * until a screen is started or a toast or dialog appears. Teardown stops the server and ends every
 * launched screen.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;


import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import api.AppItem;
import api.AppListLoader;
import app.ads.SecurePrefs;
import configserver.LocalConfigServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J1/J2: the app's start with the local config server, as the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalConfigServer server;
    /**
     * Every launched controller is kept here so teardown can take each one through pause, stop and
     * destroy.
     */
    private final List<ActivityController<XVDownloader_SplashActivity>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Retrofit picks its platform by the VM's name: on Android (Dalvik/ART) its callbacks run
        // on the main thread, as the app's callbacks expect. The host names itself so once.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Initializing the class with forName while the property reads Dalvik fixes that one-time
        // choice, and the real name is put back right after.
        Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        System.setProperty("java.vm.name", vm);
        // Android runs the manifest's start-up providers with the Application; this one drives the
        // process lifecycle that the Application and its app-open ad observe.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        server = new LocalConfigServer(new File("stubs/configserver/config-data.json"));
        // start() returns the server's base URL, which is published as config.base.url before any
        // test launches a splash.
        System.setProperty("config.base.url", server.start());
    }

    @After
    public void stopServer() {
        server.stop();
        // the screens leave as on Android, so the process lifecycle ends stopped for the next test
        for (ActivityController<XVDownloader_SplashActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
        // One second of looper time lets work posted during teardown run before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private XVDownloader_SplashActivity launch() {
        // The package manager's launch intent gives the splash the same intent a launcher start
        // would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        screens.add(Robolectric.buildActivity(XVDownloader_SplashActivity.class, launcher).setup());
        return screens.get(screens.size() - 1).get();
    }

    /** Runs the main looper until the splash starts the next screen or 10 s pass. */
    private Intent awaitNext(XVDownloader_SplashActivity splash, boolean expectToast) throws Exception {
        // Each of the 200 rounds advances the looper by 100 ms and then sleeps 50 ms of real time,
        // so work on other threads, such as the server's, can progress between rounds.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            // A started screen always ends the wait and any dialog does too, but a toast ends it
            // only when the caller expects one; in the last two cases the returned intent is null.
            if (next != null || (expectToast && ShadowToast.getLatestToast() != null)
                    || ShadowDialog.getLatestDialog() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private String stored(String key) {
        new SecurePrefs(app);
        // A missing key reads as null, which the failure tests assert.
        return SecurePrefs.prefs.getString(key, null);
    }

    private int opens() {
        // The counter lives in the preferences named after the package, opened with mode 0, and
        // the tests expect it to rise by one per launch.
        return app.getSharedPreferences(app.getPackageName(), 0).getInt("NUMBER_OPEN_APP", 0);
    }

    @Test
    public void startShowsSplashStoresConfigAndGoesOnToIntroThenMain() throws Exception {
        XVDownloader_SplashActivity splash = launch();
        assertEquals(1, opens());
        ViewGroup content = splash.findViewById(android.R.id.content);
        // Exactly one view sits under the content root once the splash is set up.
        assertEquals(1, content.getChildCount());

        // With expectToast false, only a started screen or a dialog ends the wait.
        Intent next = awaitNext(splash, false);
        System.out.println("Screen reached: " + next.getComponent().getClassName());
        assertEquals("com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_IntroActivity",
                next.getComponent().getClassName());
        // The splash finishes itself after starting the intro.
        assertTrue(splash.isFinishing());
        assertEquals("Video Downloader", stored("App_Name"));
        assertEquals("oo", stored("server_three"));
        assertEquals("am-app-open-unit", stored("AM_app_open"));
        // aid 13 and 14 are kept, aid 30 is out of the promo range
        ArrayList<AppItem> apps = new AppListLoader(app).loadApps();
        assertEquals(2, apps.size());
        assertEquals("Music Player", apps.get(0).title);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.photoeditor", apps.get(1).link);
        assertTrue(apps.get(1).iconUrl.startsWith(server.baseUrl()));
        // the own-promo item is the app named by Acc_key
        assertEquals("com.example.musicplayer", stored("adspackagename"));

        // the intro clears the first-time flag when it ends; the next start goes to main
        new SecurePrefs(app).editor.putBoolean("isUserFirstTime", false).commit();
        // The second launch reuses the same server and preferences, so the open counter reaches 2
        // and the cleared flag leads to main.
        XVDownloader_SplashActivity second = launch();
        assertEquals(2, opens());
        assertEquals("com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity",
                awaitNext(second, false).getComponent().getClassName());
    }

    @Test
    public void maxInterstitialSequencePreloadsOnTheSplashAndGoesOn() throws Exception {
        // Only server_three of the first response entry under config 113 changes, so the splash
        // must still reach the intro and store the value as served.
        server.data.getAsJsonObject("configs").getAsJsonObject("113").getAsJsonArray("response")
                .get(0).getAsJsonObject().addProperty("server_three", "mg");
        XVDownloader_SplashActivity splash = launch();
        assertEquals("com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_IntroActivity",
                awaitNext(splash, false).getComponent().getClassName());
        assertEquals("mg", stored("server_three"));
    }

    @Test
    public void emptyConfigListShowsFailureToastAndStoresNothing() throws Exception {
        // An empty response array replaces the config list. expectToast lets the failure toast end
        // the wait, and the null result shows that no screen was started.
        server.data.getAsJsonObject("configs").getAsJsonObject("113").add("response", new com.google.gson.JsonArray());
        XVDownloader_SplashActivity splash = launch();
        assertNull(awaitNext(splash, true));
        assertEquals("Unable to fetch Data..!!", ShadowToast.getTextOfLatestToast());
        // Neither the config nor the promo app list is stored.
        assertNull(stored("App_Name"));
        assertTrue(new AppListLoader(app).loadApps().isEmpty());
    }

    @Test
    public void unreachableServerShowsFailureToast() throws Exception {
        // Stopping the server before launch makes the config request fail, which gives the same
        // toast as an empty list.
        server.stop();
        XVDownloader_SplashActivity splash = launch();
        assertNull(awaitNext(splash, true));
        assertEquals("Unable to fetch Data..!!", ShadowToast.getTextOfLatestToast());
        assertNull(stored("App_Name"));
    }

    @Test
    public void updateStatusShowsTheUpdateDialogInsteadOfGoingOn() throws Exception {
        JsonObject config = server.data.getAsJsonObject("configs").getAsJsonObject("113")
                .getAsJsonArray("response").get(0).getAsJsonObject();
        // Setting server_four to update makes the splash stop at a dialog, so awaitNext returns
        // null.
        config.addProperty("server_four", "update");
        XVDownloader_SplashActivity splash = launch();
        assertNull(awaitNext(splash, false));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so only its button leads on.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("New version available", ((TextView) dialog.findViewById(
                com.caldezo.wihvpn.videodownlaoder.alldownloader.R.id.title)).getText().toString());
        // its button opens the app's page from the config
        dialog.findViewById(com.caldezo.wihvpn.videodownlaoder.alldownloader.R.id.ivok).performClick();
        // The started intent carries, as its data, the page address held in the stub config.
        assertEquals("https://example.com/videodownloader", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
