/*
 * Drives an activity through Robolectric with ads enabled and a 1000 ms hold-back stored in the
 * prefs. It checks that a touch right after resume never reaches the content view. A touch after
 * the looper advances past the delay is delivered.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.AdsHelper;
import app.ads.SecurePrefs;

/** J3 click hold-back: after an ad impression a resumed screen ignores touches for the configured time. */
@RunWith(RobolectricTestRunner.class)
public class ClickHoldBackTest {

    @Test
    public void touchesAreHeldBackUntilTheConfiguredDelayPasses() {
        // The constructor is called for its effect on the static SecurePrefs.prefs used on the
        // next line.
        new SecurePrefs(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the delay is stored before the activity is resumed.
        SecurePrefs.prefs.edit().putInt("amInterClickDisTime", 1000).commit();
        AdsHelper.adsEnabled = true;
        int[] touches = {0};
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        View content = new View(controller.get());
        // The listener counts every touch delivered to it and consumes it.
        content.setOnTouchListener((v, e) -> ++touches[0] > 0);
        controller.get().setContentView(content);
        controller.start().resume().visible();
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0);

        controller.get().getWindow().getCallback().dispatchTouchEvent(down);
        assertEquals(0, touches[0]);

        // Advancing the main looper by exactly the configured 1000 ms runs the scheduled release,
        // after which adsEnabled reads false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(AdsHelper.adsEnabled);
        controller.get().getWindow().getCallback().dispatchTouchEvent(down);
        assertEquals(1, touches[0]);
    }
}
