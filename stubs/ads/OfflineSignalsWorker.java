// Stand-in for an ad SDK internal (not served): its offline-signal worker.
package ads;

import android.content.Context;

public final class OfflineSignalsWorker {
    public final Context context;
    public final VersionInfo version;
    public final HttpRequester requester;
    public final OfflineDatabaseRunner runner;
    public final String sessionId;
    public final SecureStore store;

    public OfflineSignalsWorker(Context context, VersionInfo version, HttpRequester requester,
            OfflineDatabaseRunner runner, String sessionId, SecureStore store) {
        this.context = context;
        this.version = version;
        this.requester = requester;
        this.runner = runner;
        this.sessionId = sessionId;
        this.store = store;
    }
}
