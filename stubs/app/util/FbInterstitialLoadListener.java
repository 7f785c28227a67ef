package app.util;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for the renamed notification text limiter used by NotificationAction; hands on to
 * androidx.core's NotificationCompat.Builder.limitCharSequenceLength.
 */
public class FbInterstitialLoadListener extends NotificationCompat.Builder {
    private FbInterstitialLoadListener(Context context) {
        super(context, (String) null);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }
}
