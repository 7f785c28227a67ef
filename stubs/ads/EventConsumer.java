// Stand-in for an ad SDK internal (not served): takes events.
package ads;

public interface EventConsumer {
    void onEvent(Event event);
}
