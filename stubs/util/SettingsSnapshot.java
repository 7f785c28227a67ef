// Stand-in for an ad SDK internal (not served): a snapshot of its settings.
package util;

public final class SettingsSnapshot {
    public final boolean longRunningJob;

    public SettingsSnapshot(boolean longRunningJob) {
        this.longRunningJob = longRunningJob;
    }

    public boolean isLongRunningJob() {
        return longRunningJob;
    }
}
