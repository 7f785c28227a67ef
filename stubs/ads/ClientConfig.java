// Stand-in for an ad SDK internal (not served): the client configuration of a context.
package ads;

import android.content.Context;

public final class ClientConfig {
    public final Context context;
    public AppSetInfo appSet;

    public ClientConfig(Context context) {
        this.context = context;
    }

    public static ClientConfig getInstance(Context context) {
        return new ClientConfig(context);
    }

    public VersionInfo createVersionInfo(int version, boolean isTesting, int clientType) {
        return new VersionInfo(version, isTesting, clientType);
    }

    public void setAppSet(AppSetInfo appSet) {
        this.appSet = appSet;
    }
}
