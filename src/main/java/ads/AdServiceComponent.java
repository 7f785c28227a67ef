/*
 * Builds a graph of Binding objects for ad loading and rendering from an app-level component and a
 * set of feature modules, and exposes a few results through the overridden accessors. The
 * constructor creates each binding from fields assigned earlier, gathers some into keyed maps and
 * into sets of individual and collection entries, and feeds those into hubs, a renderer selector,
 * a coordinator, a pipeline and finally adLoader. Shared bindings such as helper, lazyExecutor,
 * rendererTimer, rendererState and rendererCache are passed into many factories. Assignment order
 * is dependency order, because a field read before its own assignment is still null. createSession
 * builds a child component over the same config and this component.
 */
package ads;

import adconfig.ConfigBindings;
import adrender.RendererBindings;
import adsignals.SignalSources;
import adstate.StateFactory;
import adtasks.TaskBindings;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Extends AdComponent and overrides its accessors. Every binding is a public final field, so the
 * references in the graph cannot change once the constructor returns, and callers can reach any
 * node directly.
 */
public final class AdServiceComponent extends AdComponent {
    /**
     * Set to this at the start of the constructor. selfInstance and createSession both pass it on
     * as the parent reference.
     */
    public final AdServiceComponent self;
    /**
     * App-level component that supplies executors, the application context, settings objects and
     * stores. It is read throughout construction and again by createSession.
     */
    public final AppComponent config;
    /**
     * Read by helper, by several context-based factories and by getClock. getClock derives the
     * clock from this module directly rather than through helper.
     */
    public final AdContextModule context;
    /**
     * Supplies getLogger's logger. It is also the sole module input of the settings-prefixed
     * factories, rendererPipe, listenerHub and settingsSource.
     */
    public final AdSettingsModule settings;
    /**
     * Context wrapper created before the other bindings, because lazyContextHelper, lazyLoader,
     * adLoaderProvider and many later factories take it as an argument.
     */
    public final Binding helper;
    /**
     * Backs getExecutor, which casts its get() result to TaskExecutor. It is also shared by
     * adLoaderProvider, rendererPrimitive, rendererCoordinator, rendererMonitor, networkRenderer
     * and rendererOrchestrator.
     */
    public final Binding lazyExecutor;
    public final Binding lazyContextHelper;
    public final Binding lazyLoader;
    /**
     * Left unwrapped and read only by adLoader, where it is the first argument.
     */
    public final Binding adLoaderProvider;
    public final Binding tokenFactory;
    public final Binding clockFactory;
    public final Binding signalFactory;
    public final Binding randomProvider;
    public final Binding rendererProvider;
    public final Binding rendererMap;
    public final Binding rendererMapProvider;
    public final Binding rendererFactory;
    public final Binding rendererSetProvider;
    public final Binding rendererSetFactory;
    public final Binding rendererBinder;
    public final Binding rendererSession;
    public final Binding rendererStore;
    public final Binding rendererEntry;
    public final Binding rendererCache;
    public final Binding rendererLookup;
    public final Binding signalGenerator;
    public final Binding rendererTable;
    public final Binding rendererGroup;
    public final Binding rendererOwner;
    public final Binding rendererPool;
    public final Binding rendererQueue;
    public final Binding rendererRegistry;
    public final Binding rendererHolder;
    public final Binding rendererState;
    public final Binding rendererConfig;
    public final Binding rendererOptions;
    public final Binding rendererLimits;
    public final Binding rendererTimer;
    public final Binding rendererClock;
    public final Binding rendererEvents;
    public final Binding rendererListener;
    public final Binding rendererObserver;
    public final Binding rendererNotifier;
    public final Binding rendererCallback;
    public final Binding rendererTask;
    public final Binding rendererJob;
    public final Binding rendererWorker;
    public final Binding rendererThread;
    public final Binding rendererExecutor;
    public final Binding rendererScheduler;
    public final Binding rendererGate;
    public final Binding rendererLock;
    public final Binding rendererToken;
    public final Binding rendererSignal;
    public final Binding rendererBridge;
    public final Binding rendererInstance;
    public final Binding rendererMessage;
    public final Binding rendererPacket;
    public final Binding rendererFrame;
    public final Binding rendererPayload;
    public final Binding rendererBuffer;
    public final Binding rendererStream;
    public final Binding rendererPipe;
    public final Binding rendererSocket;
    public final Binding rendererRoute;
    public final Binding rendererPath;
    public final Binding rendererLink;
    public final Binding rendererNode;
    public final Binding rendererLeaf;
    public final Binding rendererBranch;
    public final Binding rendererRoot;
    public final Binding rendererTree;
    public final Binding rendererIndex;
    public final Binding rendererKey;
    public final Binding rendererValue;
    public final Binding rendererField;
    public final Binding rendererProperty;
    public final Binding rendererMethod;
    public final Binding rendererAction;
    public final Binding rendererCommand;
    public final Binding rendererQuery;
    public final Binding rendererResult;
    public final Binding rendererOutcome;
    public final Binding rendererStatus;
    public final Binding rendererError;
    public final Binding rendererFault;
    public final Binding rendererWarning;
    public final Binding rendererNotice;
    public final Binding rendererHint;
    public final Binding rendererTag;
    public final Binding rendererLabel;
    public final Binding rendererTitle;
    public final Binding rendererName;
    public final Binding rendererId;
    public final Binding rendererCode;
    public final Binding rendererSeed;
    public final Binding rendererNonce;
    public final Binding rendererDigest;
    public final Binding rendererHash;
    public final Binding rendererSalt;
    public final Binding rendererCipher;
    public final Binding rendererKeyring;
    public final Binding rendererVault;
    public final Binding rendererArchive;
    public final Binding rendererShelf;
    public final Binding rendererStash;
    public final Binding rendererDepot;
    public final Binding rendererLedger;
    public final Binding rendererJournal;
    public final Binding rendererRecord;
    public final Binding rendererCatalog;
    public final Binding rendererManifest;
    public final Binding rendererInventory;
    public final Binding rendererCollection;
    public final Binding rendererPrimitive;
    public final Binding rendererBuilder;
    public final Binding rendererAssembler;
    public final Binding rendererBundle;
    public final Binding rendererBundleProvider;
    public final Binding rendererPipeline;
    public final Binding rendererComposer;
    public final Binding rendererComposition;
    public final Binding compositionObserver;
    public final Binding listenerSet;
    /**
     * Wraps listenerSet together with settings. getSignalSource returns its value, and
     * rendererCoordinator takes it as an input.
     */
    public final Binding listenerHub;
    public final Binding contextSource;
    public final Binding defaultsProvider;
    public final Binding adRequestLoader;
    public final Binding selfInstance;
    public final Binding requestBuilder;
    public final Binding digestCounter;
    public final Binding rtbRenderer;
    public final Binding rendererMonitor;
    public final Binding rendererFlag;
    public final Binding rendererController;
    public final Binding firstPartyRenderer;
    public final Binding contextDescriptor;
    public final Binding settingsSource;
    public final Binding recursiveRenderer;
    public final Binding thirdPartyRequest;
    public final Binding thirdPartyRenderer;
    public final Binding rendererTypeMap;
    public final Binding rendererSelector;
    public final Binding rendererFallback;
    public final Binding rendererCoordinator;
    public final Binding adapterObserver;
    public final Binding messageObserver;
    public final Binding messageObserverSet;
    public final Binding messageObserverHub;
    public final Binding emptyInstance;
    public final Binding rendererInspector;
    public final Binding rendererVerifier;
    public final Binding rendererValidator;
    public final Binding rendererSupervisor;
    public final Binding rendererWatcher;
    public final Binding rendererTracker;
    public final Binding networkRenderer;
    public final Binding networkRendererMap;
    public final Binding adapterHook;
    public final Binding messageHook;
    public final Binding rendererDispatcher;
    public final Binding rendererForwarder;
    public final Binding frameObserver;
    public final Binding filterObserver;
    public final Binding settingsObserver;
    public final Binding routeObserver;
    public final Binding rendererMeasurer;
    public final Binding rendererEstimator;
    public final Binding observerSet;
    public final Binding observerHub;
    public final Binding networkHub;
    public final Binding rendererSampler;
    public final Binding samplerFactory;
    public final Binding samplerHub;
    public final Binding rendererCollector;
    public final Binding rendererAggregator;
    public final Binding aggregationHub;
    public final Binding rendererOrchestrator;
    /**
     * Last assembly point of the request path; getAdLoader casts its get() result to AdLoader.
     */
    public final Binding adLoader;
    public final Binding filterHook;
    public final Binding settingsHook;
    public final Binding adapterWatcher;
    public final Binding filterWatcher;
    public final Binding settingsWatcher;
    public final Binding contextProbe;
    public final Binding adapterMonitor;
    public final Binding messageWatcher;
    public final Binding filterMonitor;
    public final Binding settingsMonitor;
    public final Binding settingsSubscriber;
    public final Binding adapterSubscriber;
    public final Binding messageMonitor;
    public final Binding filterSubscriber;
    public final Binding settingsProbe;
    public final Binding settingsSentinel;
    public final Binding settingsTap;
    public final Binding adapterProbe;
    public final Binding builderWatcher;
    public final Binding messageSubscriber;
    public final Binding frameWatcher;
    public final Binding filterProbe;
    public final Binding settingsRelay;
    public final Binding settingsGauge;
    public final Binding compositionWatcher;
    public final Binding filterSentinel;
    public final Binding settingsBeacon;
    public final Binding sentinelSet;
    public final Binding sentinelHub;
    public final Binding settingsSignal;
    public final Binding settingsTrigger;
    public final Binding settingsSwitch;
    public final Binding settingsToggle;
    public final Binding toggleSet;
    public final Binding toggleHub;
    public final Binding settingsMarker;
    public final Binding settingsLatch;

