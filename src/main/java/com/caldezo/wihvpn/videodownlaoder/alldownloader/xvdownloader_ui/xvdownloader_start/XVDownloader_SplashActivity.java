/*
 * Splash screen that adds one to the stored app-open count, sets HostFilter's in-app state to true
 * and builds a NativeAdConfig from app drawables and colours. It then installs a
 * SplashHandlerCallback-driven handler before starting ad SDK setup. onResume adds nothing beyond
 * the default.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_start;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import app.ads.AdConfig;
import app.ads.AdSdkManager;
import app.ads.AdsHelper;
import app.ui.HostFilter;

import handlers.SplashHandlerCallback;

import nativeads.NativeAdConfig;

public class XVDownloader_SplashActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE=0;
    public AdConfig adManager;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. Passing it as both value and mask
        // changes only that flag.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.xvdownloader_activity_start);

        // Count how many times the app has been opened
        SharedPreferences xvdownloader_pref = getSharedPreferences("com.caldezo.wihvpn.videodownlaoder.alldownloader", MODE_PRIVATE);
        // Defaults to 0 when the key is absent, so the first launch stores 1. commit writes
        // synchronously on this thread.
        int xvdownloader_number = xvdownloader_pref.getInt("NUMBER_OPEN_APP", 0);
        xvdownloader_number = xvdownloader_number + 1;
        SharedPreferences sharedPref1 = getSharedPreferences("com.caldezo.wihvpn.videodownlaoder.alldownloader", MODE_PRIVATE);
        sharedPref1.edit().putInt("NUMBER_OPEN_APP", xvdownloader_number).commit();

        HostFilter.setInAppState(this, true);
        new NativeAdConfig(this, "113", R.drawable.xvdownloader_ic_logo, R.drawable.xvdownloader_bg_btn_download, R.drawable.xvdownloader_bg_btn_download, R.color.colorPrimary, R.color.colorPrimary, "#000000", "");

        adManager = new AdConfig(getApplicationContext());
        // AdsHelper.mainHandler is static, so this replaces any earlier handler with one whose
        // callback holds this activity and starts from INITIAL_VALUE, which is 0.
        AdsHelper.mainHandler = new Handler(new SplashHandlerCallback(this,INITIAL_VALUE) );
        // Starts the ad SDKs and the config fetch, whose result reaches the handler above.
        new AdSdkManager(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
