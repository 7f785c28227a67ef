/*
 * Builds the object graph that the four overrides at the end hand out. The constructor assigns its
 * le2 fields in a fixed order and passes earlier fields and a few shared static values into later
 * constructors, so the statement order carries the dependencies. Four signal inputs feed
 * signalsDispatcher, 39 more sources form signalSourceGroup, and consent state feeds
 * consentCollector; all three meet in adLoaderConfig. Named renderers, setting handlers, native
 * adapters and media loaders then converge on adManager. Method c returns adManager's value and d
 * returns loadListenerDispatcher's value, while a and b build new objects around the shared
 * component and this instance.
 */
package ads;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Per-request dependency graph: wires the providers for signals, renderers, adapters and ad listeners.
 */
public final class AppComponent2 extends af0 {
    /**
     * The initializer runs before the constructor body, so this field already refers to this
     * instance when a and b pass it on. It is the same reference as this.
     */
    public final AppComponent2 owner = this;
    /**
     * Parent graph. The constructor reads many of its fields (h, n, r, l0, V and others) and
     * passes them into the objects built here, and a and b pass it on unchanged.
     */
    public final x90 component;
    /**
     * Passed to viewFactory, loadListenerDispatcher, hostOptions, hostImpressionRecorder and each
     * host*Source field built near the end of the constructor.
     */
    public final il0 hostContext;
    /**
     * Passed into several separate objects (ji0, we0, hi0, ei0, ve0, ii0, ki0, fi0), and each of
     * these goes to a different part of the graph.
     */
    public final di0 newAdRequest;
    /**
     * Read only by the zn0, yn0 and ao0 built in the constructor. The consent state used for
     * signals is built from component fields instead.
     */
    public final xn0 consent;
    /**
     * Every non-final field from here through consentCollector is assigned before adLoaderConfig,
     * the first final field, is built. Many final fields take these fields as inputs.
     */
    public le2 sessionProvider;
    public le2 cookieStoreProvider;
    public le2 clockProvider;
    public le2 schedulerProvider;
    public le2 executorProvider;
    public le2 fetcherProvider;
    public le2 networkProvider;
    public le2 requestProvider;
    public le2 userIdentityProvider;
    public le2 eventLogProvider;
    public le2 sessionStoreProvider;
    public le2 headerProvider;
    public le2 contextProvider;
    public le2 appInfoProvider;
    public le2 placementProvider;
    public le2 adUnitProvider;
    public le2 rendererRegistry;
    public le2 viewFactory;
    public le2 mediaProvider;
    public le2 bannerBridge;
    public le2 signalsProvider;
    public le2 rendererSignalsProvider;
    public le2 signalSourceMap;
    public le2 signalsLoader;
    public le2 signalsCollector;
    public le2 signalPluginSet;
    public le2 pluginRunner;
    public le2 sessionPluginSet;
    public le2 sessionPluginRunner;
    public le2 pluginCollector;
    public le2 adUnitSignalSource;
    public le2 sharedStateProvider;
    public le2 deviceInfoSource;
    public le2 deviceInfoReader;
    public le2 deviceInfoCache;
    public le2 deviceInfoCollector;
    public le2 deviceSignalSource;
    public le2 signalSourceSet;
    public le2 signalAggregator;
    public le2 signalsDispatcher;
    public le2 adContextProvider;
    public le2 adContextReader;
    public le2 adContextTracker;
    public le2 adContextSignals;
    public le2 appInfoSource;
    public le2 appInfoSignals;
    public le2 requestSourceHolder;
    public le2 measurementSource;
    public le2 defaultPluginSet;
    public le2 contextParamsSource;
    public le2 requestStateProvider;
    public le2 requestStateBridge;
    public le2 requestStateHolder;
    public le2 requestParamsSource;
    public le2 appSettingsSource;
    public le2 networkStateSource;
    public le2 pluginParamsSource;
    public le2 platformSource;
    public le2 contextAppSource;
    public le2 pluginListSource;
    public le2 adRequestExtras;
    public le2 extrasSource;
    public le2 deviceContextSource;
    public le2 adContextSource;
    public le2 searchSource;
    public le2 requestInfoSource;
    public le2 appContextSource;
    public le2 localeStateProvider;
    public le2 localeSource;
    public le2 displaySource;
    public le2 screenSource;
    public le2 appVersionSource;
    public le2 storageSource;
    public le2 packageSource;
    public le2 clockSource;
    public le2 timingSource;
    public le2 platformStateProvider;
    public le2 deviceStateSource;
    public le2 resourceSource;
    public le2 providerModuleInstance;
    public le2 providerModuleSource;
    public le2 schedulerEventSource;
    public le2 networkInfoSource;
    public le2 batterySource;
    public le2 connectivitySource;
    public le2 requestContextSource;
    public le2 telephonySource;
    public le2 audioSource;
    public le2 memorySource;
    public le2 sensorSource;
    public le2 buildSource;
    public le2 topicsClient;
    public le2 topicsSource;
    public le2 signalSourceGroup;
    public le2 cacheConfigProvider;
    public le2 signalCollector;
    public le2 consentStateProvider;
    public le2 consentSignalProvider;
    public le2 consentSignalSet;
    public le2 consentCollector;
    /**
     * Each final field from here on must be assigned exactly once on every constructor path, or
     * the class does not compile. Dropping or duplicating one of the assignments below is
     * therefore caught at build time.
     */
    public final le2 adLoaderConfig;
    public final le2 adLoaderFactory;
    public final le2 adLoaderProvider;
    public final le2 adLoaderSignal;
    public final le2 loadListenerSet;
    public final le2 loadListenerDispatcher;
    public final le2 requestBuilder;
    public final le2 appMeasurementNpaHandler;
    public final le2 inspectorServerDataHandler;
    public final le2 consentFlagHandlers;
    public final le2 setCookieHandler;
    public final le2 renderInBrowserHandler;
    public final le2 contentUrlOptedOutHandler;
    public final le2 contentVerticalOptedOutHandler;
    public final le2 appMeasurementConsentConfigHandler;
    public final le2 inspectorGestureHandler;
    public final le2 testModeHandler;
    public final le2 privacyPreservingApiConsentHandler;
    public final le2 topicsApiHandler;
    public final le2 settingHandlers;
    public final le2 handlerRegistry;
    public final le2 adLoaderParams;
    public final le2 adViewContainerProvider;
    public final le2 adLoaderRunner;
    public final le2 adRequestTargeting;
    public final le2 videoConfigProvider;
    public final le2 adLoaderController;
    public final le2 componentInstance;
    public final le2 customEventAdapter;
    public final le2 platformAdapter;
    public final le2 rtbRendererBanner;
    public final le2 webViewFactory;
    public final le2 rendererFactorySource;
    public final le2 bannerViewFactory;
    public final le2 adapterStateProvider;
    public final le2 firstPartyAdapter;
    public final le2 firstPartyDelayBannerRenderer;
    public final le2 firstPartyRendererBanner;
    public final le2 switcherConfig;
    public final le2 adRequestOptions;
    public final le2 rendererOptions;
    public final le2 hostOptions;
    public final le2 consentOptions;
    public final le2 rendererFactoryProvider;
    public final le2 recursiveRendererBanner;
    public final le2 thirdPartyAdapter;
    public final le2 thirdPartyRendererBanner;
    public final le2 recursiveRendererSwitcher;
    public final le2 customRendererOptions;
    public final le2 customRenderer;
    public final le2 rendererMap;
    public final le2 rendererSelector;
    public final le2 bannerLoader;
    public final le2 bannerAdLoader;
    public final le2 senderSource;
    public final le2 networkSignalSource;
    public final le2 loadEventSet;
    public final le2 loadEventDispatcher;
    public final le2 absentDelegate;
    public final le2 nativeContextSource;
    public final le2 mediaViewConfig;
    public final le2 nativeAdAssembler;
    public final le2 nativeAdLoader;
    public final le2 nativeAdContext;
    public final le2 nativeAdPipeline;
    public final le2 networkAdapter;
    public final le2 adapterMap;
    public final le2 senderEventSource;
    public final le2 networkEventSource;
    public final le2 adapterTracker;
    public final le2 binderEventSource;
    public final le2 headerEventSource;
    public final le2 adUnitEventSource;
    public final le2 hostEventSource;
    public final le2 mediaEventSource;
    public final le2 displayConfig;
    public final le2 displayEventSource;
    public final le2 factoryEventSource;
    public final le2 nativeEventSet;
    public final le2 nativeEventDispatcher;
    public final le2 adapterLoader;
    public final le2 imageLoaderConfig;
    public final le2 imageLoader;
    public final le2 imagePipeline;
    public final le2 videoLoaderConfig;
    public final le2 videoAssembler;
    public final le2 videoLoader;
    public final le2 mediaLoader;
    public final le2 adManager;
    public final le2 impressionListenerSource;
    public final le2 hostImpressionSource;
    public final le2 senderImpressionSource;
    public final le2 clickListenerSource;
    public final le2 hostClickSource;
    public final le2 requestClickSource;
    public final le2 senderClickSource;
    public final le2 networkClickSource;
    public final le2 closeListenerSource;
    public final le2 hostCloseSource;
    public final le2 senderCloseSource;
    public final le2 networkCloseSource;
    public final le2 openListenerSource;
    public final le2 hostOpenSource;
    public final le2 hostLeaveSource;
    public final le2 hostResumeSource;
    public final le2 hostPauseSource;
    public final le2 senderPauseSource;
    public final le2 consentEventSource;
    public final le2 networkPauseSource;
    public final le2 headerPauseSource;
    public final le2 adLoaderEventSource;
    public final le2 hostVideoSource;
    public final le2 videoListenerSource;
    public final le2 hostVideoEventSource;
    public final le2 videoEventSet;
    public final le2 videoEventDispatcher;
    public final le2 hostRewardSource;
    public final le2 hostAppEventSource;
    public final le2 hostMetadataSource;
    public final le2 consentEventListener;
    public final le2 adUnitAppEventSource;
    public final le2 hostFailureSource;
    public final le2 hostLoadSource;
    public final le2 hostDisplaySource;
    public final le2 hostAdminSource;
    public final le2 mediaAdminSource;
    public final le2 consentStatusSource;
    public final le2 hostPaidEventSource;
    public final le2 paidEventSet;
    public final le2 paidEventDispatcher;
    public final le2 hostImpressionRecorder;
    public final le2 hostRequestSource;

