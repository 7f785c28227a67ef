// Stand-in for an ad SDK internal (not served): sets up a context.
package ads;

public interface Registrar {
    void configureContext(boolean enabled, android.content.Context context, CompositeHandle composite);
}
