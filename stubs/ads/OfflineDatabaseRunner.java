// Stand-in for an ad SDK internal (not served): runs work on its offline-signal database.
package ads;

public final class OfflineDatabaseRunner {
    public final OfflineDatabaseHelper helper;
    public final FutureExecutor executor;

    public OfflineDatabaseRunner(OfflineDatabaseHelper helper, FutureExecutor executor) {
        this.helper = helper;
        this.executor = executor;
    }

    public void run(Runnable work) {
        executor.submit(() -> {
            work.run();
            return null;
        });
    }
}