    /**
     * Each statement below reads only parameters and fields assigned above it, so moving an
     * assignment after its first consumer would hand that consumer null. Module parameters feed
     * families of bindings: filters goes with rendererCache, adapters with rendererTree, settings
     * stands alone, and messageModule reaches the graph through rendererInstance.
     */
    public AdServiceComponent(AppComponent config, AdapterModule adapters, AdapterModule renderAdapters,
        DispatcherModule dispatchers, FilterModule filters, AdSettingsModule settings, AdContextModule context,
        SessionModule sessionModule, SignalModule signalModule, MessageModule messageModule, CipherModule cipherModule) {
        // Assigned first so that self is set before selfInstance and createSession pass the
        // component on.
        this.self = this;
        this.config = config;
        this.context = context;
        this.settings = settings;
        this.helper = new ContextBinding(context);
        this.lazyExecutor = CachedBindings.cache(new CoreProvisionFactory(config.executorService, 4));
        // Wraps helper, so helper must already be assigned. lazyLoader, rendererLock,
        // rendererSocket, rendererVault and rendererBuilder all take it. ConfigProvisionFactory
        // appears several times in this constructor with different argument lists and trailing
        // numbers, so read each construction by its arguments rather than by the class name.
        this.lazyContextHelper = CachedBindings.cache(new ConfigProvisionFactory(this.helper, 3));
        // Combines the time source, flags provider, helper, lazyContextHelper and SDK info.
        // adLoaderProvider, rendererSetFactory, rendererFrame and rendererKey read it, so it
        // precedes all of them.
        this.lazyLoader = CachedBindings.cache(new RequestContextFactory(config.timeSource, config.flagsProvider, this.helper, this.lazyContextHelper, SdkBindings.sdkInfo));
        this.adLoaderProvider = new LoaderProvisionFactory(
            config.eventReporter,
            config.applicationContext,
            config.backgroundExecutor,
            this.helper,
            TaskBindings.runner,
            SdkBindings.sdkInfo,
            this.lazyExecutor,
            this.lazyLoader
        );
        // Built from the application context alone. It is reused by signalFactory and later by
        // rendererPipeline.
        this.tokenFactory = new TokenBinding(config.applicationContext);
        // Consumed by signalFactory, rendererSession, rendererVault and rendererPipeline.
        this.clockFactory = CachedBindings.cache(com.facebook.appevents.o_2.f);
        // signalFactory is read three times: by rendererMapProvider, rendererMessage and
        // rendererController.
        this.signalFactory = CachedBindings.cache(new SignalProvisionFactory(
            config.applicationContext,
            this.tokenFactory,
            config.backgroundExecutor,
            ClockBindings.systemClock,
            this.clockFactory,
            1
        ));
        // These two cached bindings become the values of the ComponentKind map below.
        this.randomProvider = CachedBindings.cache(RuntimeConstants.signalsBinding);
        this.rendererProvider = CachedBindings.cache(RendererBindings.rendererBinding);
        int mapCapacity = MapBinding.defaultCapacity;
        // Computed once and reused as the initial capacity of both two-entry maps, rendererKinds
        // here and consentSettings further down.
        int twoEntries = BindingUtils.capacity(2);
        // LinkedHashMap keeps insertion order, so the map binding sees SIGNALS before RENDERER.
        LinkedHashMap rendererKinds = new LinkedHashMap<>(twoEntries);
        rendererKinds.put(ComponentKind.SIGNALS, this.randomProvider);
        rendererKinds.put(ComponentKind.RENDERER, this.rendererProvider);
        this.rendererMap = new MapBinding(rendererKinds);
        // Joins signalFactory with the two-entry kind map. rendererFactory wraps the result and
        // later becomes a collection entry of the registry set.
        this.rendererMapProvider = new RendererMapFactory(this.signalFactory, this.rendererMap);
        this.rendererFactory = CachedBindings.cache(
            new ListenerProvisionFactory(TaskBindings.runner, this.rendererMapProvider, 2)
        );
        int setSize = SetBinding.defaultSize;
        // builder arguments: (individual count, collection count)
        SetBindingBuilder signalSet = new SetBindingBuilder(2, 0);
        ((List) signalSet.individual).add(SignalSources.entry);
        ((List) signalSet.individual).add(SignalRegistry.entry);
        // The (2, 0) builder matches its two individual entries, SignalSources.entry and
        // SignalRegistry.entry. The set feeds rendererSetFactory together with lazyLoader and the
        // scheduled executor.
        this.rendererSetProvider = signalSet.build();
        this.rendererSetFactory = CachedBindings.cache(new FilterListenerFactory(this.lazyLoader, this.rendererSetProvider, config.scheduledExecutor, 1));
        SetBindingBuilder optionSet = new SetBindingBuilder(1, 0);
        ((List) optionSet.individual).add(AdBindings.optionDefaults);
        // One-entry set holding the option defaults. rendererStore pairs it with rendererSession,
        // and rendererEntry then combines rendererStore with rendererSetFactory.
        this.rendererBinder = optionSet.build();
        // rendererSession is read by rendererStore here and by rendererPayload later.
        this.rendererSession = CachedBindings.cache(new SessionProvisionFactory(this.clockFactory, 6));
        this.rendererStore = CachedBindings.cache(new ListenerProvisionFactory(this.rendererBinder, this.rendererSession, 3));
        this.rendererEntry = CachedBindings.cache(new EntryProvisionFactory(this.rendererSetFactory, TaskBindings.runner, this.rendererStore, 1));
        // Shared by every filter-module binding in this constructor: rendererLookup,
        // rendererStream, and the filter observer, hook, watcher, monitor, subscriber, probe and
        // sentinel.
        this.rendererCache = CachedBindings.cache(new CacheProvisionFactory(config.cacheStore, config.eventReporter, 5));
        // The same factory class built rendererSetFactory above from a different argument list.
        // Here it takes the filters module, and the result joins the registry set as a collection
        // entry.
        this.rendererLookup = new FilterListenerFactory(filters, this.rendererCache, TaskBindings.runner);
        this.signalGenerator = CachedBindings.cache(SignalBindings.generator);
        // Start of a linear chain: table, group, owner, pool, then the cached queue. rendererGroup
        // is also read later by rendererComposer.
        this.rendererTable = new TableFactory(config.applicationContext);
        this.rendererGroup = new GroupFactory(this.rendererTable, config.groupConfig);
        this.rendererOwner = new OwnerFactory(this.rendererGroup, config.uiExecutor);
        this.rendererPool = new PoolFactory(this.signalGenerator, this.rendererOwner);
        this.rendererQueue = CachedBindings.cache(new QueueProvisionFactory(this.rendererPool, TaskBindings.runner, 2));
        // With the (2, 2) counts, rendererFactory and rendererLookup go into the collection list
        // and rendererEntry and rendererQueue into the individual list. The interleaved calls do
        // not mix the lists, because each targets its own list.
        SetBindingBuilder registrySet = new SetBindingBuilder(2, 2);
        ((List) registrySet.collections).add(this.rendererFactory);
        ((List) registrySet.individual).add(this.rendererEntry);
        ((List) registrySet.collections).add(this.rendererLookup);
        ((List) registrySet.individual).add(this.rendererQueue);
        this.rendererRegistry = registrySet.build();
        // Holder over the registry set, which StateFactory takes as its third argument.
        // rendererState then feeds rendererNode, rendererPipeline, rtbRenderer,
        // thirdPartyRenderer, rendererCoordinator, samplerHub, rendererOrchestrator and adLoader.
        this.rendererHolder = new RegistryHolder(this.rendererRegistry);
        // StateFactory is used again for rendererHint with web settings; this use takes the
        // registry holder instead.
        this.rendererState = CachedBindings.cache(
            new StateFactory(
                TaskBindings.runner,
                config.versionInfo,
                this.rendererHolder,
                6
            )
        );
        // The next two bindings are keyed by setting names in rendererLimits: setAppMeasurementNPA
        // and setInspectorServerData.
        this.rendererConfig = new MeasurementNpaFactory(config.measurementSettings, 0);
        this.rendererOptions = new InspectorProvisionFactory(config.inspectorSettings, 0);
        LinkedHashMap consentSettings = new LinkedHashMap<>(twoEntries);
        consentSettings.put("setAppMeasurementNPA", this.rendererConfig);
        consentSettings.put("setInspectorServerData", this.rendererOptions);
        // One of the two maps that rendererScheduler combines; the other is the nine-entry handler
        // map.
        this.rendererLimits = new MapBinding(consentSettings);
        // Shared timing input for the cookie setting, path, link, node, command, hash, stash,
        // request loader, request builder, controller, first-party renderer, third-party request
        // and watcher bindings.
        this.rendererTimer = CachedBindings.cache(new TimerProvisionFactory(context, config.applicationContext, 1));
        this.rendererClock = new CookieSettingFactory(this.rendererTimer, 0);
        // Each of the handlers from rendererClock through rendererTask is built from one config
        // field or executor plus a trailing number, and each is reached only through
        // settingHandlers.
        this.rendererEvents = new BrowserProvisionFactory(config.browserSettings, 0);
        this.rendererListener = CachedBindings.cache(new ContentUrlSettingFactory(config.uiExecutor, 0));
        this.rendererObserver = new ConfigProvisionFactory(config.uiExecutor, 0);
        this.rendererNotifier = new ConsentProvisionFactory(config.applicationContext, 0);
        this.rendererCallback = new CoreProvisionFactory(config.inspectorSettings, 1);
        this.rendererTask = new TestModeFactory(config.inspectorSettings, 0);
        // Reads a static provider from the AdapterModule class, not from the adapters parameter,
        // and adapts it with ProviderBinding.wrap. It serves as the handler for
        // setPrivacyPreservingApiConsent.
        this.rendererJob = ProviderBinding.wrap(AdapterModule.privacyConsentProvider);
        this.rendererWorker = new WorkerFactory(config.applicationContext);
        // rendererWorker feeds this topics handler and is reused later by rendererInventory.
        this.rendererThread = new SessionProvisionFactory(this.rendererWorker, 1);
        // Sized for the nine handlers put below. As with capacity(2) and capacity(4) elsewhere,
        // the argument tracks the number of entries.
        LinkedHashMap settingHandlers = new LinkedHashMap<>(BindingUtils.capacity(9));
        settingHandlers.put("setCookie", this.rendererClock);
        settingHandlers.put("setRenderInBrowser", this.rendererEvents);
        settingHandlers.put("contentUrlOptedOutSetting", this.rendererListener);
        settingHandlers.put("contentVerticalOptedOutSetting", this.rendererObserver);
        settingHandlers.put("setAppMeasurementConsentConfig", this.rendererNotifier);
        settingHandlers.put("setInspectorGesture", this.rendererCallback);
        settingHandlers.put("setTestMode", this.rendererTask);
        settingHandlers.put("setPrivacyPreservingApiConsent", this.rendererJob);
        settingHandlers.put("invokeGetTopicsApiWithRecordObservation", this.rendererThread);
        // Keys are the setting names, kept in insertion order from setCookie to
        // invokeGetTopicsApiWithRecordObservation.
        this.rendererExecutor = new MapBinding(settingHandlers);
        // Combines the two-entry rendererLimits map with the nine-entry handler map. The result is
        // one of the fourteen inputs to adLoader.
        this.rendererScheduler = new ScheduleFactory(this.rendererLimits, this.rendererExecutor);
        // Built only from config gate fields; rendererToken is its sole consumer here.
        this.rendererGate = new GateFactory(
            config.gateConfig,
            config.gateClock,
            config.gatePolicy,
            config.gateStore
        );
        // Cached lock over context and lazyContextHelper. rendererToken, recursiveRenderer,
        // rendererCoordinator and adLoader all receive this same binding object.
        this.rendererLock = CachedBindings.cache(new LockProvisionFactory(context, this.lazyContextHelper, 1));
        // Combines sessionModule, the gate and the lock. The resulting token binding goes to
        // adRequestLoader, recursiveRenderer, rendererFallback and rendererCoordinator.
        this.rendererToken = CachedBindings.cache(
            new TokenProvisionFactory(
                sessionModule, 
                config.scheduledExecutor, 
                this.rendererGate, 
                this.rendererLock, 
                config.tokenStore
            )
        );
        // Read by rendererBridge and by rendererKey.
        this.rendererSignal = CachedBindings.cache(new RelayProvisionFactory(config.applicationContext, config.flagsProvider, 7));
        this.rendererBridge = new BridgeFactory(renderAdapters, this.rendererSignal, 1);
        // ofNullable is also called with a literal null for emptyInstance, so the wrapper accepts
        // an absent messageModule. rendererMessage and rendererFault receive this wrapper rather
        // than the raw module.
        this.rendererInstance = InstanceBindings.ofNullable(messageModule);
        // Base for the message packet, observer, hook, watcher, monitor and subscriber bindings.
        // Each of these adds TaskBindings.runner and a different trailing number.
        this.rendererMessage = CachedBindings.cache(new MessageProvisionFactory(this.signalFactory, this.rendererInstance, 4));
        this.rendererPacket = CachedBindings.cache(new PacketProvisionFactory(this.rendererMessage, TaskBindings.runner, 3));
        // rendererFrame and rendererPayload are consumed in pairs: rendererBuffer, frameObserver
        // and frameWatcher each take both.
        this.rendererFrame = CachedBindings.cache(new FrameProvisionFactory(this.lazyLoader, config.timeSource, 0));
        this.rendererPayload = CachedBindings.cache(new PayloadProvisionFactory(this.rendererSession, config.gateStore, config.flagsProvider, 4));
        this.rendererBuffer = CachedBindings.cache(
            new BufferFactory(this.rendererFrame, TaskBindings.runner, this.rendererPayload)
        );
        // Same factory class as rendererEntry, but built from the filters module and
        // rendererCache. The result joins the listener set as a collection entry.
        this.rendererStream = new EntryProvisionFactory(filters, this.rendererCache, TaskBindings.runner);
        // Built from settings and added to the listener set as its second collection entry.
        this.rendererPipe = new PipeFactory(settings, 1);
        // rendererSocket feeds rendererRoute here and routeObserver later.
        this.rendererSocket = CachedBindings.cache(
            new SocketProvisionFactory(
                config.inspectorSettings,
                this.helper,
                this.lazyContextHelper,
                1
            )
        );
        this.rendererRoute = new QueueProvisionFactory(this.rendererSocket, TaskBindings.runner, 1);
        // Both rendererPath and rendererLink derive from rendererTimer, and the link also takes
        // the path. rendererError and rendererPipeline take both.
        this.rendererPath = new PathFactory(this.rendererTimer);
        this.rendererLink = CachedBindings.cache(new LinkProvisionFactory(this.rendererTimer, this.rendererPath, 3));
        // Needs rendererState, which is why it comes after StateFactory.
        this.rendererNode = CachedBindings.cache(new NodeProvisionFactory(this.rendererState, this.rendererTimer, 3));
        this.rendererLeaf = new InspectorProvisionFactory(TaskBindings.runner, 3);
        // rendererBranch becomes the single collection entry of the large collection set.
        this.rendererBranch = new NodeProvisionFactory(this.rendererLeaf, config.versionInfo, 4);
        this.rendererRoot = CachedBindings.cache(new EntryProvisionFactory(config.scheduledExecutor, config.flagsProvider, this.helper, 0));
        // Shared input for rendererIndex, rendererKey and the six adapter-module bindings:
        // observer, hook, watcher, monitor, subscriber and probe.
        this.rendererTree = android.support.v4.media.b_2.i(
            config.scheduledExecutor, 
            this.rendererRoot, 
            1
        );
        // Used twice: inside rendererKey and by adRequestLoader.
        this.rendererIndex = new IndexFactory(context, this.rendererTree);
        // Takes rendererIndex and also rendererTree, which is itself an input of rendererIndex,
        // plus rendererSignal, helper and lazyLoader. It is the first individual entry added to
        // the collection set.
        this.rendererKey = new KeyProvisionFactory(
            config.applicationContext,
            this.rendererIndex,
            config.loaderConfig,
            this.rendererTree,
            this.rendererSignal,
            this.helper,
            this.lazyLoader,
            config.keyStore,
            1
        );
        this.rendererValue = new ValueProvisionFactory(
            config.consentState,
            this.helper,
            config.applicationContext,
            config.deviceInfo,
            1
        );
        this.rendererField = new FieldProvisionFactory(config.scheduledExecutor, this.helper, 4);
        // One-entry set holding SdkBindings.sdkInfo, read by rendererMethod and rendererQuery;
        // other factories take sdkInfo directly.
        SetBindingBuilder sdkInfoSet = new SetBindingBuilder(1, 0);
        ((List) sdkInfoSet.individual).add(SdkBindings.sdkInfo);
        this.rendererProperty = sdkInfoSet.build();
        this.rendererMethod = new PayloadProvisionFactory(TaskBindings.runner, config.applicationContext, this.rendererProperty, 6);
        this.rendererAction = new ActionProvisionFactory(TaskBindings.runner, config.digestSource, config.actionConfig, config.actionPolicy, 1);
        this.rendererCommand = new CommandProvisionFactory(this.rendererTimer, TaskBindings.runner, 1);
        this.rendererQuery = new BrowserProvisionFactory(this.rendererProperty, 6);
        this.rendererResult = new ResultFactory(context);
        this.rendererOutcome = new ConfigProvisionFactory(this.rendererResult, 5);
        this.rendererStatus = new FieldProvisionFactory(config.applicationContext, TaskBindings.runner, 5);
        this.rendererError = new ErrorProvisionFactory(
            this.rendererPath,
            this.rendererLink,
            config.applicationContext,
            2
        );
        // Reuses the nullable message-module wrapper rendererInstance.
        this.rendererFault = new FaultProvisionFactory(this.rendererInstance, 4);
        this.rendererWarning = new WarningProvisionFactory(TaskBindings.runner, this.helper, config.backgroundExecutor, config.flagsProvider, 1);
        this.rendererNotice = new NoticeProvisionFactory(TaskBindings.runner, config.applicationContext, 1);
        this.rendererHint = CachedBindings.cache(new StateFactory(
            config.webSettings,
            config.applicationContext,
            TaskBindings.runner,
            5
        ));
        this.rendererTag = new TagProvisionFactory(this.rendererHint, TaskBindings.runner, 6);
        this.rendererLabel = new ValueProvisionFactory(TaskBindings.runner, config.applicationContext, config.backgroundExecutor, config.labelConfig, 3);
        this.rendererTitle = new QueueProvisionFactory(TaskBindings.runner, config.applicationContext, 3);
        this.rendererName = new ConfigProvisionFactory(TaskBindings.runner, 4);
        this.rendererId = new SentinelProvisionFactory(config.idConfig, TaskBindings.runner, config.applicationContext, 2);
        this.rendererCode = new InspectorProvisionFactory(TaskBindings.runner, 4);
        this.rendererSeed = new SessionProvisionFactory(config.browserSettings, 7);
        this.rendererNonce = new CommandProvisionFactory(TaskBindings.runner, config.deviceInfo, 0);
        // rendererHash and digestCounter both take this cached binding together with
        // config.digestSource.
        this.rendererDigest = CachedBindings.cache(new FaultProvisionFactory(config.digestSource, 2));
        this.rendererHash = new HashProvisionFactory(
            TaskBindings.runner, 
            config.versionInfo, 
            SdkBindings.sdkInfo, 
            config.hashSource, 
            this.rendererTimer, 
            this.helper, 
            this.rendererDigest, 
            config.digestSource, 
            config.hashConfig, 
            1
        );
        this.rendererSalt = new NodeProvisionFactory(TaskBindings.runner, config.applicationContext, 5);
        // cipherModule goes through ofNullable like messageModule; rendererKeyring is its sole
        // consumer.
        this.rendererCipher = InstanceBindings.ofNullable(cipherModule);
        this.rendererKeyring = new CoreProvisionFactory(this.rendererCipher, 3);
        this.rendererVault = new VaultProvisionFactory(this.clockFactory, this.lazyContextHelper, 3);
        this.rendererArchive = new ValueProvisionFactory(TaskBindings.runner, config.stashConfig, this.helper, SdkBindings.sdkInfo, 2);
        this.rendererShelf = new NoticeProvisionFactory(TaskBindings.runner, config.inspectorSettings, 2);
        this.rendererStash = new StashFactory(
            TaskBindings.runner, 
            config.versionInfo, 
            SdkBindings.sdkInfo, 
            this.rendererTimer, 
            this.helper, 
            config.eventReporter
        );
        this.rendererDepot = new PacketProvisionFactory(TaskBindings.runner, this.helper, 5);
        this.rendererLedger = new LedgerFactory(
            config.applicationContext, 
            config.deviceInfo, 
            config.versionInfo, 
            TaskBindings.runner
        );
        this.rendererJournal = new SocketProvisionFactory(TaskBindings.runner, this.helper, config.journalConfig, 2);
        this.rendererRecord = new FaultProvisionFactory(config.applicationContext, 3);
        this.rendererCatalog = new CatalogProvisionFactory(config.applicationContext, TaskBindings.runner, this.helper, config.backgroundExecutor, 2);
        this.rendererManifest = new ManifestProvisionFactory(TaskBindings.runner, 2);
        this.rendererInventory = new InventoryFactory(
            config.uiExecutor,
            config.applicationContext,
            TaskBindings.runner,
            config.versionInfo,
            this.rendererWorker,
            this.helper
        );
        // The (37, 1) counts match the entries added. There are 21 addIndividual calls, two of
        // which pass config fields (consentState and sharedSignals) directly, plus 16 direct
        // appends to the individual list, giving 37. rendererBranch is the one collection.
        SetBindingBuilder collectionSet = new SetBindingBuilder(37, 1);
        collectionSet.addCollection(this.rendererBranch);
        collectionSet.addIndividual(this.rendererKey);
        collectionSet.addIndividual(this.rendererValue);
        collectionSet.addIndividual(this.rendererField);
        collectionSet.addIndividual(this.rendererMethod);
        collectionSet.addIndividual(this.rendererAction);
        collectionSet.addIndividual(this.rendererCommand);
        collectionSet.addIndividual(this.rendererQuery);
        collectionSet.addIndividual(this.rendererOutcome);
        collectionSet.addIndividual(this.rendererStatus);
        collectionSet.addIndividual(this.rendererError);
        collectionSet.addIndividual(this.rendererFault);
        collectionSet.addIndividual(this.rendererWarning);
        collectionSet.addIndividual(this.rendererNotice);
        collectionSet.addIndividual(this.rendererTag);
        collectionSet.addIndividual(this.rendererLabel);
        collectionSet.addIndividual(this.config.consentState);
        collectionSet.addIndividual(this.rendererTitle);
        collectionSet.addIndividual(this.config.sharedSignals);
        collectionSet.addIndividual(this.rendererName);
        collectionSet.addIndividual(this.rendererId);
        collectionSet.addIndividual(this.rendererCode);
        ((List) collectionSet.individual).add(this.rendererSeed);
        ((List) collectionSet.individual).add(this.rendererNonce);
        ((List) collectionSet.individual).add(this.rendererHash);
        ((List) collectionSet.individual).add(this.rendererSalt);
        ((List) collectionSet.individual).add(this.rendererKeyring);
        ((List) collectionSet.individual).add(this.rendererVault);
        ((List) collectionSet.individual).add(this.rendererArchive);
        ((List) collectionSet.individual).add(this.rendererShelf);
        ((List) collectionSet.individual).add(this.rendererStash);
        ((List) collectionSet.individual).add(this.rendererDepot);
        ((List) collectionSet.individual).add(this.rendererLedger);
        ((List) collectionSet.individual).add(this.rendererJournal);
        ((List) collectionSet.individual).add(this.rendererRecord);
        ((List) collectionSet.individual).add(this.rendererCatalog);
        ((List) collectionSet.individual).add(this.rendererManifest);
        ((List) collectionSet.individual).add(this.rendererInventory);
        // The finished set goes only into rendererPrimitive, which in turn becomes an argument of
        // rendererPipeline.
        this.rendererCollection = collectionSet.build();
        this.rendererPrimitive = new PrimitiveFactory(
            config.applicationContext, 
            TaskBindings.runner, 
            this.rendererCollection,
            this.lazyExecutor, 
            config.gatePolicy
        );
        // rendererBuilder feeds rendererAssembler here and builderWatcher near the end of the
        // constructor.
        this.rendererBuilder = CachedBindings.cache(new BuilderProvisionFactory(
            config.scheduledExecutor, 
            config.keyStore, 
            this.helper, 
            this.lazyContextHelper, 
            1
        ));
        this.rendererAssembler = CachedBindings.cache(new SessionProvisionFactory(this.rendererBuilder, 3));
        // Zero individual entries and one collection, the assembler. rendererBundleProvider wraps
        // the set again before the pipeline reads it.
        SetBindingBuilder bundleSet = new SetBindingBuilder(0, 1);
        ((List) bundleSet.collections).add(this.rendererAssembler);
        this.rendererBundle = bundleSet.build();
        this.rendererBundleProvider = CachedBindings.cache(new ConsentProvisionFactory(this.rendererBundle, 1));
        // Twelve inputs. Besides rendererState, the path, link and node, it takes the token and
        // clock factories, rendererPrimitive with the collection set, helper and the bundle
        // provider. Consumed by rendererComposer and by adLoader.
        this.rendererPipeline = new PipelineFactory(
            this.rendererState,
            config.backgroundExecutor,
            this.rendererPath,
            this.tokenFactory,
            ConfigBindings.pipelineConfig,
            this.rendererLink,
            this.rendererNode,
            config.uiExecutor,
            this.clockFactory,
            this.rendererPrimitive,
            this.helper,
            this.rendererBundleProvider
        );
        // The chain rendererComposer, rendererComposition, compositionObserver connects the
        // pipeline to the listener set, so the pipeline must exist before listenerSet is built.
        this.rendererComposer = new ComposerFactory(
            config.applicationContext, 
            this.rendererPipeline, 
            this.signalGenerator, 
            this.rendererGroup, 
            config.uiExecutor
        );
        this.rendererComposition = CachedBindings.cache(new MessageProvisionFactory(
            this.rendererComposer, 
            config.uiExecutor, 
            5
        ));
        this.compositionObserver = CachedBindings.cache(new FieldProvisionFactory(
            this.rendererComposition, 
            TaskBindings.runner, 
            3
        ));
        // The (5, 2) counts: bridge, packet, buffer, route and compositionObserver are individual
        // entries; rendererStream and rendererPipe are collections.
        SetBindingBuilder listenerBuilder = new SetBindingBuilder(5, 2);
        listenerBuilder.addIndividual(this.rendererBridge);
        listenerBuilder.addIndividual(this.rendererPacket);
        listenerBuilder.addIndividual(this.rendererBuffer);
        listenerBuilder.addCollection(this.rendererStream);
        listenerBuilder.addCollection(this.rendererPipe);
        listenerBuilder.addIndividual(this.rendererRoute);
        ((List) listenerBuilder.individual).add(this.compositionObserver);
        this.listenerSet = listenerBuilder.build();
        this.listenerHub = CachedBindings.cache(new HubProvisionFactory(
            settings, 
            this.listenerSet, 
            1
        ));
        // contextSource and defaultsProvider exist here only as adRequestLoader inputs.
        this.contextSource = new ContextSourceFactory(context);
        this.defaultsProvider = CachedBindings.cache(
            BindingUtils.defaultsBinding
        );
        // Ten arguments combining the token, index, timer, context source and defaults with
        // executors and web settings. rendererFallback and rendererCoordinator both take it.
        this.adRequestLoader = CachedBindings.cache(
            new LoaderRequestFactory(
                this.rendererToken,
                config.backgroundExecutor,
                this.rendererIndex,
                config.loaderConfig,
                this.rendererTimer,
                this.contextSource,
                this.defaultsProvider,
                config.scheduledExecutor,
                config.webSettings,
                1
            )
        );
        // Binds this component into the graph while the constructor is still running, so fields
        // assigned after this line are still null at that moment. requestBuilder,
        // firstPartyRenderer and thirdPartyRequest take it.
        this.selfInstance = InstanceBindings.of(this.self);
        this.requestBuilder = new RequestBuilderFactory(this.rendererTimer, this.selfInstance);
        this.digestCounter = new CounterFactory(this.rendererDigest, config.digestSource);
        // rtbRenderer, firstPartyRenderer, recursiveRenderer and thirdPartyRenderer are built only
        // to be placed in the four-entry renderersByType map.
        this.rtbRenderer = new RtbRendererFactory(
            this.rendererState,
            config.rendererSettings,
            this.requestBuilder,
            this.digestCounter,
            0
        );
        this.rendererMonitor = CachedBindings.cache(
            new ActionProvisionFactory(
                config.applicationContext,
                config.versionInfo,
                config.monitorConfig,
                this.lazyExecutor,
                0
            )
        );
        this.rendererFlag = new BrowserProvisionFactory(config.flagConfig, 2);
        // Controller over the timer, monitor, signalFactory and rendererFlag; firstPartyRenderer
        // is its sole consumer.
        this.rendererController = CachedBindings.cache(new ControllerFactory(
            RuntimeConstants.defaultContext, 
            this.rendererTimer, 
            config.webSettings,
            this.rendererMonitor, 
            config.backgroundExecutor, 
            config.controllerConfig, 
            this.signalFactory,
            this.rendererFlag, 
            config.controllerPolicy
        ));
        this.firstPartyRenderer = new FirstPartyRendererFactory(
            this.selfInstance, 
            this.rendererTimer, 
            config.rendererPolicy, 
            this.rendererController,
            this.helper, 
            config.backgroundExecutor, 
            SdkBindings.buildInfo, 
            config.controllerPolicy, 
            0
        );
        // contextDescriptor and settingsSource are read only by recursiveRenderer.
        this.contextDescriptor = new DescriptorFactory(context);
        this.settingsSource = new SettingsSourceFactory(settings);
        // Its inputs are the event reporter, context descriptor, settings source, token and lock;
        // it takes neither rendererState nor rendererSettings.
        this.recursiveRenderer = new RecursiveRendererFactory(
            config.eventReporter, 
            this.contextDescriptor, 
            this.settingsSource, 
            this.rendererToken,
            this.rendererLock, 
            1
        );
        // The request input of thirdPartyRenderer, built from the timer, selfInstance and the
        // runner.
        this.thirdPartyRequest = new WatcherProvisionFactory(
            this.rendererTimer, 
            this.selfInstance, 
            TaskBindings.runner, 
            1
        );
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(
            this.rendererState, 
            config.rendererSettings, 
            config.thirdPartyConfig, 
            this.thirdPartyRequest
        );
        // Four renderer bindings keyed by type name, inserted in the order Rtb, FirstParty,
        // Recursive, ThirdParty, each with the AppOpenInterstitial suffix; capacity(4) matches the
        // four puts. rendererSelector is built from this map alone.
        LinkedHashMap renderersByType = new LinkedHashMap<>(BindingUtils.capacity(4));
        renderersByType.put("RtbRendererAppOpenInterstitial", this.rtbRenderer);
        renderersByType.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRenderer);
        renderersByType.put("RecursiveRendererAppOpenInterstitial", this.recursiveRenderer);
        renderersByType.put("ThirdPartyRendererAppOpenInterstitial", this.thirdPartyRenderer);
        this.rendererTypeMap = new MapBinding(renderersByType);
        this.rendererSelector = CachedBindings.cache(new SelectorProvisionFactory(this.rendererTypeMap, 0));
        
