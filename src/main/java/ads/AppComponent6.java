/*
 * Builds one scope's object graph. The constructor assigns a long chain of ValueProviders, each
 * fed by providers assigned above it, by provider fields of the settings and render components, by
 * moduleArgs or by contextHolder. Groups of providers are gathered into sets with
 * ProviderSetBuilder, and each set feeds one further factory, so a single getter can reach many
 * factories. The public methods only call get() on the providers at the ends of these chains and
 * cast the result. createAppServices and getSyncEngine also assemble new objects from several of
 * them on each call.
 */
package ads;

import android.content.Context;

import factories.PipelineFactory;
import factories.TripleFactory;
import pools.ThreadPoolFactory;
import scheduling.ScheduleDefaults;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Every field is final and assigned once in the constructor, so the graph cannot change after
 * construction; the overridden methods only read it.
 */
public final class AppComponent6 extends ComponentBase {
    /**
     * settings and renderComponent are the two parent components. Most inputs not built here come
     * from their provider fields, such as settings.pageProvider or
     * renderComponent.contextProvider.
     */
    public final SettingsComponent settings;
    public final RenderComponent renderComponent;
    public final LifecycleModule lifecycleRegistry;
    public final FbFuListener eventBus;
    /**
     * moduleArgs is the direct source for connectionPool, pathResolver, tokenCache and
     * sinkFactory, and createAppServices reads its event, config, tag and handle() itself.
     */
    public final ModuleArgs moduleArgs;
    /**
     * contextHolder is the base of many unwrapped factories, such as contextState, viewState,
     * decoderInfo, mediaStore and flagsHolder. createAppServices also uses it as a ServiceModule.
     */
    public final ContextModule contextHolder;
    public final StateStoreModule stateStore;
    public final ResultCacheModule resultCache;
    /**
     * From here on, fields set through SingletonProvider.wrap hold the wrapped factory. The others
     * hold either the bare factory or a set built by ProviderSetBuilder.
     */
    public final ValueProvider connectionPool;
    public final ValueProvider sessionFactory;
    public final ValueProvider cacheProvider;
    public final ValueProvider clockSource;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider storageLayer;
    public final ValueProvider keyStore;
    public final ValueProvider fileProvider;
    public final ValueProvider pageIndex;
    public final ValueProvider queryProvider;
    public final ValueProvider contextState;
    public final ValueProvider loaderFactory;
    public final ValueProvider requestBuilder;
    public final ValueProvider routeTable;
    public final ValueProvider pipelineFactory;
    public final ValueProvider threadPoolProvider;
    public final ValueProvider uploadQueue;
    public final ValueProvider pathResolver;
    public final ValueProvider tokenCache;
    public final ValueProvider mediaLoader;
    public final ValueProvider defaultFactory;
    public final ValueProvider featureRegistry;
    public final ValueProvider shareHandler;
    public final ValueProvider viewState;
    public final ValueProvider playerFactory;
    public final ValueProvider sessionBinder;
    public final ValueProvider scanner;
    public final ValueProvider hashFetcher;
    public final ValueProvider fileWriter;
    public final ValueProvider dirSelector;
    public final ValueProvider chunkReader;
    public final ValueProvider hintProvider;
    public final ValueProvider variantProvider;
    public final ValueProvider priorityList;
    public final ValueProvider networkPolicy;
    public final ValueProvider playbackProvider;
    public final ValueProvider frameSource;
    public final ValueProvider retryScheduler;
    public final ValueProvider formatDetector;
    public final ValueProvider uploadHandler;
    public final ValueProvider requestSet;
    public final ValueProvider pipelineResolver;
    public final ValueProvider sinkFactory;
    public final ValueProvider sinkProvider;
    public final ValueProvider decoderInfo;
    public final ValueProvider mediaStore;
    public final ValueProvider flagsHolder;
    public final ValueProvider playbackState;
    public final ValueProvider eventHandler;
    public final ValueProvider listenerSet;
    public final ValueProvider codecInfo;
    public final ValueProvider segmentLoader;
    public final ValueProvider trackProvider;
    public final ValueProvider bitrateProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider renderer;
    public final ValueProvider rendererSet;
    public final ValueProvider outputProvider;
    public final ValueProvider headerProvider;
    public final ValueProvider metadataHandler;
    public final ValueProvider parserSet;
    public final ValueProvider parserProvider;
    public final ValueProvider probeProvider;
    public final ValueProvider probeSet;
    public final ValueProvider probeFactory;
    public final ValueProvider readerProvider;
    public final ValueProvider readerSink;
    public final ValueProvider sourceAdapter;
    public final ValueProvider bufferAdapter;
    public final ValueProvider extractorSet;
    public final ValueProvider extractorProvider;
    public final ValueProvider muxerProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider drmProvider;
    public final ValueProvider licenseProvider;
    public final ValueProvider keyProvider;
    public final ValueProvider encoderSet;
    public final ValueProvider encoderProvider;
    public final ValueProvider decoderSet;
    public final ValueProvider decoderProvider;
    public final ValueProvider surfaceProvider;
    public final ValueProvider eglProvider;
    public final ValueProvider graphicsSet;
    public final ValueProvider graphicsProvider;
    public final ValueProvider avcFormat;
    public final ValueProvider hevcFormat;
    public final ValueProvider vp9Format;
    public final ValueProvider audioProvider;
    public final ValueProvider opusProvider;
    public final ValueProvider codecSet;
    public final ValueProvider codecHolder;
    public final ValueProvider mixerProvider;
    public final ValueProvider mixerSet;
    public final ValueProvider compositeProvider;
    public final ValueProvider sampleProvider;
    public final ValueProvider sampleAdapter;
    public final ValueProvider clipProvider;
    public final ValueProvider clipSet;
    public final ValueProvider clipFactory;
    public final ValueProvider timelineProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider clockAdapter;
    public final ValueProvider clockSet;
    public final ValueProvider syncProvider;
    public final ValueProvider filterProvider;
    public final ValueProvider filterAdapter;
    public final ValueProvider filterSet;
    public final ValueProvider outputFilterProvider;
    public final ValueProvider sinkSelector;
    public final ValueProvider routerProvider;
    public final ValueProvider bridgeProvider;
    public final ValueProvider bridgeSet;
    public final ValueProvider bridgeFactory;
    public final ValueProvider mainProvider;
    public final ValueProvider secondaryProvider;

