// Stand-in for an ad SDK internal (not served): a timed event with the listener it reports to.
package ads;

public final class EventTimer {
    public final Listener listener;

    public EventTimer(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void record(String name, long timestampMs);

        void flush(String owner);
    }
}