        // Built before rendererCoordinator because the coordinator takes it as its last argument.
        // It shares the selector, token and request loader with the coordinator.
        this.rendererFallback = new FallbackFactory(
            TaskBindings.runner, 
            config.versionInfo,
            this.rendererSelector, 
            this.rendererToken,
            this.adRequestLoader
        );
        // Twelve inputs, among them listenerHub, the selector, the fallback, the token, the lock
        // and lazyExecutor. adLoader consumes it.
        this.rendererCoordinator = new CoordinatorFactory(
            config.applicationContext,
            this.rendererState,
            this.rendererToken,
            this.listenerHub,
            this.adRequestLoader,
            config.tokenStore,
            this.rendererSelector,
            TaskBindings.runner,
            config.versionInfo,
            this.rendererLock,
            this.lazyExecutor,
            this.rendererFallback
        );
        // The adapters module paired with rendererTree, like the other adapter bindings.
        this.adapterObserver = new AdapterObserverFactory(adapters, this.rendererTree, 1);
        this.messageObserver = CachedBindings.cache(new RelayProvisionFactory(this.rendererMessage, TaskBindings.runner, 4));
        // The (2, 0) builder holds adapterObserver and messageObserver. messageObserverHub wraps
        // the set and becomes another adLoader input.
        SetBindingBuilder messageObservers = new SetBindingBuilder(2, 0);
        ((List) messageObservers.individual).add(this.adapterObserver);
        ((List) messageObservers.individual).add(this.messageObserver);
        this.messageObserverSet = messageObservers.build();
        this.messageObserverHub = CachedBindings.cache(new ObserverHubProvisionFactory(this.messageObserverSet, 1));
        // A binding over a literal null, passed to adLoader as its seventh argument.
        this.emptyInstance = InstanceBindings.ofNullable(null);
        this.rendererInspector = new InspectorFactory(config.applicationContext);
        // rendererVerifier is shared by rendererValidator and rendererAggregator.
        this.rendererVerifier = new VerifierFactory(config.verifierConfig);
        this.rendererValidator = new ValidatorFactory(
            config.applicationContext, 
            TaskBindings.runner, 
            RuntimeConstants.defaultConfig, 
            config.validatorConfig, 
            this.rendererVerifier, 
            config.validatorPolicy, 
            SignalBindings.options, 
            config.executorService
        );
        // rendererValidator feeds both rendererSupervisor, an adLoader input, and rendererTracker,
        // which networkRenderer takes.
        this.rendererSupervisor = new SupervisorFactory(TaskBindings.runner, this.rendererInspector, this.rendererValidator, config.executorService, config.applicationContext, config.backgroundExecutor);
        this.rendererWatcher = new WatcherFactory(this.rendererTimer);
        this.rendererTracker = new TrackerFactory(AdBindings.samplingPolicy, TaskBindings.runner, this.rendererWatcher, this.rendererValidator);
        this.networkRenderer = new NetworkProvisionFactory(config.applicationContext, 
            this.helper, this.rendererTracker, TaskBindings.runner, config.versionInfo, this.signalGenerator, this.lazyExecutor, 1);
        // Single-entry map under the key Network. It is wrapped with ProviderMapBinding, unlike
        // the other maps, which use MapBinding; networkHub reads it.
        LinkedHashMap renderersByNetwork = new LinkedHashMap<>(BindingUtils.capacity(1));
        renderersByNetwork.put("Network", this.networkRenderer);
        this.networkRendererMap = new ProviderMapBinding(renderersByNetwork);

