// Stand-in for an ad SDK internal (not served): its network module.
package ads;

public final class NetworkModule {
    public final Object helper;
    public final int kind;

    public NetworkModule(Object helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }
}
