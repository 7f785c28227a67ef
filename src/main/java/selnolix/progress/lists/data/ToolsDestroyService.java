/*
 * Unbound service whose only work is stopping itself in onTaskRemoved.
 */
package selnolix.progress.lists.data;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Started with the ad SDKs; it ends itself when the app's task is removed. */
public class ToolsDestroyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can't bind to it, so it runs only when started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: if the process is killed, the system doesn't restart the service.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }
}
