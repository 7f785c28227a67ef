/*
 * Builds the object graph for one ad component. The constructor takes an app module, a network
 * module, two binders and a provider set, and turns them into a chain of providers. The chain runs
 * from cache, session and pipeline providers, through listener sets that each feed one emitter, up
 * to the loader and reward emitter, which consume several emitters at once. The helpers
 * lazyHelper, eventBus and requestPool are created once per component and handed to the providers
 * that use them. The getters read the finished providers; the renderers and AdRequest are built
 * anew on each call.
 */
package ads;

import android.content.Context;

import java.util.Objects;
import java.util.Set;

public final class AppComponent5 extends BaseAdComponent {
  /**
   * Supplies app-wide inputs such as contexts, executors, clock, user agent, ad id info and signal
   * cache, read while wiring; getAdRequest also reads signalCache, sdkEnvironment and sdkConfig
   * from it.
   */
  public final AppModule appModule;

  /**
   * Supplies per-placement inputs and listener collections; getAdRequest reads its context,
   * request config, tracking client, session id and signal provider, and both renderers take its
   * showEmitter.
   */
  public final NetworkModule networkModule;

  /**
   * Created by this component and given to eventProvider, updateProvider and helperProvider, so
   * all three share the same instance.
   */
  public final LazyHelper lazyHelper;

  /**
   * Backs the bare cache, session store, id and format factories; getAdRequest reads targeting,
   * placement, ad unit name and request settings from it.
   */
  public final SettingsBinder settingsBinder;

  /**
   * Passed to many per-use factories in the constructor; getAdRequest reads its parameters, ad
   * format and the listener set it returns for the dispatcher.
   */
  public final DataBinder dataBinder;

  /**
   * Only its requestType is read, in getAdRequest.
   */
  public final ProviderSet providerSet;

  /**
   * Component-owned instance, handed only to keeperProvider.
   */
  public final EventBus eventBus;

  /**
   * Component-owned pool, handed only to requestNotifierProvider.
   */
  public final RequestPool requestPool;

  /**
   * Root of most chains, used bare without SingletonProviders.wrap and passed to many providers,
   * from the session and clock chain to the dispatcher, notifiers and batch providers.
   */
  public final Provider cacheProvider;

  public final Provider sessionProvider;

  public final Provider eventProvider;

  public final Provider timeProvider;

  public final Provider clockProvider;

  public final Provider sourceProvider;

  public final Provider lookupProvider;

  public final Provider queueProvider;

  public final Provider pipelineProvider;

  /**
   * Built from the same inputs as retryProvider and pipelineTrackerProvider (pipeline, background
   * executor, clock) and added to the report set as a collection contribution.
   */
  public final Provider sessionFactory;

  /**
   * Report contributions: two network-module collections, eventProvider and sessionFactory;
   * reportProvider is built over this set.
   */
  public final Provider providers;

  public final Provider reportProvider;

  public final Provider executorProvider;

  public final Provider handlerProvider;

  public final Provider sessionStore;

  public final Provider idGenerator;

  public final Provider registryProvider;

  public final Provider serviceProvider;

  public final Provider configProvider;

  public final Provider adapterProvider;

  public final Provider timerProvider;

  public final Provider clientProvider;

  /**
   * Five providers (chain, wrapper, flow, runnerMonitor and delegate) each pair this runner with
   * the background executor.
   */
  public final Provider mainRunner;

  public final Provider chainProvider;

  public final Provider scheduleProvider;

  public final Provider resetProvider;

  public final Provider streamProvider;

  public final Provider tokenProvider;

  public final Provider gateProvider;

  public final Provider baseProvider;

  public final Provider bridgeProvider;

  public final Provider bundleSet;

  public final Provider batchProvider;

  public final Provider listProvider;

  public final Provider wrapperProvider;

  public final Provider retryProvider;

  public final Provider senderProvider;

  public final Provider tagProvider;

  public final Provider mapSet;

  public final Provider clickEmitter;

  public final Provider formatProvider;

  public final Provider dispatcherProvider;

  public final Provider fallbackProvider;

  public final Provider hostProvider;

  public final Provider endpointProvider;

  public final Provider viewProvider;

  public final Provider bindingProvider;

  public final Provider setProvider;

  public final Provider eventEmitter;

  public final Provider trackerProvider;

  public final Provider loadHandlerProvider;

  public final Provider storageBatchProvider;

  public final Provider monitorProvider;

  public final Provider flowProvider;

  public final Provider batchSet;

  public final Provider loadEmitter;

  public final Provider idMonitorProvider;

  public final Provider closeListenerProvider;

  public final Provider closeListenerSet;

  public final Provider closeEmitter;

  public final Provider observerProvider;

  public final Provider metricSet;

  public final Provider metricEmitter;

  public final Provider updateProvider;

  public final Provider runnerMonitorProvider;

  public final Provider senderFlowProvider;

  public final Provider notifierProvider;

  public final Provider impressionSet;

  public final Provider impressionEmitter;