    /**
     * Assignment order is dependency order: every factory is handed provider fields that were
     * assigned on earlier lines. Any reordering must keep each field assigned before the first
     * line that reads it.
     */
    public AppComponent6(SettingsComponent settings,
                         RenderComponent renderComponent,
                         ModuleArgs moduleArgs,
                         ContextModule contextHolder) {
        this.settings = settings;
        this.renderComponent = renderComponent;
        // These four modules are created per instance rather than passed in. lifecycleRegistry is
        // shared by cacheProvider, readerProvider and sessionProvider, stateStore is read only by
        // routerProvider, and resultCache only by sinkSelector.
        this.lifecycleRegistry = new LifecycleModule();
        this.eventBus = new FbFuListener();
        this.moduleArgs = moduleArgs;
        this.contextHolder = contextHolder;
        this.stateStore = new StateStoreModule();
        this.resultCache = new ResultCacheModule();

        // connectionPool is a bare factory over moduleArgs. Directly or through the local aliases
        // connectionHolder and connectionSource2, it feeds sessionFactory, dispatcherProvider,
        // shareHandler, playerFactory, scanner, networkPolicy, sinkProvider, clockProvider and
        // several more.
        this.connectionPool = new ConnectionPoolFactory(moduleArgs);

        ValueProvider dataProvider = renderComponent.contextProvider;
        ValueProvider pathProvider = settings.pathProvider;
        // TripleFactory is also used for queryProvider, eventHandler and surfaceProvider, with
        // other inputs and another trailing number (2, none, 3), so read each use by its
        // arguments. sessionFactory itself feeds cacheProvider and readerProvider.
        this.sessionFactory = SingletonProvider.wrap(new TripleFactory(dataProvider, this.connectionPool, pathProvider, 4));

        this.cacheProvider = SingletonProvider.wrap(new CacheProviderFactory(this.lifecycleRegistry, this.sessionFactory, 2));

        ValueProvider ownerProvider = settings.ownerProvider;
        this.clockSource = SingletonProvider.wrap(new ClockSourceFactory(ownerProvider, 1));

        // dispatcherProvider is the third input wherever pageIndex and scheduleConfig appear
        // together: queryProvider, retryScheduler, licenseProvider and filterProvider. It is also
        // read by storageLayer.
        this.dispatcherProvider = SingletonProvider.wrap(new DispatcherFactory(this.connectionPool, 1));

        ValueProvider connectionSource = settings.connectionProvider;
        ValueProvider fileHolder = renderComponent.fileProvider;
        this.storageLayer = SingletonProvider.wrap(new StorageLayerFactory(connectionSource, this.dispatcherProvider, fileHolder, 0));

        // keyStore comes from the static b_2.i over appProvider and storageLayer with 0. The same
        // call with threadPoolProvider, pageProvider and 2 later builds avcFormat.
        this.keyStore = android.support.v4.media.b_2.i(settings.appProvider, this.storageLayer, 0);

        PagingSpec pageProvider = StateStoreModule.defaultPaging;
        this.fileProvider = SingletonProvider.wrap(new FileProviderFactory(this.storageLayer, this.clockSource, pageProvider, 0));

        ValueProvider pageSource = settings.pageProvider;
        ValueProvider resultSource = settings.resultProvider;
        // pageIndex needs clockSource, keyStore and fileProvider, and those in turn rest on
        // storageLayer and clockSource, so all must already be assigned. pageIndex then feeds
        // queryProvider, retryScheduler, licenseProvider, filterProvider and mainProvider.
        this.pageIndex = SingletonProvider.wrap(new PageIndexFactory(this.clockSource, this.keyStore, pageSource, this.fileProvider, resultSource, 0));

        // This one scheduleConfig value is passed to every later factory that takes a schedule
        // config, including the getters' dependencies.
        ScheduleConfig scheduleConfig = ScheduleDefaults.config;
        this.queryProvider = SingletonProvider.wrap(new TripleFactory(this.pageIndex, scheduleConfig, this.dispatcherProvider, 2));

        // contextState, loaderFactory and requestBuilder form a chain of unwrapped factories, each
        // taking the one before. requestBuilder also takes eventBus, which nothing else here
        // reads.
        this.contextState = new ContextStateFactory(contextHolder);
        this.loaderFactory = new LoaderFactory(this.contextState);
        this.requestBuilder = new RequestBuilderFactory(this.eventBus, this.loaderFactory, 3);

        // Read for its side effect only; the value is not used.
        int setCount = ProviderSetDefaults.initialCount;
        // The builder's two arguments equal the number of single and collection providers added.
        // Here there are 2 singles (cacheProvider, requestBuilder) and 3 collections
        // (routeBindings, routeExtras, queryProvider). Every builder in this constructor follows
        // that count, with addProvider and individualProviders counted as single, and
        // addCollectionProvider and collectionProviders counted as collection.
        ProviderSetBuilder builder = new ProviderSetBuilder(2, 3);
        builder.addCollectionProvider(renderComponent.routeBindings);
        builder.addCollectionProvider(renderComponent.routeExtras);
        ((List) builder.individualProviders).add(this.cacheProvider);
        ((List) builder.collectionProviders).add(this.queryProvider);
        ((List) builder.individualProviders).add(this.requestBuilder);
        // build() comes after all five additions; routeTable is the set that PipelineFactory
        // consumes.
        this.routeTable = builder.build();

        // pipelineFactory is read by getAccountStore and createAppServices. Through
        // sampleProvider, sampleAdapter, clipSet and clipFactory it also reaches timelineProvider.
        this.pipelineFactory = SingletonProvider.wrap(new PipelineFactory(this.routeTable, 2));

        // The wrapped static ThreadPoolFactory.instance feeds uploadQueue, hintProvider,
        // variantProvider, trackProvider, probeProvider, drmProvider and avcFormat, and
        // createAppServices reads it as the ExecutorHandle.
        this.threadPoolProvider = SingletonProvider.wrap(ThreadPoolFactory.instance);

        ValueProvider pageSource2 = settings.pageProvider;
        this.uploadQueue = SingletonProvider.wrap(new UploadQueueFactory(this.threadPoolProvider, pageSource2, 0));

        // pathResolver and tokenCache are unwrapped factories over moduleArgs. pathResolver is
        // shared by playerFactory, fileWriter and dirSelector.
        this.pathResolver = new PathResolverFactory(moduleArgs);
        this.tokenCache = new TokenCacheFactory(moduleArgs);

        ValueProvider appHolder = settings.appProvider;
        this.mediaLoader = SingletonProvider.wrap(new MediaLoaderFactory(appHolder, 3));
        this.defaultFactory = SingletonProvider.wrap(DefaultFactoryHolder.instance);

        ValueProvider appHolder2 = settings.appProvider;
        ValueProvider lookupSource = settings.lookupProvider;
        ValueProvider mediaSource = settings.mediaProvider;
        ValueProvider stateSource = settings.stateProvider;
        // mediaLoader and defaultFactory must be assigned first because featureRegistry takes
        // both. featureRegistry is read again by shareHandler and mainProvider, and defaultFactory
        // by mainProvider.
        this.featureRegistry = SingletonProvider.wrap(new FeatureRegistryFactory(appHolder2, lookupSource, this.mediaLoader, this.defaultFactory, scheduleConfig, mediaSource, stateSource, 0));

        ValueProvider layoutSource = settings.layoutProvider;
        ValueProvider zoneSource = settings.zoneProvider;
        ValueProvider connectionHolder = this.connectionPool;
        RenderComponent renderHolder = this.renderComponent;
        ValueProvider gateSource = renderHolder.gateProvider;
        // connectionHolder (connectionPool) and renderHolder (renderComponent) are local aliases
        // reused by playerFactory, scanner, fileWriter and dirSelector below. The render
        // component's gateProvider is read here and again for playerFactory and audioProvider.
        this.shareHandler = SingletonProvider.wrap(new ShareHandlerFactory(layoutSource, zoneSource, connectionHolder, this.tokenCache, this.featureRegistry, gateSource, 1));

        this.viewState = new ViewStateFactory(contextHolder, 2);

        ValueProvider appHolder4 = settings.appProvider;
        ValueProvider pageSource3 = settings.pageProvider;
        ValueProvider stateSource1 = settings.stateProvider;
        ValueProvider sizeSource = renderHolder.sizeProvider;
        ValueProvider windowSource = settings.windowProvider;
        ValueProvider journalSource = renderHolder.journalProvider;
        ValueProvider threadPool = this.threadPoolProvider;
        ValueProvider workerSource = settings.workerProvider;
        ValueProvider gateSource3 = renderHolder.gateProvider;
        ValueProvider jobSource = renderHolder.jobProvider;
        // playerFactory takes fifteen inputs, including pathResolver, shareHandler, viewState and
        // contextState from above. It then feeds sessionBinder, frameSource, renderer, readerSink
        // and hevcFormat. The threadPool alias declared just above it is not among those inputs;
        // hintProvider and variantProvider use it.
        this.playerFactory = SingletonProvider.wrap(new PlayerProviderFactory(appHolder4, scheduleConfig, pageSource3, stateSource1, this.pathResolver, connectionHolder, sizeSource, this.shareHandler, this.viewState, this.contextState, windowSource, journalSource, workerSource, gateSource3, jobSource));

        this.sessionBinder = new SessionBinderFactory(this.playerFactory, scheduleConfig, 0);

        ValueProvider bitrateSource = settings.bitrateProvider;
        // scanner feeds hashFetcher, which ends up as a single provider in listenerSet.
        this.scanner = SingletonProvider.wrap(new ScannerFactory(connectionHolder, bitrateSource, 0));

        this.hashFetcher = new HashFetcherFactory(this.scanner, scheduleConfig, 3);

        ValueProvider appHolder5 = settings.appProvider;
        ValueProvider versionSource = settings.versionProvider;
        ValueProvider adapterSource = settings.adapterProvider;
        ValueProvider layoutSource2 = settings.layoutProvider;
        this.fileWriter = SingletonProvider.wrap(new FileWriterFactory(appHolder5, versionSource, adapterSource, this.pathResolver, connectionHolder, layoutSource2));

        ValueProvider appHolder6 = settings.appProvider;
        ValueProvider versionSource2 = settings.versionProvider;
        ValueProvider layoutSource3 = settings.layoutProvider;
        ValueProvider optionsSource = settings.optionsProvider;
        ValueProvider metricsSource = renderHolder.metricsProvider;
        this.dirSelector = SingletonProvider.wrap(new DirSelectorFactory(appHolder6, versionSource2, this.pathResolver, connectionHolder, layoutSource3, optionsSource, metricsSource));

        // fileWriter and dirSelector are always passed together with scheduleConfig between them,
        // to the factories for chunkReader, segmentLoader, surfaceProvider and mixerProvider. Only
        // the factory class and trailing number change.
        this.chunkReader = SingletonProvider.wrap(new ChunkReaderFactory(this.fileWriter, scheduleConfig, this.dirSelector, 1));

        ValueProvider pageSource4 = settings.pageProvider;
        this.hintProvider = SingletonProvider.wrap(new HintProviderFactory(threadPool, pageSource4, 2));

        ValueProvider pageSource5 = settings.pageProvider;
        this.variantProvider = SingletonProvider.wrap(new ScannerFactory(threadPool, pageSource5, 2));

        // A one-and-one set: the render component's priorityBindings plus variantProvider. It
        // feeds networkPolicy and, through it, playbackProvider.
        ProviderSetBuilder builder3 = new ProviderSetBuilder(1, 1);
        builder3.addCollectionProvider(this.renderComponent.priorityBindings);
        ((List) builder3.individualProviders).add(this.variantProvider);
        this.priorityList = builder3.build();

        ValueProvider connectionSource2 = this.connectionPool;
        this.networkPolicy = SingletonProvider.wrap(new NetworkPolicyFactory(this.priorityList, connectionSource2, 2));

        this.playbackProvider = new PlaybackProviderFactory(this.networkPolicy, scheduleConfig, 0);

        this.frameSource = new ScannerFactory(this.playerFactory, scheduleConfig, 1);

        // retryScheduler, licenseProvider and filterProvider all take pageIndex, scheduleConfig
        // and dispatcherProvider, each through a different factory class. retryScheduler is added
        // to requestSet as a collection provider.
        this.retryScheduler = SingletonProvider.wrap(new RetrySchedulerFactory(this.pageIndex, scheduleConfig, this.dispatcherProvider, 0));

        // settings already refers to the same object as this.settings, set from the parameter at
        // the top, so this reassignment keeps the same component.
        settings = this.settings;
        ValueProvider appHolder7 = settings.appProvider;
        ValueProvider connectionSource3 = settings.connectionProvider;
        ValueProvider localeSource = this.renderComponent.localeProvider;
        // formatDetector is shared by uploadHandler, sourceAdapter and keyProvider, each built
        // over contextHolder.
        this.formatDetector = SingletonProvider.wrap(new FormatDetectorFactory(appHolder7, this.contextState, connectionSource2, connectionSource3, localeSource, 0));

        this.uploadHandler = new HintProviderFactory(contextHolder, this.formatDetector);

        // 7 singles (requestBinding, requestFallback, chunkReader, hintProvider, playbackProvider,
        // frameSource, uploadHandler) and 3 collections (requestBindings, requestExtras,
        // retryScheduler).
        ProviderSetBuilder builder5 = new ProviderSetBuilder(7, 3);
        builder5.addProvider(this.renderComponent.requestBinding);
        builder5.addProvider(this.renderComponent.requestFallback);
        builder5.addCollectionProvider(this.renderComponent.requestBindings);
        builder5.addCollectionProvider(this.renderComponent.requestExtras);
        ((List) builder5.individualProviders).add(this.chunkReader);
        ((List) builder5.individualProviders).add(this.hintProvider);
        ((List) builder5.individualProviders).add(this.playbackProvider);
        ((List) builder5.individualProviders).add(this.frameSource);
        ((List) builder5.collectionProviders).add(this.retryScheduler);
        ((List) builder5.individualProviders).add(this.uploadHandler);
        this.requestSet = builder5.build();

        // pipelineResolver over requestSet is returned by getFeedRepository, read by
        // secondaryProvider and getSyncEngine, and is the first input of sinkProvider.
        this.pipelineResolver = SingletonProvider.wrap(new PipelineResolverFactory(this.requestSet, 1));

        this.sinkFactory = new SinkSourceFactory(moduleArgs);

        settings = this.settings;
        ValueProvider stateSource2 = settings.stateProvider;
        // sinkProvider feeds decoderInfo, eglProvider, vp9Format and filterAdapter.
        // createAppServices reads it as the ThemeSource whose listeners it gathers.
        this.sinkProvider = SingletonProvider.wrap(new SinkProviderFactory(this.pipelineResolver, this.connectionPool, stateSource2, scheduleConfig, this.sinkFactory, 0));

        this.decoderInfo = new DecoderInfoFactory(contextHolder, this.sinkProvider, 0);

        ValueProvider appHolder8 = settings.appProvider;
        RenderComponent renderHolder9 = this.renderComponent;
        ValueProvider environmentSource = renderHolder9.environmentProvider;
        this.mediaStore = new MediaStoreFactory(contextHolder, appHolder8, environmentSource);

        this.flagsHolder = new FlagsHolderFactory(contextHolder);

        ValueProvider appHolder10 = settings.appProvider;
        ValueProvider jobSource2 = settings.jobProvider;
        ValueProvider localeSource2 = renderHolder9.localeProvider;
        // mediaStore and flagsHolder must come first; playbackState feeds eventHandler, and
        // createAppServices wraps it into the listener group.
        this.playbackState = SingletonProvider.wrap(new PlaybackStateFactory(this.mediaStore, appHolder10, jobSource2, this.flagsHolder, localeSource2));

        this.eventHandler = new TripleFactory(contextHolder, this.playbackState, scheduleConfig);

        // 6 singles (listenerBinding, listenerFallback, uploadQueue, sessionBinder, hashFetcher,
        // eventHandler) and 3 collections (listenerBindings, listenerExtras, decoderInfo).
        ProviderSetBuilder builder10 = new ProviderSetBuilder(6, 3);
        builder10.addProvider(this.renderComponent.listenerBinding);
        builder10.addCollectionProvider(this.renderComponent.listenerBindings);
        builder10.addCollectionProvider(this.renderComponent.listenerExtras);
        builder10.addProvider(this.renderComponent.listenerFallback);
        builder10.addProvider(this.uploadQueue);
        builder10.addProvider(this.sessionBinder);
        builder10.addProvider(this.hashFetcher);
        ((List) builder10.collectionProviders).add(this.decoderInfo);
        ((List) builder10.individualProviders).add(this.eventHandler);
        this.listenerSet = builder10.build();

        // codecInfo over listenerSet is returned by getCodecRegistry. It feeds muxerProvider,
        // clockProvider, mainProvider, secondaryProvider and getSyncEngine.
        this.codecInfo = SingletonProvider.wrap(new CodecInfoFactory(this.listenerSet, 4));

        this.segmentLoader = SingletonProvider.wrap(new SegmentLoaderFactory(this.fileWriter, scheduleConfig, this.dirSelector, 2));

        settings = this.settings;
        ValueProvider pageSource6 = settings.pageProvider;
        this.trackProvider = SingletonProvider.wrap(new TrackProviderFactory(this.threadPoolProvider, pageSource6, 0));

        ValueProvider notifierSource = settings.notifierProvider;
        ValueProvider environmentSource1 = this.renderComponent.environmentProvider;
        // NetworkPolicyFactory again, but over notifierProvider and environmentProvider with 1,
        // unlike networkPolicy's priorityList and connection pool with 2. bitrateProvider only
        // feeds timerProvider.
        this.bitrateProvider = SingletonProvider.wrap(new NetworkPolicyFactory(notifierSource, environmentSource1, 1));

        this.timerProvider = SingletonProvider.wrap(new TimerProviderFactory(this.bitrateProvider, scheduleConfig, 1));

        this.renderer = new RendererFactory(this.playerFactory, scheduleConfig, 1);

        // 5 singles (rendererBinding, rendererFallback, segmentLoader, trackProvider, renderer)
        // and 3 collections (rendererBindings, rendererExtras, timerProvider). outputProvider over
        // this set backs getSessionStore, mainProvider, secondaryProvider and getSyncEngine.
        ProviderSetBuilder builder18 = new ProviderSetBuilder(5, 3);
        builder18.addProvider(this.renderComponent.rendererBinding);
        builder18.addProvider(this.renderComponent.rendererFallback);
        builder18.addCollectionProvider(this.renderComponent.rendererBindings);
        builder18.addCollectionProvider(this.renderComponent.rendererExtras);
        ((List) builder18.individualProviders).add(this.segmentLoader);
        ((List) builder18.individualProviders).add(this.trackProvider);
        ((List) builder18.collectionProviders).add(this.timerProvider);
        ((List) builder18.individualProviders).add(this.renderer);
        this.rendererSet = builder18.build();

        this.outputProvider = SingletonProvider.wrap(new OutputProviderFactory(this.rendererSet, 1));

        ValueProvider zoneSource2 = this.settings.zoneProvider;
        // headerProvider leads through metadataHandler and parserSet to parserProvider.
        // TimerProviderFactory is reused here with the connection pool and zoneProvider.
        this.headerProvider = SingletonProvider.wrap(new TimerProviderFactory(this.connectionPool, zoneSource2, 2));

        this.metadataHandler = new HintProviderFactory(this.headerProvider, scheduleConfig, 1);

        ProviderSetBuilder builder24 = new ProviderSetBuilder(1, 1);
        builder24.addCollectionProvider(this.renderComponent.parserBindings);
        ((List) builder24.individualProviders).add(this.metadataHandler);
        this.parserSet = builder24.build();

        this.parserProvider = SingletonProvider.wrap(new ParserProviderFactory(this.parserSet, 1));

        ValueProvider pageSource7 = this.settings.pageProvider;
        this.probeProvider = SingletonProvider.wrap(new ProbeProviderFactory(this.threadPoolProvider, pageSource7, 0));

        ProviderSetBuilder builder26 = new ProviderSetBuilder(1, 1);
        builder26.addCollectionProvider(this.renderComponent.probeBindings);
        ((List) builder26.individualProviders).add(this.probeProvider);
        this.probeSet = builder26.build();

        // probeFactory, over probeProvider and the render component's probeBindings, is read by
        // mainProvider, secondaryProvider and getSyncEngine.
        this.probeFactory = SingletonProvider.wrap(new ProbeFactoryProvider(this.probeSet, 2));

        this.readerProvider = SingletonProvider.wrap(new ReaderProviderFactory(this.lifecycleRegistry, this.sessionFactory, 2));

        this.readerSink = new TimerProviderFactory(this.playerFactory, scheduleConfig, 0);

        this.sourceAdapter = new RendererFactory(contextHolder, this.formatDetector);

        RenderComponent renderHolder11 = this.renderComponent;
        ValueProvider contextSource = renderHolder11.contextProvider;
        ValueProvider connectionSource4 = this.settings.connectionProvider;
        ValueProvider environmentSource2 = renderHolder11.environmentProvider;
        // BufferAdapterFactory is used again for sinkSelector, with resultCache in place of
        // contextHolder and formatProvider in place of environmentProvider.
        this.bufferAdapter = new BufferAdapterFactory(contextHolder, contextSource, connectionSource4, this.connectionPool, environmentSource2, 1);

        // 8 singles (four render bindings added with addProvider and four local providers) and 4
        // collections (extractorBindings, extractorExtras, extractorOverrides, extractorPlugins).
        // extractorProvider over this set is read by secondaryProvider, getSyncEngine and
        // createAppServices.
        ProviderSetBuilder builder28 = new ProviderSetBuilder(8, 4);
        builder28.addProvider(this.renderComponent.extractorBinding);
        builder28.addCollectionProvider(this.renderComponent.extractorBindings);
        builder28.addProvider(this.renderComponent.extractorFallback);
        builder28.addProvider(this.renderComponent.extractorDefault);
        builder28.addCollectionProvider(this.renderComponent.extractorExtras);
        builder28.addCollectionProvider(this.renderComponent.extractorOverrides);
        builder28.addCollectionProvider(this.renderComponent.extractorPlugins);
        builder28.addProvider(this.renderComponent.extractorHook);
        ((List) builder28.individualProviders).add(this.readerProvider);
        ((List) builder28.individualProviders).add(this.readerSink);
        ((List) builder28.individualProviders).add(this.sourceAdapter);
        ((List) builder28.individualProviders).add(this.bufferAdapter);
        this.extractorSet = builder28.build();

        this.extractorProvider = SingletonProvider.wrap(new ExtractorProviderFactory(this.extractorSet, 0));

        // muxerProvider over codecInfo feeds sessionProvider, and createAppServices reads it as
        // the MuxerHandle.
        this.muxerProvider = SingletonProvider.wrap(new MuxerProviderFactory(this.codecInfo, 1));

        this.sessionProvider = new SessionProviderFactory(this.lifecycleRegistry, this.muxerProvider, 1);

        ValueProvider pageSource8 = this.settings.pageProvider;
        this.drmProvider = SingletonProvider.wrap(new SessionBinderFactory(this.threadPoolProvider, pageSource8, 1));

        this.licenseProvider = SingletonProvider.wrap(new ChunkReaderFactory(this.pageIndex, scheduleConfig, this.dispatcherProvider, 0));

        this.keyProvider = new KeyProviderFactory(contextHolder, this.formatDetector, 1);

        // 3 singles (sessionProvider, drmProvider, keyProvider) and 2 collections
        // (encoderBindings, licenseProvider).
        ProviderSetBuilder builder37 = new ProviderSetBuilder(3, 2);
        builder37.addCollectionProvider(this.renderComponent.encoderBindings);
        ((List) builder37.individualProviders).add(this.sessionProvider);
        ((List) builder37.individualProviders).add(this.drmProvider);
        ((List) builder37.collectionProviders).add(this.licenseProvider);
        ((List) builder37.individualProviders).add(this.keyProvider);
        this.encoderSet = builder37.build();

        // ParserProviderFactory is the class also used for parserProvider. encoderProvider is
        // returned by getPlaybackHost and feeds timelineProvider, mainProvider, secondaryProvider
        // and getSyncEngine.
        this.encoderProvider = SingletonProvider.wrap(new ParserProviderFactory(this.encoderSet, 0));

        // Zero singles and one collection: decoderSet holds only the render component's
        // decoderBindings.
        ProviderSetBuilder builder39 = new ProviderSetBuilder(0, 1);
        builder39.addCollectionProvider(this.renderComponent.decoderBindings);
        this.decoderSet = builder39.build();

        this.decoderProvider = SingletonProvider.wrap(new DecoderProviderFactory(this.decoderSet));

        this.surfaceProvider = SingletonProvider.wrap(new TripleFactory(this.fileWriter, scheduleConfig, this.dirSelector, 3));

        this.eglProvider = new EglProviderFactory(contextHolder, this.sinkProvider, 1);

        // This set has no render-component bindings, only surfaceProvider as a single and
        // eglProvider as a collection.
        ProviderSetBuilder builder41 = new ProviderSetBuilder(1, 1);
        ((List) builder41.individualProviders).add(this.surfaceProvider);
        ((List) builder41.collectionProviders).add(this.eglProvider);
        this.graphicsSet = builder41.build();

        this.graphicsProvider = SingletonProvider.wrap(new MuxerProviderFactory(this.graphicsSet, 2));

        settings = this.settings;
        this.avcFormat = android.support.v4.media.b_2.i(this.threadPoolProvider, settings.pageProvider, 2);

        this.hevcFormat = new HevcFormatFactory(this.playerFactory, scheduleConfig, 0);

        this.vp9Format = new ReaderProviderFactory(contextHolder, this.sinkProvider, 3);

        ValueProvider appHolder12 = settings.appProvider;
        ValueProvider gateSource8 = this.renderComponent.gateProvider;
        // audioProvider feeds opusProvider and clipProvider, and createAppServices wraps it into
        // the listener group.
        this.audioProvider = SingletonProvider.wrap(new SessionBinderFactory(appHolder12, gateSource8, 4));

        this.opusProvider = new OpusProviderFactory(contextHolder, this.audioProvider, 2);

        // 3 singles (avcFormat, hevcFormat, opusProvider) and 2 collections (codecBindings,
        // vp9Format). The set reaches compositeProvider through codecHolder.
        ProviderSetBuilder builder42 = new ProviderSetBuilder(3, 2);
        builder42.addCollectionProvider(this.renderComponent.codecBindings);
        ((List) builder42.individualProviders).add(this.avcFormat);
        ((List) builder42.individualProviders).add(this.hevcFormat);
        ((List) builder42.collectionProviders).add(this.vp9Format);
        ((List) builder42.individualProviders).add(this.opusProvider);
        this.codecSet = builder42.build();

        this.codecHolder = new CodecHolderFactory(this.codecSet);

        this.mixerProvider = SingletonProvider.wrap(new MixerProviderFactory(this.fileWriter, scheduleConfig, this.dirSelector, 0));

        ProviderSetBuilder builder44 = new ProviderSetBuilder(1, 0);
        ((List) builder44.individualProviders).add(this.mixerProvider);
        this.mixerSet = builder44.build();

        ValueProvider stateSource3 = this.settings.stateProvider;
        // compositeProvider joins codecHolder and the one-entry mixerSet. It is read by
        // secondaryProvider, getSyncEngine and createAppServices.
        this.compositeProvider = SingletonProvider.wrap(new CompositeProviderFactory(this.codecHolder, this.mixerSet, scheduleConfig, stateSource3, 2));

        this.sampleProvider = SingletonProvider.wrap(new SampleProviderFactory(this.pipelineFactory, 2));

        this.sampleAdapter = new SampleAdapterFactory(this.sampleProvider, 2);

        this.clipProvider = new ClipProviderFactory(contextHolder, this.audioProvider, 2);

        ProviderSetBuilder builder45 = new ProviderSetBuilder(1, 1);
        ((List) builder45.collectionProviders).add(this.sampleAdapter);
        ((List) builder45.individualProviders).add(this.clipProvider);
        this.clipSet = builder45.build();

        this.clipFactory = SingletonProvider.wrap(new OutputProviderFactory(this.clipSet, 2));

        // timelineProvider, returned by getNetworkMonitor, combines encoderProvider with
        // clipFactory. clipFactory in turn rests on sampleAdapter (from pipelineFactory) and
        // clipProvider (from audioProvider).
        this.timelineProvider = SingletonProvider.wrap(new TimelineProviderFactory(this.encoderProvider, this.clipFactory, 1));

        this.clockProvider = SingletonProvider.wrap(new HintProviderFactory(this.codecInfo, this.connectionPool, 4));

        this.clockAdapter = new SessionProviderFactory(contextHolder, this.clockProvider, 2);

        ProviderSetBuilder builder46 = new ProviderSetBuilder(1, 0);
        ((List) builder46.individualProviders).add(this.clockAdapter);
        this.clockSet = builder46.build();

        // syncProvider, returned by getDeviceInfo, is reached from codecInfo and connectionPool
        // through clockProvider, clockAdapter and the one-entry clockSet.
        this.syncProvider = SingletonProvider.wrap(new SampleAdapterFactory(this.clockSet, 1));

        this.filterProvider = SingletonProvider.wrap(new SegmentLoaderFactory(this.pageIndex, scheduleConfig, this.dispatcherProvider, 1));

        this.filterAdapter = new FilterAdapterFactory(contextHolder, this.sinkProvider, 0);

        // Collections only: filterBindings, filterProvider and filterAdapter. The set feeds
        // outputFilterProvider.
        ProviderSetBuilder builder47 = new ProviderSetBuilder(0, 3);
        builder47.addCollectionProvider(this.renderComponent.filterBindings);
        ((List) builder47.collectionProviders).add(this.filterProvider);
        ((List) builder47.collectionProviders).add(this.filterAdapter);
        this.filterSet = builder47.build();

        RenderComponent renderHolder13 = this.renderComponent;
        ValueProvider contextSource2 = renderHolder13.contextProvider;
        ValueProvider connectionHolder2 = this.connectionPool;
        this.outputFilterProvider = SingletonProvider.wrap(new FileProviderFactory(contextSource2, this.filterSet, connectionHolder2, 1));

        ValueProvider contextSource3 = renderHolder13.contextProvider;
        ValueProvider connectionSource5 = this.settings.connectionProvider;
        ValueProvider formatSource = this.settings.formatProvider;
        // sinkSelector is read by routerProvider and mainProvider, so both must follow it.
        // routerProvider also uses the locally created stateStore.
        this.sinkSelector = SingletonProvider.wrap(new BufferAdapterFactory(this.resultCache, contextSource3, connectionSource5, connectionHolder2, formatSource, 0));

        ValueProvider contextSource4 = renderHolder13.contextProvider;
        this.routerProvider = SingletonProvider.wrap(new RouterProviderFactory(this.stateStore, contextSource4, this.sinkSelector));

        this.bridgeProvider = new RequestBuilderFactory(contextHolder, this.settings.pageProvider, 2);

        ProviderSetBuilder builder49 = new ProviderSetBuilder(1, 1);
        builder49.addCollectionProvider(this.renderComponent.bridgeBindings);
        ((List) builder49.individualProviders).add(this.bridgeProvider);
        this.bridgeSet = builder49.build();

        // PipelineResolverFactory, the class behind pipelineResolver, is reused here over
        // bridgeSet with 2.
        this.bridgeFactory = SingletonProvider.wrap(new PipelineResolverFactory(this.bridgeSet, 2));

        ValueProvider outputSource = this.outputProvider;
        ValueProvider codecSource = this.codecInfo;
        RenderComponent renderHolder14 = this.renderComponent;
        ValueProvider overlaySource = renderHolder14.overlayConfigProvider;
        ValueProvider encoderSource = this.encoderProvider;
        ValueProvider placementSource = renderHolder14.placementConfigProvider;
        settings = this.settings;
        ValueProvider pageSource9 = settings.pageProvider;
        ValueProvider layoutSource4 = settings.layoutProvider;
        ValueProvider adapterSource2 = settings.adapterProvider;
        ValueProvider optionsSource2 = settings.optionsProvider;
        // mainProvider, returned by createSnapshot, takes nineteen inputs from almost every branch
        // above. That is why it is assigned at the end.
        this.mainProvider = SingletonProvider.wrap(new MainProviderFactory(outputSource, codecSource, overlaySource, encoderSource, placementSource, pageSource9, this.outputFilterProvider,
                this.pageIndex, this.routerProvider, this.sinkSelector,
                settings.windowProvider, this.bridgeFactory, layoutSource4, settings.zoneProvider, adapterSource2, optionsSource2,
                this.probeFactory, this.featureRegistry, this.defaultFactory));

        ValueProvider placementSource2 = renderHolder14.placementConfigProvider;
        // secondaryProvider, returned by getMediaSource, takes the same eleven providers, in the
        // same order, as getSyncEngine passes to SyncEngine.
        this.secondaryProvider = SingletonProvider.wrap(new SecondaryProviderFactory(outputSource, this.probeFactory, this.pipelineResolver, codecSource,
                this.extractorProvider, this.compositeProvider, placementSource2, this.decoderProvider,
                encoderSource, this.syncProvider, this.graphicsProvider));
    }

