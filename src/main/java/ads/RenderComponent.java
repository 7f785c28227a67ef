/*
 * Assembles the render-side dependency graph. The constructor takes a parent AppComponent and a
 * set of modules and turns them into provider objects, each built from providers created before
 * it, and keeps them in public fields. Related providers are gathered into insertion-ordered maps
 * keyed by action names, renderer names or SignalKind values, and into sets built with
 * SetFactoryBuilder; later providers take each group as a single input. Most of the graph
 * converges on two roots. messageSenderProvider pulls in the signal runner, the action registry,
 * the render flow, and the network, cache and prefetch loaders. signalBundleProvider merges the
 * renderer signal collectors with the host module. The overridden accessors at the end read from
 * these providers or from the modules directly, and fields are read as plain values while the
 * constructor runs, so a provider must be assigned before any later line passes it on.
 */
package ads;

import attest.AttestationProviders;
import core.CoreProviders;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import render.RenderProviders;
import sched.SchedulingProviders;
import tasks.RunnerFactory;

/**
 * Final implementation of BaseRenderComponent whose accessors (signalBundle, createSession,
 * messageSender, renderConfig, hostOptions, appContext) sit on top of the providers built in the
 * constructor. Because the class is final, changing a dependency means editing the constructor
 * rather than overriding a method.
 */
public final class RenderComponent extends BaseRenderComponent {
  /**
   * Host module; hostOptions() reads it directly, and the constructor passes it straight to the
   * host-derived factories and to the signal bundle.
   */
  public final HostModule host;
  /**
   * Parent component; most factories take their platform-level inputs (context, executors, flags,
   * settings, clocks) from its provider fields, and every RenderSession receives it alongside this
   * component.
   */
  public final AppComponent component;
  /**
   * App module, read by appContext() and handed directly to factories such as AppContextFactory,
   * AppClientFactory, AppRequestFactory and AppMetadataFactory.
   */
  public final AppModule app;

  /**
   * Field initializers run after the superclass constructor and before the constructor body, so
   * self already refers to this component when componentProvider and createSession read it.
   */
  public final RenderComponent self = this;
  /**
   * Same object as the local appContext created first in the constructor; it is one of the most
   * widely shared inputs in the graph, reaching request, collector, renderer, bridge and prefetch
   * factories.
   */
  public DependencyProvider appContextProvider;
  public DependencyProvider contextDataProvider;
  /**
   * Read directly by renderConfig(); it also feeds the request parcel, offering signals, web view
   * config, render flow, network signal collector and prefetch loader, so it must be assigned
   * before all of them.
   */
  public DependencyProvider renderConfigProvider;
  public DependencyProvider appInfoProvider;

  /**
   * Depends on appInfoProvider and contextDataProvider, which are therefore assigned first; it
   * later feeds the request parcel, the attestation token and the main-thread handler.
   */
  public DependencyProvider deviceInfoProvider;

  public DependencyProvider requestParcelProvider;

  public DependencyProvider packageInfoProvider;

  public DependencyProvider appVersionProvider;

  /**
   * Shared by the signal source, public API, event collector and signal aggregator providers, so
   * all four receive the same provider object.
   */
  public DependencyProvider eventLoggerProvider;

  public DependencyProvider signalSourceProvider;

  public DependencyProvider signalsProvider;

  public DependencyProvider rendererProvider;

  /**
   * Map with two entries, SignalKind.SIGNALS and SignalKind.RENDERER, given to
   * SignalCollectorFactory together with signalSourceProvider.
   */
  public DependencyProvider signalProvidersByType;

  public DependencyProvider signalCollectorProvider;

  public DependencyProvider signalTaskProvider;

  public DependencyProvider attestationParametersProvider;

  public DependencyProvider attestationTokenProvider;

  public DependencyProvider experimentParametersProvider;

  public DependencyProvider publicApiProvider;

  public DependencyProvider experimentSignalProvider;

  public DependencyProvider attestationSignalProvider;

  public DependencyProvider adapterConfigProvider;

  public DependencyProvider rewardedSignalProvider;

  public DependencyProvider clockProvider;

  public DependencyProvider measurementContextProvider;

  public DependencyProvider measurementClientProvider;

  public DependencyProvider measurementStateProvider;

  public DependencyProvider measurementSignalProvider;

  public DependencyProvider measurementTaskProvider;

  /**
   * Set of four: two collection entries (signalTaskProvider and rewardedSignalProvider) and two
   * single entries (attestation and measurement tasks); its only reader is
   * signalTaskRunnerProvider.
   */
  public DependencyProvider signalTasksProvider;

  public DependencyProvider signalTaskRunnerProvider;

  /**
   * Built from the shared executor, the system clock and the task runner, and reused by the runner
   * client, signal aggregator, third-party and RTB renderer factories, render flow, cache loader,
   * prefetch loader and message sender.
   */
  public DependencyProvider signalRunnerProvider;

  public DependencyProvider npaSettingProvider;

  public DependencyProvider inspectorServerDataProvider;

  public DependencyProvider settingActionsProvider;

  public DependencyProvider apiClientProvider;

  public DependencyProvider cookieActionProvider;

  public DependencyProvider renderInBrowserActionProvider;

  public DependencyProvider contentUrlOptOutActionProvider;

  public DependencyProvider contentVerticalOptOutActionProvider;

  public DependencyProvider consentConfigActionProvider;

  public DependencyProvider inspectorGestureActionProvider;

  public DependencyProvider testModeActionProvider;

  public DependencyProvider privacyConsentActionProvider;

  public DependencyProvider topicsClientProvider;

  public DependencyProvider topicsActionProvider;

  public DependencyProvider apiActionsProvider;

  /**
   * Combines the two-entry settings map with the nine-entry API action map; messageSenderProvider
   * is its only consumer in this class.
   */
  public DependencyProvider actionRegistryProvider;

  public DependencyProvider loaderConfigProvider;

  public DependencyProvider adUnitInfoProvider;

  /**
   * Consumed by the ad request, the recursive renderer, the render pipeline and the render flow,
   * so all four see the same store provider.
   */
  public DependencyProvider networkStoreProvider;

  public DependencyProvider emptySignalProvider;

  public DependencyProvider rendererSignalProvider;

  public DependencyProvider updaterProvider;

  /**
   * Result of the odd-named helper applied to signalSourceProvider and updaterProvider; it feeds
   * the updater signal, updater flag, updater state, interstitial renderer, updater layout and
   * updater video providers.
   */
  public DependencyProvider updaterSourceProvider;

  public DependencyProvider updaterSignalProvider;

  /**
   * Source for availabilitySignalProvider, threadAvailabilityProvider and threadOptionsProvider,
   * each of which pairs it with the executor and apiAvailabilityProvider.
   */
  public DependencyProvider mainThreadProvider;

  public DependencyProvider apiAvailabilityProvider;

  public DependencyProvider availabilitySignalProvider;

  public DependencyProvider rewardedConfigSignalProvider;

  public DependencyProvider hostSignalsProvider;

  public DependencyProvider settingsStoreProvider;

  public DependencyProvider settingsSignalProvider;

  public DependencyProvider clientInfoProvider;

  public DependencyProvider clientStateProvider;

  public DependencyProvider runnerClientProvider;

  public DependencyProvider executorSettingProvider;

  public DependencyProvider settingCollectorsProvider;

  public DependencyProvider requestContextProvider;

  public DependencyProvider requestContextSourceProvider;

  public DependencyProvider appRequestProvider;

  public DependencyProvider requestSignalCollectorProvider;

  public DependencyProvider appSignalCollectorProvider;

  public DependencyProvider measurementManagerProvider;

  public DependencyProvider contextDataSetProvider;

  public DependencyProvider contextDataCollectorProvider;

  public DependencyProvider deviceCollectorProvider;

  public DependencyProvider clientCollectorProvider;

  public DependencyProvider contextDataActionProvider;

  public DependencyProvider appIdentityProvider;

  public DependencyProvider identityCollectorProvider;

  public DependencyProvider localeCollectorProvider;

  public DependencyProvider clientStateCollectorProvider;

  public DependencyProvider updaterCollectorProvider;

  public DependencyProvider deviceStateCollectorProvider;

  public DependencyProvider systemCollectorProvider;

  public DependencyProvider optionalCollectorSourceProvider;

  public DependencyProvider optionalCollectorProvider;

  public DependencyProvider networkCollectorProvider;

  public DependencyProvider userConsentCollectorProvider;

  public DependencyProvider disabledConsentCollectorProvider;

  public DependencyProvider settingsCollectorProvider;

  public DependencyProvider timeCollectorProvider;

  public DependencyProvider publishCollectorProvider;

