// Stand-in for an ad SDK internal (not served): the app-set-id signal.
package ads;

public final class AppSetIdSignal {
    public final String id;
    public final int scope;

    public AppSetIdSignal(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
