// Stand-in for an ad SDK internal (not served): the start-up of the offline-signal worker; no signals are sent here.
package ads;

public final class OfflineStartupTask implements Runnable {
    public final OfflineSignalsWorker worker;
    public final boolean longRunningJob;

    public OfflineStartupTask(OfflineSignalsWorker worker, boolean longRunningJob) {
        this.worker = worker;
        this.longRunningJob = longRunningJob;
    }

    @Override
    public void run() {
    }
}
