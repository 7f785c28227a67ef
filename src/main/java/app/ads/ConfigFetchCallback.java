/*
 * Turns the config reply into stored settings and follow-up work. On a usable reply it writes the
 * first entry's fields to SecurePrefs one key at a time, chooses one Unity id, may reset several
 * status flags depending on the installed version code, then starts the translations and ad-list
 * requests and schedules a delayed task. Any exception thrown along the way is caught and reported
 * as a failure, so keys written before the exception stay in prefs even when the fetch is reported
 * as failed. Failures go to both AdSdkManager's handler and the local broadcast.
 */
package app.ads;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.util.Log;

import java.util.Random;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import api.ConfigResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the config request: onResponse() receives a response and onFailure() a Throwable. Every handled outcome
 * ends in a "data_fetch_receiver" broadcast with "data_fetched" set.
 */
public class ConfigFetchCallback implements Callback<ConfigResponse> {

    /**
     * Supplies prefs, context and the follow-up requests; set once in the constructor.
     */
    public final AppConfigManager manager;

    public ConfigFetchCallback(AppConfigManager appConfigManager) {
        this.manager = appConfigManager;
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
        // Only status 1 stores the config. A missing body or any other status reports a failed
        // fetch.
        if (response.body() != null && response.body().getStatus() == 1) {
            // A status-1 reply with an empty list still counts as a failure, because every setting
            // below is read from entry 0.
            if (response.body().getResponse().size() == 0) {
                reportFailedFetch();
            } else {
                String str;
                int index;
                try {
                    SecurePrefs securePrefs = manager.prefs;
                    str = response.body().getResponse().get(0).getAppName();

                    // index stays 0, so reads through index and through the literal 0 both use the
                    // first entry.
                    index = 0;
                    // Each key is committed as soon as its value is read, so a getter that throws
                    // later leaves the earlier keys written.
                    securePrefs.editor.putString("App_Name", str).commit();

                    SecurePrefs securePrefs2 = manager.prefs;
                    str = response.body().getResponse().get(index).getAvStatus();

                    securePrefs2.editor.putString("add_status", str).commit();

                    SecurePrefs securePrefs3 = manager.prefs;
                    str = response.body().getResponse().get(index).getExtraId();

                    securePrefs3.editor.putString("extra_id", str).commit();

                    SecurePrefs securePrefs4 = manager.prefs;
                    str = response.body().getResponse().get(index).getExtra2();

                    securePrefs4.editor.putString("extra_2", str).commit();

                    SecurePrefs securePrefs5 = manager.prefs;
                    str = response.body().getResponse().get(index).getAdSequence();
                    securePrefs5.editor.putString("ad_sequence", str).commit();
                    SecurePrefs securePrefs6 = manager.prefs;
                    str = response.body().getResponse().get(index).getUrl();
                    securePrefs6.editor.putString("url", str).commit();
                    SecurePrefs securePrefs7 = manager.prefs;
                    str = response.body().getResponse().get(index).getIsCountNative();
                    securePrefs7.editor.putString("is_count_native", str).commit();
                    SecurePrefs securePrefs8 = manager.prefs;
                    str = response.body().getResponse().get(index).getQStatus();
                    securePrefs8.editor.putString("qstatus", str).commit();
                    SecurePrefs securePrefs9 = manager.prefs;
                    str = response.body().getResponse().get(index).getScreenStatus();
                    securePrefs9.editor.putString("screen_status", str).commit();
                    SecurePrefs securePrefs10 = manager.prefs;
                    str = response.body().getResponse().get(index).getLiveButton();
                    securePrefs10.editor.putString("live_button", str).commit();
                    SecurePrefs securePrefs11 = manager.prefs;
                    str = response.body().getResponse().get(index).getServerTwo();
                    securePrefs11.editor.putString("server_two", str).commit();
                    SecurePrefs securePrefs12 = manager.prefs;
                    str = response.body().getResponse().get(index).getServerThree();
                    securePrefs12.editor.putString("server_three", str).commit();
                    SecurePrefs securePrefs13 = manager.prefs;
                    str = response.body().getResponse().get(0).getServerFour();
                    securePrefs13.editor.putString("server_four", str).commit();

                    SecurePrefs securePrefs14 = manager.prefs;
                    str = response.body().getResponse().get(0).getAmAppId();
                    securePrefs14.editor.putString("AM_app_open", str).commit();
                    SecurePrefs securePrefs15 = manager.prefs;
                    str = response.body().getResponse().get(0).getAmInterstitialAdd();
                    securePrefs15.editor.putString("AM_inter", str).commit();
                    SecurePrefs securePrefs16 = manager.prefs;
                    str = response.body().getResponse().get(0).getAmNativeAdd();
                    securePrefs16.editor.putString("AM_native", str).commit();
                    SecurePrefs securePrefs17 = manager.prefs;
                    str = response.body().getResponse().get(0).getFbInterstitialAdd();
                    securePrefs17.editor.putString("FB_inter", str).commit();
                    SecurePrefs securePrefs18 = manager.prefs;
                    str = response.body().getResponse().get(0).getFbNativeBanner();
                    securePrefs18.editor.putString("FB_native_banner", str).commit();
                    SecurePrefs securePrefs19 = manager.prefs;
                    str = response.body().getResponse().get(0).getFbNativeAdd();
                    securePrefs19.editor.putString("FB_native", str).commit();
                    SecurePrefs securePrefs20 = manager.prefs;
                    str = response.body().getResponse().get(0).getMoInterstitialId();
                    securePrefs20.editor.putString("mo_inter_id", str).commit();
                    SecurePrefs securePrefs21 = manager.prefs;
                    str = response.body().getResponse().get(0).getMoNativeId();
                    securePrefs21.editor.putString("mo_native_id", str).commit();
                    SecurePrefs securePrefs22 = manager.prefs;
                    str = response.body().getResponse().get(0).getMoBannerId();
                    securePrefs22.editor.putString("mo_banner_id", str).commit();
                    SecurePrefs securePrefs23 = manager.prefs;
                    str = response.body().getResponse().get(0).getGlobalStatus();
                    securePrefs23.editor.putString("globalstatus", str).commit();
                    SecurePrefs securePrefs24 = manager.prefs;
                    str = response.body().getResponse().get(0).getQData();
                    securePrefs24.editor.putString("qdata", str).commit();
                    SecurePrefs securePrefs25 = manager.prefs;
                    str = response.body().getResponse().get(0).getAccKey();
                    securePrefs25.editor.putString("acckey", str).commit();
                    SecurePrefs securePrefs26 = manager.prefs;
                    str = response.body().getResponse().get(0).getNativeOne();
                    securePrefs26.editor.putString("nativeone", str).commit();
                    SecurePrefs securePrefs27 = manager.prefs;
                    str = response.body().getResponse().get(0).getAppVersion();
                    securePrefs27.editor.putString("appversion", str).commit();
                    SecurePrefs securePrefs28 = manager.prefs;
                    str = response.body().getResponse().get(0).getGuideScreen();
                    securePrefs28.editor.putString("guidescreen", str).commit();
                    SecurePrefs securePrefs29 = manager.prefs;
                    str = response.body().getResponse().get(0).getVpnSwipe();
                    securePrefs29.editor.putString("vpnswipe", str).commit();
                    SecurePrefs securePrefs30 = manager.prefs;
                    str = response.body().getResponse().get(0).getVpnUrl();
                    securePrefs30.editor.putString("vpn_url", str).commit();
                    SecurePrefs securePrefs31 = manager.prefs;
                    str = response.body().getResponse().get(0).getVpnCid();
                    securePrefs31.editor.putString("vpn_cid", str).commit();
                    SecurePrefs securePrefs32 = manager.prefs;
                    str = response.body().getResponse().get(0).getVpnKeyId();
                    securePrefs32.editor.putString("vpn_keyid", str).commit();
                    SecurePrefs securePrefs33 = manager.prefs;
                    str = response.body().getResponse().get(0).getBackStatus();
                    securePrefs33.editor.putString("back_status", str).commit();
                    SecurePrefs securePrefs34 = manager.prefs;
                    str = response.body().getResponse().get(0).getBackCount();
                    securePrefs34.editor.putString("back_count", str).commit();

                    SecurePrefs securePrefs35 = manager.prefs;
                    int amInterDisTime = response.body().getResponse().get(index).getAmInterDisTime();
                    // Stored through its own setter rather than putString because the value is an
                    // int.
                    securePrefs35.setAmInterClickDisTime(amInterDisTime);

                    String unity = response.body().getResponse().get(0).getUnityId();
                    // A null unityId throws NullPointerException here, which the outer catch turns
                    // into a failure report after the keys above were written.
                    String[] tempData = unity.split(",");
                    // pick one id at random from the comma-separated list
                    if (tempData.length > 0) {
                        Random r = new Random();
                        int startValue = 0;
                        int endValue = tempData.length - 1;
                        // With "a,b,c", endValue is 2, nextInt(3) returns 0, 1 or 2, and one of a,
                        // b or c is stored.
                        int randomValue = r.nextInt(endValue - startValue + 1) + startValue;
                        manager.prefs.setUnityId(tempData[randomValue]);
                    }

                    // The nested try keeps a failed version check from aborting the rest: a
                    // missing package, or an appVersion that is neither "off" nor numeric, is only
                    // logged, and the translations, ad list and broadcast still follow.
                    try {
                        //getting app version
                        PackageInfo packageInfo = AppConfigManager.getContext(manager).getPackageManager().getPackageInfo(AppConfigManager.getContext(manager).getPackageName(), 0);
                        int versionNumber = packageInfo.versionCode;
                        // a matching version code switches these flags off
                        if (!response.body().getResponse().get(0).getAppVersion().equalsIgnoreCase("off")) {
                            if (versionNumber == Integer.parseInt(response.body().getResponse().get(0).getAppVersion())) {
                                // These setters overwrite values committed earlier from the same
                                // reply, so this block must stay after those writes or the server
                                // values would come back.
                                manager.prefs.setAddStatus("0");
                                manager.prefs.setQStatus("0");
                                manager.prefs.setScreenStatus("0");
                                manager.prefs.setLiveButton("0");
                                manager.prefs.setGlobalStatus("0");
                                manager.prefs.setNativeOne("0");
                            }
                        }
                    } catch (Exception e2) {
                        Log.e("YourActivity", "Error getting version");
                    }


                    // Both follow-up requests start only after all settings are stored and run
                    // asynchronously; neither result is awaited before the success broadcast.
                    manager.loadTranslations();

                    String acc_key = response.body().getResponse().get(0).getAccKey();
                    // The acckey value is reused as the app-name filter for the ads* entries.
                    manager.loadAdConfig(acc_key);


                    // new Handler() binds to the calling thread's Looper, which Retrofit's
                    // main-thread delivery provides; the task runs 1500 ms later, after the
                    // broadcast below.
                    new Handler().postDelayed(new com.applovin.impl.a.a.e_2(ConfigFetchCallback.this, 5), 1500L);

                    // Sent right away, before the follow-up requests finish and before the delayed
                    // task runs.
                    Intent intent = new Intent("data_fetch_receiver");
                    intent.putExtra("data_fetched", true);
                    LocalBroadcastManager.getInstance(AppConfigManager.getContext(manager)).sendBroadcast(intent);

                } catch (Exception e3) {
                    e3.printStackTrace();
                    reportFailedFetch();
                }

            }
        } else {
            reportFailedFetch();
        }
    }

    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable error) {
        // Network and conversion errors arrive here and get the same report as a bad status.
        reportFailedFetch();
    }

    /** Tells the handler (message 555) and the data_fetch_receiver broadcast that the fetch failed. */
    private void reportFailedFetch() {
        // ResultHandler answers the false status with a toast.
        AppConfigManager.sendFetchStatus(manager, false);
        Intent intent = new Intent("data_fetch_receiver");
        intent.putExtra("data_fetched", false);
        // Reads manager.context directly, the same field that AppConfigManager.getContext returns
        // on the other paths.
        LocalBroadcastManager.getInstance(manager.context).sendBroadcast(intent);
    }
}
