/*
 * Wires an object graph by hand. The constructor assigns more than a hundred ValueProvider fields,
 * each built from the two modules, ModuleDeps, the ActivityHost or fields assigned above it, and
 * many of them are wrapped in SingletonProviders.of. Groups of providers are merged through
 * ProviderSetBuilder into sets, and those sets feed further factories. The overridden accessors
 * call get on single providers. createRuntimeConfig, createReportConfig and createDispatcher
 * assemble their results from several providers plus a fresh listener set from buildPermissionSet,
 * which hands that set to the ActivityHost for wrapping.
 */
package ads;

import android.content.Context;
import android.view.View;

import base.Constants;
import factory.PermissionSetFactory;
import factory.TripleProviderFactory;
import runtime.ExecutorHub;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AppComponent extends ComponentBase {
    /**
     * Supplies most of the source providers passed to factories. It is also read directly:
     * appInfoHolder in buildPermissionSet and executorProvider in createDispatcher.
     */
    public final AppModule appModule;
    /**
     * Contributes the listener collections added to each ProviderSetBuilder, and the providers
     * that the create methods read directly (contextProvider, labelProvider, consentProvider,
     * modules, processorHolder).
     */
    public final AppComponent2 providerModule;
    /**
     * A single instance created here and handed to attributionChainProvider, storeChain and
     * sessionChain, so all three receive the same object.
     */
    public final AttributionStore attributionStore;
    public final FbFuListener clockSource;
    /**
     * Wrapped by the Deps*Provider adapters below and also read directly for requestInfo,
     * configInfo, tag and settings(). Each of these reads in createDispatcher except tag is
     * null-checked.
     */
    public final ModuleDeps moduleDeps;
    /**
     * Passed into many factories. createDispatcher reads hostConfig, view, lifecycle and callbacks
     * from it, and buildPermissionSet returns its listener set through wrapListeners.
     */
    public final ActivityHost activityHost;
    /**
     * Used only by adsConfigHolder.
     */
    public final EventHub eventBus;
    /**
     * Used only by adsConfigProvider.
     */
    public final SessionRef sessionRef;

    /**
     * Adapter over moduleDeps that most later factories take as input. It is assigned before any
     * of them so they can reference it.
     */
    public final ValueProvider depsProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider attributionChainProvider;
    public final ValueProvider sessionStateProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider reportStoreProvider;
    public final ValueProvider reportSinkProvider;
    public final ValueProvider reportConfigProvider;
    public final ValueProvider runtimeConfigProvider;
    public final ValueProvider taskQueueProvider;
    public final ValueProvider eventSink;
    public final ValueProvider sinkChain;
    public final ValueProvider permissionChain;
    public final ValueProvider permissionSetProvider;
    public final ValueProvider permissionSetHolder;
    public final ValueProvider clockHolder;
    public final ValueProvider tickerProvider;
    public final ValueProvider signalsProvider;
    public final ValueProvider consentStoreProvider;
    public final ValueProvider appIdProvider;
    public final ValueProvider idProvider;
    public final ValueProvider bundleProvider;
    public final ValueProvider eventProvider;
    public final ValueProvider mainThreadHolder;
    public final ValueProvider runnerProvider;
    public final ValueProvider runnerChain;
    public final ValueProvider lifecycleProvider;
    public final ValueProvider lifecycleChain;
    public final ValueProvider interceptorList;
    public final ValueProvider interceptorProvider;
    public final ValueProvider scheduleProvider;
    public final ValueProvider scheduleHolder;
    public final ValueProvider queueSourceProvider;
    public final ValueProvider loopProvider;
    public final ValueProvider pollProvider;
    public final ValueProvider pollChain;
    public final ValueProvider flushProvider;
    public final ValueProvider flushList;
    public final ValueProvider flushChain;
    public final ValueProvider bridgeProvider;
    public final ValueProvider bridgeChain;
    public final ValueProvider retryProvider;
    public final ValueProvider pingProvider;
    public final ValueProvider pingChain;
    public final ValueProvider pingList;
    public final ValueProvider pingHolder;
    public final ValueProvider pingRouter;
    public final ValueProvider pingSwitch;
    public final ValueProvider pingMapProvider;
    public final ValueProvider sinkList;
    public final ValueProvider sinkProvider;
    public final ValueProvider sinkHolder;
    public final ValueProvider sinkChainTwo;
    public final ValueProvider sinkRegistry;
    public final ValueProvider sinkRegistryProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider timerList;
    public final ValueProvider timerHolder;
    public final ValueProvider configProvider;
    public final ValueProvider configRouter;
    public final ValueProvider configList;
    public final ValueProvider configHolder;
    public final ValueProvider storeProvider;
    public final ValueProvider storeChain;
    public final ValueProvider storeHolder;
    public final ValueProvider sessionChain;
    public final ValueProvider sessionHolder;
    public final ValueProvider sessionList;
    public final ValueProvider sessionListProvider;
    public final ValueProvider cookieList;
    public final ValueProvider cookieProvider;
    public final ValueProvider cookieChain;
    public final ValueProvider cookieSet;
    public final ValueProvider cookieHolder;
    public final ValueProvider eventSinkProvider;
    public final ValueProvider eventSinkChain;
    public final ValueProvider eventSinkList;
    public final ValueProvider eventSinkHolder;
    public final ValueProvider metricProvider;
    public final ValueProvider metricList;
    public final ValueProvider metricHolder;
    public final ValueProvider clientProvider;
    public final ValueProvider clientHolder;
    public final ValueProvider clientChain;
    public final ValueProvider clientSwitch;
    public final ValueProvider clientList;
    public final ValueProvider clientRouter;
    public final ValueProvider timeSource;
    public final ValueProvider timeHolder;
    public final ValueProvider timeList;
    public final ValueProvider timeSetProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider settingsHolder;
    public final ValueProvider settingsRouter;
    public final ValueProvider settingsCell;
    public final ValueProvider settingsChain;
    public final ValueProvider settingsMap;
    public final ValueProvider storeMap;
    public final ValueProvider storeMapHolder;
    public final ValueProvider storeMapProvider;
    public final ValueProvider storeMapChain;
    public final ValueProvider storeMapRouter;
    public final ValueProvider storeMapList;
    public final ValueProvider storeMapSwitch;
    public final ValueProvider adsConfigProvider;
    public final ValueProvider adsConfigHolder;
    public final ValueProvider adsConfigChain;
    public final ValueProvider adsConfigList;
    public final ValueProvider adsConfigMap;
    public final ValueProvider stateProvider;

    /**
     * Each statement reads only fields assigned above it. Any reordering must keep every field
     * assigned before its first use; settingsCell is the one provider bound after the providers
     * that depend on it.
     */
    public AppComponent(AppModule appModule, AppComponent2 providerModule, ModuleDeps moduleDeps, ActivityHost activityHost) {
        this.appModule = appModule;
        this.providerModule = providerModule;
        this.attributionStore = new AttributionStore();
        this.clockSource = new FbFuListener();
        this.activityHost = activityHost;
        this.moduleDeps = moduleDeps;
        this.eventBus = new EventHub();
        this.sessionRef = new SessionRef();
        this.depsProvider = new DepsInfoProvider(moduleDeps);
        ValueProvider res0 = providerModule.contextProvider;
        ValueProvider ctx0 = appModule.storageSource;
        // Combines providerModule's context provider, depsProvider and appModule's storage source.
        // It is later read by attributionChainProvider and storeChain.
        this.storageProvider = SingletonProviders.of(new TripleProviderFactory(res0, this.depsProvider, ctx0, 4));
        this.attributionChainProvider = SingletonProviders.of(new AttributionChainFactory(this.attributionStore, this.storageProvider, 2));
        ValueProvider reg0 = appModule.registrySource;
        this.sessionStateProvider = SingletonProviders.of(new SessionStateFactory(reg0, 1));
        this.dispatcherProvider = SingletonProviders.of(new DispatcherFactory(this.depsProvider, 1));
        ValueProvider exec0 = appModule.backgroundProvider;
        ConstantProvider reportDefaults = Constants.reportDefaults;
        // Takes appModule's background provider, dispatcherProvider and a constant from Constants.
        // Its result feeds reportSinkProvider and reportConfigProvider.
        this.reportStoreProvider = SingletonProviders.of(new ReportStoreFactory(exec0, this.dispatcherProvider, reportDefaults, 0));
        this.reportSinkProvider = android.support.v4.media.b_2.i(appModule.contextProvider, this.reportStoreProvider, 0);
        ConstantProvider configDefaults = EventHub.configDefaults;
        this.reportConfigProvider = SingletonProviders.of(new ReportConfigFactory(this.reportStoreProvider, this.sessionStateProvider, configDefaults, 0));
        // Central runtime provider. It is read again by taskQueueProvider, pingMapProvider,
        // storeMapRouter and stateProvider, and createReportSink casts its value to RuntimeState.
        this.runtimeConfigProvider = SingletonProviders.of(new RuntimeConfigFactory(this.sessionStateProvider, this.reportSinkProvider, appModule.executorProvider, this.reportConfigProvider, appModule.retryPolicy, 0));
        // ExecutorHub's executor, shared by many factories below. It is a separate source from
        // appModule.executorProvider, which other factories receive.
        ExecutorProvider executor = ExecutorHub.executor;
        this.taskQueueProvider = SingletonProviders.of(new TripleProviderFactory(this.runtimeConfigProvider, executor, this.dispatcherProvider, 2));
        // eventSink, sinkChain and permissionChain are constructed directly rather than through
        // SingletonProviders.of, unlike most neighbours.
        this.eventSink = new EventSinkFactory(activityHost);
        this.sinkChain = new SinkChainFactory(this.eventSink);
        this.permissionChain = new PermissionChainFactory(this.clockSource, this.sinkChain, 3);
        int setCount = ProviderSets.count;
        // The two ints equal the number of single entries (add and providers.add) and collection
        // entries (addCollection and collectionProviders.add) that follow: here 2 and 3. The same
        // match holds for every ProviderSetBuilder in the constructor.
        ProviderSetBuilder permissionSetBuilder = new ProviderSetBuilder(2, 3);
        permissionSetBuilder.addCollection(providerModule.permissionListeners);
        permissionSetBuilder.addCollection(providerModule.extraPermissionListeners);
        ((List) permissionSetBuilder.providers).add(this.attributionChainProvider);
        ((List) permissionSetBuilder.collectionProviders).add(this.taskQueueProvider);
        ((List) permissionSetBuilder.providers).add(this.permissionChain);
        this.permissionSetProvider = permissionSetBuilder.build();
        // permissionSetHolder, not the unwrapped set, is the provider read by getSessionState and
        // createDispatcher and passed to settingsProvider.
        this.permissionSetHolder = SingletonProviders.of(new PermissionSetFactory(this.permissionSetProvider, 2));
        // One clock provider shared by the ticker, loop, ping, pingChain, timer, config,
        // sessionHolder and eventSinkProvider factories and by settingsProvider. createDispatcher
        // reads it as ClockState.
        this.clockHolder = SingletonProviders.of(Constants.clock);
        this.tickerProvider = SingletonProviders.of(new TickerFactory(this.clockHolder, appModule.executorProvider, 0));
        this.signalsProvider = new DepsSignalsProvider(moduleDeps);
        this.consentStoreProvider = new DepsConsentProvider(moduleDeps);
        this.appIdProvider = SingletonProviders.of(new AppIdFactory(appModule.contextProvider, 3));
        this.idProvider = SingletonProviders.of(Shared.idSource);
        // Depends on appIdProvider and idProvider, so both are assigned first. stateProvider
        // receives all three again at the end.
        this.bundleProvider = SingletonProviders.of(new BundleFactory(appModule.contextProvider, appModule.bundleSource, this.appIdProvider, this.idProvider, executor, appModule.bundleExtras, appModule.timeProvider, 0));
        this.eventProvider = SingletonProviders.of(new EventFactory(appModule.eventSource, appModule.eventExtras, this.depsProvider, this.consentStoreProvider, this.bundleProvider, providerModule.eventConfig, 1));
        // Shared by runnerProvider and settingsChain.
        this.mainThreadHolder = new MainThreadFactory(this.activityHost);
        // Takes fifteen inputs. Its value is read by runnerChain, flushProvider, pingSwitch,
        // eventSinkChain and clientSwitch, and buildPermissionSet pairs it with the default
        // executor.
        this.runnerProvider = SingletonProviders.of(new RunnerFactory(appModule.contextProvider, executor, appModule.executorProvider, appModule.timeProvider, this.signalsProvider, this.depsProvider, providerModule.runnerConfig, this.eventProvider, this.mainThreadHolder, this.eventSink, appModule.runnerSource, providerModule.runnerOptions, appModule.runnerExtras, providerModule.eventConfig, providerModule.runnerExtras));
        this.runnerChain = new RunnerChainFactory(this.runnerProvider, executor, 0);
        this.lifecycleProvider = SingletonProviders.of(new LifecycleFactory(this.depsProvider, appModule.lifecycleSource, 0));
        this.lifecycleChain = new LifecycleChainFactory(this.lifecycleProvider, executor, 3);
        // 4 single entries (two add calls, two providers.add calls) and 2 collections.
        ProviderSetBuilder interceptorBuilder = new ProviderSetBuilder(4, 2);
        interceptorBuilder.add(this.providerModule.interceptorListener);
        interceptorBuilder.addCollection(this.providerModule.interceptorListeners);
        interceptorBuilder.addCollection(this.providerModule.extraInterceptorListeners);
        interceptorBuilder.add(this.tickerProvider);
        ((List) interceptorBuilder.providers).add(this.runnerChain);
        ((List) interceptorBuilder.providers).add(this.lifecycleChain);
        this.interceptorList = interceptorBuilder.build();
        // Read by storeHolder and stateProvider, and cast to InterceptorHandler in both config
        // builders.
        this.interceptorProvider = SingletonProviders.of(new InterceptorFactory(this.interceptorList, 4));
        // scheduleProvider and scheduleHolder are always passed as a pair around executor, to
        // queueSourceProvider, retryProvider, cookieChain and metricProvider.
        this.scheduleProvider = SingletonProviders.of(new ScheduleFactory(appModule.contextProvider, appModule.scheduleSource, appModule.scheduleExtras, this.signalsProvider, this.depsProvider, appModule.eventSource));
        this.scheduleHolder = SingletonProviders.of(new ScheduleHolderFactory(appModule.contextProvider, appModule.scheduleSource, this.signalsProvider, this.depsProvider, appModule.eventSource, appModule.labelProvider, this.providerModule.scheduleConfig));
        this.queueSourceProvider = SingletonProviders.of(new QueueSourceFactory(this.scheduleProvider, executor, this.scheduleHolder, 2));
        this.loopProvider = SingletonProviders.of(new LoopFactory(this.clockHolder, appModule.executorProvider, 0));
        this.pollProvider = SingletonProviders.of(new PollFactory(appModule.pollSource, this.providerModule.settingsSource, 1));
        this.pollChain = SingletonProviders.of(new PollChainFactory(this.pollProvider, executor, 1));
        this.flushProvider = new FlushFactory(this.runnerProvider, executor, 1);
        // 5 single entries (two add calls, three providers.add calls); 3 collection entries (two
        // addCollection calls plus pollChain).
        ProviderSetBuilder flushBuilder = new ProviderSetBuilder(5, 3);
        flushBuilder.add(this.providerModule.flushListener);
        flushBuilder.add(this.providerModule.flushFallbackListener);
        flushBuilder.addCollection(this.providerModule.flushListeners);
        flushBuilder.addCollection(this.providerModule.extraFlushListeners);
        ((List) flushBuilder.providers).add(this.queueSourceProvider);
        ((List) flushBuilder.providers).add(this.loopProvider);
        ((List) flushBuilder.collectionProviders).add(this.pollChain);
        ((List) flushBuilder.providers).add(this.flushProvider);
        this.flushList = flushBuilder.build();
        // Read by stateProvider, createReportSink and both config builders as FlushHandler.
        this.flushChain = SingletonProviders.of(new FlushChainFactory(this.flushList, 1));
        this.bridgeProvider = SingletonProviders.of(new BridgeFactory(appModule.contextProvider, this.eventSink, this.depsProvider, appModule.backgroundProvider, 0));
        this.bridgeChain = new BridgeChainFactory(activityHost, this.bridgeProvider, 0);
        this.retryProvider = SingletonProviders.of(new RetryFactory(this.scheduleProvider, executor, this.scheduleHolder, 1));
        this.pingProvider = SingletonProviders.of(new PingFactory(this.clockHolder, appModule.executorProvider, 2));
        // Factory classes are reused with unrelated inputs (LifecycleFactory also builds
        // lifecycleProvider and pingSwitch), so a class name does not identify the field it feeds;
        // follow the assigned field instead.
        this.pingChain = SingletonProviders.of(new LifecycleFactory(this.clockHolder, appModule.executorProvider, 2));
        ProviderSetBuilder pingBuilder = new ProviderSetBuilder(1, 1);
        pingBuilder.addCollection(this.providerModule.pingListeners);
        ((List) pingBuilder.providers).add(this.pingChain);
        this.pingList = pingBuilder.build();
        // Wraps the ping set together with depsProvider. pingRouter and configRouter both read it.
        this.pingHolder = SingletonProviders.of(new PollFactory(this.pingList, this.depsProvider, 2));
        this.pingRouter = new PingRouterFactory(this.pingHolder, executor, 0);
        this.pingSwitch = new LifecycleFactory(this.runnerProvider, executor, 1);
        this.pingMapProvider = SingletonProviders.of(new PingMapFactory(this.runtimeConfigProvider, executor, this.dispatcherProvider, 0));
        // 7 single entries and 3 collection entries, the third being pingMapProvider.
        ProviderSetBuilder sinkBuilder = new ProviderSetBuilder(7, 3);
        sinkBuilder.add(this.providerModule.sinkListener);
        sinkBuilder.add(this.providerModule.sinkFallbackListener);
        sinkBuilder.addCollection(this.providerModule.sinkListeners);
        sinkBuilder.addCollection(this.providerModule.extraSinkListeners);
        ((List) sinkBuilder.providers).add(this.bridgeChain);
        ((List) sinkBuilder.providers).add(this.retryProvider);
        ((List) sinkBuilder.providers).add(this.pingProvider);
        ((List) sinkBuilder.providers).add(this.pingRouter);
        ((List) sinkBuilder.providers).add(this.pingSwitch);
        ((List) sinkBuilder.collectionProviders).add(this.pingMapProvider);
        this.sinkList = sinkBuilder.build();
        // Read by storeProvider, getAttributionState, createReportSink and both config builders,
        // which cast it to AttributionState.
        this.sinkProvider = SingletonProviders.of(new SinkFactory(this.sinkList, 1));
        this.sinkHolder = SingletonProviders.of(new PollChainFactory(this.depsProvider, appModule.eventExtras, 2));
        this.sinkChainTwo = new PingFactory(this.sinkHolder, executor, 1);
        ProviderSetBuilder registryBuilder = new ProviderSetBuilder(1, 1);
        registryBuilder.addCollection(this.providerModule.registryListeners);
        ((List) registryBuilder.providers).add(this.sinkChainTwo);
        this.sinkRegistry = registryBuilder.build();
        // Read by settingsChain, and cast to SinkRegistry in createDispatcher and
        // createReportSink.
        this.sinkRegistryProvider = SingletonProviders.of(new SinkRegistryFactory(this.sinkRegistry, 1));
        this.timerProvider = SingletonProviders.of(new TimerFactory(this.clockHolder, appModule.executorProvider, 0));
        ProviderSetBuilder timerBuilder = new ProviderSetBuilder(1, 1);
        timerBuilder.addCollection(this.providerModule.timerListeners);
        ((List) timerBuilder.providers).add(this.timerProvider);
        this.timerList = timerBuilder.build();
        // Cast to TimerHandler by both config builders and passed to stateProvider.
        this.timerHolder = SingletonProviders.of(new TimerHolderFactory(this.timerList, 2));
        this.configProvider = SingletonProviders.of(new FlushFactory(this.clockHolder, appModule.executorProvider, 2));
        this.configRouter = new ConfigRouterFactory(this.pingHolder, executor, 0);
        ProviderSetBuilder configBuilder = new ProviderSetBuilder(2, 1);
        configBuilder.addCollection(this.providerModule.configListeners);
        ((List) configBuilder.providers).add(this.configProvider);
        ((List) configBuilder.providers).add(this.configRouter);
        this.configList = configBuilder.build();
        // Feeds storeProvider together with depsProvider and sinkProvider.
        this.configHolder = SingletonProviders.of(new AppIdFactory(this.configList, 0));
        // Read by clientProvider and storeMap. buildPermissionSet pairs its value with
        // ExecutorPool.sharedExecutor.
        this.storeProvider = SingletonProviders.of(new StoreFactory(this.depsProvider, this.sinkProvider, this.configHolder, 0));
        // Shares attributionStore and storageProvider with earlier providers. Its value is added
        // to clientBuilder and, cast to ListenerEntry, to the permission listener set.
        this.storeChain = SingletonProviders.of(new BridgeChainFactory(this.attributionStore, this.storageProvider, 2));
        this.storeHolder = SingletonProviders.of(new StoreHolderFactory(this.interceptorProvider, 1));
        // Not wrapped; it ties attributionStore to storeHolder and becomes a single entry of
        // sessionList.
        this.sessionChain = new SessionChainFactory(this.attributionStore, this.storeHolder, 1);
        this.sessionHolder = SingletonProviders.of(new RunnerChainFactory(this.clockHolder, appModule.executorProvider, 1));
        ProviderSetBuilder sessionBuilder = new ProviderSetBuilder(2, 1);
        sessionBuilder.addCollection(this.providerModule.sessionListeners);
        ((List) sessionBuilder.providers).add(this.sessionChain);
        ((List) sessionBuilder.providers).add(this.sessionHolder);
        this.sessionList = sessionBuilder.build();
        this.sessionListProvider = SingletonProviders.of(new SinkRegistryFactory(this.sessionList, 0));
        // No single entries: cookieList holds only what providerModule.cookieListeners
        // contributes.
        ProviderSetBuilder cookieBuilder = new ProviderSetBuilder(0, 1);
        cookieBuilder.addCollection(this.providerModule.cookieListeners);
        this.cookieList = cookieBuilder.build();
        this.cookieProvider = SingletonProviders.of(new CookieFactory(this.cookieList));
        this.cookieChain = SingletonProviders.of(new TripleProviderFactory(this.scheduleProvider, executor, this.scheduleHolder, 3));
        // One single entry and no collections: cookieSet contains cookieChain only.
        ProviderSetBuilder cookieSetBuilder = new ProviderSetBuilder(1, 0);
        ((List) cookieSetBuilder.providers).add(this.cookieChain);
        this.cookieSet = cookieSetBuilder.build();
        this.cookieHolder = SingletonProviders.of(new StoreHolderFactory(this.cookieSet, 2));
        this.eventSinkProvider = android.support.v4.media.b_2.i(this.clockHolder, this.appModule.executorProvider, 2);
        this.eventSinkChain = new EventSinkChainFactory(this.runnerProvider, executor, 0);
        ProviderSetBuilder eventSinkBuilder = new ProviderSetBuilder(2, 1);
        eventSinkBuilder.addCollection(this.providerModule.eventSinkListeners);
        ((List) eventSinkBuilder.providers).add(this.eventSinkProvider);
        ((List) eventSinkBuilder.providers).add(this.eventSinkChain);
        this.eventSinkList = eventSinkBuilder.build();
        // Unwrapped. Its only consumer is metricHolder, which also takes metricList, executor and
        // the time provider.
        this.eventSinkHolder = new EventSinkHolderFactory(this.eventSinkList);
        this.metricProvider = SingletonProviders.of(new MetricFactory(this.scheduleProvider, executor, this.scheduleHolder, 0));
        ProviderSetBuilder metricBuilder = new ProviderSetBuilder(1, 0);
        ((List) metricBuilder.providers).add(this.metricProvider);
        this.metricList = metricBuilder.build();
        this.metricHolder = SingletonProviders.of(new MetricHolderFactory(this.eventSinkHolder, this.metricList, executor, appModule.timeProvider, 2));
        this.clientProvider = new AttributionChainFactory(activityHost, this.storeProvider, 0);
        this.clientHolder = new ClientHolderFactory(activityHost, this.bridgeProvider, 0);
        this.clientChain = new ClientChainFactory(activityHost, this.providerModule.contextProvider, appModule.backgroundProvider, this.depsProvider, this.providerModule.settingsSource);
        this.clientSwitch = new PollChainFactory(this.runnerProvider, executor, 0);
        // 8 single entries (four add calls for listeners, three providers.add calls and
        // add(storeChain)) and 5 collection entries (four addCollection calls plus
        // clientProvider).
        ProviderSetBuilder clientBuilder = new ProviderSetBuilder(8, 5);
        clientBuilder.add(this.providerModule.clientListener);
        clientBuilder.addCollection(this.providerModule.clientListeners);
        clientBuilder.add(this.providerModule.clientStartListener);
        clientBuilder.add(this.providerModule.clientStopListener);
        clientBuilder.addCollection(this.providerModule.clientStartListeners);
        clientBuilder.addCollection(this.providerModule.clientStopListeners);
        clientBuilder.addCollection(this.providerModule.clientEndListeners);
        clientBuilder.add(this.providerModule.clientEndListener);
        ((List) clientBuilder.collectionProviders).add(this.clientProvider);
        ((List) clientBuilder.providers).add(this.clientHolder);
        ((List) clientBuilder.providers).add(this.clientChain);
        // Uses add instead of providers.add, but it still counts among the 8 single entries.
        clientBuilder.add(this.storeChain);
        ((List) clientBuilder.providers).add(this.clientSwitch);
        this.clientList = clientBuilder.build();
        // clientRouter combines activityHost with clientList and is consumed only by
        // settingsProvider.
        this.clientRouter = new PermissionChainFactory(activityHost, this.clientList, 0);
        this.timeSource = new DepsTimeProvider(moduleDeps);
        this.timeHolder = new TimeHolderFactory(this.depsProvider, this.timeSource, this.providerModule.consentProvider, this.consentStoreProvider, this.providerModule.labelProvider);
        ProviderSetBuilder timeBuilder = new ProviderSetBuilder(1, 1);
        timeBuilder.addCollection(this.providerModule.timeListeners);
        timeBuilder.add(this.providerModule.timeListener);
        this.timeList = timeBuilder.build();
        this.timeSetProvider = new TimeSetFactory(this.timeList);
        // Gathers eight inputs, including permissionSetHolder, clientRouter, timeHolder and
        // timeSetProvider, so all of them are assigned first.
        this.settingsProvider = new SettingsFactory(this.signalsProvider, this.depsProvider, this.permissionSetHolder, this.clientRouter, this.providerModule.settingsConfig, this.timeHolder, this.clockHolder, this.timeSetProvider);
        this.settingsHolder = new SettingsHolderFactory(activityHost);
        this.settingsRouter = new SettingsRouterFactory(activityHost);
        // Created empty before settingsChain, which needs it. Its target, a ClientChainFactory,
        // needs settingsMap, and settingsMap needs settingsChain, so the cell is bound only after
        // settingsMap exists.
        this.settingsCell = new DelegateProvider();
        this.settingsChain = new SettingsChainFactory(this.settingsProvider, this.providerModule.contextProvider, this.settingsHolder, this.mainThreadHolder, this.eventSink, this.settingsRouter, this.providerModule.settingsExtras, this.sinkRegistryProvider, this.settingsCell, appModule.executorProvider);
        this.settingsMap = new SettingsMapFactory(activityHost, this.settingsChain);
        // Closes the cycle settingsChain → settingsCell → ClientChainFactory → settingsMap →
        // settingsChain. Reading settingsCell before this line would find nothing bound.
        DelegateProvider.bind(this.settingsCell, new ClientChainFactory(providerModule.contextProvider, providerModule.clientConfig, providerModule.settingsSource, this.settingsMap, appModule.scheduleExtras));
        this.storeMap = new StoreMapFactory(activityHost, this.storeProvider, 0);
        this.storeMapHolder = new StoreMapHolderFactory(activityHost, appModule.contextProvider, providerModule.settingsSource);
        this.storeMapProvider = SingletonProviders.of(new InterceptorFactory(this.storeMapHolder, 2));
        this.storeMapChain = new StoreMapChainFactory(activityHost, this.storeMapProvider, executor, 0);
        this.storeMapRouter = SingletonProviders.of(new QueueSourceFactory(this.runtimeConfigProvider, executor, this.dispatcherProvider, 1));
        // 1 single entry (storeMapChain) and 3 collection entries: the listener collection,
        // storeMap and storeMapRouter.
        ProviderSetBuilder storeMapBuilder = new ProviderSetBuilder(1, 3);
        storeMapBuilder.addCollection(this.providerModule.storeMapListeners);
        ((List) storeMapBuilder.collectionProviders).add(this.storeMap);
        ((List) storeMapBuilder.providers).add(this.storeMapChain);
        ((List) storeMapBuilder.collectionProviders).add(this.storeMapRouter);
        this.storeMapList = storeMapBuilder.build();
        // Read by getTaskQueue, createReportSink and stateProvider.
        this.storeMapSwitch = SingletonProviders.of(new ReportConfigFactory(this.providerModule.contextProvider, this.storeMapList, this.depsProvider, 1));
        this.adsConfigProvider = SingletonProviders.of(new AdsConfigFactory(this.sessionRef, this.providerModule.contextProvider, appModule.backgroundProvider, this.depsProvider, appModule.adsConfigSource, 0));
        this.adsConfigHolder = SingletonProviders.of(new AdsConfigHolderFactory(this.eventBus, this.providerModule.contextProvider, this.adsConfigProvider));
        this.adsConfigChain = new LifecycleChainFactory(this.activityHost, this.providerModule.adsConfigSource);
        ProviderSetBuilder adsConfigBuilder = new ProviderSetBuilder(1, 1);
        adsConfigBuilder.addCollection(this.providerModule.adsConfigListeners);
        ((List) adsConfigBuilder.providers).add(this.adsConfigChain);
        this.adsConfigList = adsConfigBuilder.build();
        this.adsConfigMap = SingletonProviders.of(new SinkFactory(this.adsConfigList, 2));
        // Assigned last because it takes nineteen inputs from across the graph. getReportStore is
        // its only reader.
        this.stateProvider = SingletonProviders.of(new StateFactory(this.flushChain, this.interceptorProvider, this.providerModule.stateConfig, this.sessionListProvider, this.providerModule.moduleHandler, appModule.executorProvider, this.storeMapSwitch, this.runtimeConfigProvider, this.adsConfigHolder, this.adsConfigProvider, appModule.runnerSource, this.adsConfigMap, appModule.eventSource, appModule.eventExtras, appModule.scheduleExtras, appModule.labelProvider, this.timerHolder, this.bundleProvider, this.idProvider));
    }

    @Override
    public final AttributionState getAttributionState() {
        // Reads sinkProvider, which the config builders and createReportSink also read.
        return (AttributionState) this.sinkProvider.get();
    }

    @Override
    public final SessionState getSessionState() {
        // Reads permissionSetHolder, the same provider createDispatcher reads for its
        // SessionState.
        return (SessionState) this.permissionSetHolder.get();
    }

    @Override
    public final RuntimeConfig createRuntimeConfig() {
        FlushHandler flushHandler = (FlushHandler) this.flushChain.get();
        TimerHandler timerHandler = (TimerHandler) this.timerHolder.get();
        AttributionState attributionState = (AttributionState) this.sinkProvider.get();
        InterceptorHandler interceptorHandler = (InterceptorHandler) this.interceptorProvider.get();
        AppComponent2 module = this.providerModule;
        // Built per call from current provider values; it is not cached in a field.
        PermissionSet permissions = buildPermissionSet();
        ModuleHandler moduleHandler = (ModuleHandler) module.moduleHandler.get();
        SessionHandler sessionHandler = (SessionHandler) this.sessionListProvider.get();
        CookieHandler cookieHandler = (CookieHandler) this.cookieProvider.get();
        CookieStore cookieStore = (CookieStore) this.cookieHolder.get();
        MetricHandler metricHandler = (MetricHandler) this.metricHolder.get();
        return new RuntimeConfig(flushHandler, timerHandler, attributionState, interceptorHandler, permissions, moduleHandler, sessionHandler, cookieHandler, cookieStore, metricHandler);
    }

    @Override
    public final ReportConfig createReportConfig() {
        FlushHandler flushHandler = (FlushHandler) this.flushChain.get();
        TimerHandler timerHandler = (TimerHandler) this.timerHolder.get();
        AttributionState attributionState = (AttributionState) this.sinkProvider.get();
        InterceptorHandler interceptorHandler = (InterceptorHandler) this.interceptorProvider.get();
        AppComponent2 module = this.providerModule;
        PermissionSet permissions = buildPermissionSet();
        ModuleHandler moduleHandler = (ModuleHandler) module.moduleHandler.get();
        SessionHandler sessionHandler = (SessionHandler) this.sessionListProvider.get();
        CookieHandler cookieHandler = (CookieHandler) this.cookieProvider.get();
        CookieStore cookieStore = (CookieStore) this.cookieHolder.get();
        MetricHandler metricHandler = (MetricHandler) this.metricHolder.get();
        return new ReportConfig(flushHandler, timerHandler, attributionState, interceptorHandler, permissions, moduleHandler, sessionHandler, cookieHandler, cookieStore, metricHandler);
    }

    @Override
    public final Dispatcher createDispatcher() {
        RequestInfo requestInfo = (RequestInfo) this.moduleDeps.requestInfo;
        // A null value throws NullPointerException with this message before any dispatcher parts
        // are built. The same check guards every required value below.
        Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
        ConfigInfo configInfo = (ConfigInfo) this.moduleDeps.configInfo;
        Objects.requireNonNull(configInfo, "Cannot return null from a non-@Nullable @Provides method");
        SessionState sessionState = (SessionState) this.permissionSetHolder.get();
        AppComponent2 module = this.providerModule;
        PermissionSet permissions = buildPermissionSet();
        ModuleConfig moduleConfig = module.modules.moduleConfig;
        ConfigInfo contextConfig = (ConfigInfo) this.moduleDeps.configInfo;
        Objects.requireNonNull(contextConfig, "Cannot return null from a non-@Nullable @Provides method");
        String tag = (String) this.moduleDeps.tag;
        ConsentState consent = (ConsentState) this.providerModule.consentProvider.get();
        DepsSettings settings = this.moduleDeps.settings();
        String label = (String) this.providerModule.labelProvider.get();
        // Combines configInfo, tag, consent, settings and label into one RequestContext for the
        // DispatcherDeps below.
        RequestContext requestContext = new RequestContext(contextConfig, tag, consent, settings, label);
        ClockState clockState = (ClockState) this.clockHolder.get();
        // Sized 2 for the two calls that follow: one addAll and one add.
        ListenerSetBuilder viewBuilder = new ListenerSetBuilder(2);
        viewBuilder.addAll(this.providerModule.modules.viewListeners);
        ViewListener viewListener = (ViewListener) this.providerModule.viewListener.get();
        TaskExecutor defaultExecutor = ExecutorPool.defaultExecutor;
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The view listener runs with ExecutorPool.defaultExecutor, which is null-checked first.
        viewBuilder.add(new ListenerEntry(viewListener, defaultExecutor));
        ListenerSet viewListeners = viewBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(viewListeners);
        DispatcherDeps deps = new DispatcherDeps(requestInfo, configInfo, sessionState, permissions, moduleConfig, requestContext, clockState, listenerGroup);
        Context context = (Context) this.providerModule.contextProvider.get();
        HostConfig hostConfig = this.activityHost.hostConfig;
        Objects.requireNonNull(hostConfig, "Cannot return null from a non-@Nullable @Provides method");
        View view = this.activityHost.view;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        HostLifecycle lifecycle = this.activityHost.lifecycle;
        HostCallbacks callbacks = this.activityHost.callbacks;
        EventProcessor processor = (EventProcessor) this.providerModule.processorHolder.processor;
        Objects.requireNonNull(processor, "Cannot return null from a non-@Nullable @Provides method");
        SinkRegistry registry = (SinkRegistry) this.sinkRegistryProvider.get();
        // Wraps settingsCell lazily. The constructor has already bound the cell, so the value
        // resolves through settingsMap when requested.
        LazyValue lazySettings = SingletonProviders.lazy(this.settingsCell);
        Executor executor = (Executor) this.appModule.executorProvider.get();
        // Each call builds a new DispatcherImpl with its own DispatcherDeps, listener group and
        // permission set.
        return new DispatcherImpl(deps, context, hostConfig, view, lifecycle, callbacks, processor, registry, lazySettings, executor);
    }

    @Override
    public final TaskQueue getTaskQueue() {
        // Reads storeMapSwitch; createReportSink and stateProvider use the same provider.
        return (TaskQueue) this.storeMapSwitch.get();
    }

    @Override
    public final ReportStore getReportStore() {
        // Reads stateProvider, the last provider the constructor builds.
        return (ReportStore) this.stateProvider.get();
    }

    @Override
    public final ReportSink createReportSink() {
        // Builds a new ReportSink on each call from five providers, each read through get.
        return new ReportSink(
            (FlushHandler) this.flushChain.get(),
            (AttributionState) this.sinkProvider.get(),
            (SinkRegistry) this.sinkRegistryProvider.get(),
            (TaskQueue) this.storeMapSwitch.get(),
            (RuntimeState) this.runtimeConfigProvider.get()
        );
    }

    /**
     * Builds the combined listener set from provider listeners, usage listeners and entries
     * created here, then returns it through activityHost.wrapListeners. Each call creates new
     * ListenerEntry and PermissionListener objects.
     */
    public final PermissionSet buildPermissionSet() {
        AppComponent2 module = this.providerModule;
        int count = ListenerSet.count;
        // 13 equals the calls that follow: eight add and five addAll.
        ListenerSetBuilder listeners = new ListenerSetBuilder(13);
        listeners.add((ListenerEntry) module.clientListener.get());
        listeners.addAll((Iterable) this.providerModule.clientListeners.get());
        listeners.add((ListenerEntry) this.providerModule.clientStartListener.get());
        listeners.add((ListenerEntry) this.providerModule.clientStopListener.get());
        UsageTracker tracker = (UsageTracker) this.providerModule.usageTracker.get();
        TaskExecutor defaultExecutor = ExecutorPool.defaultExecutor;
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // Builds the tracker's listener set bound to the default executor; a null result throws
        // here.
        Set usageSet = UsageSets.forTracker(tracker, defaultExecutor);
        Objects.requireNonNull(usageSet, "Cannot return null from a non-@Nullable @Provides method");
        listeners.addAll(usageSet);
        listeners.addAll(this.providerModule.modules.usageListeners);
        Set emptySet = Collections.emptySet();
        Objects.requireNonNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        listeners.addAll(emptySet);
        listeners.add((ListenerEntry) this.providerModule.clientEndListener.get());
        StoreListener storeListener = (StoreListener) this.storeProvider.get();
        TaskExecutor sharedExecutor;
        // Assigns sharedExecutor inline so the PermissionListener entry added further down runs on
        // the same executor as the store listener.
        Set storeSet = Collections.singleton(new ListenerEntry(storeListener, sharedExecutor = ExecutorPool.sharedExecutor));
        Objects.requireNonNull(storeSet, "Cannot return null from a non-@Nullable @Provides method");
        listeners.addAll(storeSet);
        BridgeListener bridgeListener = (BridgeListener) this.bridgeProvider.get();
        listeners.add(new ListenerEntry(bridgeListener, ExecutorPool.altExecutor));
        Context context = (Context) this.providerModule.contextProvider.get();
        AppInfo appInfo = (AppInfo) this.appModule.appInfoHolder.appInfo;
        Objects.requireNonNull(appInfo, "Cannot return null from a non-@Nullable @Provides method");
        ConfigInfo configInfo = (ConfigInfo) this.moduleDeps.configInfo;
        Objects.requireNonNull(configInfo, "Cannot return null from a non-@Nullable @Provides method");
        RuntimeInfo runtimeInfo = RuntimeInfos.from(this.providerModule.runtimeSource);
        // Builds PermissionListener from the context, the non-null appInfo and configInfo, and
        // runtime info derived from providerModule.runtimeSource.
        listeners.add(new ListenerEntry(new PermissionListener(context, appInfo, configInfo, runtimeInfo), sharedExecutor));
        listeners.add((ListenerEntry) this.storeChain.get());
        RunnerListener runnerListener = (RunnerListener) this.runnerProvider.get();
        // The runner listener runs with defaultExecutor, the same executor used by the usage set.
        listeners.add(new ListenerEntry(runnerListener, defaultExecutor));
        ListenerSet listenerSet = listeners.build();
        // The host wraps the built ListenerSet, and its result is what the config builders and
        // createDispatcher receive as PermissionSet.
        return this.activityHost.wrapListeners(listenerSet);
    }
}
