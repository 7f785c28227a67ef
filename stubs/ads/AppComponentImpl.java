// Stand-in for an ad SDK internal (not served): its component; it holds the parts it is built from and hands out no other services.
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponentImpl extends AppComponent4 {
    public final HttpClient httpClient;
    public final NetworkModule networkModule;
    public final Object baseModule;
    public final InstanceProvider startupTaskProvider = util.StartupTask::new;
    public final InstanceProvider executorProvider = () -> new FutureExecutor(ForkJoinPool.commonPool());
    public final InstanceProvider secureStoreProvider = () -> null;

    public AppComponentImpl(HttpClient httpClient, NetworkModule networkModule, ControllerFactory controllerFactory,
            UrlVisitor urlVisitor, store.ReferrerStore referrerStore) {
        this.httpClient = httpClient;
        this.networkModule = networkModule;
        this.baseModule = networkModule;
    }

    @Override public DeviceInfo getDeviceInfo() { return null; }
    @Override public Executor getExecutor() { return ForkJoinPool.commonPool(); }
    @Override public ScheduledExecutorService getScheduledExecutor() { return null; }
    @Override public Storage getStorage() { return null; }
    @Override public SessionManager getSessionManager() { return null; }
    @Override public NetworkClient getNetworkClient() { return null; }
    @Override public Config getConfig() { return null; }
    @Override public Cache getCache() { return null; }
    @Override public TaskRunner getTaskRunner() { return null; }
    @Override public TaskHandle dispatch(TaskRequest taskRequest) { return null; }
    @Override public session.RequestBuilder getRequestBuilder() { return null; }
    @Override public streams.StreamRequest getLocationProvider() { return null; }
    @Override public TokenStore getTokenStore() { return null; }
    @Override public PendingRequestQueue getRequestQueue() { return null; }
    @Override public UserStore getUserStore() { return null; }
    @Override public services.PreferenceStore getPrefs() { return null; }
    @Override public EventLogger getLogger() { return null; }
    @Override public EventDispatcher getEventBus() { return null; }
    @Override public DataCache getDataCache() { return null; }
    @Override public AuthProvider getAuthProvider() { return null; }
    @Override public AppClock getClock() { return System::currentTimeMillis; }
    @Override public IdentityProvider getIdentityProvider() { return null; }
    @Override public SecureStore getSecureStore() { return null; }
    @Override public services.ServiceLocator getServiceLocator() { return null; }
    @Override public HttpClient getHttpClient() { return httpClient; }
}