        this.adapterHook = new AdapterHookFactory(adapters, this.rendererTree, 1);
        this.messageHook = CachedBindings.cache(new NodeProvisionFactory(this.rendererMessage, TaskBindings.runner, 1));
        this.rendererDispatcher = CachedBindings.cache(new DispatcherProvisionFactory(config.applicationContext, this.helper, config.backgroundExecutor, config.uiExecutor, config.actionConfig, config.executorService, 0));
        // The dispatchers module enters the graph only here, through rendererForwarder, which
        // joins the observer set.
        this.rendererForwarder = CachedBindings.cache(new ForwarderProvisionFactory(dispatchers, this.rendererDispatcher, 0));
        this.frameObserver = CachedBindings.cache(new FrameObserverFactory(this.rendererFrame, TaskBindings.runner, this.rendererPayload, 3));
        this.filterObserver = new FilterObserverFactory(filters, this.rendererCache, TaskBindings.runner);
        this.settingsObserver = new SettingsObserverFactory(settings, 1);
        this.routeObserver = new LinkProvisionFactory(this.rendererSocket, TaskBindings.runner, 2);
        // rendererMeasurer feeds rendererEstimator, the last individual entry of the observer set.
        this.rendererMeasurer = new MeasurerFactory(config.applicationContext, config.idConfig);
        this.rendererEstimator = CachedBindings.cache(new FrameProvisionFactory(this.rendererMeasurer, TaskBindings.runner, 1));
        // The (6, 2) counts: three direct appends and three addIndividual calls give six
        // individual entries; filterObserver and settingsObserver are the collections. observerHub
        // over this set feeds both networkHub and rendererOrchestrator.
        SetBindingBuilder observers = new SetBindingBuilder(6, 2);
        ((List) observers.individual).add(this.adapterHook);
        ((List) observers.individual).add(this.messageHook);
        ((List) observers.individual).add(this.rendererForwarder);
        observers.addIndividual(this.frameObserver);
        observers.addCollection(this.filterObserver);
        observers.addCollection(this.settingsObserver);
        observers.addIndividual(this.routeObserver);
        observers.addIndividual(this.rendererEstimator);
        this.observerSet = observers.build();
        this.observerHub = new ObserverHubFactory(this.observerSet);
        this.networkHub = new NetworkHubFactory(this.networkRendererMap, TaskBindings.runner, this.observerHub);
        this.rendererSampler = new SamplerFactory(config.applicationContext, config.versionInfo);
        this.samplerFactory = new SamplingPolicyFactory(AdBindings.samplingPolicy, TaskBindings.runner, this.rendererSampler);
        // samplerHub joins the sampling chain with rendererState for adLoader.
        // AdBindings.samplingPolicy is also read by rendererTracker and aggregationHub.
        this.samplerHub = new SamplerHubFactory(TaskBindings.runner, this.samplerFactory, this.rendererState);
        // AppComponent.storeBinding(config) is called here and twice more below rather than kept
        // in a local, so each use receives whatever that static call returns.
        this.rendererCollector = new CollectorFactory(AppComponent.storeBinding(config), AppComponent.collectorSource(config));
        // Same NetworkProvisionFactory class as networkRenderer, but with a different argument
        // list; the result goes into aggregationHub.
        this.rendererAggregator = new NetworkProvisionFactory(
            AppComponent.storeBinding(config),
            AppComponent.aggregatorSource(config),
            AppComponent.aggregatorSink(config),
            SignalBindings.optionsBinding(),
            this.rendererVerifier,
            TaskBindings.runner,
            RuntimeConstants.configBinding(),
            2
        );
        this.aggregationHub = new AggregationFactory(
            AdBindings.samplingPolicy, 
            TaskBindings.runner, 
            this.rendererCollector, 
            this.rendererAggregator
        );
        // Reuses observerHub, which networkHub already holds, along with aggregationHub. The
        // orchestrator is the last adLoader input.
        this.rendererOrchestrator = new OrchestratorFactory(
            this.observerHub, 
            this.aggregationHub, 
            this.rendererState, 
            this.helper, 
            AppComponent.orchestratorSource(config),
            AppComponent.orchestratorSink(config), 
            this.lazyExecutor, 
            AppComponent.storeBinding(config), 
            TaskBindings.runner
        );
        // All fourteen inputs, from adLoaderProvider through rendererOrchestrator, are assigned
        // above, which places this binding near the end of the dependency order.
        this.adLoader = CachedBindings.cache(new AdLoaderProvisionFactory(
            this.adLoaderProvider,
            this.helper,
            this.rendererState,
            this.rendererScheduler,
            this.rendererCoordinator,
            this.messageObserverHub,
            this.emptyInstance,
            this.rendererSupervisor,
            this.rendererPipeline,
            TaskBindings.runner,
            this.networkHub,
            this.rendererLock,
            this.samplerHub,
            this.rendererOrchestrator
        ));
        // The filter, settings and adapter bindings below follow the earlier patterns: filters
        // with rendererCache and the runner, adapters with rendererTree, and settings alone with a
        // trailing number.
        this.filterHook = new FilterHookFactory(
            filters, 
            this.rendererCache, 
            TaskBindings.runner
        );
        this.settingsHook = new SettingsHookFactory(settings, 0);
        this.adapterWatcher = new HubProvisionFactory(adapters, this.rendererTree, 0);
        this.filterWatcher = new WatcherProvisionFactory(filters, this.rendererCache, TaskBindings.runner);
        this.settingsWatcher = new SettingsWatcherFactory(settings, 0);
        this.contextProbe = new ContextProbeFactory(context);
        this.adapterMonitor = new AdapterMonitorFactory(adapters, this.rendererTree, 1);
        this.messageWatcher = CachedBindings.cache(new CacheProvisionFactory(this.rendererMessage, TaskBindings.runner, 4));
        this.filterMonitor = new FilterMonitorFactory(filters, this.rendererCache, TaskBindings.runner);
        this.settingsMonitor = new SettingsMonitorFactory(settings, 1);
        this.settingsSubscriber = new SettingsSubscriberFactory(settings, 1);
        this.adapterSubscriber = new SubscriberProvisionFactory(adapters, this.rendererTree);
        this.messageMonitor = CachedBindings.cache(new MessageMonitorFactory(this.rendererMessage, TaskBindings.runner, 2));
        this.filterSubscriber = new FilterSubscriberFactory(filters, this.rendererCache, TaskBindings.runner);
        this.settingsProbe = new SettingsProbeFactory(settings, 1);
        this.settingsSentinel = new SettingsSentinelFactory(settings, 1);
        this.settingsTap = new SettingsHookFactory(settings, 1);
        this.adapterProbe = CachedBindings.cache(new NoticeProvisionFactory(adapters, this.rendererTree));
        this.builderWatcher = CachedBindings.cache(new CoreProvisionFactory(this.rendererBuilder, 2));
        this.messageSubscriber = CachedBindings.cache(new SubscriberProvisionFactory(this.rendererMessage, TaskBindings.runner, 4));
        this.frameWatcher = CachedBindings.cache(
            new WatcherProvisionFactory(this.rendererFrame, TaskBindings.runner, this.rendererPayload, 0)
        );
        this.filterProbe = new FilterProbeFactory(filters, this.rendererCache, TaskBindings.runner, 1);
        this.settingsRelay = new SettingsRelayFactory(settings, 1);
        this.settingsGauge = new SettingsGaugeFactory(settings, 0);
        this.compositionWatcher = CachedBindings.cache(new LinkProvisionFactory(
            this.rendererComposition, 
            TaskBindings.runner, 
            4
        ));
        this.filterSentinel = new SentinelProvisionFactory(filters, this.rendererCache, TaskBindings.runner);
        this.settingsBeacon = new SettingsBeaconFactory(settings, 0);
        
