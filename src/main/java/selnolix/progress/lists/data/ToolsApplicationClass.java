package selnolix.progress.lists.data;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.ads.AdsHelper;
import ads.ClickDelayTask;
import app.ads.SecurePrefs;
import ads.WindowCallbackWrapper;

public class ToolsApplicationClass extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static ToolsAppOpen appOpenManager;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenManager = new ToolsAppOpen(this);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        appOpenManager.showAdIfAvailable(currentActivity);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void appInPauseState() {

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void appInResumeState() {
        appOpenManager.showAdIfAvailable(currentActivity);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void appIndestoryState() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!ToolsAppOpen.isShowingAd) {
          currentActivity = activity;
        }
        }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        new SecurePrefs(activity);
        int rrw = SecurePrefs.prefs.getInt("amInterClickDisTime", 0);
        if(AdsHelper.adsEnabled && rrw>0) {
            // Clicks are held back for the stored delay in milliseconds
            Handler mainHandler = new Handler();
            mainHandler.postDelayed(ClickDelayTask.INSTANCE, rrw);

            Window window = activity.getWindow();
            Window.Callback callback = window.getCallback();
            window.setCallback(new WindowCallbackWrapper(callback));
        }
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

    }

}
