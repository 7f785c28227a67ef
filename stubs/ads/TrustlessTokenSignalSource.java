// Stand-in for an ad SDK internal (not served): the trustless-token signal source.
package ads;

public final class TrustlessTokenSignalSource {
    public final AppInfo appInfo;

    public TrustlessTokenSignalSource(AppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