  public DependencyProvider attributionPingProvider;

  public DependencyProvider urlConfigProvider;

  public DependencyProvider compositeCollectorProvider;

  public DependencyProvider displayCollectorProvider;

  /**
   * Wraps the PriorityQueueModule argument with ofNullable, so it may supply null when no queue
   * module is passed in.
   */
  public DependencyProvider priorityQueueProvider;

  public DependencyProvider queueCollectorProvider;

  public final DependencyProvider eventCollectorProvider;

  public final DependencyProvider contextCollectorProvider;

  public final DependencyProvider inspectorCollectorProvider;

  public final DependencyProvider adapterCollectorProvider;

  public final DependencyProvider appCollectorProvider;

  public final DependencyProvider packageCollectorProvider;

  public final DependencyProvider storeCollectorProvider;

  public final DependencyProvider resourceCollectorProvider;

  public final DependencyProvider screenCollectorProvider;

  public final DependencyProvider staticCollectorProvider;

  public final DependencyProvider topicsCollectorProvider;

  /**
   * Set built from 37 single providers and one collection provider (settingCollectorsProvider),
   * consumed by offeringSignalsProvider.
   */
  public final DependencyProvider offeringCollectorsProvider;

  public final DependencyProvider offeringSignalsProvider;

  public final DependencyProvider interceptorSourceProvider;

  public final DependencyProvider interceptorProvider;

  public final DependencyProvider interceptorsProvider;

  public final DependencyProvider interceptorChainProvider;

  /**
   * Takes twelve inputs, including the runner, client state, offering signals and interceptor
   * chain; read by aggregatedMeasurementProvider and messageSenderProvider.
   */
  public final DependencyProvider signalAggregatorProvider;

  public final DependencyProvider aggregatedMeasurementProvider;

  public final DependencyProvider measurementResultProvider;

  public final DependencyProvider measurementResultSignalProvider;

  public final DependencyProvider rendererSignalsProvider;

  /**
   * Value returned by signalBundle(); built from the host module and the renderer signal set.
   */
  public final DependencyProvider signalBundleProvider;

  public final DependencyProvider appMetadataProvider;

  public final DependencyProvider serialExecutorProvider;

  public final DependencyProvider adRequestProvider;

  /**
   * Wraps this component through self so the adapter and first-party renderer factories can reach
   * it; it is created while the constructor is still running, so later fields are unset until the
   * constructor returns.
   */
  public final DependencyProvider componentProvider;

  public final DependencyProvider thirdPartyAdapterProvider;

  public final DependencyProvider thirdPartyBannerRendererProvider;

  public final DependencyProvider thirdPartyRewardedAdapterProvider;

  public final DependencyProvider thirdPartyRewardedRendererProvider;

  public final DependencyProvider thirdPartyRendererProvider;

  public final DependencyProvider rtbAdapterProvider;

  public final DependencyProvider rtbUrlProvider;

  public final DependencyProvider rtbRewardedRendererProvider;

  public final DependencyProvider webViewConfigProvider;

  public final DependencyProvider webViewFlagsProvider;

  public final DependencyProvider webViewFactoryProvider;

  public final DependencyProvider firstPartyRendererProvider;

  public final DependencyProvider appFlagsProvider;

  public final DependencyProvider hostConfigProvider;

  public final DependencyProvider recursiveRendererProvider;

  /**
   * Four renderers keyed by ThirdPartyRenderer, RtbRendererRewarded, FirstPartyRenderer and
   * RecursiveRenderer.
   */
  public final DependencyProvider renderersProvider;

  public final DependencyProvider rendererRegistryProvider;

  public final DependencyProvider renderPipelineProvider;

  public final DependencyProvider renderFlowProvider;

  public final DependencyProvider moduleFlagProvider;

  public final DependencyProvider updaterFlagProvider;

  public final DependencyProvider runtimeFlagsProvider;

  public final DependencyProvider runtimeFlagResolverProvider;

  /**
   * Provider over null, passed to MessageSenderFactory in the argument slot it fills.
   */
  public final DependencyProvider absentProvider;

  public final DependencyProvider networkContextProvider;

  public final DependencyProvider networkClientProvider;

  public final DependencyProvider networkRequesterProvider;

  public final DependencyProvider networkLoaderProvider;

  public final DependencyProvider networkClientInfoProvider;

  public final DependencyProvider networkSignalSourceProvider;

  public final DependencyProvider networkSignalCollectorProvider;

  /**
   * One-entry map under the key Network, built with ValueMapFactory rather than
   * ProviderMapFactory; its reader is networkSignalsProvider.
   */
  public final DependencyProvider namedCollectorsProvider;

  public final DependencyProvider moduleSignalProvider;

  public final DependencyProvider updaterStateProvider;

  public final DependencyProvider bridgeConfigProvider;

  public final DependencyProvider bridgeSignalProvider;

  public final DependencyProvider threadAvailabilityProvider;

  public final DependencyProvider rewardedAdapterSignalProvider;

  public final DependencyProvider hostFlagsProvider;

  public final DependencyProvider storeStateProvider;

  public final DependencyProvider displayInfoProvider;

  public final DependencyProvider displaySignalProvider;

  /**
   * Set of eight built by rewardedSignalCollectorsBuilder: module, updater state, bridge, thread
   * availability, store state and display signals as single entries, and the rewarded adapter and
   * host flags as collection entries. Its only reader is signalMergerProvider.
   */
  public final DependencyProvider webViewSignalsProvider;

  public final DependencyProvider signalMergerProvider;

  public final DependencyProvider networkSignalsProvider;

  public final DependencyProvider cacheStoreProvider;

  public final DependencyProvider cacheSourceProvider;

  public final DependencyProvider cacheLoaderProvider;

  public final DependencyProvider prefetchStoreProvider;

  public final DependencyProvider prefetchConfigProvider;

  public final DependencyProvider prefetchSourceProvider;

  public final DependencyProvider prefetchLoaderProvider;

  /**
   * Returned by messageSender(); its fourteen inputs make it the largest consumer in the graph,
   * which is why it is built near the end.
   */
  public final DependencyProvider messageSenderProvider;

  public final DependencyProvider rewardedFormatProvider;

  public final DependencyProvider hostSettingProvider;

  public final DependencyProvider moduleBundleProvider;

  public final DependencyProvider rewardedOptionsProvider;

  public final DependencyProvider hostModeProvider;

  public final DependencyProvider scheduledExecutorProvider;

  public final DependencyProvider scheduledActionProvider;

  public final DependencyProvider appPackageProvider;

  public final DependencyProvider moduleRequestProvider;

  public final DependencyProvider interstitialRendererProvider;

  public final DependencyProvider rewardedPlacementProvider;

  public final DependencyProvider hostPlacementProvider;

  public final DependencyProvider hostLayoutProvider;

  public final DependencyProvider moduleLayoutProvider;

  public final DependencyProvider updaterLayoutProvider;

  public final DependencyProvider rewardedContentProvider;

  public final DependencyProvider hostContentProvider;

  public final DependencyProvider hostMediaProvider;

  public final DependencyProvider hostPrivacyProvider;

  public final DependencyProvider moduleSystemProvider;

  public final DependencyProvider interceptorConfigProvider;

  public final DependencyProvider updaterVideoProvider;

  public final DependencyProvider threadOptionsProvider;

  public final DependencyProvider rewardedVideoProvider;

  public final DependencyProvider hostVideoProvider;

  public final DependencyProvider hostNativeProvider;

  public final DependencyProvider measurementStateSignalProvider;

  public final DependencyProvider rewardedWebViewProvider;

  public final DependencyProvider hostWebViewProvider;

  /**
   * Two collection entries, the rewarded web view provider and the host web view provider, read by
   * webViewCollectorProvider.
   */
  public final DependencyProvider webViewCollectorsProvider;

  public final DependencyProvider webViewCollectorProvider;

  public final DependencyProvider hostAudioProvider;

  public final DependencyProvider hostAppProvider;

  public final DependencyProvider hostBannerProvider;

  public final DependencyProvider hostPublicApiProvider;

  public final DependencyProvider publicApiFactoriesProvider;

  /**
   * Registry over the one-entry public API factory set; built with the same RegistryFactory class
   * as rendererRegistryProvider but with a different trailing number.
   */
  public final DependencyProvider publicApiRegistryProvider;

  public final DependencyProvider hostOverlayProvider;

  public final DependencyProvider hostBindingProvider;

