// Stand-in for an ad SDK internal (not served): takes messages.
package ads;

public interface Dispatcher {
    void onMessage(messages.Message2 message);
}