    /**
     * The statement order inside this constructor is its dependency order. A statement that reads
     * this.someField before that field is assigned gets null, because Java fields start as null.
     * For the two signal-map entries, that null ends construction with a NullPointerException from
     * requireNonNull. Among the parameters, factory feeds three objects (uf0, tf0, sf0),
     * rendererConfig feeds two (j61, i61), and requestSource reaches the graph only through one
     * ee0.
     */
    public AppComponent2(x90 component, de0 requestSource, xn0 consent, r62 senderFactory, r62 secondarySenderFactory,
            q62 binderFactory, o62 adapterFactory, il0 hostContext, di0 newAdRequest, sh2 loaderFactory,
            h61 rendererConfig, rf0 factory, yg1 optionsModule, sf1 searchModule, we1 provider) {
        // The later steps use the constructor parameters directly. Methods a and b reach component
        // through this field, and the other three fields are assigned here as well.
        this.component = component;
        this.hostContext = hostContext;
        this.newAdRequest = newAdRequest;
        this.consent = consent;
        // The chained assignment stores one le2 object both in sessionProvider and in the local
        // session. That way, cookieStoreProvider is built on exactly the object that
        // requestParamsSource later reads through the field.
        le2 session = this.sessionProvider = ee2.b(new eh0(component.h, component.j0, 7));
        this.cookieStoreProvider = new fn0(secondarySenderFactory, session, 1);
        // Built without the ee2.b call used on most neighbouring lines. executorProvider and, much
        // later, adLoaderConfig both take this same object.
        this.clockProvider = new tw0(component.h);
        // The object is kept in a local and in schedulerProvider, so executorProvider and
        // contextProvider get the same instance that schedulerEventSource and adLoaderConfig later
        // read through the field.
        le2 scheduler = ee2.b(com.facebook.appevents.o_2.f);
        this.schedulerProvider = scheduler;
        si1 timeSource = vt.c;
        this.executorProvider = ee2.b(new od0(component.h, this.clockProvider, component.i, timeSource, scheduler, 1));
        // The value ge2.b returns for searchModule is cast to fe2, so it must be an fe2 or this
        // line throws ClassCastException. The same object stays in fetcherProvider and is read
        // again by searchSource.
        fe2 search = (fe2) (this.fetcherProvider = ge2.b(searchModule));
        le2 network = this.networkProvider = ee2.b(new kd0(this.executorProvider, search, 4));
        // A single static value reused by many constructors below. Every object that takes
        // workerSource receives this same instance.
        nb0 workerSource = t7.a_2.s;
        this.requestProvider = ee2.b(new dh0(network, workerSource, 3));
        // userIdentityProvider holds the ji0 itself rather than an ee2.b result. eventLogProvider,
        // sessionStoreProvider, mediaProvider and many later sources, handlers and adapters
        // receive this one object.
        ji0 userIdentity = new ji0(newAdRequest);
        this.userIdentityProvider = userIdentity;
        le2 eventLog = ee2.b(new yb0(userIdentity, 3));
        this.eventLogProvider = eventLog;
        // One static value reused for sessionStoreProvider, the one-entry defaultPluginSet,
        // deviceStateSource, networkInfoSource, connectivitySource and requestBuilder, so all of
        // them see the same object.
        mb0 defaultPlugin = z.d_2.c;
        // sessionStoreProvider is read again by headerProvider on the next line, and later by
        // pluginRunner, requestParamsSource and requestBuilder.
        le2 sessionStore = this.sessionStoreProvider = ee2.b(
                new ni0(component.z, component.j0, userIdentity, eventLog, defaultPlugin));
        this.headerProvider = ee2.b(new au0(sessionStore, component.z, 0));
        // Built on the same scheduler local as executorProvider. appInfoProvider, and
        // sessionPluginRunner further down, take it as input.
        le2 context = this.contextProvider = ee2.b(new hb0(scheduler, 6));
        le2 appInfo = this.appInfoProvider = ee2.b(new t10(context, component.o, component.j0, 4));
        this.placementProvider = ee2.b(new kh0(this.headerProvider, workerSource, appInfo));
        // Every object in this constructor built with adapterFactory also takes adUnitProvider and
        // workerSource. This includes rendererRegistry, adUnitSignalSource and the impression,
        // click, close, open, video and app-event sources near the end.
        le2 adUnit = this.adUnitProvider = ee2.b(new zc0(component.k0, component.V, 5));
        this.rendererRegistry = new ah0(adapterFactory, adUnit, workerSource);
        this.viewFactory = new tf0(hostContext, 1);
        le2 media = this.mediaProvider = ee2.b(new nh0(component.R, userIdentity, eventLog, 1));
        this.bannerBridge = new mh0(media, workerSource, 1);
        this.signalsProvider = ee2.b(ze1.e);
        this.rendererSignalsProvider = ee2.b(r9.w0_2.e);
        int mapFactoryMarker = he2.b;
        int capacity = p62.e(2);
        // A LinkedHashMap keeps insertion order, so the he2 built from it receives SIGNALS before
        // RENDERER. Its capacity comes from p62.e called with the entry count 2, and the same
        // value is reused later for the two consent flags.
        LinkedHashMap signalSources = new LinkedHashMap<>(capacity);
        le2 signals = this.signalsProvider;
        // If signalsProvider were still null, construction would stop here with a
        // NullPointerException carrying the message "provider", instead of storing null in the
        // map. The same check guards rendererSignalsProvider below.
        Objects.requireNonNull(signals, "provider");
        signalSources.put(dj1.SIGNALS, signals);
        le2 rendererSignals = this.rendererSignalsProvider;
        Objects.requireNonNull(rendererSignals, "provider");
        signalSources.put(dj1.RENDERER, rendererSignals);
        // signalSourceMap and signalsLoader hold this one he2 instance. vt0 receives it together
        // with executorProvider.
        he2 sourceMap = new he2(signalSources);
        this.signalSourceMap = sourceMap;
        vt0 loader = new vt0(this.executorProvider, sourceMap);
        this.signalsLoader = loader;
        this.signalsCollector = ee2.b(new ng0(workerSource, loader, 2));
        int setFactoryMarker = je2.c;
        // b20(2, 0) matches what follows: two entries go straight into its b list and none through
        // a. Every builder here is created with counts equal to what it then receives: the first
        // number counts the d calls or direct b adds, the second counts the a calls or direct c
        // adds. Keep both numbers in step when editing a builder.
        b20 pluginBuilder = new b20(2, 0);
        ((List) pluginBuilder.b).add(z.d_2.e);
        ((List) pluginBuilder.b).add(g0_2.q);
        je2 plugins = pluginBuilder.e();
        this.signalPluginSet = plugins;
        // The two-entry plugin set goes straight to pluginRunner along with sessionStoreProvider
        // and component.r.
        this.pluginRunner = ee2.b(new qd0(this.sessionStoreProvider, plugins, component.r, 1));
        // A separate one-entry set holding al.g feeds sessionPluginRunner together with
        // contextProvider. pluginCollector then takes both runners, so neither plugin set reaches
        // it directly.
        b20 sessionPluginBuilder = new b20(1, 0);
        ((List) sessionPluginBuilder.b).add(al.g);
        je2 sessionPlugins = sessionPluginBuilder.e();
        this.sessionPluginSet = sessionPlugins;
        le2 sessionRunner = this.sessionPluginRunner = ee2.b(new ng0(sessionPlugins, this.contextProvider, 3));
        this.pluginCollector = ee2.b(new ah0(this.pluginRunner, workerSource, sessionRunner, 1));
        // Built without ee2.b. It is one of the four inputs of signalSourceSet below.
        this.adUnitSignalSource = new qd0(adapterFactory, this.adUnitProvider, workerSource);
        le2 sharedState = this.sharedStateProvider = ee2.b(sa_2.h);
        // Device information is built as a chain in which each object takes the previous one. d01
        // is built from component.h, h01 adds component.q, m01 adds component.l0, and s01 pairs
        // the result with sharedStateProvider. deviceInfoReader keeps its own field because
        // adLoaderFactory reads it again later.
        d01 deviceInfo = new d01(component.h);
        this.deviceInfoSource = deviceInfo;
        h01 infoReader = new h01(deviceInfo, component.q);
        this.deviceInfoReader = infoReader;
        m01 infoCache = new m01(infoReader, component.l0);
        this.deviceInfoCache = infoCache;
        s01 infoCollector = new s01(sharedState, infoCache);
        this.deviceInfoCollector = infoCollector;
        this.deviceSignalSource = ee2.b(new mh0(infoCollector, workerSource, 2));
        // b20(2, 2): signalsCollector and adUnitSignalSource are added through a, and
        // pluginCollector and deviceSignalSource through d. The resulting set is the only input of
        // signalAggregator.
        b20 sourceBuilder = new b20(2, 2);
        sourceBuilder.a(this.signalsCollector);
        sourceBuilder.d(this.pluginCollector);
        sourceBuilder.a(this.adUnitSignalSource);
        sourceBuilder.d(this.deviceSignalSource);
        je2 sources = sourceBuilder.e();
        this.signalSourceSet = sources;
        hj1 aggregator = new hj1(sources);
        this.signalAggregator = aggregator;
        // signalsDispatcher is one of the most reused objects here. adContextSignals,
        // adLoaderConfig, rtbRendererBanner, thirdPartyRendererBanner, customRenderer,
        // bannerAdLoader, imagePipeline, mediaLoader and adManager all receive this same le2.
        this.signalsDispatcher = ee2.b(new e7.i_2(workerSource, component.n, aggregator, 6));
        // Built from newAdRequest and component.h. contextReader, adContextTracker,
        // adContextSignals, and many later sources, adapters and renderers take this object as
        // input.
        le2 adContext = ee2.b(new we0(newAdRequest, component.h, 1));
        this.adContextProvider = adContext;
        sw0 contextReader = new sw0(adContext);
        this.adContextReader = contextReader;
        this.adContextTracker = ee2.b(new lh0(adContext, contextReader, 3));
        this.adContextSignals = ee2.b(new l20(this.signalsDispatcher, adContext, 3));
        // appInfoSignals, built on this reader and component.n, is the single entry that the
        // 39-source group below adds through a.
        dc0 appInfoReader = new dc0(workerSource, 3);
        this.appInfoSource = appInfoReader;
        this.appInfoSignals = new l20(appInfoReader, component.n, 4);
        // requestSource enters the graph only here. measurementSource, contextParamsSource and
        // recursiveRendererBanner read this ee0.
        ee0 sourceHolder = new ee0(requestSource);
        this.requestSourceHolder = sourceHolder;
        this.measurementSource = new x71(component.m0, workerSource, component.h, this.userIdentityProvider, sourceHolder);
        // A one-element set holding defaultPlugin. contextParamsSource, pluginParamsSource and
        // pluginListSource take the set, while the other users listed earlier take the bare value.
        b20 defaultPluginBuilder = new b20(1, 0);
        ((List) defaultPluginBuilder.b).add(defaultPlugin);
        je2 defaultPlugins = defaultPluginBuilder.e();
        this.defaultPluginSet = defaultPlugins;
        this.contextParamsSource = new mo0(workerSource, this.requestSourceHolder, this.adContextProvider, defaultPlugins, 1);
        le2 requestState = this.requestStateProvider = ee2.b(
                new ah0(component.r, component.j0, this.userIdentityProvider, 0));
        // The static call receives component.r and requestState. Its result, not requestState, is
        // what hi0, requestParamsSource and each sender-based source built later receive.
        le2 stateBridge = android.support.v4.media.b_2.i(component.r, requestState, 1);
        this.requestStateBridge = stateBridge;
        hi0 stateHolder = new hi0(newAdRequest, stateBridge);
        this.requestStateHolder = stateHolder;
        // requestParamsSource receives both stateHolder and the stateBridge that stateHolder was
        // built on, together with sessionProvider, userIdentityProvider and sessionStoreProvider.
        this.requestParamsSource = new yv0(component.h, stateHolder, component.y, stateBridge, this.sessionProvider,
                this.userIdentityProvider, this.sessionStoreProvider, component.n0, 1);
        this.appSettingsSource = new eq0(component.p0, this.userIdentityProvider, component.h, component.i0, 1);
        this.networkStateSource = new og0(component.r, this.userIdentityProvider, 4);
        this.pluginParamsSource = new t10(workerSource, component.h, defaultPlugins, 6);
        this.platformSource = new rl(workerSource, component.u, component.I, component.q0, 1);
        this.contextAppSource = new s81(this.adContextProvider, workerSource, 1);
        this.pluginListSource = new jc0(defaultPlugins, 6);
        ei0 requestExtras = new ei0(newAdRequest);
        this.adRequestExtras = requestExtras;
        this.extrasSource = new yb0(requestExtras, 5);
        this.deviceContextSource = new og0(component.h, workerSource, 5);
        this.adContextSource = new sd0(this.adContextReader, this.adContextTracker, component.h, 2);
        this.searchSource = new yj0(this.fetcherProvider, 4);
        this.requestInfoSource = new vr0(workerSource, this.userIdentityProvider, component.i, component.j0, 1);
        this.appContextSource = new oh0(workerSource, component.h, 1);
        // localeStateProvider is built through ee2.b, and localeSource on the next line takes it
        // together with workerSource.
        le2 localeState = this.localeStateProvider = ee2.b(new e7.i_2(component.W, component.h, workerSource, 5));
        this.localeSource = new e90(localeState, workerSource, 6);
        this.displaySource = new eq0(workerSource, component.h, component.i, component.Q, 3);
        this.screenSource = new mh0(workerSource, component.h, 3);
        this.appVersionSource = new yb0(workerSource, 4);
        this.storageSource = new bf0(component.J, workerSource, component.h, 2);
        this.packageSource = new dc0(workerSource, 4);
        this.clockSource = new hb0(component.t0, 7);
        this.timingSource = new s81(workerSource, component.i0, 0);
        // platformStateProvider is read here by deviceStateSource and later by platformAdapter, so
        // both receive the same object.
        le2 platformState = this.platformStateProvider = ee2.b(new yj0(component.u, 2));
        this.deviceStateSource = new i71(workerSource, component.n, defaultPlugin, component.w, this.adContextProvider,
                this.userIdentityProvider, platformState, component.u, component.D, 1);
        this.resourceSource = new l20(workerSource, component.h, 5);
        // Same pattern as fetcherProvider: the value that ge2.b returns for provider must be an
        // fe2, or the cast throws ClassCastException. providerModuleSource is built on the cast
        // value.
        fe2 providerModule = (fe2) (this.providerModuleInstance = ge2.b(provider));
        this.providerModuleSource = new gb0(providerModule, 3);
        this.schedulerEventSource = new f90(this.schedulerProvider, this.eventLogProvider, 3);
        this.networkInfoSource = new eq0(workerSource, component.K, this.userIdentityProvider, defaultPlugin, 2);
        this.batterySource = new oh0(workerSource, component.R, 2);
        this.connectivitySource = new jb1(workerSource, component.n, defaultPlugin, this.adContextProvider,
                this.userIdentityProvider, component.V);
        this.requestContextSource = new dh0(workerSource, this.userIdentityProvider, 5);
        this.telephonySource = new y81(component.h, component.i0, component.n, workerSource);
        this.audioSource = new nh0(workerSource, this.userIdentityProvider, component.g0, 2);
        this.memorySource = new yj0(component.h, 3);
        this.sensorSource = new xr0(component.h, workerSource, this.userIdentityProvider, component.i, 2);
        this.buildSource = new co0(workerSource, 2);
        // The w11 is kept in topicsClient because topicsSource in the group below and
        // topicsApiHandler, registered under invokeGetTopicsApiWithRecordObservation, both take
        // this same object.
        w11 topics = new w11(component.h);
        this.topicsClient = topics;
        this.topicsSource = new gc1(component.l0, component.h, workerSource, component.n, topics, this.userIdentityProvider);
        // b20(39, 1): appInfoSignals is the one entry added through a, and the 39 d calls below
        // supply the rest. component.p0 and component.s0 come straight from the parent graph.
        // component.p0 also feeds appSettingsSource, so it reaches the group both directly and
        // through that source.
        b20 sourceGroupBuilder = new b20(39, 1);
        sourceGroupBuilder.a(this.appInfoSignals);
        sourceGroupBuilder.d(this.measurementSource);
        sourceGroupBuilder.d(this.contextParamsSource);
        sourceGroupBuilder.d(this.requestParamsSource);
        sourceGroupBuilder.d(this.appSettingsSource);
        sourceGroupBuilder.d(this.networkStateSource);
        sourceGroupBuilder.d(this.pluginParamsSource);
        sourceGroupBuilder.d(this.platformSource);
        sourceGroupBuilder.d(this.contextAppSource);
        sourceGroupBuilder.d(this.pluginListSource);
        sourceGroupBuilder.d(this.extrasSource);
        sourceGroupBuilder.d(this.deviceContextSource);
        sourceGroupBuilder.d(this.adContextSource);
        sourceGroupBuilder.d(this.searchSource);
        sourceGroupBuilder.d(this.requestInfoSource);
        sourceGroupBuilder.d(this.appContextSource);
        sourceGroupBuilder.d(this.localeSource);
        sourceGroupBuilder.d(this.displaySource);
        sourceGroupBuilder.d(component.p0);
        sourceGroupBuilder.d(this.screenSource);
        sourceGroupBuilder.d(component.s0);
        sourceGroupBuilder.d(this.appVersionSource);
        sourceGroupBuilder.d(this.storageSource);
        sourceGroupBuilder.d(this.packageSource);
        sourceGroupBuilder.d(this.clockSource);
        sourceGroupBuilder.d(this.timingSource);
        sourceGroupBuilder.d(this.deviceStateSource);
        sourceGroupBuilder.d(this.resourceSource);
        sourceGroupBuilder.d(this.providerModuleSource);
        sourceGroupBuilder.d(this.schedulerEventSource);
        sourceGroupBuilder.d(this.networkInfoSource);
        sourceGroupBuilder.d(this.batterySource);
        sourceGroupBuilder.d(this.connectivitySource);
        sourceGroupBuilder.d(this.requestContextSource);
        sourceGroupBuilder.d(this.telephonySource);
        sourceGroupBuilder.d(this.audioSource);
        sourceGroupBuilder.d(this.memorySource);
        sourceGroupBuilder.d(this.sensorSource);
        sourceGroupBuilder.d(this.buildSource);
        sourceGroupBuilder.d(this.topicsSource);
        this.signalSourceGroup = sourceGroupBuilder.e();
        // cacheConfigProvider is also read by requestBuilder, webViewFactory, bannerAdLoader,
        // networkAdapter and mediaLoader, so all of them share one object.
        le2 cacheConfig = this.cacheConfigProvider = ee2.b(new gb0(component.H, 4));
        // signalCollector is the only consumer of the 39-source group. It goes on to
        // adLoaderConfig.
        this.signalCollector = new xb1(component.h, workerSource, this.signalSourceGroup, cacheConfig, component.a0);
        // Consent state is built from component.r, component.n0, userIdentityProvider and
        // eventLogProvider, not from the consent parameter. consentSignalProvider, and later
        // consentEventSource, read it.
        le2 consentState = this.consentStateProvider = ee2.b(
                new kf0(component.r, component.n0, this.userIdentityProvider, this.eventLogProvider, 1));
        this.consentSignalProvider = ee2.b(new hb0(consentState, 3));
        // b20(0, 1) with its one a entry. The hc0 built over the resulting set becomes
        // consentCollector, the last argument of adLoaderConfig.
        b20 consentBuilder = new b20(0, 1);
        consentBuilder.a(this.consentSignalProvider);
        je2 consentSignals = consentBuilder.e();
        this.consentSignalSet = consentSignals;
        le2 consentSignalCollector = this.consentCollector = ee2.b(new hc0(consentSignals, 1));
        xq loaderExtras = s5.a_2.g;
        // adLoaderConfig gathers the signal paths built above. These are signalsDispatcher, the
        // ad-context reader, tracker and signals, clockProvider, schedulerProvider,
        // signalCollector, userIdentityProvider and consentCollector. It feeds adLoaderFactory and
        // is also passed directly to adManager.
        this.adLoaderConfig = new zh0(this.signalsDispatcher, component.i, this.adContextReader, this.clockProvider,
                loaderExtras, this.adContextTracker, this.adContextSignals, component.l0, this.schedulerProvider,
                this.signalCollector, this.userIdentityProvider, consentSignalCollector);
        this.adLoaderFactory = new q01(component.h, this.adLoaderConfig, this.sharedStateProvider, this.deviceInfoReader,
                component.l0);
        // adLoaderProvider is read here by adLoaderSignal and again near the end by
        // adLoaderEventSource.
        this.adLoaderProvider = ee2.b(new kd0(this.adLoaderFactory, component.l0, 5));
        this.adLoaderSignal = ee2.b(new og0(this.adLoaderProvider, workerSource, 3));
        // b20(5, 2): the four d calls plus the direct add of adLoaderSignal make five, and
        // rendererRegistry and viewFactory are the two a entries.
        b20 listenerBuilder = new b20(5, 2);
        listenerBuilder.d(this.cookieStoreProvider);
        listenerBuilder.d(this.requestProvider);
        listenerBuilder.d(this.placementProvider);
        listenerBuilder.a(this.rendererRegistry);
        listenerBuilder.a(this.viewFactory);
        listenerBuilder.d(this.bannerBridge);
        ((List) listenerBuilder.b).add(this.adLoaderSignal);
        this.loadListenerSet = listenerBuilder.e();
        // d returns this dispatcher's value. firstPartyDelayBannerRenderer and bannerAdLoader
        // receive the same le2, so this line must stay above the renderer wiring.
        this.loadListenerDispatcher = ee2.b(new zg0(hostContext, this.loadListenerSet, 1));
        this.requestBuilder = new ex0(component.V, component.h, component.i, this.userIdentityProvider, workerSource,
                defaultPlugin, this.cacheConfigProvider, this.sessionStoreProvider);
        this.appMeasurementNpaHandler = new lc0(component.u0, 0);
        this.inspectorServerDataHandler = new dc0(component.R, 0);
        // Reuses the capacity computed for the signal map, since this map also holds two entries.
        LinkedHashMap consentFlags = new LinkedHashMap<>(capacity);
        // The key strings are stored exactly as written. LinkedHashMap.put replaces the value of a
        // repeated key, so two handlers under one name would leave only the later one.
        consentFlags.put("setAppMeasurementNPA", this.appMeasurementNpaHandler);
        consentFlags.put("setInspectorServerData", this.inspectorServerDataHandler);
        this.consentFlagHandlers = new he2(consentFlags);
        this.setCookieHandler = new nc0(this.adContextProvider, 0);
        this.renderInBrowserHandler = new jc0(component.t0, 0);
        this.contentUrlOptedOutHandler = ee2.b(new wb0(component.l0, 0));
        this.contentVerticalOptedOutHandler = new yb0(component.l0, 0);
        this.appMeasurementConsentConfigHandler = new hc0(component.h, 0);
        this.inspectorGestureHandler = new gb0(component.R, 1);
        this.testModeHandler = new pc0(component.R, 0);
        // Unlike its neighbours, this handler comes from ke2.a applied to the static r62.b rather
        // than from a constructor taking component fields.
        this.privacyPreservingApiConsentHandler = ke2.a(r62.b);
        this.topicsApiHandler = new hb0(this.topicsClient, 1);
        // p62.e is called with 9, the number of entries put below. Change that count whenever a
        // setting is added or removed.
        LinkedHashMap settings = new LinkedHashMap<>(p62.e(9));
        settings.put("setCookie", this.setCookieHandler);
        settings.put("setRenderInBrowser", this.renderInBrowserHandler);
        settings.put("contentUrlOptedOutSetting", this.contentUrlOptedOutHandler);
        settings.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutHandler);
        settings.put("setAppMeasurementConsentConfig", this.appMeasurementConsentConfigHandler);
        settings.put("setInspectorGesture", this.inspectorGestureHandler);
        settings.put("setTestMode", this.testModeHandler);
        settings.put("setPrivacyPreservingApiConsent", this.privacyPreservingApiConsentHandler);
        settings.put("invokeGetTopicsApiWithRecordObservation", this.topicsApiHandler);
        this.settingHandlers = new he2(settings);
        // handlerRegistry pairs the two-entry flag map with the nine-entry settings map and is
        // passed to adManager.
        this.handlerRegistry = new sb0(this.consentFlagHandlers, this.settingHandlers);
        this.adLoaderParams = new v41(component.v0, component.t, component.a0, component.o);
        this.adViewContainerProvider = ee2.b(new ve0(newAdRequest, this.eventLogProvider, 1));
        // adLoaderRunner is shared by adLoaderController, recursiveRendererBanner, bannerLoader
        // and bannerAdLoader. adViewContainerProvider, one of its inputs, is also passed to
        // several of these.
        this.adLoaderRunner = ee2.b(new a51(loaderFactory, component.r, this.adLoaderParams,
                this.adViewContainerProvider, component.Z));
        this.adRequestTargeting = new ii0(newAdRequest);
        this.videoConfigProvider = ee2.b(p62.t);
        // The controller takes adLoaderRunner, requestStateHolder, adContextProvider,
        // adRequestTargeting and videoConfigProvider. bannerLoader and bannerAdLoader both receive
        // it.
        this.adLoaderController = ee2.b(new pr0(this.adLoaderRunner, component.i, this.requestStateHolder, component.y,
                this.adContextProvider, this.adRequestTargeting, this.videoConfigProvider, component.r, component.W, 1));
        // new ge2(this) receives this instance while construction is still in progress, so the
        // fields assigned below it are not yet set at this point. customEventAdapter,
        // firstPartyAdapter, firstPartyDelayBannerRenderer, thirdPartyAdapter and customRenderer
        // receive it.
        this.componentInstance = new ge2(this);
        this.customEventAdapter = new y21(this.adContextProvider, this.componentInstance);
        this.platformAdapter = new u51(this.platformStateProvider, component.u);
        // rtbRendererBanner combines signalsDispatcher and component.m0 with the two adapters
        // built just above. It is registered as RtbRendererBanner.
        this.rtbRendererBanner = new df0(this.signalsDispatcher, component.m0, this.customEventAdapter,
                this.platformAdapter, 0);
        this.webViewFactory = ee2.b(new rl(component.h, component.n, component.w0, this.cacheConfigProvider, 0));
        this.rendererFactorySource = new uf0(factory);
        vk viewOptions = ze1.c;
        // bannerViewFactory takes webViewFactory, executorProvider and rendererFactorySource, so
        // all three must exist first. firstPartyAdapter is its only reader in this constructor.
        this.bannerViewFactory = ee2.b(new gt0(viewOptions, this.adContextProvider, component.W, this.webViewFactory,
                component.i, component.X, this.executorProvider, this.rendererFactorySource, component.b0));
        this.adapterStateProvider = ee2.b(new cf0(this.adContextProvider, component.i, this.userIdentityProvider, 1));
        this.firstPartyAdapter = new s21(this.componentInstance, this.adContextProvider, component.p,
                this.bannerViewFactory, this.userIdentityProvider, this.adapterStateProvider);
        // The delay renderer takes firstPartyAdapter and loadListenerDispatcher.
        // firstPartyRendererBanner then takes both the delay renderer and the adapter, which fixes
        // the order of these three lines.
        this.firstPartyDelayBannerRenderer = new e31(this.componentInstance, this.firstPartyAdapter,
                this.loadListenerDispatcher, component.n, workerSource);
        this.firstPartyRendererBanner = new bf0(this.userIdentityProvider, this.firstPartyDelayBannerRenderer,
                this.firstPartyAdapter, 0);
        this.switcherConfig = new ff0(this.userIdentityProvider);
        this.adRequestOptions = new ki0(newAdRequest);
        this.rendererOptions = new j61(rendererConfig);
        this.hostOptions = new ol0(hostContext);
        this.consentOptions = new zn0(consent);
        // factory is used here through ee2.b and above without it. recursiveRendererBanner
        // receives both rendererFactorySource and rendererFactoryProvider.
        this.rendererFactoryProvider = ee2.b(new tf0(factory, 0));
        // Takes the four option objects built just above, each built from one constructor input:
        // newAdRequest, rendererConfig, hostContext and consent. It also takes adLoaderRunner and
        // adViewContainerProvider.
        this.recursiveRendererBanner = new m41(component.V, this.adRequestOptions, this.rendererOptions,
                this.hostOptions, this.consentOptions, this.rendererFactorySource, this.requestSourceHolder,
                this.rendererFactoryProvider, this.adLoaderRunner, this.adViewContainerProvider);
        this.thirdPartyAdapter = new t10(this.adContextProvider, this.componentInstance, component.p, 5);
        this.thirdPartyRendererBanner = new a61(this.signalsDispatcher, component.m0, component.x0,
                this.thirdPartyAdapter);
        // Receives switcherConfig plus both recursiveRendererBanner and thirdPartyRendererBanner,
        // so both must be built first. The switcher is itself one of the seven named renderers.
        this.recursiveRendererSwitcher = new cf0(this.switcherConfig, this.recursiveRendererBanner,
                this.thirdPartyRendererBanner, 0);
        this.customRendererOptions = new i61(rendererConfig);
        this.customRenderer = new a51(this.adContextProvider, this.componentInstance, this.signalsDispatcher,
                component.m0, this.customRendererOptions);
        // Seven renderers keyed by the exact strings below, with capacity from p62.e(7). A lookup
        // by name needs these strings exactly, and a repeated key would replace the earlier
        // renderer.
        LinkedHashMap renderers = new LinkedHashMap<>(p62.e(7));
        renderers.put("RtbRendererBanner", this.rtbRendererBanner);
        renderers.put("FirstPartyRendererBanner", this.firstPartyRendererBanner);
        renderers.put("RecursiveRendererSwitcher", this.recursiveRendererSwitcher);
        renderers.put("ThirdPartyRendererBanner", this.thirdPartyRendererBanner);
        renderers.put("FirstPartyDelayBannerRenderer", this.firstPartyDelayBannerRenderer);
        renderers.put("CustomRenderer", this.customRenderer);
        renderers.put("RecursiveRendererBanner", this.recursiveRendererBanner);
        this.rendererMap = new he2(renderers);
        // The selector is built once over the seven-entry map. The same le2 goes to both
        // bannerLoader and bannerAdLoader.
        this.rendererSelector = ee2.b(new bg0(this.rendererMap, 0));
        this.bannerLoader = new h41(workerSource, component.n, this.rendererSelector, this.adLoaderRunner,
                this.adLoaderController);
        // bannerAdLoader takes bannerLoader as its last argument, so bannerLoader must be built
        // first. bannerAdLoader in turn becomes the fifth argument of adManager.
        this.bannerAdLoader = new z41(component.h, this.signalsDispatcher, this.adLoaderRunner,
                this.loadListenerDispatcher, this.adLoaderController, component.Z, this.rendererSelector, workerSource,
                component.n, this.adViewContainerProvider, this.cacheConfigProvider, this.bannerLoader);
        // senderSource and networkSignalSource are the two entries put straight into the b list of
        // b20(2, 0). The resulting loadEventDispatcher is passed to adManager.
        this.senderSource = new ue0(senderFactory, this.requestStateBridge, 1);
        this.networkSignalSource = ee2.b(new eh0(this.networkProvider, workerSource, 4));
        b20 loadEventBuilder = new b20(2, 0);
        ((List) loadEventBuilder.b).add(this.senderSource);
        ((List) loadEventBuilder.b).add(this.networkSignalSource);
        this.loadEventSet = loadEventBuilder.e();
        this.loadEventDispatcher = ee2.b(new rj0(this.loadEventSet, 1));
        // ge2.b is given null here, and the result is passed to adManager as its seventh argument.
        this.absentDelegate = ge2.b(null);
        this.nativeContextSource = new nx0(component.h);
        this.mediaViewConfig = new vz0(component.z0);
        xq nativeOptions = ze1.b;
        of_2 nativeDefaults = sa_2.a;
        // nativeAdAssembler is built from component.h, workerSource, nativeOptions, component.y0,
        // mediaViewConfig, component.A0, nativeDefaults and component.H. Both nativeLoader and
        // nativeAdPipeline receive this same assembler.
        this.nativeAdAssembler = new jz0(component.h, workerSource, nativeOptions, component.y0, this.mediaViewConfig,
                component.A0, nativeDefaults, component.H);
        // The zx0 is kept in a local as well as in nativeAdLoader because adManager receives the
        // local directly.
        zx0 nativeLoader = new zx0(workerSource, this.nativeContextSource, this.nativeAdAssembler, component.H,
                component.h, component.i);
        this.nativeAdLoader = nativeLoader;
        this.nativeAdContext = new uw0(this.adContextProvider);
        th1 mediaOptions = al.i;
        // mediaOptions is one static value shared by nativeAdPipeline, imageLoader and
        // videoLoader.
        this.nativeAdPipeline = new pw0(mediaOptions, workerSource, this.nativeAdContext, this.nativeAdAssembler);
        this.networkAdapter = new xc0(component.h, this.userIdentityProvider, this.nativeAdPipeline, workerSource,
                component.n, this.sharedStateProvider, this.cacheConfigProvider, 1);
        // A one-entry map keyed "Network" with capacity from p62.e(1). It is wrapped in ie2, while
        // every other map in this constructor goes to he2.
        LinkedHashMap adapters = new LinkedHashMap<>(p62.e(1));
        adapters.put("Network", this.networkAdapter);
        this.adapterMap = new ie2(adapters);
        this.senderEventSource = new te0(senderFactory, this.requestStateBridge, 1);
        this.networkEventSource = ee2.b(new l20(this.networkProvider, workerSource, 1));
        this.adapterTracker = ee2.b(new qh0(component.h, this.userIdentityProvider, component.i, component.l0,
                component.I, component.H, 0));
        this.binderEventSource = ee2.b(new rh0(binderFactory, this.adapterTracker, 0));
        this.headerEventSource = ee2.b(new pf0(this.headerProvider, workerSource, this.appInfoProvider, 3));
        this.adUnitEventSource = new pu0(adapterFactory, this.adUnitProvider, workerSource);
        this.hostEventSource = new pb0(hostContext, 1);
        this.mediaEventSource = new lh0(this.mediaProvider, workerSource, 2);
        this.displayConfig = new px0(component.h, component.J);
        this.displayEventSource = ee2.b(new au0(this.displayConfig, workerSource, 1));
        this.factoryEventSource = ee2.b(new sf0(factory, 0));
        // b20(7, 2): seven entries go into the b list, and adUnitEventSource and hostEventSource
        // go into the c list, matching both counts.
        b20 nativeEventBuilder = new b20(7, 2);
        ((List) nativeEventBuilder.b).add(this.senderEventSource);
        ((List) nativeEventBuilder.b).add(this.networkEventSource);
        ((List) nativeEventBuilder.b).add(this.binderEventSource);
        ((List) nativeEventBuilder.b).add(this.headerEventSource);
        ((List) nativeEventBuilder.c).add(this.adUnitEventSource);
        ((List) nativeEventBuilder.c).add(this.hostEventSource);
        ((List) nativeEventBuilder.b).add(this.mediaEventSource);
        ((List) nativeEventBuilder.b).add(this.displayEventSource);
        ((List) nativeEventBuilder.b).add(this.factoryEventSource);
        this.nativeEventSet = nativeEventBuilder.e();
        // adapterLoader and mediaLoader both receive this one nativeEventDispatcher.
        this.nativeEventDispatcher = new gk0(this.nativeEventSet);
        this.adapterLoader = new rx0(this.adapterMap, workerSource, this.nativeEventDispatcher);
        this.imageLoaderConfig = new wy0(component.h, component.n);
        this.imageLoader = new iy0(mediaOptions, workerSource, this.imageLoaderConfig);
        // imagePipeline chains imageLoader, which takes mediaOptions and imageLoaderConfig, with
        // signalsDispatcher. It is passed to adManager.
        this.imagePipeline = new ny0(workerSource, this.imageLoader, this.signalsDispatcher);
        this.videoLoaderConfig = new uy0(component.h, component.n);
        // This is the same class as networkAdapter, but with a different argument list and the
        // trailing number 2 instead of 1. It shares nativeDefaults, mediaViewConfig and
        // nativeOptions with nativeAdAssembler.
        this.videoAssembler = new xc0(component.h, component.B0, component.C0, nativeDefaults, this.mediaViewConfig,
                workerSource, nativeOptions, 2);
        this.videoLoader = new dy0(mediaOptions, workerSource, this.videoLoaderConfig, this.videoAssembler);
        // x90.G(component) and x90.F(component) are evaluated once, while this constructor runs,
        // and their results are passed in alongside videoLoader and nativeEventDispatcher.
        this.mediaLoader = new ry0(this.nativeEventDispatcher, this.videoLoader, this.signalsDispatcher,
                this.userIdentityProvider, component.i, x90.G(component), this.cacheConfigProvider, x90.F(component),
                workerSource);
        // adManager takes fourteen inputs, all built above: requestBuilder, handlerRegistry,
        // bannerAdLoader, loadEventDispatcher, nativeLoader, adLoaderConfig, adapterLoader,
        // imagePipeline, mediaLoader and others. Method c returns its value.
        this.adManager = ee2.b(new yg0(this.requestBuilder, this.userIdentityProvider, this.signalsDispatcher,
                this.handlerRegistry, this.bannerAdLoader, this.loadEventDispatcher, this.absentDelegate, nativeLoader,
                this.adLoaderConfig, workerSource, this.adapterLoader, this.adViewContainerProvider, this.imagePipeline,
                this.mediaLoader));
        // From here on, the objects are only stored in fields. Apart from the video and paid-event
        // sets below, nothing further in this constructor reads them, so their order among these
        // lines does not change the wiring above.
        this.impressionListenerSource = new ou0(adapterFactory, this.adUnitProvider, workerSource);
        this.hostImpressionSource = new jl0(hostContext, 0);
        this.senderImpressionSource = new zg0(senderFactory, this.requestStateBridge, 0);
        this.clickListenerSource = new bu0(adapterFactory, this.adUnitProvider, workerSource);
        this.hostClickSource = new ml0(hostContext, 0);
        this.requestClickSource = new fi0(newAdRequest);
        this.senderClickSource = new m90(senderFactory, this.requestStateBridge);
        this.networkClickSource = ee2.b(new ch0(this.networkProvider, workerSource, 2));
        this.closeListenerSource = new cf0(adapterFactory, this.adUnitProvider, workerSource);
        this.hostCloseSource = new sf0(hostContext, 1);
        this.senderCloseSource = new ne0(senderFactory, this.requestStateBridge, 1);
        this.networkCloseSource = ee2.b(new zc0(this.networkProvider, workerSource, 4));
        this.openListenerSource = new pd0(adapterFactory, this.adUnitProvider, workerSource);
        this.hostOpenSource = new c90(hostContext, 1);
        this.hostLeaveSource = new k90(hostContext, 1);
        this.hostResumeSource = new ll0(hostContext, 1);
        this.hostPauseSource = new jl0(hostContext, 1);
        // The only sender-based source in this constructor built through ee2.b. consentEventSource
        // on the next line reads the consent state that was built for adLoaderConfig.
        this.senderPauseSource = ee2.b(new oh0(senderFactory, this.requestStateBridge));
        this.consentEventSource = ee2.b(new gb0(this.consentStateProvider, 2));
        this.networkPauseSource = ee2.b(new m90(this.networkProvider, workerSource, 4));
        this.headerPauseSource = ee2.b(new bu0(this.headerProvider, workerSource, this.appInfoProvider, 0));
        this.adLoaderEventSource = ee2.b(new lh0(this.adLoaderProvider, workerSource, 4));
        this.hostVideoSource = new j90(hostContext, 2);
        this.videoListenerSource = new bf0(adapterFactory, this.adUnitProvider, workerSource);
        this.hostVideoEventSource = new nl0(hostContext, 0);
        // je2.a(0, 2) returns a b20 like the builders above. Its two a entries are
        // videoListenerSource and hostVideoEventSource.
        b20 videoEventBuilder = je2.a(0, 2);
        videoEventBuilder.a(this.videoListenerSource);
        videoEventBuilder.a(this.hostVideoEventSource);
        this.videoEventSet = videoEventBuilder.e();
        this.videoEventDispatcher = ee2.b(new yb0(this.videoEventSet, 2));
        this.hostRewardSource = new ll0(hostContext, 0);
        this.hostAppEventSource = new ql0(hostContext);
        this.hostMetadataSource = new y80(hostContext, 1);
        // consentEventListener and consentStatusSource are, together with consentOptions, the only
        // three objects built from the consent parameter.
        this.consentEventListener = new yn0(consent);
        this.adUnitAppEventSource = new ye0(adapterFactory, this.adUnitProvider, workerSource, 1);
        this.hostFailureSource = new ya0(hostContext, 1);
        this.hostLoadSource = new kl0(hostContext, 0);
        this.hostDisplaySource = new pl0(hostContext);
        this.hostAdminSource = new za0(hostContext, 1);
        this.mediaAdminSource = new og0(this.mediaProvider, workerSource, 2);
        this.consentStatusSource = new ao0(consent);
        this.hostPaidEventSource = new ab0(hostContext, 1);
        // A one-entry set holding hostPaidEventSource. paidEventDispatcher uses bg0, the same
        // class as rendererSelector, here with the trailing number 1.
        b20 paidEventBuilder = je2.a(0, 1);
        paidEventBuilder.a(this.hostPaidEventSource);
        this.paidEventSet = paidEventBuilder.e();
        this.paidEventDispatcher = ee2.b(new bg0(this.paidEventSet, 1));
        // Same class and argument as hostLoadSource, differing only in the trailing number.
        // hostRequestSource on the next line likewise reuses yb0 with hostContext and the trailing
        // number 6.
        this.hostImpressionRecorder = new kl0(hostContext, 1);
        this.hostRequestSource = new yb0(hostContext, 6);
    }

    /**
     * Each call builds a new ca0 from the parent component, this instance through owner, the given
     * request and the listener. Nothing is kept between calls.
     */
    @Override
    public final he0 a(ja0 adRequest, me0 listener) {
        return new ca0(this.component, this.owner, adRequest, listener);
    }

    /**
     * Like a, each call builds a new ga0, here from the request and the given w6_2 size.
     */
    @Override
    public final ga0 b(ja0 adRequest, w6_2 adSize) {
        return new ga0(this.component, this.owner, adRequest, adSize);
    }

    /**
     * Returns whatever adManager.e() yields, cast to xg0. A value of another type would throw
     * ClassCastException here.
     */
    @Override
    public final xg0 c() {
        return (xg0) this.adManager.e();
    }

    /**
     * Returns loadListenerDispatcher.e() cast to ri0. A value of another type would throw
     * ClassCastException here.
     */
    @Override
    public final ri0 d() {
        return (ri0) this.loadListenerDispatcher.e();
    }
}
