// Stand-in for an ad SDK internal (not served): the SDK version and client type.
package ads;

public final class VersionInfo {
    public final int version;
    public final boolean isTesting;
    public final int clientType;

    public VersionInfo(int version, boolean isTesting, int clientType) {
        this.version = version;
        this.isTesting = isTesting;
        this.clientType = clientType;
    }
}
