// Stand-in for an ad SDK internal (not served): a source of one request signal, with its priority.
package ads;

public interface FutureSource {
    futures.PendingResult createFuture();

    int getPriority();
}
