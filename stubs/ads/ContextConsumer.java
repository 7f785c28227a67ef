// Stand-in for an ad SDK internal (not served): takes a context.
package ads;

public interface ContextConsumer {
    void onContext(android.content.Context context);
}