        // SetBinding.builder with (0, 2) yields a set of two collection entries, filterSentinel
        // and settingsBeacon, which sentinelHub wraps.
        SetBindingBuilder sentinels = SetBinding.builder(0, 2);
        sentinels.addCollection(this.filterSentinel);
        sentinels.addCollection(this.settingsBeacon);
        this.sentinelSet = sentinels.build();
        
        this.sentinelHub = CachedBindings.cache(new ConfigProvisionFactory(this.sentinelSet, 2));
        this.settingsSignal = new SettingsSentinelFactory(settings, 0);
        this.settingsTrigger = new SettingsTriggerFactory(settings);
        this.settingsSwitch = new SettingsSwitchFactory(settings, 1);
        this.settingsToggle = new SettingsToggleFactory(settings, 1);
        
        // The (0, 1) builder has settingsToggle as its only entry. toggleHub wraps the set using
        // the same factory class as rendererSelector.
        SetBindingBuilder toggles = SetBinding.builder(0, 1);
        toggles.addCollection(this.settingsToggle);
        this.toggleSet = toggles.build();
        
        this.toggleHub = CachedBindings.cache(new SelectorProvisionFactory(this.toggleSet, 1));
        this.settingsMarker = new SettingsGaugeFactory(settings, 1);
        this.settingsLatch = new ConfigProvisionFactory(settings, 6);
    }

    @Override
    public final EventLogger getLogger() {
        // Returns the logger field of the settings module directly, without going through a
        // binding.
        return this.settings.logger;
    }

    @Override
    public final TaskExecutor getExecutor() {
        // Calls get on the lazyExecutor binding and casts the result. A binding that yields
        // another type fails here with a ClassCastException.
        return (TaskExecutor) this.lazyExecutor.get();
    }

    @Override
    public final AdClock getClock() {
        // Derives the clock from the context module through a static ContextBinding call rather
        // than through the helper binding.
        return ContextBinding.clockFrom(this.context);
    }

    @Override
    public final AdSessionComponent createSession(SignalsModule signals, AdLoaderModule adLoaderFactory, RendererModule rendererFactory) {
        // Each call creates a new session component from config and self plus the three
        // caller-supplied modules; nothing is stored on this component.
        return new AdSessionComponentImpl(
                this.config, this.self, signals, adLoaderFactory, rendererFactory);
    }

    @Override
    public final AdLoader getAdLoader() {
        // Reads the cached adLoader binding and casts its value.
        return (AdLoader) this.adLoader.get();
    }

    @Override
    public final SignalSource getSignalSource() {
        // The value comes from listenerHub, the hub over listenerSet, and is cast to SignalSource.
        return (SignalSource) this.listenerHub.get();
    }
}
