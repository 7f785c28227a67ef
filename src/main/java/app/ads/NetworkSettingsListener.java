/*
 * Keeps the activity and the alert it belongs to; a click closes that alert and launches the
 * wireless settings screen from the activity.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/** Button of the "no network" alert: closes it and opens the system network settings. */
public class NetworkSettingsListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final AlertDialog dialog;

    public NetworkSettingsListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Dismissed before leaving, so the alert is already gone when the user comes back from
        // settings.
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
