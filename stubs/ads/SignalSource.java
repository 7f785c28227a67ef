// Stand-in for an ad SDK internal (not served): a source of one request signal, with its priority.
package ads;

public interface SignalSource {
    int getPriority();

    tasks.PendingResult fetch();
}