  public final Provider eventWatcherProvider;

  public final Provider helperProvider;

  public final Provider overlayChainProvider;

  public final Provider guardProvider;

  public final Provider overlaySet;

  public final Provider overlayEmitter;

  public final Provider revenueSet;

  public final Provider revenueEmitter;

  public final Provider videoTrackerProvider;

  public final Provider routerProvider;

  public final Provider videoSet;

  public final Provider videoEmitter;

  public final Provider appEventBridgeProvider;

  public final Provider delegateProvider;

  public final Provider dispatchUpdateProvider;

  public final Provider trackingChainProvider;

  public final Provider verifierProvider;

  public final Provider appEventSet;

  public final Provider appEventSource;

  public final Provider networkHandlerProvider;

  public final Provider networkSet;

  public final Provider appEventEmitter;

  public final Provider pipelineTrackerProvider;

  public final Provider gatewayProvider;

  public final Provider pageSet;

  public final Provider pageQueueProvider;

  public final Provider requestNotifierProvider;

  public final Provider keeperProvider;

  public final Provider noticeProvider;

  public final Provider adapterSet;

  public final Provider adapterEmitter;

  public final Provider loaderProvider;

  public final Provider backgroundProvider;

  public final Provider linkProvider;

  public final Provider webProvider;

  public final Provider rewardSet;

  public final Provider rewardSourceProvider;

  public final Provider rewardEmitter;