    /**
     * The SessionStore comes from outputProvider, which is built over rendererSet.
     */
    @Override
    public final SessionStore getSessionStore() {
        return (SessionStore) outputProvider.get();
    }

    /**
     * The FeedRepository comes from pipelineResolver over requestSet.
     */
    @Override
    public final FeedRepository getFeedRepository() {
        return (FeedRepository) pipelineResolver.get();
    }

    /**
     * The AccountStore comes from pipelineFactory over routeTable; createAppServices reads the
     * same provider.
     */
    @Override
    public final AccountStore getAccountStore() {
        return (AccountStore) pipelineFactory.get();
    }

    /**
     * The CodecRegistry comes from codecInfo over listenerSet.
     */
    @Override
    public final CodecRegistry getCodecRegistry() {
        return (CodecRegistry) codecInfo.get();
    }

    /**
     * The PlaybackHost comes from encoderProvider over encoderSet.
     */
    @Override
    public final PlaybackHost getPlaybackHost() {
        return (PlaybackHost) encoderProvider.get();
    }

    /**
     * The DeviceInfo comes from syncProvider, at the end of the clock chain.
     */
    @Override
    public final DeviceInfo getDeviceInfo() {
        return (DeviceInfo) syncProvider.get();
    }

    /**
     * The NetworkMonitor comes from timelineProvider over encoderProvider and clipFactory.
     */
    @Override
    public final NetworkMonitor getNetworkMonitor() {
        return (NetworkMonitor) timelineProvider.get();
    }

