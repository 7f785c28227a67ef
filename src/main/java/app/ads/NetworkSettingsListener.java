package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * "Network Setting" button of the intro's offline alert: closes the alert and opens the system
 * network settings so the user can connect.
 */
public class NetworkSettingsListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public NetworkSettingsListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