  /**
   * Stores the inputs, creates the component-owned helpers, then builds the providers in
   * dependency order. Each provider is built from fields already assigned above it, so an
   * assignment cannot move above the fields it reads. Each listener set is filled before the
   * emitter that wraps it is created.
   */
  public AppComponent5(AppModule appModuleParam, NetworkModule networkModuleParam,
      SettingsBinder settingsBinderParam, DataBinder dataBinderParam, ProviderSet providerSetParam) {
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    // These three helpers belong to this component alone and must exist before the providers that
    // take them.
    this.lazyHelper = new LazyHelper();
    this.settingsBinder = settingsBinderParam;
    this.dataBinder = dataBinderParam;
    this.providerSet = providerSetParam;
    this.eventBus = new EventBus();
    this.requestPool = new RequestPool();
    this.cacheProvider = new CacheFactory(settingsBinderParam);
    // Cache plus the app module's session monitor feed sessionProvider, which both eventProvider
    // and updateProvider build on.
    this.sessionProvider = SingletonProviders.wrap(new common.CompositeFactory(networkModuleParam.context, this.cacheProvider, appModuleParam.sessionMonitor, 4));
    this.eventProvider = SingletonProviders.wrap(new EventFactory(this.lazyHelper, this.sessionProvider, 2));
    this.timeProvider = SingletonProviders.wrap(new TimeFactory(appModuleParam.eventRecorder, 1));
    this.clockProvider = SingletonProviders.wrap(new ClockFactory(this.cacheProvider, 1));
    // Clock feeds source; source feeds lookup and queue; the pipeline combines time, lookup,
    // queue, scheduled executor and request limiter and is reused by sessionFactory, retry,
    // pipeline tracker and loader.
    this.sourceProvider = SingletonProviders.wrap(new SourceFactory(appModuleParam.clock, this.clockProvider, EventBus.timingFactory, 0));
    this.lookupProvider = android.support.v4.media.b_2.i(appModuleParam.applicationContext, this.sourceProvider, 0);
    this.queueProvider = SingletonProviders.wrap(new QueueFactory(this.sourceProvider, this.timeProvider, EventBus.queueingFactory, 0));
    this.pipelineProvider = SingletonProviders.wrap(new PipelineFactory(this.timeProvider, this.lookupProvider, appModuleParam.scheduledExecutor, this.queueProvider, appModuleParam.requestLimiter, 0));
    this.sessionFactory = SingletonProviders.wrap(new common.CompositeFactory(this.pipelineProvider, core.ExecutorModule.backgroundExecutor, this.clockProvider, 2));
    int defaultCapacity = ProviderSetFactory.defaultCapacity;
    // The two constructor arguments equal the number of addProvider and addCollectionProvider
    // calls that follow (1 and 3 here); every set builder in this constructor keeps that match.
    ProviderSetBuilder mapProviderFactoryBuilder0 = new ProviderSetBuilder(1, 3);
    mapProviderFactoryBuilder0.addCollectionProvider(networkModuleParam.reportListenerSet);
    mapProviderFactoryBuilder0.addCollectionProvider(networkModuleParam.extraReportListenerSet);
    mapProviderFactoryBuilder0.addProvider(this.eventProvider);
    mapProviderFactoryBuilder0.addCollectionProvider(this.sessionFactory);
    // reportProvider wraps this set, and backgroundProvider later wraps reportProvider, so report
    // contributions also reach the reward set through linkProvider.
    this.providers = mapProviderFactoryBuilder0.build();
    this.reportProvider = SingletonProviders.wrap(new common.ReportFactory(this.providers, 2));
    // Shared by the handler, base, bridge, load handler, observer and overlay chain providers,
    // each paired with the scheduled executor; getAdRequest reads its value as a HandlerRegistry.
    this.executorProvider = SingletonProviders.wrap(util.ExecutorFactory.instance);
    this.handlerProvider = SingletonProviders.wrap(new HandlerFactory(this.executorProvider, appModuleParam.scheduledExecutor, 0));
    this.sessionStore = new SessionStoreFactory(settingsBinderParam);
    this.idGenerator = new IdFactory(settingsBinderParam);
    this.registryProvider = SingletonProviders.wrap(new RegistryFactory(appModuleParam.applicationContext, 3));
    this.serviceProvider = SingletonProviders.wrap(ServiceFactory.instance);
    // loaderProvider reuses configProvider and serviceProvider, so both must be assigned before
    // it.
    this.configProvider = SingletonProviders.wrap(new ConfigFactory(appModuleParam.applicationContext, appModuleParam.buildInfo, this.registryProvider, this.serviceProvider, core.ExecutorModule.backgroundExecutor, appModuleParam.deviceInfo, appModuleParam.executorService, 0));
    this.adapterProvider = SingletonProviders.wrap(new AdapterFactory(appModuleParam.userAgent, appModuleParam.adIdInfo, this.cacheProvider, this.idGenerator, this.configProvider, networkModuleParam.adConfig, 1));
    this.timerProvider = new TimerFactory(dataBinderParam, 2);
    this.clientProvider = new ClientFactory(dataBinderParam);
    // Takes fifteen inputs from both modules and from the cache, session store, adapter, timer and
    // client providers, so all of those are assigned first.
    this.mainRunner = SingletonProviders.wrap(new RunnerFactory(appModuleParam.applicationContext, core.ExecutorModule.backgroundExecutor, appModuleParam.scheduledExecutor, appModuleParam.executorService, this.sessionStore, this.cacheProvider, networkModuleParam.requestTimer, this.adapterProvider, this.timerProvider, this.clientProvider, appModuleParam.cookieManager, networkModuleParam.requestLogger, appModuleParam.consentState, networkModuleParam.adConfig, networkModuleParam.requestTracker));
    this.chainProvider = new ChainFactory(this.mainRunner, core.ExecutorModule.backgroundExecutor, 0);
    this.scheduleProvider = SingletonProviders.wrap(new ScheduleFactory(this.cacheProvider, appModuleParam.appSettings, 0));
    this.resetProvider = new ResetFactory(this.scheduleProvider, core.ExecutorModule.backgroundExecutor, 3);
    this.streamProvider = SingletonProviders.wrap(new StreamFactory(appModuleParam.applicationContext, appModuleParam.packageInfo, appModuleParam.signalCache, this.sessionStore, this.cacheProvider, appModuleParam.userAgent));
    this.tokenProvider = SingletonProviders.wrap(new TokenFactory(appModuleParam.applicationContext, appModuleParam.packageInfo, this.sessionStore, this.cacheProvider, appModuleParam.userAgent, appModuleParam.sdkEnvironment, networkModuleParam.webViewFactory));
    // The gate, tracker, video tracker and network handler providers are each built from the same
    // stream and token providers plus the background executor.
    this.gateProvider = SingletonProviders.wrap(new GateFactory(this.streamProvider, core.ExecutorModule.backgroundExecutor, this.tokenProvider, 1));
    this.baseProvider = SingletonProviders.wrap(new BaseFactory(this.executorProvider, appModuleParam.scheduledExecutor, 2));
    // ScheduleFactory also builds scheduleProvider and wrapperProvider, each with different
    // argument kinds; each call creates its own factory instance.
    this.bridgeProvider = SingletonProviders.wrap(new ScheduleFactory(this.executorProvider, appModuleParam.scheduledExecutor, 2));
    ProviderSetBuilder setProviderFactoryBuilder0 = new ProviderSetBuilder(1, 1);
    setProviderFactoryBuilder0.addCollectionProvider(networkModuleParam.bundleListenerSet);
    setProviderFactoryBuilder0.addProvider(this.bridgeProvider);
    this.bundleSet = setProviderFactoryBuilder0.build();
    this.batchProvider = SingletonProviders.wrap(new BatchFactory(this.bundleSet, this.cacheProvider, 2));
    this.listProvider = new ListFactory(this.batchProvider, core.ExecutorModule.backgroundExecutor, 0);
    this.wrapperProvider = new ScheduleFactory(this.mainRunner, core.ExecutorModule.backgroundExecutor, 1);
    this.retryProvider = SingletonProviders.wrap(new RetryFactory(this.pipelineProvider, core.ExecutorModule.backgroundExecutor, this.clockProvider, 0));
    this.senderProvider = SingletonProviders.wrap(new SenderFactory(appModuleParam.applicationContext, this.clientProvider, this.cacheProvider, appModuleParam.clock, TimeSources.defaultSource, 0));
    this.tagProvider = new BaseFactory(dataBinderParam, this.senderProvider);
    // Click contributions: seven single providers (two network listeners plus gate, base, list,
    // wrapper and tag) and three collections (two network sets plus retry).
    ProviderSetBuilder mapProviderFactoryBuilder6 = new ProviderSetBuilder(7, 3);
    mapProviderFactoryBuilder6.addProvider(networkModuleParam.clickListener);
    mapProviderFactoryBuilder6.addProvider(networkModuleParam.extraClickListener);
    mapProviderFactoryBuilder6.addCollectionProvider(networkModuleParam.clickListenerSet);
    mapProviderFactoryBuilder6.addCollectionProvider(networkModuleParam.extraClickListenerSet);
    mapProviderFactoryBuilder6.addProvider(this.gateProvider);
    mapProviderFactoryBuilder6.addProvider(this.baseProvider);
    mapProviderFactoryBuilder6.addProvider(this.listProvider);
    mapProviderFactoryBuilder6.addProvider(this.wrapperProvider);
    mapProviderFactoryBuilder6.addCollectionProvider(this.retryProvider);
    mapProviderFactoryBuilder6.addProvider(this.tagProvider);
    this.mapSet = mapProviderFactoryBuilder6.build();
    // Emitter over the click set; dispatcherProvider below is built on it, so it must come first.
    this.clickEmitter = SingletonProviders.wrap(new ClickEmitterFactory(this.mapSet, 1));
    this.formatProvider = new FormatFactory(settingsBinderParam);
    // Its output reaches the fallback, router, dispatchUpdate and gateway contributions and the
    // view listeners in getAdRequest.
    this.dispatcherProvider = SingletonProviders.wrap(new DispatcherFactory(this.clickEmitter, this.cacheProvider, appModuleParam.executorService, core.ExecutorModule.backgroundExecutor, this.formatProvider, 0));
    this.fallbackProvider = new FallbackFactory(dataBinderParam, this.dispatcherProvider, 0);
    this.hostProvider = new HostFactory(dataBinderParam, appModuleParam.applicationContext, networkModuleParam.adUnit);
    this.endpointProvider = new EndpointFactory(dataBinderParam);
    this.viewProvider = SingletonProviders.wrap(new ViewFactory(this.hostProvider, appModuleParam.applicationContext, appModuleParam.renderHandler, this.endpointProvider, TimeSources.defaultSource));
    this.bindingProvider = new common.CompositeFactory(dataBinderParam, this.viewProvider, core.ExecutorModule.backgroundExecutor);
    // Event contributions: five single providers and three collections, from network listeners
    // plus handler, chain, reset, fallback and binding.
    ProviderSetBuilder setProviderFactoryBuilder22 = new ProviderSetBuilder(5, 3);
    setProviderFactoryBuilder22.addProvider(networkModuleParam.eventListener);
    setProviderFactoryBuilder22.addCollectionProvider(networkModuleParam.eventListenerSet);
    setProviderFactoryBuilder22.addCollectionProvider(networkModuleParam.extraEventListenerSet);
    setProviderFactoryBuilder22.addProvider(this.handlerProvider);
    setProviderFactoryBuilder22.addProvider(this.chainProvider);
    setProviderFactoryBuilder22.addProvider(this.resetProvider);
    setProviderFactoryBuilder22.addCollectionProvider(this.fallbackProvider);
    setProviderFactoryBuilder22.addProvider(this.bindingProvider);
    this.setProvider = setProviderFactoryBuilder22.build();
    // eventWatcherProvider and loaderProvider both consume this emitter.
    this.eventEmitter = SingletonProviders.wrap(new EventEmitterFactory(this.setProvider, 4));
    this.trackerProvider = SingletonProviders.wrap(new TrackerFactory(this.streamProvider, core.ExecutorModule.backgroundExecutor, this.tokenProvider, 2));
    this.loadHandlerProvider = SingletonProviders.wrap(new LoadHandlerFactory(this.executorProvider, appModuleParam.scheduledExecutor, 0));
    this.storageBatchProvider = SingletonProviders.wrap(new BatchFactory(appModuleParam.storageManager, networkModuleParam.adUnit, 1));
    this.monitorProvider = SingletonProviders.wrap(new MonitorFactory(this.storageBatchProvider, core.ExecutorModule.backgroundExecutor, 1));
    this.flowProvider = new FlowFactory(this.mainRunner, core.ExecutorModule.backgroundExecutor, 1);
    // Load contributions: five single providers and three collections, from network listeners plus
    // tracker, load handler, monitor and flow.
    ProviderSetBuilder setProviderFactoryBuilder31 = new ProviderSetBuilder(5, 3);
    setProviderFactoryBuilder31.addProvider(networkModuleParam.loadListener);
    setProviderFactoryBuilder31.addProvider(networkModuleParam.extraLoadListener);
    setProviderFactoryBuilder31.addCollectionProvider(networkModuleParam.loadListenerSet);
    setProviderFactoryBuilder31.addCollectionProvider(networkModuleParam.extraLoadListenerSet);
    setProviderFactoryBuilder31.addProvider(this.trackerProvider);
    setProviderFactoryBuilder31.addProvider(this.loadHandlerProvider);
    setProviderFactoryBuilder31.addCollectionProvider(this.monitorProvider);
    setProviderFactoryBuilder31.addProvider(this.flowProvider);
    this.batchSet = setProviderFactoryBuilder31.build();
    this.loadEmitter = SingletonProviders.wrap(new LoadEmitterFactory(this.batchSet, 1));
    this.idMonitorProvider = SingletonProviders.wrap(new MonitorFactory(this.cacheProvider, appModuleParam.adIdInfo, 2));
    this.closeListenerProvider = new BaseFactory(this.idMonitorProvider, core.ExecutorModule.backgroundExecutor, 1);
    // Close set: the network module's collection plus closeListenerProvider, which pairs the ad-id
    // monitor with the background executor.
    ProviderSetBuilder setProviderFactoryBuilder40 = new ProviderSetBuilder(1, 1);
    setProviderFactoryBuilder40.addCollectionProvider(networkModuleParam.closeListenerSet);
    setProviderFactoryBuilder40.addProvider(this.closeListenerProvider);
    this.closeListenerSet = setProviderFactoryBuilder40.build();
    this.closeEmitter = SingletonProviders.wrap(new OverlayEmitterFactory(this.closeListenerSet, 1));
    this.observerProvider = SingletonProviders.wrap(new ObserverFactory(this.executorProvider, appModuleParam.scheduledExecutor, 0));
    // Metric set: the network module's collection plus observerProvider.
    ProviderSetBuilder setProviderFactoryBuilder43 = new ProviderSetBuilder(1, 1);
    setProviderFactoryBuilder43.addCollectionProvider(networkModuleParam.metricListenerSet);
    setProviderFactoryBuilder43.addProvider(this.observerProvider);
    this.metricSet = setProviderFactoryBuilder43.build();
    this.metricEmitter = SingletonProviders.wrap(new MetricEmitterFactory(this.metricSet, 2));
    this.updateProvider = SingletonProviders.wrap(new UpdateFactory(this.lazyHelper, this.sessionProvider, 2));
    this.runnerMonitorProvider = new MonitorFactory(this.mainRunner, core.ExecutorModule.backgroundExecutor, 0);
    this.senderFlowProvider = new FlowFactory(dataBinderParam, this.senderProvider);
    this.notifierProvider = new NotifierFactory(dataBinderParam, networkModuleParam.context, appModuleParam.clock, this.cacheProvider, networkModuleParam.adUnit, 1);
    // Impression contributions: eight single providers and four collections, covering impression,
    // viewability, visibility and exposure listeners plus update, runner monitor, sender flow and
    // notifier.
    ProviderSetBuilder setProviderFactoryBuilder46 = new ProviderSetBuilder(8, 4);
    setProviderFactoryBuilder46.addProvider(networkModuleParam.impressionListener);
    setProviderFactoryBuilder46.addCollectionProvider(networkModuleParam.impressionListenerSet);
    setProviderFactoryBuilder46.addProvider(networkModuleParam.viewabilityListener);
    setProviderFactoryBuilder46.addProvider(networkModuleParam.visibilityListener);
    setProviderFactoryBuilder46.addCollectionProvider(networkModuleParam.viewabilityListenerSet);
    setProviderFactoryBuilder46.addCollectionProvider(networkModuleParam.visibilityListenerSet);
    setProviderFactoryBuilder46.addCollectionProvider(networkModuleParam.exposureListenerSet);
    setProviderFactoryBuilder46.addProvider(networkModuleParam.exposureListener);
    setProviderFactoryBuilder46.addProvider(this.updateProvider);
    setProviderFactoryBuilder46.addProvider(this.runnerMonitorProvider);
    setProviderFactoryBuilder46.addProvider(this.senderFlowProvider);
    setProviderFactoryBuilder46.addProvider(this.notifierProvider);
    this.impressionSet = setProviderFactoryBuilder46.build();
    this.impressionEmitter = SingletonProviders.wrap(new ImpressionEmitterFactory(this.impressionSet, 0));
    // Wraps eventEmitter; through helperProvider it lands in overlaySet, so the overlay emitter
    // depends on the event emitter.
    this.eventWatcherProvider = SingletonProviders.wrap(new WatcherFactory(this.eventEmitter, 1));
    this.helperProvider = new HelperFactory(this.lazyHelper, this.eventWatcherProvider, 1);
    this.overlayChainProvider = SingletonProviders.wrap(new ChainFactory(this.executorProvider, appModuleParam.scheduledExecutor, 1));
    this.guardProvider = new GuardFactory(dataBinderParam, this.senderProvider, 1);
    ProviderSetBuilder setProviderFactoryBuilder59 = new ProviderSetBuilder(3, 1);
    setProviderFactoryBuilder59.addCollectionProvider(networkModuleParam.overlayListenerSet);
    setProviderFactoryBuilder59.addProvider(this.helperProvider);
    setProviderFactoryBuilder59.addProvider(this.overlayChainProvider);
    setProviderFactoryBuilder59.addProvider(this.guardProvider);
    this.overlaySet = setProviderFactoryBuilder59.build();
    this.overlayEmitter = SingletonProviders.wrap(new OverlayEmitterFactory(this.overlaySet, 0));
    // Only the network module's revenue collection goes in; this component adds nothing, hence
    // counts 0 and 1.
    ProviderSetBuilder setProviderFactoryBuilder65 = new ProviderSetBuilder(0, 1);
    setProviderFactoryBuilder65.addCollectionProvider(networkModuleParam.revenueListenerSet);
    this.revenueSet = setProviderFactoryBuilder65.build();
    this.revenueEmitter = SingletonProviders.wrap(new RevenueEmitterFactory(this.revenueSet));
    this.videoTrackerProvider = SingletonProviders.wrap(new common.CompositeFactory(this.streamProvider, core.ExecutorModule.backgroundExecutor, this.tokenProvider, 3));
    this.routerProvider = new RouterFactory(dataBinderParam, this.dispatcherProvider, 1);
    // Video set: videoTrackerProvider as a single provider and routerProvider as a collection.
    ProviderSetBuilder setProviderFactoryBuilder67 = new ProviderSetBuilder(1, 1);
    setProviderFactoryBuilder67.addProvider(this.videoTrackerProvider);
    setProviderFactoryBuilder67.addCollectionProvider(this.routerProvider);
    this.videoSet = setProviderFactoryBuilder67.build();
    this.videoEmitter = SingletonProviders.wrap(new WatcherFactory(this.videoSet, 2));
    this.appEventBridgeProvider = android.support.v4.media.b_2.i(this.executorProvider, appModuleParam.scheduledExecutor, 2);
    this.delegateProvider = new DelegateFactory(this.mainRunner, core.ExecutorModule.backgroundExecutor, 0);
    this.dispatchUpdateProvider = new UpdateFactory(dataBinderParam, this.dispatcherProvider, 3);
    // Shared by verifierProvider, webProvider and the view listeners in getAdRequest.
    this.trackingChainProvider = SingletonProviders.wrap(new ChainFactory(appModuleParam.applicationContext, networkModuleParam.adConfig, 4));
    this.verifierProvider = new VerifierFactory(dataBinderParam, this.trackingChainProvider, 2);
    // App event contributions: three single providers and two collections.
    ProviderSetBuilder setProviderFactoryBuilder70 = new ProviderSetBuilder(3, 2);
    setProviderFactoryBuilder70.addCollectionProvider(networkModuleParam.appEventListenerSet);
    setProviderFactoryBuilder70.addProvider(this.appEventBridgeProvider);
    setProviderFactoryBuilder70.addProvider(this.delegateProvider);
    setProviderFactoryBuilder70.addCollectionProvider(this.dispatchUpdateProvider);
    setProviderFactoryBuilder70.addProvider(this.verifierProvider);
    this.appEventSet = setProviderFactoryBuilder70.build();
    // Built bare over the app event set; appEventEmitter below combines it with networkSet, whose
    // sole member is networkHandlerProvider.
    this.appEventSource = new AppEventSourceFactory(this.appEventSet);
    this.networkHandlerProvider = SingletonProviders.wrap(new NetworkHandlerFactory(this.streamProvider, core.ExecutorModule.backgroundExecutor, this.tokenProvider, 0));
    ProviderSetBuilder setProviderFactoryBuilder76 = new ProviderSetBuilder(1, 0);
    setProviderFactoryBuilder76.addProvider(this.networkHandlerProvider);
    this.networkSet = setProviderFactoryBuilder76.build();
    this.appEventEmitter = SingletonProviders.wrap(new AppEventEmitterFactory(this.appEventSource, this.networkSet, core.ExecutorModule.backgroundExecutor, appModuleParam.executorService, 2));
    this.pipelineTrackerProvider = SingletonProviders.wrap(new TrackerFactory(this.pipelineProvider, core.ExecutorModule.backgroundExecutor, this.clockProvider, 1));
    this.gatewayProvider = new GatewayFactory(dataBinderParam, this.dispatcherProvider, 0);
    // Page set holds three collections: the network module's set, the pipeline tracker and the
    // gateway.
    ProviderSetBuilder setProviderFactoryBuilder78 = new ProviderSetBuilder(0, 3);
    setProviderFactoryBuilder78.addCollectionProvider(networkModuleParam.pageListenerSet);
    setProviderFactoryBuilder78.addCollectionProvider(this.pipelineTrackerProvider);
    setProviderFactoryBuilder78.addCollectionProvider(this.gatewayProvider);
    this.pageSet = setProviderFactoryBuilder78.build();
    this.pageQueueProvider =
        SingletonProviders.wrap(new QueueFactory(networkModuleParam.context, this.pageSet, this.cacheProvider, 1));
    // requestNotifierProvider takes requestPool and the UI thread; keeperProvider takes eventBus
    // and this notifier, and both feed the loader.
    this.requestNotifierProvider =
        SingletonProviders.wrap(new NotifierFactory(this.requestPool, networkModuleParam.context, appModuleParam.clock, this.cacheProvider, appModuleParam.uiThread, 0));
    this.keeperProvider =
        SingletonProviders.wrap(new KeeperFactory(this.eventBus, networkModuleParam.context, this.requestNotifierProvider));
    this.noticeProvider = new NoticeFactory(dataBinderParam, appModuleParam.scheduledExecutor, 2);
    // Adapter set: the network module's collection plus noticeProvider; its emitter goes to the
    // loader.
    ProviderSetBuilder setProviderFactoryBuilder82 = new ProviderSetBuilder(1, 1);
    setProviderFactoryBuilder82.addCollectionProvider(networkModuleParam.adapterListenerSet);
    setProviderFactoryBuilder82.addProvider(this.noticeProvider);
    this.adapterSet = setProviderFactoryBuilder82.build();
    this.adapterEmitter = SingletonProviders.wrap(new ClickEmitterFactory(this.adapterSet, 2));
    // Built after every input it takes: load, event, overlay, adapter and metric emitters, page
    // queue, pipeline, keeper, request notifier, config and service providers.
    this.loaderProvider = SingletonProviders.wrap(new LoaderFactory(this.loadEmitter, this.eventEmitter, networkModuleParam.loadGate, this.overlayEmitter, networkModuleParam.showEmitter, appModuleParam.scheduledExecutor, this.pageQueueProvider, this.pipelineProvider, this.keeperProvider, this.requestNotifierProvider, appModuleParam.cookieManager, this.adapterEmitter, appModuleParam.userAgent, appModuleParam.adIdInfo, appModuleParam.signalCache, appModuleParam.sdkEnvironment, this.metricEmitter, this.configProvider, this.serviceProvider));
    this.backgroundProvider = SingletonProviders.wrap(new BackgroundFactory(this.reportProvider, 2));
    this.linkProvider = new LinkFactory(this.backgroundProvider, 2);
    this.webProvider = new WebFactory(dataBinderParam, this.trackingChainProvider, 2);
    // Reward set: linkProvider, derived from the report chain, as a collection and webProvider as
    // a single provider.
    ProviderSetBuilder setProviderFactoryBuilder85 = new ProviderSetBuilder(1, 1);
    setProviderFactoryBuilder85.addCollectionProvider(this.linkProvider);
    setProviderFactoryBuilder85.addProvider(this.webProvider);
    this.rewardSet = setProviderFactoryBuilder85.build();
    this.rewardSourceProvider = SingletonProviders.wrap(new LoadEmitterFactory(this.rewardSet, 2));
    // Built last because it needs both overlayEmitter and rewardSourceProvider.
    this.rewardEmitter = SingletonProviders.wrap(new RewardEmitterFactory(this.overlayEmitter, this.rewardSourceProvider, 1));
  }