    /**
     * Assembles AppServices from new parts on each call. It builds a ServiceBundle from moduleArgs
     * values, the account store, the extractor host, request info, the executor handle and a
     * LifecycleJob over base listeners, and a ListenerGroup from the theme listeners plus wrapped
     * playback and audio. It then adds the context, service module parts, composite, overlay,
     * muxer, config, queue manager and ad host.
     */
    @Override
    public final AppServices createAppServices() {
        EventInfo event = (EventInfo) moduleArgs.event;
        // requireNonNull throws NullPointerException with this message if the value is null.
        // config is read and checked again at each of its three uses instead of reusing the first
        // variable.
        Objects.requireNonNull(event, "Cannot return null from a non-@Nullable @Provides method");
        RequestConfig config = (RequestConfig) moduleArgs.config;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        AccountStore cache = (AccountStore) pipelineFactory.get();
        ExtractorHost host = (ExtractorHost) extractorProvider.get();
        // owner is read straight from renderComponent.core, not through a provider.
        OwnerInfo owner = renderComponent.core.owner;
        RequestConfig configCopy = (RequestConfig) moduleArgs.config;
        Objects.requireNonNull(configCopy, "Cannot return null from a non-@Nullable @Provides method");
        RenderComponent renderHolder = renderComponent;
        String tag = (String) moduleArgs.tag;
        RequestLabel label = (RequestLabel) renderHolder.labelProvider.get();
        RenderComponent sourceHolder = renderComponent;
        // handle is obtained by a method call on moduleArgs, while event, config and tag are field
        // reads.
        RequestHandle handle = moduleArgs.handle();
        String title = (String) sourceHolder.titleProvider.get();
        RequestInfo info = new RequestInfo(configCopy, tag, label, handle, title);
        ExecutorHandle key = (ExecutorHandle) threadPoolProvider.get();

        RenderComponent renderHolder2 = renderComponent;
        // Read for its side effect only; the value is not used.
        int capacity = FrozenSet.initialCount;
        // The builder's argument matches the number of add or addAll calls made on it: 2 here
        // (base listeners and one ListenerEntry) and 3 for setBuilder4.
        FrozenSetBuilder setBuilder = new FrozenSetBuilder(2);
        setBuilder.addAll(renderHolder2.core.baseListeners);
        ListenerSource listenerSource = (ListenerSource) renderComponent.listenerSourceProvider.get();
        // The background executor is checked for null before it goes into the ListenerEntry.
        TaskExecutor dispatcher = ExecutorDefaults.background;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        setBuilder.add(new ListenerEntry(listenerSource, dispatcher));
        FrozenSet baseListeners = setBuilder.build();
        LifecycleJob lifecycleJob = new LifecycleJob(baseListeners);

        ServiceBundle bundle = new ServiceBundle(event, config, cache, host, owner, info, key, lifecycleJob);

        Context context = (Context) renderComponent.contextProvider.get();

        ValueProvider sinkHandle = sinkProvider;
        // contextHolder is a ContextModule assigned to a ServiceModule variable; its baseModule
        // and registrar are passed on separately.
        ServiceModule serviceModule = contextHolder;
        BaseModule base = serviceModule.baseModule;
        Registrar registrar = serviceModule.registrar;

        FrozenSetBuilder setBuilder4 = new FrozenSetBuilder(3);
        // The theme listeners come from contextHolder.listenersFor on the sinkProvider value and
        // are null-checked before addAll; the wrapped playback state is added next.
        ThemeSource themeSource = (ThemeSource) sinkHandle.get();
        Set set = contextHolder.listenersFor(themeSource);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        setBuilder4.addAll(set);
        setBuilder4.add(ServiceModule.wrapPlayback((PlaybackStateValue) playbackState.get()));

        AudioInstance audioInstance = (AudioInstance) audioProvider.get();

        // The wrapped audio instance is the third and last addition, after which the set is
        // frozen.
        setBuilder4.add(ServiceModule.wrapAudio(audioInstance));
        FrozenSet set2 = setBuilder4.build();
        ListenerGroup listenerGroup = new ListenerGroup(set2);

        CompositeHandle composite = (CompositeHandle) compositeProvider.get();
        OverlayConfig overlayConfig = (OverlayConfig) renderComponent.overlayConfigProvider.get();
        MuxerHandle muxer = (MuxerHandle) muxerProvider.get();
        RequestConfig configThird = (RequestConfig) moduleArgs.config;
        Objects.requireNonNull(configThird, "Cannot return null from a non-@Nullable @Provides method");

        QueueManager queueManager = (QueueManager) settings.queueManagerProvider.get();
        AdHost adHost = (AdHost) renderComponent.adHostProvider.get();

        // configThird is the third null-checked read of moduleArgs.config.
        return new AppServices(bundle, context, base, registrar, listenerGroup, composite, overlayConfig, muxer, configThird, queueManager, adHost);
    }

    /**
     * The Snapshot comes from mainProvider.
     */
    @Override
    public final Snapshot createSnapshot() {
        return (Snapshot) mainProvider.get();
    }

    /**
     * The MediaSourceHandle comes from secondaryProvider.
     */
    @Override
    public final MediaSourceHandle getMediaSource() {
        return (MediaSourceHandle) secondaryProvider.get();
    }

    /**
     * Each call constructs a new SyncEngine from the current get() of eleven providers, the same
     * inputs that SecondaryProviderFactory receives for getMediaSource.
     */
    @Override
    public final SyncEngine getSyncEngine() {
        ValueProvider outputSource = outputProvider;
        return new SyncEngine((SessionStore) outputSource.get(), (ProbeHandle) probeFactory.get(), (FeedRepository) pipelineResolver.get(),
                (CodecRegistry) codecInfo.get(), (ExtractorHost) extractorProvider.get(), (CompositeHandle) compositeProvider.get(),
                (PlacementConfig) renderComponent.placementConfigProvider.get(), (DecoderHandle) decoderProvider.get(),
                (PlaybackHost) encoderProvider.get(), (DeviceInfo) syncProvider.get(), (GraphicsHandle) graphicsProvider.get());
    }
}
