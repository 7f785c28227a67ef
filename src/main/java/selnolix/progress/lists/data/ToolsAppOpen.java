package selnolix.progress.lists.data;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.SecurePrefs;

import adcallback.ContentCallback;

import java.util.Date;

import adrequest.AdFailure;
import adrequest.AdRequestConfig;

import openad.OpenAd;

public class ToolsAppOpen implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public OpenAd appOpenAd = null;

    public static boolean isShowingAd = false;

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    public long loadTime = 0;

    public OpenAd.LoadCallback loadCallback;
    public final ToolsApplicationClass myApplication;

    public Activity currentActivity;

    public ToolsAppOpen(ToolsApplicationClass myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    public void loadAd() {
        // Do not load an ad if a fresh one is already available.
        if (isAdAvailable()) {
            return;
        }
        new SecurePrefs(myApplication);
        loadCallback =
                new OpenAd.LoadCallback() {
                    @Override
                    public void onLoaded(Object obj) {
                        OpenAd ad = (OpenAd) obj;
                        ToolsAppOpen manager = ToolsAppOpen.this;
                        OpenAd previousAd = manager.appOpenAd;
                        manager.appOpenAd = ad;
                        manager.loadTime = new Date().getTime();
                    }
                };
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
        AdRequestConfig request = new AdRequestConfig(builder);
        OpenAd.load(
                myApplication, SecurePrefs.prefs.getString("AM_app_open",""), request, 1, loadCallback);
    }
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    public void showAdIfAvailable(final Activity activity) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            return;
        }

        // If the app open ad is not available yet, load the ad.
        if (!isAdAvailable()) {
            loadAd();
            return;
        }

        ContentCallback fullScreenContentCallback =
                new ContentCallback() {
                    @Override
                    public void onDismissed() {
                        // Set the reference to null so isAdAvailable() returns false.
                        ToolsAppOpen.isShowingAd = false;
                        appOpenAd = null;
                        loadAd();
                    }

                    @Override
                    public void onShowFailed(AdFailure error) {

                    }

                    @Override
                    public void onShown() {
                        // Called when fullscreen content is shown.
                        isShowingAd = true;
                    }
                };
        appOpenAd.setContentCallback(fullScreenContentCallback);
        appOpenAd.show(activity);
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable(currentActivity);
        Log.d("toolsapp_aom", "onStart");
    }

}
