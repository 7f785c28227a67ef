/*
 * Sits between the window and its original callback, and reads the shared AdsHelper.adsEnabled
 * flag each time a touch is dispatched, so setting or clearing the flag takes effect on the next
 * event without wrapping again.
 */
package ads;

import android.view.MotionEvent;
import android.view.Window;

import app.ads.AdsHelper;

/**
 * Wraps an activity window's callback and swallows touches while the hold-back after an ad impression
 * lasts (AdsHelper.adsEnabled, cleared by ClickDelayTask). Everything else goes to the wrapped callback.
 */
public class WindowCallbackWrapper extends androidx.appcompat.view.WindowCallbackWrapper {

    public WindowCallbackWrapper(Window.Callback callback) {
        super(callback);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true tells the window the event was handled, so no view in the activity gets
        // it, including the up that ends a gesture begun earlier.
        if (AdsHelper.adsEnabled) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
