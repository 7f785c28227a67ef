package selnolix.progress.lists.data;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started with the ad SDKs; it binds nothing.
 */
public class ToolsDestroyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
