/*
 * Starts the ad SDKs and decides at launch whether to block the user with an update dialog. The
 * constructor reads AdConfig to pick which networks to start. It stores the context and a handler
 * in static fields shared by all instances, and starts ToolsDestroyService. showUpdateDialog
 * either shows a dialog that cannot be cancelled and points to the configured URL, or passes the
 * status to AdsHelper.mainHandler as message 444.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import config.Ads;
import selnolix.progress.lists.data.ToolsDestroyService;

public class AdSdkManager {

    /**
     * Static, so each new instance replaces the context that showUpdateDialog and the SDK calls
     * use; handler is overwritten the same way on every construction.
     */
    public static Context context;
    public static Handler handler;
    public AdConfig adConfig;
    public Dialog dialog;


    public AdSdkManager(Context context) {
        AdSdkManager.context = context;
        adConfig = new AdConfig(context);
        // Messages sent to the static handler are processed by a ResultHandler built around this
        // instance.
        handler = new Handler(new ResultHandler(this));

        // StartApp starts when any one check holds, e.g. sequence "afs" because it contains "s".
        // equalsIgnoreCase lets "STARTAPP" match, but contains is case-sensitive, so "S" does not;
        // each getter must return non-null, or this throws NullPointerException.
        if (adConfig.getQStatus().equalsIgnoreCase("1") ||
                adConfig.getServerThree().equalsIgnoreCase("startapp") ||
                adConfig.getServerTwo().equalsIgnoreCase("startapp") ||
                adConfig.getAdSequence().contains("s")) {
            StartAppSDK.init(AdSdkManager.context, adConfig.getQData(), false);
            StartAppSDK.setTestAdsEnabled(false);
        }
        // Runs whether or not StartApp was initialized above.
        StartAppAd.disableSplash();


        UnityAds.initialize(context, "YOUR_UNITY_GAME_ID", false);
        MobileAds.initialize(AdSdkManager.context);

        // Skips initialization when Audience Network is already started; the SDK debugger is
        // turned on only under Ads.TEST_MODE.
        if (!AudienceNetworkAds.isInitialized(AdSdkManager.context)) {
            if (Ads.TEST_MODE) {
                AdSettings.turnOnSDKDebugger(AdSdkManager.context);
            }
            AudienceNetworkAds.buildInitSettings(AdSdkManager.context)
                    .withInitListener(new AudienceInitLogger())
                    .initialize();
        }

        // The fixed IDs are copied into a fresh list that goes into the configuration handed to
        // MobileAds.setRequestConfiguration.
        List<String> testDeviceIds = Arrays.asList("4E0803175B0237A23C1C39C6DC274250");
        ArrayList<String> configuredDeviceIds = new ArrayList<>();
        configuredDeviceIds.clear();
        if (testDeviceIds != null) {
            configuredDeviceIds.addAll(testDeviceIds);
        }
        MobileAds.setRequestConfiguration(new r6.q(-1, -1, null, configuredDeviceIds, 1));


        context.startService(new Intent(context, ToolsDestroyService.class));

        AppConfigManager appConfigManager = new AppConfigManager(context);

        /**
         * init App lovin sdk
         */
        final AppLovinSdk mAppLovinSdk = AppLovinSdk.getInstance(context);
        // The provider is set before initializeSdk so it applies to that initialization.
        mAppLovinSdk.setMediationProvider("max");
        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                AdConfig adConfig = new AdConfig(context);
            }
        });
    }

    /**
     * Only an app status of exactly "update" (case-sensitive, unlike the constructor's checks)
     * shows the dialog; any other value forwards status to AdsHelper.mainHandler.
     */
    public final void showUpdateDialog(boolean status) {
        //noinspection ConstantConditions
        if (adConfig.getAppStatus().equals("update")) {
            final String url = adConfig.getAppUrl();

            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.tool_new_version_dialog);


            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            TextView title = dialog.findViewById(R.id.title);
            String adStatus = AdsHelper.adStatus;

            // A null adStatus falls back to "#00AE00"; a non-null value must parse as a color, or
            // Color.parseColor throws IllegalArgumentException.
            if (adStatus == null) {
                adStatus = "#00AE00";
            }
            title.setTextColor(Color.parseColor(adStatus));

            View ivok = dialog.findViewById(R.id.ivok);
            int sessionCount = AdsHelper.sessionCount;
            // sessionCount is used as a drawable resource id; 0 means unset and is replaced by the
            // default button drawable.
            if (sessionCount == 0) {
                sessionCount = R.drawable.tools_global_button;
            }
            ivok.setBackgroundResource(sessionCount);

            dialog.findViewById(R.id.ivok).setOnClickListener(v -> {
                //noinspection UnnecessaryReturnStatement
                if (url.equalsIgnoreCase("0")) {
                    return;
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    // NEW_TASK lets the stored context start the activity even when it is not an
                    // Activity.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(browserIntent);
                }
            });

            dialog.show();
            // The wrap-content size is applied only after show(), once the window is displayed.
            dialog.getWindow().setAttributes(lp);
        } else {
            // With a null mainHandler the status is dropped; otherwise it arrives boxed as a
            // Boolean in message 444.
            if (AdsHelper.mainHandler != null) {
                Message message = new Message();
                message.what = 444;
                message.obj = status;
                AdsHelper.mainHandler.sendMessage(message);
            }
        }
    }

    public static class AudienceInitLogger implements AudienceNetworkAds.InitListener {
        @Override
        public void onInitialized(AudienceNetworkAds.InitResult initResult) {
            Log.d("FBAudienceNetwork", initResult.getMessage());
        }
    }
}
