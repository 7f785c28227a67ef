/*
 * Builds one process-wide component the first time initialize runs, and returns that same instance
 * on every later call. Under the class lock it loads flags and client config, then makes the HTTP
 * and network clients and wraps them in an AppComponentImpl. It then starts the runtime services
 * in a fixed order and runs the component's startup task. When the offline-signals flags allow it,
 * it also starts the offline signals database. Subclasses supply the many service accessors, and
 * request feeds dispatch.
 */
package ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Holds the shared component instance, creating it on first use. */
public abstract class AppComponent4 implements ComponentApi {
    /**
     * Written only inside initialize while holding the class lock, and only after every setup step
     * has finished. Once it is non-null, later initialize calls return it and ignore their
     * arguments.
     */
    public static AppComponent4 sharedInstance;

    /**
     * Later calls after the first success return the stored instance, so the context, appSet and
     * clientType they pass have no effect.
     */
    public static AppComponent4 initialize(
            Context context, AppSetInfo appSet, int clientType) {
        // Created on every call, but it is only passed on when a new component is built.
        AdsSignalHelper helper = new AdsSignalHelper();
        AppComponent4 instance;
        // Checking and building under the class lock means concurrent first calls build only one
        // component.
        synchronized (AppComponent4.class) {
            instance = sharedInstance;
            if (instance == null) {
                // Flags must be loaded before the flag registry is read below to decide whether
                // offline signals start.
                Flags.initialize(context);

                ClientConfig clientConfig =
                        ClientConfig.getInstance(context);
                // The resulting version info is shared by the HTTP context config, the settings
                // manager and the offline signals worker.
                VersionInfo buildConfig =
                        clientConfig.createVersionInfo(233702000, false, clientType);

                clientConfig.setAppSet(appSet);

                builder.ContextConfig contextConfig = new builder.ContextConfig(2);
                contextConfig.versionInfo = buildConfig;
                // A WeakReference does not keep the caller's context from being garbage-collected;
                // the application context is stored separately as a strong field.
                contextConfig.contextReference = new WeakReference<>(context);
                // Falls back to the given context when getApplicationContext returns null.
                contextConfig.applicationContext =
                        context.getApplicationContext() != null ? context.getApplicationContext() : context;
                HttpClient httpClient = new HttpClient(contextConfig);
                NetworkModule networkClient = new NetworkModule(helper, 0);

                AppComponentImpl component = new AppComponentImpl(httpClient, networkClient,
                        new ControllerFactory(), new UrlVisitor(), new store.ReferrerStore());
                // This must run before getSettings is read further down for the long-running-job
                // setting.
                runtime.Services.INSTANCE.settingsManager.initialize(context, buildConfig);

                runtime.Services.INSTANCE.contextRegistry.register(context);

                runtime.Services.INSTANCE.deviceHelper.setUp(context);
                runtime.Services.INSTANCE.deviceHelper.prefetch(context);

                com.facebook.appevents.o_2.u(context);
                runtime.Services.INSTANCE.lifecycleTracker.initialize(context);
                runtime.Services.INSTANCE.sessionTracker.initialize(context);

                ((util.StartupTask) component.startupTaskProvider.provide()).run();
                ContextInitializer.initialize(context);

                Flag offlineFlag = Flags.OFFLINE_SIGNALS_ENABLED;
                // The flag value is cast to Boolean and unboxed, so a missing registry entry would
                // throw NullPointerException here.
                if (((Boolean) config.FlagRegistry.INSTANCE.values.get(offlineFlag)).booleanValue()) {
                    Flag skipFlag = Flags.OFFLINE_SIGNALS_SKIPPED;
                    // The database starts only when the enabled flag is true and the skip flag is
                    // false.
                    if (!((Boolean) config.FlagRegistry.INSTANCE.values.get(skipFlag)).booleanValue()) {
                        OfflineDatabaseRunner runner;
                        // Each build gets a fresh random UUID string, and the component's executor
                        // is passed into the database runner.
                        OfflineSignalsWorker db =
                                new OfflineSignalsWorker(
                                        context,
                                        buildConfig,
                                        new HttpRequester(
                                                new HttpRequestFactory(context)),
                                        runner = new OfflineDatabaseRunner(
                                                new OfflineDatabaseHelper(
                                                        context),
                                                (FutureExecutor)
                                                        component.executorProvider.provide()),
                                        UUID.randomUUID().toString(),
                                        (SecureStore) component.secureStoreProvider.provide());

                        boolean isLongRunningJob =
                                ((util.SettingsSnapshot) runtime.Services.INSTANCE.settingsManager.getSettings())
                                        .isLongRunningJob();

                        // Any exception from starting the offline database is logged and
                        // swallowed, so the shared instance is still published.
                        try {
                            runner.run(
                                    new OfflineStartupTask(
                                            db,
                                            isLongRunningJob));
                        } catch (Exception e) {
                            // String.valueOf turns a null message into the text "null" instead of
                            // failing in concat.
                            LogUtil.error("Error in offline signals database startup: "
                                    .concat(String.valueOf(e.getMessage())));
                        }
                    }
                }

                // If any earlier step outside the try throws, this line is never reached, so
                // sharedInstance stays null and the next call builds again.
                sharedInstance = component;
                instance = component;
            }
        }

        return instance;
    }

    public abstract DeviceInfo getDeviceInfo();
    public abstract Executor getExecutor();
    public abstract ScheduledExecutorService getScheduledExecutor();
    public abstract Storage getStorage();
    public abstract SessionManager getSessionManager();
    public abstract NetworkClient getNetworkClient();
    public abstract Config getConfig();
    public abstract Cache getCache();
    public abstract TaskRunner getTaskRunner();

    /**
     * Wraps the payload and type in a TaskRequest and hands it to the subclass's dispatch.
     */
    public final TaskHandle request(Payload payload, int type) {
        return dispatch(new TaskRequest(payload, type));
    }
    public abstract TaskHandle dispatch(TaskRequest taskRequest);

    public abstract session.RequestBuilder getRequestBuilder();
    public abstract streams.StreamRequest getLocationProvider();
    public abstract TokenStore getTokenStore();
    public abstract PendingRequestQueue getRequestQueue();
    public abstract UserStore getUserStore();
    public abstract services.PreferenceStore getPrefs();
    public abstract EventLogger getLogger();

    public abstract EventDispatcher getEventBus();
    public abstract DataCache getDataCache();

    public abstract AuthProvider getAuthProvider();
    public abstract AppClock getClock();

    public abstract IdentityProvider getIdentityProvider();
    public abstract SecureStore getSecureStore();
    public abstract services.ServiceLocator getServiceLocator();

    public abstract HttpClient getHttpClient();
}
