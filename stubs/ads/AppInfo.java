// Stand-in for an ad SDK internal (not served): the app's context and SDK version.
package ads;

import android.content.Context;

public final class AppInfo {
    public final Context context;
    public final VersionInfo versionInfo;

    public AppInfo(Context context, VersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
