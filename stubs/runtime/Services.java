// Stand-in for an ad SDK internal (not served): its process-wide services; they keep what they are given and start nothing.
package runtime;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import util.SettingsSnapshot;

public final class Services {
    public static final Services INSTANCE = new Services();

    public final SettingsManager settingsManager = new SettingsManager();
    public final ContextRegistry contextRegistry = new ContextRegistry();
    public final DeviceHelper deviceHelper = new DeviceHelper();
    public final Tracker lifecycleTracker = new Tracker();
    public final Tracker sessionTracker = new Tracker();

    public static final class SettingsManager {
        public Context context;
        public Object version;

        public void initialize(Context context, Object version) {
            this.context = context;
            this.version = version;
        }

        public Object getSettings() {
            return new SettingsSnapshot(false);
        }
    }

    public static final class ContextRegistry {
        public final List contexts = new ArrayList();

        public void register(Context context) {
            contexts.add(context);
        }
    }

    public static final class DeviceHelper {
        public Context context;

        public void setUp(Context context) {
            this.context = context;
        }

        public void prefetch(Context context) {
        }
    }

    public static final class Tracker {
        public Context context;

        public void initialize(Context context) {
            this.context = context;
        }
    }
}
