package ads;

/** Passes an event name and time, then the owner's description, to the owner's listener. */
public final class DelayedLogTask implements Runnable {

    public final EventTimer owner;
    public final String name;
    public final long timestampMs;

    public DelayedLogTask(
            EventTimer owner, String tag, long timestampMs) {
        this.owner = owner;
        this.name = tag;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void run() {
        // The event is recorded before flushing so the flush includes it.
        this.owner.listener.record(this.name, this.timestampMs);
        this.owner.listener.flush(this.owner.toString());
    }
}
