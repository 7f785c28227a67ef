/*
 * Holds the data for one notification action: an optional icon, a title, a PendingIntent to fire
 * and a set of flags, all filled by the single constructor with fixed defaults. The constructor
 * wraps a nonzero resource id in an IconCompat and, when that icon reports type 2, also keeps the
 * plain id in iconRes. getIcon works the other way, rebuilding the IconCompat from iconRes when
 * only the id is set.
 */
package app.util;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

public class NotificationAction {
    @Deprecated
    public int iconRes;
    public boolean showsUserInterface;
    public CharSequence title;
    public PendingIntent actionIntent;
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    public final Bundle extras;
    public final int semanticAction;
    public boolean authenticationRequired;
    public final RemoteInput[] remoteInputs;
    public final RemoteInput[] dataOnlyRemoteInputs;

    public final boolean contextual;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        // An id of 0 means no icon, so icon stays null and iconRes stays 0.
        IconCompat iconCompat = icon != 0 ? IconCompat.createWithResource(null, "", icon) : null;
        Bundle extras = new Bundle();
        this.showsUserInterface = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            // -1 means the type has to be read from the wrapped icon
            int type = iconCompat.mType;
            if ((type == -1 ? iconCompat.getType() : type) == 2) {
                this.iconRes = iconCompat.getResId();
            }
        }
        // The title is passed through limitLength before being stored, never kept as given.
        this.title = FbInterstitialLoadListener.limitLength(title);
        this.actionIntent = intent;
        this.extras = extras;
        this.remoteInputs = null;
        this.dataOnlyRemoteInputs = null;
        this.allowGeneratedReplies = true;
        this.semanticAction = 0;
        this.showsUserInterface = true;
        this.contextual = false;
        this.authenticationRequired = false;
    }

    public IconCompat getIcon() {
        // Rebuilds only when icon is null and iconRes is nonzero, and caches the result in icon so
        // later calls reuse it.
        if (icon == null && iconRes != 0) {
            icon = IconCompat.createWithResource(null, "", iconRes);
        }
        return icon;
    }
}