  /**
   * Returns the current value of clickEmitter, cast to ClickEmitter; a value of another type fails
   * here with ClassCastException.
   */
  @Override
  public final ClickEmitter getClickEmitter() {
    return (ClickEmitter) clickEmitter.get();
  }

  /**
   * Returns reportProvider's value, the emitter built over the report set.
   */
  @Override
  public final ReportEmitter getReportEmitter() {
    return (ReportEmitter) reportProvider.get();
  }

  /**
   * Builds a new renderer on every call from ten emitters: nine from this component and
   * showEmitter from the network module, in the order the renderer constructor takes them.
   */
  @Override
  public final BannerRenderer getBannerRenderer() {
    return new BannerRenderer((LoadEmitter) loadEmitter.get(), (MetricEmitter) metricEmitter.get(), (ClickEmitter) clickEmitter.get(), (EventEmitter) eventEmitter.get(), (ImpressionEmitter) impressionEmitter.get(), (ShowEmitter) networkModule.showEmitter.get(), (OverlayEmitter) overlayEmitter.get(), (RevenueEmitter) revenueEmitter.get(), (VideoEmitter) videoEmitter.get(), (AppEventEmitter) appEventEmitter.get());
  }

  /**
   * Uses the same ten emitters in the same order as getBannerRenderer.
   */
  @Override
  public final NativeRenderer getNativeRenderer() {
    return new NativeRenderer((LoadEmitter) loadEmitter.get(), (MetricEmitter) metricEmitter.get(), (ClickEmitter) clickEmitter.get(), (EventEmitter) eventEmitter.get(), (ImpressionEmitter) impressionEmitter.get(), (ShowEmitter) networkModule.showEmitter.get(), (OverlayEmitter) overlayEmitter.get(), (RevenueEmitter) revenueEmitter.get(), (VideoEmitter) videoEmitter.get(), (AppEventEmitter) appEventEmitter.get());
  }