  /**
   * Builds the providers in dependency order. signalModule and rendererModule share the
   * RenderModule type, so the compiler does not check their order at a call site. signalModule
   * feeds the module flag, signal, bundle, request, layout and system providers, while
   * rendererModule feeds only rendererSignalProvider. hbInternalUpdater and priorityQueue are
   * wrapped with ofNullable.
   */
  public RenderComponent(
      AppComponent component,
      RenderModule signalModule,
      RenderModule rendererModule,
      BridgeModule signalsBridgeModule,
      RewardedModule rewardedRendererModule,
      HostModule host,
      AppModule app,
      NetworkStorageModule networkStorage,
      DiLevelModule diLevel,
      UpdaterModule hbInternalUpdater,
      PriorityQueueModule priorityQueue) {
    // Module references are stored before any factory is built, so they are in place when this
    // component is later handed out through componentProvider.
    this.component = component;
    this.app = app;
    this.host = host;
    // Kept as a local of its concrete type so the next lines can pass it without reading the field
    // back; the same object becomes appContextProvider.
    AppContextFactory appContext = new AppContextFactory(app);
    this.appContextProvider = appContext;
    this.contextDataProvider = new ContextValueFactory(appContext, 3);
    // Built from the parent's settings provider; renderConfig() returns what this provider yields,
    // and six factories below take it as an input.
    this.renderConfigProvider =
        CachingProviders.wrap(new ConfigFactory(component.settingsProvider, 4));
    this.appInfoProvider =
        CachingProviders.wrap(new ModuleBindingFactory(appContext, 3));
    // Combines the parent's handler and package manager with the app context, app info and context
    // data providers assigned just above.
    this.deviceInfoProvider =
        CachingProviders.wrap(
            new DeviceInfoFactory(
                component.handlerProvider,
                component.packageManagerProvider,
                appContext,
                appInfoProvider,
                contextDataProvider));
    // One executor provider is threaded through most factories below, so replacing it here changes
    // the executor seen by every factory that takes it.
    ExecutorProvider executor = CoreProviders.executor;
    // Gathers adapter registry, context, background executor, app context, executor, context data,
    // render config and device info; its only consumer is messageSenderProvider.
    this.requestParcelProvider =
        new RequestParcelFactory(
            component.adapterRegistryProvider,
            component.contextProvider,
            component.backgroundExecutorProvider,
            appContext,
            executor,
            contextDataProvider,
            renderConfigProvider,
            deviceInfoProvider);
    this.packageInfoProvider =
        new PackageInfoFactory(component.contextProvider);
    // Feeds signalSourceProvider together with packageInfoProvider and eventLoggerProvider.
    this.appVersionProvider =
        new AppValueFactory(appContext, 1);
    this.eventLoggerProvider =
        CachingProviders.wrap(com.facebook.appevents.o_2.f);
    // Read by SignalCollectorFactory, by the helper that builds updaterSourceProvider, and by
    // WebViewFactory.
    this.signalSourceProvider =
        CachingProviders.wrap(
            new SignalSourceFactory(
                component.contextProvider,
                packageInfoProvider,
                component.backgroundExecutorProvider,
                appVersionProvider,
                eventLoggerProvider,
                1));
    // Both come from static providers and become the two values of signalMap.
    this.signalsProvider =
        CachingProviders.wrap(SignalProviders.signals);
    this.rendererProvider =
        CachingProviders.wrap(RenderProviders.renderer);
    int mapMarker = ProviderMapFactory.marker;
    // Initial capacity for two entries; it is reused for the two-entry settingActions map further
    // down.
    int capacity = CollectionUtils.capacityFor(2);
    // LinkedHashMap keeps put order, so SIGNALS precedes RENDERER when the map is iterated; a
    // second put with the same key would replace the first value.
    LinkedHashMap signalMap = new LinkedHashMap<>(capacity);
    // Throws a NullPointerException with the message provider if the field is not yet assigned,
    // instead of storing null in the map.
    Objects.requireNonNull(signalsProvider, "provider");
    signalMap.put(SignalKind.SIGNALS, signalsProvider);
    Objects.requireNonNull(rendererProvider, "provider");
    signalMap.put(SignalKind.RENDERER, rendererProvider);
    ProviderMapFactory signalProviders = new ProviderMapFactory(signalMap);
    this.signalProvidersByType = signalProviders;
    // Kept as a local so TaskSignalFactory receives the same instance that is stored in
    // signalCollectorProvider.
    SignalCollectorFactory signalCollector =
        new SignalCollectorFactory(signalSourceProvider, signalProviders);
    this.signalCollectorProvider = signalCollector;
    // The result becomes one of the two collection entries of signalTasksProvider.
    this.signalTaskProvider =
        CachingProviders.wrap(new TaskSignalFactory(executor, signalCollector, 2));
    int setMarker = ProviderSetFactory.marker;
    // The two counts match what is added next: two single providers (the attestation parameter and
    // the default parameters) and no collection providers.
    SetFactoryBuilder attestationParametersBuilder = new SetFactoryBuilder(2, 0);

    ((List) attestationParametersBuilder.providers).add(AttestationProviders.parameter);

    ((List) attestationParametersBuilder.providers).add(AttestationDefaults.parameters);
    // The build() result is cast to ProviderSetFactory; the cast throws ClassCastException if the
    // builder returns another type.
    ProviderSetFactory attestationParameters =
        (ProviderSetFactory) attestationParametersBuilder.build();
    this.attestationParametersProvider = attestationParameters;
    // Combines device info, the two attestation parameter providers and the parent's request
    // config; the token then feeds attestationSignalProvider.
    this.attestationTokenProvider =
        CachingProviders.wrap(
            new TokenFactory(
                deviceInfoProvider, attestationParameters, component.requestConfigProvider, 1));

    // One single provider and no collection providers; the resulting set feeds
    // experimentSignalProvider.
    SetFactoryBuilder experimentParametersBuilder = new SetFactoryBuilder(1, 0);
    ((List) experimentParametersBuilder.providers).add(ExperimentProviders.parameters);
    this.experimentParametersProvider = experimentParametersBuilder.build();

    // Wraps eventLoggerProvider and is read by experimentSignalProvider and
    // apiAvailabilityProvider.
    this.publicApiProvider =
        CachingProviders.wrap(new OptionalFactory(eventLoggerProvider, 6));
    this.experimentSignalProvider =
        CachingProviders.wrap(
            new TaskSignalFactory(experimentParametersProvider, publicApiProvider, 3));
    // Joins the attestation token with the experiment signal on the shared executor; it is one of
    // the two single entries in signalTasks.
    this.attestationSignalProvider =
        CachingProviders.wrap(
            new SignalAssemblyFactory(
                attestationTokenProvider, executor, experimentSignalProvider, 1));
    // Shared by every rewardedRendererModule-based provider below, each of which pairs it with the
    // rewarded module and the shared executor.
    this.adapterConfigProvider =
        CachingProviders.wrap(
            new ConfigValueFactory(
                component.adapterSettingsProvider, component.adapterRegistryProvider, 5));
    // Collection entry of signalTasks; the same three inputs (rewarded module, adapter config,
    // executor) recur in the other rewarded providers.
    this.rewardedSignalProvider =
        new TokenFactory(rewardedRendererModule, adapterConfigProvider, executor);
    // Read by measurementSignalProvider, aggregatedMeasurementProvider and
    // networkSignalCollectorProvider.
    this.clockProvider =
        CachingProviders.wrap(TimeProviders.clock);
    // Measurement chain built in order context, client, state, signal, task; each step takes the
    // one before it, and the client is read again later by aggregatedMeasurementProvider.
    MeasurementContextFactory measurementContext =
        new MeasurementContextFactory(component.contextProvider);
    this.measurementContextProvider = measurementContext;
    MeasurementClientFactory measurementClient =
        new MeasurementClientFactory(measurementContext, component.measurementOptionsProvider);
    this.measurementClientProvider = measurementClient;
    this.measurementStateProvider =
        new MeasurementStateFactory(measurementClient, component.flagsProvider);
    MeasurementSignalFactory measurementSignal =
        new MeasurementSignalFactory(clockProvider, measurementStateProvider);
    this.measurementSignalProvider = measurementSignal;
    this.measurementTaskProvider =
        CachingProviders.wrap(new AsyncTaskFactory(measurementSignal, executor, 2));

    // The two counts match the entries added next: two through addCollectionProvider and two
    // through addProvider.
    SetFactoryBuilder signalTasksBuilder = new SetFactoryBuilder(2, 2);
    signalTasksBuilder.addCollectionProvider(signalTaskProvider);
    signalTasksBuilder.addProvider(attestationSignalProvider);
    signalTasksBuilder.addCollectionProvider(rewardedSignalProvider);
    signalTasksBuilder.addProvider(measurementTaskProvider);
    ProviderSetFactory signalTasks = (ProviderSetFactory) signalTasksBuilder.build();
    this.signalTasksProvider = signalTasks;
    // Its only input is the four-entry task set; the runner below wraps it with the executor and
    // the system clock.
    this.signalTaskRunnerProvider =
        new SignalTaskRunnerFactory(signalTasks);
    this.signalRunnerProvider =
        CachingProviders.wrap(
            new RunnerFactory(
                executor,
                component.systemClockProvider,
                signalTaskRunnerProvider,
                6));
    // Setting actions go into their own map, keyed by the strings setAppMeasurementNPA and
    // setInspectorServerData.
    this.npaSettingProvider =
        new ContextValueFactory(component.npaStoreProvider, 0);
    this.inspectorServerDataProvider =
        new SettingFactory(component.inspectorProvider, 0);
    // Reuses the capacity computed for two entries above, which matches the two puts that follow.
    LinkedHashMap settingActions = new LinkedHashMap<>(capacity);
    Objects.requireNonNull(npaSettingProvider, "provider");
    settingActions.put("setAppMeasurementNPA", npaSettingProvider);
    Objects.requireNonNull(inspectorServerDataProvider, "provider");
    settingActions.put("setInspectorServerData", inspectorServerDataProvider);
    this.settingActionsProvider = new ProviderMapFactory(settingActions);
    // One of the most shared providers: cookie action, client info and state, runner client,
    // several collectors, ad request, adapters, web view factory, first-party renderer and network
    // client info all read it.
    this.apiClientProvider =
        CachingProviders.wrap(
            new AppClientFactory(app, component.contextProvider, 1));
    this.cookieActionProvider =
        new CookieActionFactory(apiClientProvider, 0);
    this.renderInBrowserActionProvider =
        new ActionFactory(component.browserSettingsProvider, 0);
    this.contentUrlOptOutActionProvider =
        CachingProviders.wrap(new OptOutFactory(component.flagsProvider, 0));
    this.contentVerticalOptOutActionProvider =
        new ModuleBindingFactory(component.flagsProvider, 0);
    this.consentConfigActionProvider =
        new ConsentFactory(component.contextProvider, 0);
    this.inspectorGestureActionProvider =
        new ConfigFactory(component.inspectorProvider, 1);
    this.testModeActionProvider =
        new TestModeFactory(component.inspectorProvider, 0);
    // Taken from a static RenderModule member through LazyProviders rather than built from local
    // providers.
    this.privacyConsentActionProvider = LazyProviders.of(RenderModule.consentAction);
    // Kept as a local so OptionalFactory gets the concrete instance; the field is read again by
    // topicsCollectorProvider.
    TopicsClientFactory topicsClient =
        new TopicsClientFactory(component.contextProvider);
    this.topicsClientProvider = topicsClient;
    this.topicsActionProvider =
        new OptionalFactory(topicsClient, 1);

    // Nine API actions; capacityFor(9) sizes the map for the nine puts below and insertion order
    // is kept. A repeated key would replace the earlier provider, so each name must stay unique.
    LinkedHashMap apiActions = new LinkedHashMap<>(CollectionUtils.capacityFor(9));
    Objects.requireNonNull(cookieActionProvider, "provider");
    apiActions.put("setCookie", cookieActionProvider);
    Objects.requireNonNull(renderInBrowserActionProvider, "provider");
    apiActions.put("setRenderInBrowser", renderInBrowserActionProvider);
    Objects.requireNonNull(contentUrlOptOutActionProvider, "provider");
    apiActions.put("contentUrlOptedOutSetting", contentUrlOptOutActionProvider);
    Objects.requireNonNull(contentVerticalOptOutActionProvider, "provider");
    apiActions.put("contentVerticalOptedOutSetting", contentVerticalOptOutActionProvider);
    Objects.requireNonNull(consentConfigActionProvider, "provider");
    apiActions.put("setAppMeasurementConsentConfig", consentConfigActionProvider);
    Objects.requireNonNull(inspectorGestureActionProvider, "provider");
    apiActions.put("setInspectorGesture", inspectorGestureActionProvider);
    Objects.requireNonNull(testModeActionProvider, "provider");
    apiActions.put("setTestMode", testModeActionProvider);
    Objects.requireNonNull(privacyConsentActionProvider, "provider");
    apiActions.put("setPrivacyPreservingApiConsent", privacyConsentActionProvider);
    Objects.requireNonNull(topicsActionProvider, "provider");
    apiActions.put("invokeGetTopicsApiWithRecordObservation", topicsActionProvider);
    this.apiActionsProvider = new ProviderMapFactory(apiActions);

    // Merges the settings map and the API action map into one registry for the message sender.
    this.actionRegistryProvider =
        new ActionRegistryFactory(settingActionsProvider, apiActionsProvider);
    // Built purely from parent-component options and settings; its only reader is
    // networkStoreProvider.
    this.loaderConfigProvider =
        new LoaderConfigFactory(
            component.loaderOptionsProvider,
            component.loaderSettingsProvider,
            component.adConfigProvider,
            component.apiLevelProvider);
    // Read by the network store, the recursive renderer, the render flow and the message sender.
    this.adUnitInfoProvider =
        CachingProviders.wrap(new AppInfoFactory(app, appInfoProvider, 1));
    // Combines the NetworkStorageModule with request config, loader config, ad unit info and the
    // parent's renderer config.
    this.networkStoreProvider =
        CachingProviders.wrap(
            new NetworkStoreFactory(
                networkStorage,
                component.requestConfigProvider,
                loaderConfigProvider,
                adUnitInfoProvider,
                component.rendererConfigProvider));
    // Feeds rendererSignalProvider and requestSignalCollectorProvider.
    this.emptySignalProvider =
        CachingProviders.wrap(
            new SignalFactory(component.contextProvider, component.packageManagerProvider, 7));
    // The only provider built from rendererModule; it becomes the first single entry of the
    // renderer signal set.
    this.rendererSignalProvider =
        new ModuleSignalFactory(rendererModule, emptySignalProvider, 1);
    // ofNullable accepts a null UpdaterModule, so every consumer of this provider, directly or
    // through updaterSourceProvider, may receive null.
    this.updaterProvider =
        InstanceProviders.ofNullable(hbInternalUpdater);
    this.updaterSourceProvider =
        android.support.v4.media.b_2.i(signalSourceProvider, updaterProvider, 4);
    this.updaterSignalProvider =
        CachingProviders.wrap(new UpdaterSignalFactory(updaterSourceProvider, executor, 3));
    // Combines device info with the parent's handler provider; read by the three thread and
    // availability signal providers.
    this.mainThreadProvider =
        CachingProviders.wrap(
            new HandlerFactory(deviceInfoProvider, component.handlerProvider, 0));
    // Combines the public API provider with the parent's API level and package manager.
    this.apiAvailabilityProvider =
        CachingProviders.wrap(
            new AvailabilityFactory(
                publicApiProvider, component.apiLevelProvider, component.packageManagerProvider, 4));
    this.availabilitySignalProvider =
        CachingProviders.wrap(
            new AvailabilitySignalFactory(mainThreadProvider, executor, apiAvailabilityProvider));
    // Collection entry of the renderer signal set, built from the same three rewarded inputs.
    this.rewardedConfigSignalProvider =
        new SignalAssemblyFactory(rewardedRendererModule, adapterConfigProvider, executor);
    // Collection entry of the renderer signal set; HostSignalFactory is the first of many
    // host-module factories.
    this.hostSignalsProvider =
        new HostSignalFactory(host, 1);
    // Read by settingsSignalProvider and, later, storeStateProvider.
    this.settingsStoreProvider =
        CachingProviders.wrap(
            new StoreFactory(component.inspectorProvider, appContextProvider, appInfoProvider, 1));
    this.settingsSignalProvider =
        new AsyncTaskFactory(settingsStoreProvider, executor, 1);
    // Kept as a local so StateFactory gets the same instance that clientInfoProvider holds; both
    // later feed the client-state collector and the signal aggregator.
    ClientInfoFactory clientInfo = new ClientInfoFactory(apiClientProvider);
    this.clientInfoProvider = clientInfo;
    this.clientStateProvider =
        CachingProviders.wrap(new StateFactory(apiClientProvider, clientInfo, 3));
    // Links the signal runner with the API client and feeds the signal aggregator.
    this.runnerClientProvider =
        CachingProviders.wrap(
            new LinkedValueFactory(signalRunnerProvider, apiClientProvider, 3));
    // Kept as a local because LinkedValueFactory takes it; the result, settingCollectorsProvider,
    // is the only collection entry in the offering set.
    SettingFactory executorSetting = new SettingFactory(executor, 3);
    this.executorSettingProvider = executorSetting;
    this.settingCollectorsProvider =
        new LinkedValueFactory(executorSetting, component.systemClockProvider, 4);
    // Combines request config, package manager and app context; the helper below then pairs it
    // with request config again.
    this.requestContextProvider =
        CachingProviders.wrap(
            new SignalAssemblyFactory(
                component.requestConfigProvider,
                component.packageManagerProvider,
                appContextProvider,
                0));
    // Odd-named helper over request config and request context; the result feeds
    // appRequestProvider, requestSignalCollectorProvider and every signalModule-based provider.
    this.requestContextSourceProvider =
        android.support.v4.media.b_2.i(component.requestConfigProvider, requestContextProvider, 1);
    // Read by requestSignalCollectorProvider and adRequestProvider.
    this.appRequestProvider =
        new AppRequestFactory(app, requestContextSourceProvider);
    // Nine inputs, among them request id, empty signal and device info; it is the first single
    // entry of the offering set.
    this.requestSignalCollectorProvider =
        new RequestSignalFactory(
            component.contextProvider,
            appRequestProvider,
            component.requestIdProvider,
            requestContextSourceProvider,
            emptySignalProvider,
            appContextProvider,
            deviceInfoProvider,
            component.sdkVersionProvider,
            1);
    this.appSignalCollectorProvider =
        new CollectorFactory(
            component.appSignalsProvider,
            appContextProvider,
            component.contextProvider,
            component.attributionProvider,
            1);
    this.measurementManagerProvider =
        new ManagerFactory(component.requestConfigProvider, appContextProvider, 4);
    // One-element set holding contextDataProvider, read by contextDataCollectorProvider and
    // contextDataActionProvider.
    SetFactoryBuilder contextDataBuilder = new SetFactoryBuilder(1, 0);
    contextDataBuilder.addProvider(contextDataProvider);
    this.contextDataSetProvider =
        contextDataBuilder.build();
    this.contextDataCollectorProvider =
        new AvailabilityFactory(executor, component.contextProvider, contextDataSetProvider, 6);
    // From here to topicsCollectorProvider, the providers are the per-source collectors that the
    // offering set gathers; most take the shared executor and the parent's context provider.
    this.deviceCollectorProvider =
        new DeviceCollectorFactory(
            executor,
            component.urlSettingsProvider,
            component.deviceSettingsProvider,
            component.deviceFlagsProvider,
            1);
    this.clientCollectorProvider =
        new ClientCollectorFactory(apiClientProvider, executor, 1);
    this.contextDataActionProvider =
        new ActionFactory(contextDataSetProvider, 6);
    // Kept as a local of its concrete type and wrapped once more by ModuleBindingFactory for the
    // offering set.
    AppIdentityFactory appIdentity = new AppIdentityFactory(app);
    this.appIdentityProvider = appIdentity;
    this.identityCollectorProvider = new ModuleBindingFactory(appIdentity, 5);
    this.localeCollectorProvider =
        new ManagerFactory(component.contextProvider, executor, 5);
    this.clientStateCollectorProvider =
        new StateCollectorFactory(
            clientInfoProvider, clientStateProvider, component.contextProvider, 2);
    // Built from updaterProvider, so it may receive null when no updater module was supplied.
    this.updaterCollectorProvider =
        new ValueCollectorFactory(updaterProvider, 4);
    this.deviceStateCollectorProvider =
        new DeviceStateFactory(
            executor,
            appContextProvider,
            component.backgroundExecutorProvider,
            component.packageManagerProvider,
            1);
    this.systemCollectorProvider =
        new SimpleCollectorFactory(executor, component.contextProvider, 1);
    // Source for optionalCollectorProvider, which alone reads it.
    this.optionalCollectorSourceProvider =
        CachingProviders.wrap(
            new RunnerFactory(
                component.optionalFeaturesProvider, component.contextProvider, executor, 5));
    this.optionalCollectorProvider =
        new OptionalCollectorFactory(optionalCollectorSourceProvider, executor, 6);
    this.networkCollectorProvider =
        new CollectorFactory(
            executor,
            component.contextProvider,
            component.backgroundExecutorProvider,
            component.networkStateProvider,
            3);
    this.userConsentCollectorProvider =
        new AsyncTaskFactory(executor, component.contextProvider, 3);
    this.disabledConsentCollectorProvider =
        new ModuleBindingFactory(executor, 4);
    this.settingsCollectorProvider =
        new ConfiguredCollectorFactory(
            component.displaySettingsProvider, executor, component.contextProvider, 2);
    this.timeCollectorProvider =
        new SettingFactory(executor, 4);
    this.publishCollectorProvider =
        new OptionalFactory(component.browserSettingsProvider, 7);
    this.attributionPingProvider =
        new ClientCollectorFactory(executor, component.attributionProvider, 0);
    // Read by compositeCollectorProvider and rtbUrlProvider.
    this.urlConfigProvider =
        CachingProviders.wrap(new ValueCollectorFactory(component.urlSettingsProvider, 2));
    this.compositeCollectorProvider =
        new CompositeCollectorFactory(
            executor,
            component.systemClockProvider,
            contextDataProvider,
            component.collectorSettingsProvider,
            apiClientProvider,
            appContextProvider,
            urlConfigProvider,
            component.urlSettingsProvider,
            component.collectorFlagsProvider,
            1);
    this.displayCollectorProvider =
        new LinkedValueFactory(executor, component.contextProvider, 5);
    // The assignment expression stores the field and yields the same object, which is cast to
    // NullableInstanceProvider; the cast throws ClassCastException if ofNullable returns another
    // type.
    NullableInstanceProvider priorityQueueInstance =
        (NullableInstanceProvider) (this.priorityQueueProvider =
            InstanceProviders.ofNullable(priorityQueue));
    this.queueCollectorProvider =
        new ConfigFactory(priorityQueueInstance, 3);
    // From here on the fields are final: the compiler requires each to be assigned exactly once
    // before the constructor ends, so dropping an assignment fails the build instead of leaving
    // null.
    this.eventCollectorProvider =
        new EventCollectorFactory(eventLoggerProvider, appInfoProvider, 3);
    this.contextCollectorProvider =
        new CollectorFactory(
            executor, component.contextSettingsProvider, appContextProvider, contextDataProvider, 2);
    this.inspectorCollectorProvider =
        new SimpleCollectorFactory(executor, component.inspectorProvider, 2);
    this.adapterCollectorProvider =
        new AdapterCollectorFactory(
            executor,
            component.systemClockProvider,
            contextDataProvider,
            apiClientProvider,
            appContextProvider,
            component.adapterRegistryProvider);
    this.appCollectorProvider =
        new UpdaterSignalFactory(executor, appContextProvider, 5);
    this.packageCollectorProvider =
        new PackageCollectorFactory(
            component.contextProvider,
            component.attributionProvider,
            component.systemClockProvider,
            executor);
    this.storeCollectorProvider =
        new StoreFactory(executor, appContextProvider, component.storeSettingsProvider, 2);
    this.resourceCollectorProvider =
        new ValueCollectorFactory(component.contextProvider, 3);
    this.screenCollectorProvider =
        new ScreenCollectorFactory(
            component.contextProvider,
            executor,
            appContextProvider,
            component.backgroundExecutorProvider,
            2);
    this.staticCollectorProvider = new AppValueFactory(executor, 2);
    this.topicsCollectorProvider =
        new TopicsCollectorFactory(
            component.flagsProvider,
            component.contextProvider,
            executor,
            component.systemClockProvider,
            topicsClientProvider,
            appContextProvider);

    // The two counts match the entries added below: 37 single providers and one collection
    // provider; appending an entry without raising the first count keeps them out of step.
    SetFactoryBuilder offeringSignalCollectorsBuilder = new SetFactoryBuilder(37, 1);

    // settingCollectorsProvider is the only collection entry; every following call adds a single
    // provider.
    offeringSignalCollectorsBuilder.addCollectionProvider(settingCollectorsProvider);

    offeringSignalCollectorsBuilder.addProvider(requestSignalCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(appSignalCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(measurementManagerProvider);

    offeringSignalCollectorsBuilder.addProvider(contextDataCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(deviceCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(clientCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(contextDataActionProvider);

    offeringSignalCollectorsBuilder.addProvider(identityCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(localeCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(clientStateCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(updaterCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(deviceStateCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(systemCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(optionalCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(networkCollectorProvider);

    // This entry and extraSignalsProvider below come straight from the parent component rather
    // than from this class.
    offeringSignalCollectorsBuilder.addProvider(this.component.appSignalsProvider);

    offeringSignalCollectorsBuilder.addProvider(userConsentCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(this.component.extraSignalsProvider);

    offeringSignalCollectorsBuilder.addProvider(disabledConsentCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(settingsCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(timeCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(publishCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(attributionPingProvider);

    offeringSignalCollectorsBuilder.addProvider(compositeCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(displayCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(queueCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(eventCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(contextCollectorProvider);

    offeringSignalCollectorsBuilder.addProvider(inspectorCollectorProvider);

    ((List) offeringSignalCollectorsBuilder.providers).add(adapterCollectorProvider);

    ((List) offeringSignalCollectorsBuilder.providers).add(appCollectorProvider);

    ((List) offeringSignalCollectorsBuilder.providers).add(packageCollectorProvider);

    ((List) offeringSignalCollectorsBuilder.providers).add(storeCollectorProvider);

    ((List) offeringSignalCollectorsBuilder.providers).add(resourceCollectorProvider);

    ((List) offeringSignalCollectorsBuilder.providers).add(screenCollectorProvider);

    ((List) offeringSignalCollectorsBuilder.providers).add(staticCollectorProvider);

    ((List) offeringSignalCollectorsBuilder.providers).add(topicsCollectorProvider);
    // The builder's contents, including the entries appended through the raw List casts above, go
    // into this single set.
    this.offeringCollectorsProvider = offeringSignalCollectorsBuilder.build();

    // Combines the offering collector set with render config, context, executor and the parent's
    // ad config; read by signalAggregatorProvider.
    this.offeringSignalsProvider =
        new OfferingSignalsFactory(
            component.contextProvider,
            executor,
            offeringCollectorsProvider,
            renderConfigProvider,
            component.adConfigProvider);
    // Interceptor chain built in order source, optional wrapper, one-entry collection set, chain;
    // interceptorConfigProvider near the end also reads the source.
    this.interceptorSourceProvider =
        CachingProviders.wrap(
            new InterceptorFactory(
                component.requestConfigProvider,
                component.sdkVersionProvider,
                appContextProvider,
                appInfoProvider,
                1));
    this.interceptorProvider =
        CachingProviders.wrap(new OptionalFactory(interceptorSourceProvider, 3));
    // No single providers and one collection provider, the interceptor added on the next line.
    SetFactoryBuilder actionsInterceptorsBuilder = new SetFactoryBuilder(0, 1);

    ((List) actionsInterceptorsBuilder.collectionProviders).add(interceptorProvider);
    this.interceptorsProvider = actionsInterceptorsBuilder.build();

    this.interceptorChainProvider =
        CachingProviders.wrap(new ConsentFactory(interceptorsProvider, 1));
    // Gathers runner, background executor, client info and state, package info,
    // SchedulingProviders.timeout, runner client, flags, event logger, offering signals, app
    // context and interceptor chain.
    this.signalAggregatorProvider =
        new SignalAggregatorFactory(
            signalRunnerProvider,
            component.backgroundExecutorProvider,
            clientInfoProvider,
            packageInfoProvider,
            SchedulingProviders.timeout,
            clientStateProvider,
            runnerClientProvider,
            component.flagsProvider,
            eventLoggerProvider,
            offeringSignalsProvider,
            appContextProvider,
            interceptorChainProvider);
    // Measurement result chain: aggregated measurement, result, result signal; the result is also
    // read by measurementStateSignalProvider near the end.
    this.aggregatedMeasurementProvider =
        new MeasurementAggregateFactory(
            component.contextProvider,
            signalAggregatorProvider,
            clockProvider,
            measurementClientProvider,
            component.flagsProvider);
    this.measurementResultProvider =
        CachingProviders.wrap(
            new ResultFactory(aggregatedMeasurementProvider, component.flagsProvider, 5));
    this.measurementResultSignalProvider =
        CachingProviders.wrap(new ManagerFactory(measurementResultProvider, executor, 3));

    // The two counts match the entries below: five single providers and two collection providers
    // (rewarded config signal and host signals).
    SetFactoryBuilder rendererSignalCollectorsBuilder = new SetFactoryBuilder(5, 2);

    rendererSignalCollectorsBuilder.addProvider(rendererSignalProvider);

    rendererSignalCollectorsBuilder.addProvider(updaterSignalProvider);

    rendererSignalCollectorsBuilder.addProvider(availabilitySignalProvider);

    rendererSignalCollectorsBuilder.addCollectionProvider(rewardedConfigSignalProvider);

    rendererSignalCollectorsBuilder.addCollectionProvider(hostSignalsProvider);

    rendererSignalCollectorsBuilder.addProvider(settingsSignalProvider);

    ((List) rendererSignalCollectorsBuilder.providers).add(measurementResultSignalProvider);
    this.rendererSignalsProvider = rendererSignalCollectorsBuilder.build();

    // Joins the host module with the renderer signal set; signalBundle() returns this provider's
    // value.
    this.signalBundleProvider =
        CachingProviders.wrap(new BundleFactory(host, rendererSignalsProvider, 1));
    this.appMetadataProvider =
        new AppMetadataFactory(app);
    // Static serial executor read only by adRequestProvider.
    this.serialExecutorProvider =
        CachingProviders.wrap(CollectionUtils.serialExecutor);
    // Ten inputs, among them network store, app request, serial executor and optional features;
    // read by the render pipeline and the render flow.
    this.adRequestProvider =
        CachingProviders.wrap(
            new AdRequestFactory(
                networkStoreProvider,
                component.backgroundExecutorProvider,
                appRequestProvider,
                component.requestIdProvider,
                apiClientProvider,
                appMetadataProvider,
                serialExecutorProvider,
                component.requestConfigProvider,
                component.optionalFeaturesProvider,
                1));
    // Built after self is set; read by the third-party adapters, the RTB adapter and the
    // first-party renderer.
    this.componentProvider =
        InstanceProviders.of(this.self);
    // Banner and rewarded adapters take the same API client, adapter factory and component inputs
    // but come from different factory classes.
    this.thirdPartyAdapterProvider =
        new AdapterFactory(
            apiClientProvider,
            component.adapterFactoryProvider,
            componentProvider);
    // Banner and rewarded third-party renderers differ only in the parent renderer provider and
    // the adapter they receive.
    this.thirdPartyBannerRendererProvider =
        new RendererFactory(
            signalRunnerProvider,
            component.rendererSettingsProvider,
            component.bannerRendererProvider,
            thirdPartyAdapterProvider);
    this.thirdPartyRewardedAdapterProvider =
        new ConfiguredCollectorFactory(
            apiClientProvider,
            component.adapterFactoryProvider,
            componentProvider,
            1);
    this.thirdPartyRewardedRendererProvider =
        new RendererFactory(
            signalRunnerProvider,
            component.rendererSettingsProvider,
            component.rewardedRendererProvider,
            thirdPartyRewardedAdapterProvider);
    // Combines both third-party renderers with the app context into the single entry registered as
    // ThirdPartyRenderer.
    this.thirdPartyRendererProvider =
        new RendererSelectorFactory(
            thirdPartyBannerRendererProvider, thirdPartyRewardedRendererProvider, appContextProvider, 1);
    this.rtbAdapterProvider =
        new RtbAdapterFactory(
            apiClientProvider,
            componentProvider);
    // Joins the wrapped URL config with the parent's URL settings for the RTB renderer.
    this.rtbUrlProvider = new RtbUrlFactory(urlConfigProvider, component.urlSettingsProvider);
    this.rtbRewardedRendererProvider =
        new RtbRendererFactory(
            signalRunnerProvider,
            component.rendererSettingsProvider,
            rtbAdapterProvider,
            rtbUrlProvider,
            1);
    // Web view config from context, clock, web view settings and render config, read by
    // webViewFactoryProvider.
    this.webViewConfigProvider =
        CachingProviders.wrap(
            new DeviceCollectorFactory(
                component.contextProvider,
                component.systemClockProvider,
                component.webViewSettingsProvider,
                renderConfigProvider,
                0));
    this.webViewFlagsProvider =
        new ActionFactory(component.webViewOptionsProvider, 2);
    // Nine inputs, including the static SignalProviders.idSource, the signal source and the
    // parent's ad tracker; read by firstPartyRendererProvider.
    this.webViewFactoryProvider =
        CachingProviders.wrap(
            new WebViewFactory(
                SignalProviders.idSource,
                apiClientProvider,
                component.optionalFeaturesProvider,
                webViewConfigProvider,
                component.backgroundExecutorProvider,
                component.webViewClientProvider,
                signalSourceProvider,
                webViewFlagsProvider,
                component.adTrackerProvider));
    // Uses the static RendererDefaults.timeout and the web view factory; registered as
    // FirstPartyRenderer.
    this.firstPartyRendererProvider =
        new FirstPartyRendererFactory(
            apiClientProvider,
            component.backgroundExecutorProvider,
            appContextProvider,
            component.adapterFactoryProvider,
            componentProvider,
            webViewFactoryProvider,
            RendererDefaults.timeout,
            component.adTrackerProvider);
    // appFlagsProvider and hostConfigProvider exist only as inputs to the recursive renderer
    // below.
    this.appFlagsProvider =
        new AppFlagsFactory(app);
    this.hostConfigProvider =
        new HostConfigFactory(host);
    this.recursiveRendererProvider =
        new RecursiveRendererFactory(
            component.adapterRegistryProvider,
            appFlagsProvider,
            hostConfigProvider,
            appMetadataProvider,
            networkStoreProvider,
            adUnitInfoProvider);
    // Four renderers; LinkedHashMap keeps this put order, and a repeated key would replace the
    // earlier renderer.
    LinkedHashMap renderers = new LinkedHashMap<>(CollectionUtils.capacityFor(4));

    Objects.requireNonNull(thirdPartyRendererProvider, "provider");
    renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);

    Objects.requireNonNull(rtbRewardedRendererProvider, "provider");
    renderers.put("RtbRendererRewarded", rtbRewardedRendererProvider);

    renderers.put("FirstPartyRenderer", firstPartyRendererProvider);

    renderers.put("RecursiveRenderer", recursiveRendererProvider);
    this.renderersProvider = new ProviderMapFactory(renderers);

    // Registry over the renderer map, read by the render pipeline and the render flow.
    this.rendererRegistryProvider =
        CachingProviders.wrap(new RegistryFactory(renderersProvider, 0));
    this.renderPipelineProvider =
        new RenderPipelineFactory(
            executor,
            component.systemClockProvider,
            rendererRegistryProvider,
            networkStoreProvider,
            adRequestProvider);
    // Takes the pipeline built just above plus registry, network store, ad request and signal
    // bundle; the message sender reads the flow.
    this.renderFlowProvider =
        new RenderFlowFactory(
            component.contextProvider,
            signalRunnerProvider,
            networkStoreProvider,
            signalBundleProvider,
            adRequestProvider,
            component.rendererConfigProvider,
            rendererRegistryProvider,
            executor,
            component.systemClockProvider,
            adUnitInfoProvider,
            renderConfigProvider,
            renderPipelineProvider);
    // Two single providers, module flag and updater flag, go into the set that FlagResolverFactory
    // reads.
    this.moduleFlagProvider =
        new ModuleFlagFactory(signalModule, requestContextSourceProvider, 1);
    this.updaterFlagProvider =
        CachingProviders.wrap(new SignalFactory(updaterSourceProvider, executor, 4));

    SetFactoryBuilder contributorsBuilder = new SetFactoryBuilder(2, 0);

    ((List) contributorsBuilder.providers).add(moduleFlagProvider);

    ((List) contributorsBuilder.providers).add(updaterFlagProvider);
    this.runtimeFlagsProvider = contributorsBuilder.build();

    this.runtimeFlagResolverProvider =
        CachingProviders.wrap(new FlagResolverFactory(runtimeFlagsProvider, 1));
    // ofNullable(null) yields a provider whose value is null.
    this.absentProvider =
        InstanceProviders.ofNullable(null);
    // Network chain: context and client feed the requester, and the requester feeds both the
    // loader and networkSignalSourceProvider.
    this.networkContextProvider =
        new NetworkContextFactory(component.contextProvider);
    this.networkClientProvider =
        new NetworkClientFactory(component.networkClientConfigProvider);
    // Takes the static SignalProviders.timeout and TimeProviders.timeSource alongside parent
    // network settings; networkClientProvider is shared with prefetchConfigProvider.
    this.networkRequesterProvider =
        new NetworkRequesterFactory(
            component.contextProvider,
            executor,
            SignalProviders.timeout,
            component.networkRequestConfigProvider,
            networkClientProvider,
            component.networkTimeoutProvider,
            TimeProviders.timeSource,
            component.settingsProvider);
    this.networkLoaderProvider =
        new NetworkLoaderFactory(
            executor,
            networkContextProvider,
            networkRequesterProvider,
            component.settingsProvider,
            component.contextProvider,
            component.backgroundExecutorProvider);
    this.networkClientInfoProvider =
        new ClientInfoReaderFactory(apiClientProvider);
    // ExperimentProviders.networkInfo is also passed to cacheSourceProvider and
    // prefetchSourceProvider.
    this.networkSignalSourceProvider =
        new NetworkSignalFactory(
            ExperimentProviders.networkInfo, executor, networkClientInfoProvider, networkRequesterProvider);
    // Same factory class as prefetchConfigProvider below, with different inputs and trailing
    // number; it becomes the value under Network.
    this.networkSignalCollectorProvider =
        new SignalCollectorAssemblyFactory(
            component.contextProvider,
            appContextProvider,
            networkSignalSourceProvider,
            executor,
            component.systemClockProvider,
            clockProvider,
            renderConfigProvider,
            1);
    // One-entry map; its key is Network and its value the network signal collector.
    LinkedHashMap signalCollectors = new LinkedHashMap<>(CollectionUtils.capacityFor(1));
    signalCollectors.put("Network", networkSignalCollectorProvider);
    this.namedCollectorsProvider = new ValueMapFactory(signalCollectors);

    this.moduleSignalProvider =
        new ModuleSignalSourceFactory(signalModule, requestContextSourceProvider, 1);
    this.updaterStateProvider =
        CachingProviders.wrap(new LinkedValueFactory(updaterSourceProvider, executor, 1));
    this.bridgeConfigProvider =
        CachingProviders.wrap(
            new BridgeConfigFactory(
                component.contextProvider,
                appContextProvider,
                component.backgroundExecutorProvider,
                component.flagsProvider,
                component.deviceSettingsProvider,
                component.settingsProvider,
                0));
    this.bridgeSignalProvider =
        CachingProviders.wrap(new BridgeSignalFactory(signalsBridgeModule, bridgeConfigProvider, 0));
    this.threadAvailabilityProvider =
        CachingProviders.wrap(
            new ThreadSignalFactory(mainThreadProvider, executor, apiAvailabilityProvider, 3));
    this.rewardedAdapterSignalProvider =
        new AdapterFactory(
            rewardedRendererModule,
            adapterConfigProvider,
            executor);
    this.hostFlagsProvider =
        new HostFlagsFactory(host, 1);
    this.storeStateProvider = new StateFactory(settingsStoreProvider, executor, 2);
    this.displayInfoProvider =
        new DisplayInfoFactory(component.contextProvider, component.displaySettingsProvider);
    this.displaySignalProvider =
        CachingProviders.wrap(new HandlerFactory(displayInfoProvider, executor, 1));

    // The two counts match the entries below: six single providers and two collection providers
    // (rewarded adapter signal and host flags).
    SetFactoryBuilder rewardedSignalCollectorsBuilder = new SetFactoryBuilder(6, 2);

    rewardedSignalCollectorsBuilder.addProvider(moduleSignalProvider);

    rewardedSignalCollectorsBuilder.addProvider(updaterStateProvider);

    ((List) rewardedSignalCollectorsBuilder.providers).add(bridgeSignalProvider);

    ((List) rewardedSignalCollectorsBuilder.providers).add(threadAvailabilityProvider);

    ((List) rewardedSignalCollectorsBuilder.collectionProviders).add(rewardedAdapterSignalProvider);

    ((List) rewardedSignalCollectorsBuilder.collectionProviders).add(hostFlagsProvider);

    ((List) rewardedSignalCollectorsBuilder.providers).add(storeStateProvider);

    ((List) rewardedSignalCollectorsBuilder.providers).add(displaySignalProvider);
    this.webViewSignalsProvider = rewardedSignalCollectorsBuilder.build();

    // Read by networkSignalsProvider and prefetchLoaderProvider, so both merge through the same
    // eight-entry set.
    this.signalMergerProvider =
        new SignalMergerFactory(webViewSignalsProvider);
    // Joins the named collector map with the merger on the shared executor; read by the message
    // sender.
    this.networkSignalsProvider =
        new NetworkSignalsFactory(namedCollectorsProvider, executor, signalMergerProvider);
    // Cache chain: store, source, loader; the loader also takes the shared signal runner.
    this.cacheStoreProvider =
        new CacheStoreFactory(component.contextProvider, component.systemClockProvider);
    this.cacheSourceProvider =
        new CacheSourceFactory(
            ExperimentProviders.networkInfo, executor, cacheStoreProvider);
    this.cacheLoaderProvider =
        new CacheLoaderFactory(executor, cacheSourceProvider, signalRunnerProvider);
    // Prefetch chain: store, config, source, loader; the loader reuses the signal merger, runner,
    // settings and render config.
    this.prefetchStoreProvider =
        new PrefetchStoreFactory(component.contextProvider, component.systemClockProvider);
    this.prefetchConfigProvider =
        new SignalCollectorAssemblyFactory(
            component.contextProvider,
            component.prefetchSettingsProvider,
            component.prefetchFlagsProvider,
            TimeProviders.timeSource,
            networkClientProvider,
            executor,
            SignalProviders.timeout,
            2);
    this.prefetchSourceProvider =
        new PrefetchSourceFactory(
            ExperimentProviders.networkInfo, executor, prefetchStoreProvider, prefetchConfigProvider);
    this.prefetchLoaderProvider =
        new PrefetchLoaderFactory(
            signalMergerProvider,
            prefetchSourceProvider,
            signalRunnerProvider,
            appContextProvider,
            component.backgroundExecutorProvider,
            component.settingsProvider,
            renderConfigProvider,
            component.contextProvider,
            executor);
    // Fourteen inputs covering request parcel, runner, action registry, render flow, flag
    // resolver, absent provider, network loader, aggregator, executor, network signals, ad unit
    // info, cache loader and prefetch loader; every one must be assigned above this line.
    this.messageSenderProvider =
        CachingProviders.wrap(
            new MessageSenderFactory(
                requestParcelProvider,
                appContextProvider,
                signalRunnerProvider,
                actionRegistryProvider,
                renderFlowProvider,
                runtimeFlagResolverProvider,
                absentProvider,
                networkLoaderProvider,
                signalAggregatorProvider,
                executor,
                networkSignalsProvider,
                adUnitInfoProvider,
                cacheLoaderProvider,
                prefetchLoaderProvider));
    // Providers from here to the end are built from the host module, signalModule,
    // rewardedRendererModule, the updater source and the interceptor source; none feeds a provider
    // built earlier, and they are reached through their public fields.
    this.rewardedFormatProvider =
        new FormatSignalFactory(
            rewardedRendererModule,
            adapterConfigProvider,
            executor);
    // HostSettingFactory, HostMediaFactory and HostNativeFactory are each used twice below with
    // the same host module and different trailing numbers, producing distinct providers.
    this.hostSettingProvider = new HostSettingFactory(host, 0);
    this.moduleBundleProvider =
        new BundleFactory(signalModule, requestContextSourceProvider, 0);
    this.rewardedOptionsProvider =
        new OptionsSignalFactory(
            rewardedRendererModule,
            adapterConfigProvider,
            executor);
    this.hostModeProvider = new HostModeFactory(host, 0);
    // Static scheduled executor, read only by scheduledActionProvider.
    this.scheduledExecutorProvider =
        CachingProviders.wrap(SchedulingProviders.scheduledExecutor);
    this.scheduledActionProvider =
        new ActionFactory(scheduledExecutorProvider, 4);
    this.appPackageProvider =
        new AppPackageFactory(app);
    this.moduleRequestProvider =
        new ModuleRequestFactory(signalModule, requestContextSourceProvider, 1);
    this.interstitialRendererProvider =
        CachingProviders.wrap(new ConfigValueFactory(updaterSourceProvider, executor, 4));
    this.rewardedPlacementProvider =
        new PlacementSignalFactory(
            rewardedRendererModule,
            adapterConfigProvider,
            executor);
    this.hostPlacementProvider = new HostPlacementFactory(host, 1);
    this.hostLayoutProvider = new HostLayoutFactory(host, 1);
    this.moduleLayoutProvider =
        new LayoutFactory(signalModule, requestContextSourceProvider);
    this.updaterLayoutProvider =
        CachingProviders.wrap(new UpdaterLayoutFactory(updaterSourceProvider, executor, 2));
    this.rewardedContentProvider =
        new ContentSignalFactory(
            rewardedRendererModule,
            adapterConfigProvider,
            executor);
    this.hostContentProvider = new HostContentFactory(host, 1);
    this.hostMediaProvider = new HostMediaFactory(host, 1);
    this.hostPrivacyProvider = new HostSettingFactory(host, 1);
    // signalModule-based, like the module flag, signal, bundle, request and layout providers, all
    // paired with requestContextSourceProvider.
    this.moduleSystemProvider =
        CachingProviders.wrap(new SimpleCollectorFactory(signalModule, requestContextSourceProvider));
    // Shares interceptorSourceProvider with interceptorProvider.
    this.interceptorConfigProvider =
        CachingProviders.wrap(new ConfigFactory(interceptorSourceProvider, 2));
    this.updaterVideoProvider =
        CachingProviders.wrap(new LayoutFactory(updaterSourceProvider, executor, 4));
    this.threadOptionsProvider =
        CachingProviders.wrap(
            new OptionsSignalFactory(mainThreadProvider, executor, apiAvailabilityProvider, 0));
    this.rewardedVideoProvider =
        new VideoSignalFactory(
            rewardedRendererModule,
            adapterConfigProvider,
            executor,
            1);
    this.hostVideoProvider = new HostVideoFactory(host, 1);
    this.hostNativeProvider = new HostNativeFactory(host, 0);
    // Shares measurementResultProvider with measurementResultSignalProvider.
    this.measurementStateSignalProvider =
        CachingProviders.wrap(new StateFactory(measurementResultProvider, executor, 4));
    this.rewardedWebViewProvider =
        new ConfiguredCollectorFactory(
            rewardedRendererModule,
            adapterConfigProvider,
            executor);
    this.hostWebViewProvider = new HostWebViewFactory(host, 0);

    // No single providers and two collection providers, both web view providers.
    SetFactoryBuilder webViewSignalCollectorsBuilder = new SetFactoryBuilder(0, 2);

    ((List) webViewSignalCollectorsBuilder.collectionProviders).add(rewardedWebViewProvider);

    ((List) webViewSignalCollectorsBuilder.collectionProviders).add(hostWebViewProvider);
    this.webViewCollectorsProvider = webViewSignalCollectorsBuilder.build();

    this.webViewCollectorProvider =
        CachingProviders.wrap(new ModuleBindingFactory(webViewCollectorsProvider, 2));
    this.hostAudioProvider = new HostMediaFactory(host, 0);
    this.hostAppProvider = new HostAppFactory(host);
    this.hostBannerProvider = new HostBannerFactory(host, 1);
    this.hostPublicApiProvider = new HostApiFactory(host, 1);

    // No single providers and one collection provider, hostPublicApiProvider.
    SetFactoryBuilder webViewPublicApiFactoriesBuilder = new SetFactoryBuilder(0, 1);

    ((List) webViewPublicApiFactoriesBuilder.collectionProviders).add(hostPublicApiProvider);
    this.publicApiFactoriesProvider = webViewPublicApiFactoriesBuilder.build();

    // Same RegistryFactory class as rendererRegistryProvider, here over the public API factory set
    // with trailing number 1.
    this.publicApiRegistryProvider =
        CachingProviders.wrap(new RegistryFactory(publicApiFactoriesProvider, 1));
    this.hostOverlayProvider = new HostNativeFactory(host, 1);
    this.hostBindingProvider = new ModuleBindingFactory(host, 6);
  }

  /**
   * Returns signalBundleProvider.get() cast to SignalBundle; the host module and renderer signal
   * set were bound into that provider during construction.
   */
  @Override
  public final SignalBundle signalBundle() {
    return (SignalBundle) signalBundleProvider.get();
  }

  /**
   * Builds a new RenderSession on each call; the parent component and this component are shared
   * across sessions, while the request and async token belong to the one session.
   */
  @Override
  public final Session createSession(
      SessionRequest request, AsyncToken asyncToken) {
    return new RenderSession(component, self, request, asyncToken);
  }

  /**
   * Returns messageSenderProvider.get() cast to MessageSender.
   */
  @Override
  public final MessageSender messageSender() {
    return (MessageSender) messageSenderProvider.get();
  }

  /**
   * Returns renderConfigProvider.get() cast to RenderConfig.
   */
  @Override
  public final RenderConfig renderConfig() {
    return (RenderConfig) renderConfigProvider.get();
  }

  /**
   * Reads hostOptions from the host module directly rather than through a provider.
   */
  @Override
  public final HostOptions hostOptions() {
    return host.hostOptions;
  }

  /**
   * Calls the static AppContextFactory.provide with the app module instead of going through
   * appContextProvider.
   */
  @Override
  public final AppContext appContext() {
    return AppContextFactory.provide(app);
  }
}
