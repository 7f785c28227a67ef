/*
 * Builds the whole dialog in the constructor (layout, two button handlers and a dismiss listener)
 * but never shows it. Both buttons end in dismiss, and because the dialog is cancelable, back also
 * closes it. Every exit therefore runs the dismiss listener once and reaches refreshMain.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

/**
 * The rating prompt shown on back from the main screen. "Rate now" stores isUserRated and opens the
 * store page; "Later" only closes it. However it closes, the listener goes on (the exit sheet).
 */
public class RateDialog {

    public interface Listener {
        void refreshMain();
    }

    public final Activity activity;
    public final Listener adHandler;
    public final Dialog dialog;

    public RateDialog(final Activity activity, Listener listener) {
        this.activity = activity;
        this.adHandler = listener;
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(R.layout.tools_rate_dialog);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.btnRateNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved with commit, which writes synchronously, before the store page opens, so
                // the flag is kept even if the launch fails.
                new SecurePrefs(activity).editor.putBoolean("isUserRated", true).commit();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btnRateLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(d -> {
            // refreshMain is skipped when the listener is null, so the dialog also works without
            // one.
            if (adHandler != null) {
                adHandler.refreshMain();
            }
        });
    }
}