  /**
   * Assembles a new request on each call. Targeting, placement, reports, impressions, options,
   * request info, handlers and signal listeners form RequestParameters. These are combined with
   * context, binder data, request type, a targeting resolver, format, view listeners, app events
   * and version info.
   */
  @Override
  public final AdRequest getAdRequest() {
    // A null targeting or placement throws NullPointerException with this message, and no request
    // is built.
    TargetingInfo targeting = (TargetingInfo) settingsBinder.targeting;
    Objects.requireNonNull(targeting, "Cannot return null from a non-@Nullable @Provides method");
    PlacementInfo placement = (PlacementInfo) settingsBinder.placement;
    Objects.requireNonNull(placement, "Cannot return null from a non-@Nullable @Provides method");
    ReportEmitter reports = (ReportEmitter) reportProvider.get();
    ImpressionEmitter impressions = (ImpressionEmitter) impressionEmitter.get();
    RequestOptions options = networkModule.requestConfig.options;
    // Placement is read and checked again for RequestInfo, apart from the copy passed to
    // RequestParameters.
    PlacementInfo requestPlacement = (PlacementInfo) settingsBinder.placement;
    Objects.requireNonNull(requestPlacement, "Cannot return null from a non-@Nullable @Provides method");
    String adUnitName = (String) settingsBinder.adUnitName;
    TrackingClient trackingClient = (TrackingClient) networkModule.trackingClient.get();
    RequestSettings requestSettings = settingsBinder.requestSettings();
    String sessionId = (String) networkModule.sessionId.get();
    RequestInfo info = new RequestInfo(requestPlacement, adUnitName, trackingClient, requestSettings, sessionId);
    HandlerRegistry handlers = (HandlerRegistry) executorProvider.get();
    int defaultCapacity = ItemSet.defaultCapacity;
    // Signals are the request config's own signals plus one SignalListener over the signal
    // provider and the background executor; a null background executor throws before the listener
    // is added.
    ItemSetBuilder signalBuilder = new ItemSetBuilder(2);
    signalBuilder.addAll(networkModule.requestConfig.signals);
    SignalProvider signalProvider = (SignalProvider) networkModule.signalProvider.get();
    TaskExecutor backgroundExecutor = AdExecutors.background;
    Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
    signalBuilder.add(new SignalListener(signalProvider, backgroundExecutor));
    ItemSet signalSet = signalBuilder.build();
    ListenerGroup listenerGroup = new ListenerGroup(signalSet);
    RequestParameters requestInfo = new RequestParameters(targeting, placement, reports, impressions, options, info, handlers, listenerGroup);
    Context context = (Context) networkModule.context.get();
    AdParameters parameters = dataBinder.parameters;
    int requestType = providerSet.requestType;
    SignalCache signalCache = (SignalCache) appModule.signalCache.get();
    // Targeting is read and checked a second time for the resolver, together with the app module's
    // signal cache and SDK environment.
    TargetingInfo resolverTargeting = (TargetingInfo) settingsBinder.targeting;
    Objects.requireNonNull(resolverTargeting, "Cannot return null from a non-@Nullable @Provides method");
    SdkEnvironment environment = (SdkEnvironment) appModule.sdkEnvironment.get();
    TargetingResolver resolver = new TargetingResolver(signalCache, resolverTargeting, environment);
    AdFormat format = dataBinder.adFormat;
    // View listeners are the binder's set for the current dispatcher, then the wrapped view source
    // and tracking chain; a null listener set throws before anything is added.
    ItemSetBuilder viewBuilder = new ItemSetBuilder(3);
    Dispatcher dispatcher = (Dispatcher) dispatcherProvider.get();
    Set listeners = dataBinder.listenersFor(dispatcher);
    Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
    viewBuilder.addAll(listeners);
    viewBuilder.add(DataBinder.wrapView((ViewSource) viewProvider.get()));
    viewBuilder.add(DataBinder.wrapTracker((TrackingChain) trackingChainProvider.get()));
    ItemSet viewSet = viewBuilder.build();
    ViewListenerGroup viewListeners = new ViewListenerGroup(viewSet);
    AppEventEmitter appEvents = (AppEventEmitter) appEventEmitter.get();
    VersionInfo versionInfo = ((SdkConfig) appModule.sdkConfig.get()).versionInfo;
    return new AdRequest(requestInfo, context, parameters, requestType, resolver, format, viewListeners, appEvents, versionInfo);
  }

  /**
   * Returns rewardEmitter's value, the emitter combining overlay and reward sources.
   */
  @Override
  public final RewardEmitter getRewardEmitter() {
    return (RewardEmitter) rewardEmitter.get();
  }

  /**
   * Returns loaderProvider's value, the loader assembled from the emitters and providers above.
   */
  @Override
  public final AdLoader getAdLoader() {
    return (AdLoader) loaderProvider.get();
  }
}
