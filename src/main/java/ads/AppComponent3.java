/*
 * Assembles the app's dependency graph in one pass. The constructor creates or receives a few
 * plain objects, then builds each DependencyProvider field in an order where every provider a
 * factory takes is already assigned. Along the way it wraps many factories with Memoizer.of and
 * gathers contributions into set providers through SetProviderBuilder. The accessor methods do no
 * wiring of their own: most call get() on one finished provider and cast the result.
 * getNavigationComponent and getCheckoutComponent read the same ten providers, and getEnvironment
 * combines provider values with fields read straight from the request source and network config.
 */
package ads;

import android.content.Context;

import java.util.Objects;
import java.util.Set;

/**
 * Overrides the ComponentBase accessors; every field is final and assigned in the constructor.
 */
public final class AppComponent3 extends ComponentBase {

    public final AppConfig appConfig;
    public final AppModule appModule;
    /**
     * cacheProvider, preferencesCache, eventBus and httpSettings are created with no arguments
     * instead of being passed in, so each component gets its own instances of them.
     */
    public final CacheProvider cacheProvider;
    public final PreferencesCache preferencesCache;
    public final RequestSource dataSource;
    public final NetworkConfig networkConfig;
    public final EventHub eventBus;
    public final HttpSettings httpSettings;
    /**
     * Every field from here on holds a provider: the constructor passes it into later factories,
     * and the accessors call get() on it.
     */
    public final DependencyProvider contextProvider;
    public final DependencyProvider userRepository;
    public final DependencyProvider userService;
    public final DependencyProvider configProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider httpClientProvider;
    public final DependencyProvider baseUrlProvider;
    public final DependencyProvider orderService;
    public final DependencyProvider orderRepository;
    public final DependencyProvider scheduler;
    public final DependencyProvider connectionPool;
    public final DependencyProvider requestInterceptor;
    public final DependencyProvider interceptors;
    public final DependencyProvider interceptorsProvider;
    public final DependencyProvider clientConfig;
    public final DependencyProvider sessionInterceptor;
    public final DependencyProvider logger;
    public final DependencyProvider sessionStore;
    public final DependencyProvider authProvider;
    public final DependencyProvider fallbackProvider;
    public final DependencyProvider tokenManager;
    public final DependencyProvider authenticator;
    public final DependencyProvider retryPolicy;
    public final DependencyProvider apiService;
    public final DependencyProvider cacheInterceptor;
    public final DependencyProvider productRepository;
    public final DependencyProvider productsCache;
    public final DependencyProvider cartService;
    public final DependencyProvider cartRepository;
    public final DependencyProvider checkoutService;
    public final DependencyProvider shippingProvider;
    public final DependencyProvider shippingRepository;
    public final DependencyProvider shippingInterceptors;
    public final DependencyProvider shippingService;
    public final DependencyProvider shippingCache;
    public final DependencyProvider shippingCache2;
    public final DependencyProvider paymentService;
    public final DependencyProvider paymentSource;
    public final DependencyProvider paymentRepository;
    public final DependencyProvider paymentInterceptors;
    public final DependencyProvider paymentServiceProvider;
    public final DependencyProvider paymentTokenizer;
    public final DependencyProvider paymentClient;
    public final DependencyProvider paymentSessionFactory;
    public final DependencyProvider paymentHandler;
    public final DependencyProvider paymentDelegate;
    public final DependencyProvider paymentGateway;
    public final DependencyProvider ordersService;
    public final DependencyProvider orderInterceptors;
    public final DependencyProvider orderSummary;
    public final DependencyProvider deliveryProvider;
    public final DependencyProvider deliveryService;
    public final DependencyProvider userSettings;
    public final DependencyProvider settingsService;
    public final DependencyProvider orderCache;
    public final DependencyProvider navigationInterceptors;
    public final DependencyProvider navigationProvider;
    public final DependencyProvider navigationService;
    public final DependencyProvider navigationRouter;
    public final DependencyProvider environmentInterceptors;
    public final DependencyProvider environmentProvider;
    public final DependencyProvider environmentService;
    public final DependencyProvider settingsInterceptors;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider productsProvider;
    public final DependencyProvider productsRepository;
    public final DependencyProvider productsService;
    public final DependencyProvider productsLoader;
    public final DependencyProvider productInterceptors;
    public final DependencyProvider productInterceptorsProvider;
    public final DependencyProvider accountProvider;
    public final DependencyProvider accountService;
    public final DependencyProvider accountRepository;
    public final DependencyProvider accountStore;
    public final DependencyProvider accountCache;
    public final DependencyProvider accountInterceptors;
    public final DependencyProvider checkoutProvider;
    public final DependencyProvider checkoutInterceptors;
    public final DependencyProvider checkoutTracker;
    public final DependencyProvider paymentProvider;
    public final DependencyProvider paymentCache;
    public final DependencyProvider environmentSet;
    public final DependencyProvider environmentProvider2;
    public final DependencyProvider shippingProvider2;
    public final DependencyProvider shippingCache3;
    public final DependencyProvider shippingClient;
    public final DependencyProvider shippingAddress;
    public final DependencyProvider shippingAddressService;
    public final DependencyProvider shippingSet;
    public final DependencyProvider shippingManager;
    public final DependencyProvider shippingStore;
    public final DependencyProvider shippingInterceptors2;
    public final DependencyProvider shippingAdapter;
    public final DependencyProvider accountSync;
    public final DependencyProvider syncState;
    public final DependencyProvider syncRepository;
    public final DependencyProvider syncInterceptors;
    public final DependencyProvider syncProvider;
    public final DependencyProvider syncService;
    public final DependencyProvider analyticsProvider;
    public final DependencyProvider analyticsTracker;
    public final DependencyProvider analyticsInterceptors;
    public final DependencyProvider analyticsService;
    public final DependencyProvider analyticsEventBus;
    public final DependencyProvider analyticsClient;
    public final DependencyProvider analyticsSink;
    public final DependencyProvider analyticsInterceptors2;
    public final DependencyProvider analyticsProvider2;
    public final DependencyProvider appStateProvider;

    /**
     * Only these four inputs come from outside, and everything else is derived from them;
     * appConfig.configSource alone reaches more than ten factories. A blank final field cannot be
     * read before it is assigned, so each assignment must stay above the first line that passes
     * that field on.
     */
    public AppComponent3(AppConfig appConfig, AppModule appModule, RequestSource dataSource,
            NetworkConfig networkConfig) {
        this.appConfig = appConfig;
        this.appModule = appModule;
        this.cacheProvider = new CacheProvider();
        this.preferencesCache = new PreferencesCache();
        this.dataSource = dataSource;
        this.networkConfig = networkConfig;
        this.eventBus = new EventHub();
        this.httpSettings = new HttpSettings();
        // A bare factory over the request source, not wrapped by Memoizer.of. It comes first
        // because userRepository, clockProvider, authenticator, apiService and many later
        // factories take it.
        this.contextProvider = new ContextFactory(this.dataSource);
        // Reads the module's appContext and the config's userStore. userService and
        // productsProvider both take exactly cacheProvider, userRepository and 2, but through
        // different factory classes.
        this.userRepository = Memoizer.of(new inject.RepositoryFactory(this.appModule.appContext, this.contextProvider,
                this.appConfig.userStore, 4));
        this.userService = Memoizer.of(new UserServiceFactory(this.cacheProvider, this.userRepository, 2));
        this.configProvider = Memoizer.of(new ConfigFactory(this.appConfig.configStore, 1));
        this.clockProvider = Memoizer.of(new ClockFactory(this.contextProvider, 1));
        // Needs clockProvider, so the clock is built first; sessionProvider in turn feeds
        // httpClientProvider and baseUrlProvider just below.
        this.sessionProvider = Memoizer.of(new SessionFactory(this.appConfig.sessionSource, this.clockProvider,
                CacheProvider.SESSION_DEFAULTS, 0));
        // Built by a helper call instead of Memoizer.of over a factory; shippingProvider2 later
        // uses the same helper with clientConfig, configSource and 2.
        this.httpClientProvider = android.support.v4.media.b_2.i(this.appConfig.applicationProvider,
                this.sessionProvider, 0);
        this.baseUrlProvider = Memoizer.of(new BaseUrlFactory(this.sessionProvider, this.configProvider,
                EventHub.BASE_URL_DEFAULTS, 0));
        // Joins configProvider, httpClientProvider, baseUrlProvider and two config values.
        // orderService then feeds orderRepository, paymentService, accountStore and
        // analyticsProvider, each together with SharedDependencies and clockProvider, and each of
        // those four enters its set through addAll rather than add.
        this.orderService = Memoizer.of(new OrderServiceFactory(this.configProvider, this.httpClientProvider,
                this.appConfig.configSource, this.baseUrlProvider, this.appConfig.remoteConfig, 0));
        this.orderRepository = Memoizer.of(new inject.RepositoryFactory(this.orderService,
                util.SharedDependencies.INSTANCE, this.clockProvider, 2));
        // An unwrapped chain: the scheduler comes from networkConfig, the pool from the scheduler,
        // and the request interceptor from preferencesCache and the pool.
        this.scheduler = new SchedulerFactory(this.networkConfig);
        this.connectionPool = new ConnectionPoolFactory(this.scheduler);
        this.requestInterceptor = new RequestInterceptorFactory(this.preferencesCache, this.connectionPool, 3);
        // Builder arguments: count of single providers, count of collection providers.
        SetProviderBuilder interceptorsBuilder = new SetProviderBuilder(2, 3);
        // Worked count: two add calls (userService, requestInterceptor) and three addAll calls
        // (two module entry sets and orderRepository) give (2, 3). Every builder in this
        // constructor keeps its counts equal to its calls, so adding or removing a contribution
        // means changing the counts as well.
        interceptorsBuilder.addAll(this.appModule.interceptorEntries);
        interceptorsBuilder.addAll(this.appModule.extraInterceptorEntries);
        interceptorsBuilder.add(this.userService);
        interceptorsBuilder.addAll(this.orderRepository);
        interceptorsBuilder.add(this.requestInterceptor);
        this.interceptors = interceptorsBuilder.build();
        // getCartComponent and getEnvironment read this provider, and accountSync is built over it
        // further down.
        this.interceptorsProvider = Memoizer.of(new inject.InterceptorSetFactory(this.interceptors, 2));
        this.clientConfig = Memoizer.of(base.ClientConfigFactory.INSTANCE);
        this.sessionInterceptor = Memoizer.of(new SessionInterceptorFactory(this.clientConfig,
                this.appConfig.configSource, 0));
        // logger and sessionStore are bare factories over the request source. logger goes into
        // apiService and both cart factories, and sessionStore goes into authenticator.
        this.logger = new LogWriterFactory(this.dataSource);
        this.sessionStore = new SessionStoreFactory(this.dataSource);
        this.authProvider = Memoizer.of(new AuthProviderFactory(this.appConfig.applicationProvider, 3));
        this.fallbackProvider = Memoizer.of(FallbackFactory.INSTANCE);
        // Combines authProvider and fallbackProvider with several config values. It has to precede
        // authenticator, which takes it, and appStateProvider reads both tokenManager and
        // fallbackProvider again at the end.
        this.tokenManager = Memoizer.of(new TokenManagerFactory(this.appConfig.applicationProvider,
                this.appConfig.tokenStore, this.authProvider, this.fallbackProvider,
                util.SharedDependencies.INSTANCE, this.appConfig.tokenCache, this.appConfig.eventLogger, 0));
        this.authenticator = Memoizer.of(new AuthenticatorFactory(this.appConfig.authStore,
                this.appConfig.authSession, this.contextProvider, this.sessionStore, this.tokenManager,
                this.appModule.authConfig, 1));
        this.retryPolicy = new RetryPolicyFactory(this.networkConfig, 2);
        // The widest factory here, with fifteen inputs, so authenticator, retryPolicy, logger and
        // scheduler must already exist. Its provider then feeds five bare factories that also take
        // SharedDependencies: cacheInterceptor, shippingCache2, orderCache, productsRepository and
        // shippingCache3.
        this.apiService = Memoizer.of(new ApiServiceFactory(this.appConfig.applicationProvider,
                util.SharedDependencies.INSTANCE, this.appConfig.configSource,
                this.appConfig.eventLogger, this.logger, this.contextProvider,
                this.appModule.apiClient, this.authenticator, this.retryPolicy,
                this.scheduler, this.appConfig.apiSettings, this.appModule.apiConfig,
                this.appConfig.apiOptions, this.appModule.authConfig, this.appModule.apiExtras));
        this.cacheInterceptor = new CacheInterceptorFactory(this.apiService, util.SharedDependencies.INSTANCE, 0);
        // ProductRepositoryFactory is also used for shippingRepository and shippingCache2, each
        // with other arguments and a different trailing integer. The factory class alone therefore
        // does not tell which value a field provides.
        this.productRepository = Memoizer.of(new ProductRepositoryFactory(this.contextProvider,
                this.appConfig.productSource, 0));
        this.productsCache = new ProductsCacheFactory(this.productRepository,
                util.SharedDependencies.INSTANCE, 3);
        this.cartService = Memoizer.of(new CartServiceFactory(this.appConfig.applicationProvider,
                this.appConfig.cartSource, this.appConfig.cartOptions, this.logger, this.contextProvider,
                this.appConfig.authStore));
        this.cartRepository = Memoizer.of(new CartRepositoryFactory(this.appConfig.applicationProvider,
                this.appConfig.cartSource, this.logger, this.contextProvider, this.appConfig.authStore,
                this.appConfig.cartSettings, this.appModule.cartConfig));
        // Takes cartService, SharedDependencies and cartRepository. deliveryProvider,
        // paymentProvider and shippingStore take the same three inputs through other factories or
        // trailing numbers, and all four join their sets through add.
        this.checkoutService = Memoizer.of(new CheckoutServiceFactory(this.cartService,
                util.SharedDependencies.INSTANCE, this.cartRepository, 1));
        this.shippingProvider = Memoizer.of(new ShippingProviderFactory(this.clientConfig,
                this.appConfig.configSource, 2));
        this.shippingRepository = Memoizer.of(new ProductRepositoryFactory(this.clientConfig,
                this.appConfig.configSource, 2));
        // One addAll (the module's shippingEntries) plus one add (shippingRepository) gives (1,
        // 1).
        SetProviderBuilder shippingBuilder = new SetProviderBuilder(1, 1);
        shippingBuilder.addAll(this.appModule.shippingEntries);
        shippingBuilder.add(this.shippingRepository);
        this.shippingInterceptors = shippingBuilder.build();
        this.shippingService = Memoizer.of(new ShippingServiceFactory(this.shippingInterceptors,
                this.contextProvider, 2));
        this.shippingCache = new ShippingCacheFactory(this.shippingService, util.SharedDependencies.INSTANCE, 0);
        this.shippingCache2 = new ProductRepositoryFactory(this.apiService, util.SharedDependencies.INSTANCE, 1);
        this.paymentService = Memoizer.of(new PaymentServiceFactory(this.orderService,
                util.SharedDependencies.INSTANCE, this.clockProvider, 0));
        // paymentSource feeds paymentRepository, productsService and accountCache, each of which
        // is also given networkConfig.
        this.paymentSource = Memoizer.of(new PaymentSourceFactory(this.appConfig.applicationProvider, this.scheduler,
                this.contextProvider, this.appConfig.sessionSource,
                com.facebook.appevents.o_2.c, 0));
        this.paymentRepository = new ShippingProviderFactory(this.networkConfig, this.paymentSource);
        // Worked count: seven add calls (two module singles, checkoutService, shippingProvider,
        // shippingCache, shippingCache2, paymentRepository) and three addAll calls (two module
        // collections and paymentService) give (7, 3).
        SetProviderBuilder paymentBuilder = new SetProviderBuilder(7, 3);
        paymentBuilder.add(this.appModule.paymentHandler);
        paymentBuilder.add(this.appModule.paymentListener);
        paymentBuilder.addAll(this.appModule.paymentHandlers);
        paymentBuilder.addAll(this.appModule.paymentListeners);
        paymentBuilder.add(this.checkoutService);
        paymentBuilder.add(this.shippingProvider);
        paymentBuilder.add(this.shippingCache);
        paymentBuilder.add(this.shippingCache2);
        paymentBuilder.addAll(this.paymentService);
        paymentBuilder.add(this.paymentRepository);
        this.paymentInterceptors = paymentBuilder.build();
        // getProductsComponent returns this provider's value, and paymentClient is built over it.
        this.paymentServiceProvider = Memoizer.of(new PaymentServiceProviderFactory(this.paymentInterceptors, 1));
        this.paymentTokenizer = new PaymentTokenizerFactory(this.dataSource);
        // Feeds four bare networkConfig factories: paymentSessionFactory, paymentCache,
        // shippingClient and analyticsTracker, each of which joins its set through addAll.
        // getEnvironment also asks networkConfig for this client's listeners.
        this.paymentClient = Memoizer.of(new PaymentClientFactory(this.paymentServiceProvider,
                this.contextProvider, this.appConfig.eventLogger,
                util.SharedDependencies.INSTANCE, this.paymentTokenizer, 0));
        this.paymentSessionFactory = new PaymentSessionModule(this.networkConfig,
                this.paymentClient, 0);
        this.paymentHandler = new PaymentHandlerFactory(this.networkConfig,
                this.appConfig.applicationProvider, this.appModule.deviceInfo);
        this.paymentDelegate = new PaymentDelegateFactory(this.networkConfig);
        // Built from paymentHandler and paymentDelegate, so both come first. ordersService wraps
        // it, and getEnvironment turns its value into a network listener.
        this.paymentGateway = Memoizer.of(new PaymentGatewayFactory(this.paymentHandler,
                this.appConfig.applicationProvider, this.appConfig.paymentOptions,
                this.paymentDelegate, com.facebook.appevents.o_2.c));
        this.ordersService = new inject.RepositoryFactory(this.networkConfig,
                this.paymentGateway, util.SharedDependencies.INSTANCE);
        // Six add calls (two module singles, sessionInterceptor, cacheInterceptor, productsCache,
        // ordersService) and three addAll calls (two module collections, paymentSessionFactory)
        // give (6, 3).
        SetProviderBuilder orderBuilder = new SetProviderBuilder(6, 3);
        orderBuilder.add(this.appModule.orderHandler);
        orderBuilder.addAll(this.appModule.orderHandlers);
        orderBuilder.addAll(this.appModule.orderListeners);
        orderBuilder.add(this.appModule.orderListener);
        orderBuilder.add(this.sessionInterceptor);
        orderBuilder.add(this.cacheInterceptor);
        orderBuilder.add(this.productsCache);
        orderBuilder.addAll(this.paymentSessionFactory);
        orderBuilder.add(this.ordersService);
        this.orderInterceptors = orderBuilder.build();
        // orderSummary is read by accountProvider, appStateProvider and both composite accessors.
        this.orderSummary = Memoizer.of(new OrderSummaryFactory(this.orderInterceptors, 4));
        this.deliveryProvider = Memoizer.of(new DeliveryProviderFactory(this.cartService,
                util.SharedDependencies.INSTANCE, this.cartRepository, 2));
        this.deliveryService = Memoizer.of(new DeliveryServiceFactory(this.clientConfig,
                this.appConfig.configSource, 0));
        // ShippingServiceFactory is reused here with user preferences and deviceInfo.
        // settingsService, built over the result, then contributes to the navigation set through
        // addAll.
        this.userSettings = Memoizer.of(new ShippingServiceFactory(this.appConfig.userPreferences,
                this.appModule.deviceInfo, 1));
        this.settingsService = Memoizer.of(new SettingsServiceFactory(this.userSettings,
                util.SharedDependencies.INSTANCE, 1));
        this.orderCache = new OrderCacheFactory(this.apiService,
                util.SharedDependencies.INSTANCE, 1);
        // Five add calls (two module singles, deliveryProvider, deliveryService, orderCache) and
        // three addAll calls (two module collections, settingsService) give (5, 3).
        SetProviderBuilder navigationBuilder = new SetProviderBuilder(5, 3);
        navigationBuilder.add(this.appModule.navigationHandler);
        navigationBuilder.add(this.appModule.navigationListener);
        navigationBuilder.addAll(this.appModule.navigationHandlers);
        navigationBuilder.addAll(this.appModule.navigationListeners);
        navigationBuilder.add(this.deliveryProvider);
        navigationBuilder.add(this.deliveryService);
        navigationBuilder.addAll(this.settingsService);
        navigationBuilder.add(this.orderCache);
        this.navigationInterceptors = navigationBuilder.build();
        // getOrdersComponent, both composite accessors and appStateProvider all read this
        // provider.
        this.navigationProvider = Memoizer.of(new NavigationProviderFactory(this.navigationInterceptors, 1));
        this.navigationService = Memoizer.of(new SettingsServiceFactory(this.contextProvider,
                this.appConfig.authSession, 2));
        this.navigationRouter = new ShippingProviderFactory(this.navigationService,
                util.SharedDependencies.INSTANCE, 1);
        // Module entries plus navigationRouter give (1, 1); getPaymentComponent returns the value
        // of environmentProvider built over this set.
        SetProviderBuilder environmentBuilder = new SetProviderBuilder(1, 1);
        environmentBuilder.addAll(this.appModule.environmentEntries);
        environmentBuilder.add(this.navigationRouter);
        this.environmentInterceptors = environmentBuilder.build();
        this.environmentProvider = Memoizer.of(new EnvironmentProviderFactory(this.environmentInterceptors, 1));
        this.environmentService = Memoizer.of(new EnvironmentServiceFactory(this.clientConfig,
                this.appConfig.configSource, 0));
        // Module entries plus environmentService; the resulting settingsProvider is read as
        // SettingsState by the composite accessors and passed to appStateProvider.
        SetProviderBuilder settingsBuilder = new SetProviderBuilder(1, 1);
        settingsBuilder.addAll(this.appModule.settingsEntries);
        settingsBuilder.add(this.environmentService);
        this.settingsInterceptors = settingsBuilder.build();
        this.settingsProvider = Memoizer.of(new SettingsProviderFactory(this.settingsInterceptors, 2));
        this.productsProvider = Memoizer.of(new ProductsProviderFactory(this.cacheProvider,
                this.userRepository, 2));
        this.productsRepository = new SettingsServiceFactory(this.apiService,
                util.SharedDependencies.INSTANCE, 0);
        this.productsService = new OrderCacheFactory(this.networkConfig, this.paymentSource);
        this.productsLoader = new ProductsLoaderFactory(this.networkConfig,
                this.appModule.appContext, this.appConfig.sessionSource,
                this.contextProvider, this.appModule.deviceInfo, 1);
        // Worked count: eight add calls (four module singles plus productsProvider,
        // productsRepository, productsService, productsLoader) and four addAll calls (four module
        // collections) give (8, 4).
        SetProviderBuilder productBuilder = new SetProviderBuilder(8, 4);
        productBuilder.add(this.appModule.productHandler);
        productBuilder.addAll(this.appModule.productHandlers);
        productBuilder.add(this.appModule.productListener);
        productBuilder.add(this.appModule.productObserver);
        productBuilder.addAll(this.appModule.productListeners);
        productBuilder.addAll(this.appModule.productObservers);
        productBuilder.addAll(this.appModule.productCallbacks);
        productBuilder.add(this.appModule.productCallback);
        productBuilder.add(this.productsProvider);
        productBuilder.add(this.productsRepository);
        productBuilder.add(this.productsService);
        productBuilder.add(this.productsLoader);
        this.productInterceptors = productBuilder.build();
        // Supplies the ProductCatalog used by getEnvironment and both composite accessors.
        this.productInterceptorsProvider = Memoizer.of(new ProductInterceptorsFactory(this.productInterceptors, 0));
        // AccountProviderFactory is reused for environmentProvider2 over environmentSet.
        // getEnvironment reads AccountState from this provider.
        this.accountProvider = Memoizer.of(new AccountProviderFactory(this.orderSummary, 1));
        this.accountService = new AccountServiceFactory(this.cacheProvider,
                this.accountProvider, 1);
        this.accountRepository = Memoizer.of(new CacheInterceptorFactory(this.clientConfig,
                this.appConfig.configSource, 1));
        this.accountStore = Memoizer.of(new CheckoutServiceFactory(this.orderService,
                util.SharedDependencies.INSTANCE, this.clockProvider, 0));
        this.accountCache = new AccountCacheFactory(this.networkConfig,
                this.paymentSource, 1);
        // Three add calls (accountService, accountRepository, accountCache) and two addAll calls
        // (module accountEntries, accountStore) give (3, 2).
        SetProviderBuilder accountBuilder = new SetProviderBuilder(3, 2);
        accountBuilder.addAll(this.appModule.accountEntries);
        accountBuilder.add(this.accountService);
        accountBuilder.add(this.accountRepository);
        accountBuilder.addAll(this.accountStore);
        accountBuilder.add(this.accountCache);
        this.accountInterceptors = accountBuilder.build();
        // EnvironmentProviderFactory is reused over the account set with trailing 0.
        // getShippingComponent returns this value, and syncService and appStateProvider take the
        // provider.
        this.checkoutProvider = Memoizer.of(new EnvironmentProviderFactory(this.accountInterceptors, 0));
        // Only the module's checkoutEntries contribute here, hence zero singles and one
        // collection.
        SetProviderBuilder checkoutBuilder = new SetProviderBuilder(0, 1);
        checkoutBuilder.addAll(this.appModule.checkoutEntries);
        this.checkoutInterceptors = checkoutBuilder.build();
        this.checkoutTracker = Memoizer.of(new CheckoutTrackerFactory(this.checkoutInterceptors));
        this.paymentProvider = Memoizer.of(new inject.RepositoryFactory(this.cartService,
                util.SharedDependencies.INSTANCE, this.cartRepository, 3));
        this.paymentCache = new PaymentCacheFactory(this.networkConfig,
                this.paymentClient, 1);
        // paymentProvider is the single and paymentCache the collection, giving (1, 1).
        SetProviderBuilder environmentSetBuilder = new SetProviderBuilder(1, 1);
        environmentSetBuilder.add(this.paymentProvider);
        environmentSetBuilder.addAll(this.paymentCache);
        this.environmentSet = environmentSetBuilder.build();
        this.environmentProvider2 = Memoizer.of(new AccountProviderFactory(this.environmentSet, 2));
        this.shippingProvider2 = android.support.v4.media.b_2.i(this.clientConfig,
                this.appConfig.configSource, 2);
        this.shippingCache3 = new ShippingLookupFactory(this.apiService,
                util.SharedDependencies.INSTANCE, 0);
        this.shippingClient = new ProductsProviderFactory(this.networkConfig,
                this.paymentClient, 3);
        this.shippingAddress = Memoizer.of(new CacheInterceptorFactory(this.appConfig.applicationProvider,
                this.appModule.authConfig, 4));
        this.shippingAddressService = new ShippingAddressServiceFactory(this.networkConfig,
                this.shippingAddress, 2);
        // Three add calls (shippingProvider2, shippingCache3, shippingAddressService) and two
        // addAll calls (module shippingAddressEntries, shippingClient) give (3, 2).
        SetProviderBuilder shippingSetBuilder = new SetProviderBuilder(3, 2);
        shippingSetBuilder.addAll(this.appModule.shippingAddressEntries);
        shippingSetBuilder.add(this.shippingProvider2);
        shippingSetBuilder.add(this.shippingCache3);
        shippingSetBuilder.addAll(this.shippingClient);
        shippingSetBuilder.add(this.shippingAddressService);
        this.shippingSet = shippingSetBuilder.build();
        this.shippingManager = new ShippingManagerFactory(this.shippingSet);
        this.shippingStore = Memoizer.of(new ShippingStoreFactory(this.cartService,
                util.SharedDependencies.INSTANCE, this.cartRepository, 0));
        // One single and no collections: the set holds only shippingStore's contribution.
        SetProviderBuilder shippingStoreBuilder = new SetProviderBuilder(1, 0);
        shippingStoreBuilder.add(this.shippingStore);
        this.shippingInterceptors2 = shippingStoreBuilder.build();
        // Needs shippingManager and shippingInterceptors2 first. getEnvironment and both composite
        // accessors read the adapter.
        this.shippingAdapter = Memoizer.of(new ShippingAdapterFactory(this.shippingManager,
                this.shippingInterceptors2, util.SharedDependencies.INSTANCE,
                this.appConfig.eventLogger, 2));
        // The sync chain starts from interceptorsProvider. syncState, built over accountSync,
        // joins the sync set through addAll next to syncRepository, which is derived from
        // shippingAddress.
        this.accountSync = Memoizer.of(new AccountSyncFactory(this.interceptorsProvider, 2));
        this.syncState = new SyncStateFactory(this.accountSync, 2);
        this.syncRepository = new SyncRepositoryFactory(this.networkConfig,
                this.shippingAddress, 2);
        SetProviderBuilder syncBuilder = new SetProviderBuilder(1, 1);
        syncBuilder.addAll(this.syncState);
        syncBuilder.add(this.syncRepository);
        this.syncInterceptors = syncBuilder.build();
        this.syncProvider = Memoizer.of(new NavigationProviderFactory(this.syncInterceptors, 2));
        // Combines checkoutProvider with syncProvider; getSyncComponent returns its value.
        this.syncService = Memoizer.of(new SyncServiceFactory(this.checkoutProvider,
                this.syncProvider, 1));
        this.analyticsProvider = Memoizer.of(new DeliveryProviderFactory(this.orderService,
                util.SharedDependencies.INSTANCE, this.clockProvider, 1));
        this.analyticsTracker = new AnalyticsTrackerFactory(this.networkConfig,
                this.paymentClient, 0);
        // Three addAll calls and no singles: module entries, analyticsProvider and
        // analyticsTracker.
        SetProviderBuilder analyticsBuilder = new SetProviderBuilder(0, 3);
        analyticsBuilder.addAll(this.appModule.analyticsEntries);
        analyticsBuilder.addAll(this.analyticsProvider);
        analyticsBuilder.addAll(this.analyticsTracker);
        this.analyticsInterceptors = analyticsBuilder.build();
        this.analyticsService = Memoizer.of(new BaseUrlFactory(this.appModule.appContext,
                this.analyticsInterceptors, this.contextProvider, 1));
        // Uses the same factory class as productsLoader, but with httpSettings in place of
        // networkConfig and analyticsOptions in place of deviceInfo. analyticsClient then pairs it
        // with eventBus.
        this.analyticsEventBus = Memoizer.of(new ProductsLoaderFactory(this.httpSettings,
                this.appModule.appContext, this.appConfig.sessionSource,
                this.contextProvider, this.appConfig.analyticsOptions, 0));
        this.analyticsClient = Memoizer.of(new AnalyticsClientFactory(this.eventBus,
                this.appModule.appContext, this.analyticsEventBus));
        this.analyticsSink = new RequestInterceptorFactory(this.networkConfig,
                this.appConfig.configSource, 2);
        SetProviderBuilder analyticsSinkBuilder = new SetProviderBuilder(1, 1);
        analyticsSinkBuilder.addAll(this.appModule.analyticsSinkEntries);
        analyticsSinkBuilder.add(this.analyticsSink);
        this.analyticsInterceptors2 = analyticsSinkBuilder.build();
        this.analyticsProvider2 = Memoizer.of(new PaymentServiceProviderFactory(this.analyticsInterceptors2, 2));
        // Built last because it takes nineteen inputs from across the graph, including
        // navigationProvider, checkoutProvider, analyticsProvider2 and settingsProvider.
        // getSettingsComponent returns its value.
        this.appStateProvider = Memoizer.of(new AppStateFactory(this.navigationProvider,
                this.orderSummary, this.appModule.stateStore, this.checkoutProvider,
                this.appModule.featureState, this.appConfig.configSource, this.analyticsService,
                this.orderService, this.analyticsClient, this.analyticsEventBus,
                this.appConfig.apiSettings, this.analyticsProvider2, this.appConfig.authStore,
                this.appConfig.authSession, this.appConfig.cartOptions, this.appConfig.cartSettings,
                this.settingsProvider, this.tokenManager, this.fallbackProvider));
    }

    @Override
    public final OrdersComponent getOrdersComponent() {
        // Casts the value of navigationProvider; a value of another type throws ClassCastException
        // at this cast.
        return (OrdersComponent) navigationProvider.get();
    }

    @Override
    public final ProductsComponent getProductsComponent() {
        // The ProductsComponent comes from the provider over the payment set; the composite
        // accessors read the same provider.
        return (ProductsComponent) paymentServiceProvider.get();
    }

    @Override
    public final CartComponent getCartComponent() {
        // interceptorsProvider is the provider over the first interceptor set; getEnvironment
        // reads it too, as a CartComponent.
        return (CartComponent) interceptorsProvider.get();
    }

    @Override
    public final PaymentComponent getPaymentComponent() {
        // Reads environmentProvider, not environmentProvider2, which the composite accessors read
        // as EnvironmentState.
        return (PaymentComponent) environmentProvider.get();
    }

    @Override
    public final NavigationComponent getNavigationComponent() {
        // Builds a new NavigationComponent on each call from ten provider values, in the order of
        // its constructor; getCheckoutComponent reads the same ten in the same order.
        DependencyProvider navigationProvider = this.navigationProvider;
        return new NavigationComponent((OrdersComponent) navigationProvider.get(),
                (SettingsState) settingsProvider.get(), (ProductsComponent) paymentServiceProvider.get(),
                (OrderSummary) orderSummary.get(), (ProductCatalog) productInterceptorsProvider.get(),
                (FeatureState) appModule.featureState.get(), (ShippingComponent) checkoutProvider.get(),
                (CheckoutTracker) checkoutTracker.get(), (EnvironmentState) environmentProvider2.get(),
                (ShippingAdapter) shippingAdapter.get());
    }

    @Override
    public final CheckoutComponent getCheckoutComponent() {
        // Same ten provider reads as getNavigationComponent, passed to a new CheckoutComponent on
        // each call.
        DependencyProvider navigationProvider = this.navigationProvider;
        return new CheckoutComponent((OrdersComponent) navigationProvider.get(),
                (SettingsState) settingsProvider.get(), (ProductsComponent) paymentServiceProvider.get(),
                (OrderSummary) orderSummary.get(), (ProductCatalog) productInterceptorsProvider.get(),
                (FeatureState) appModule.featureState.get(), (ShippingComponent) checkoutProvider.get(),
                (CheckoutTracker) checkoutTracker.get(), (EnvironmentState) environmentProvider2.get(),
                (ShippingAdapter) shippingAdapter.get());
    }

    @Override
    public final ShippingComponent getShippingComponent() {
        // Returns the value of checkoutProvider, the provider built over the account set.
        return (ShippingComponent) checkoutProvider.get();
    }

    @Override
    public final Environment getEnvironment() {
        // requestConfig and requestInfo are plain fields of the request source. A null in either
        // throws NullPointerException with this message before any provider is touched.
        RequestConfig requestConfig = (RequestConfig) dataSource.requestConfig;
        Objects.requireNonNull(requestConfig, "Cannot return null from a non-@Nullable @Provides method");
        RequestInfo requestInfo = (RequestInfo) dataSource.requestInfo;
        Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
        CartComponent cartComponent = (CartComponent) interceptorsProvider.get();
        ProductCatalog productCatalog = (ProductCatalog) productInterceptorsProvider.get();
        ModuleOptions moduleOptions = appModule.baseModule.options;
        // requestInfo is read and checked a second time for the RequestContext; requestId gets no
        // null check here.
        RequestInfo contextRequestInfo = (RequestInfo) dataSource.requestInfo;
        Objects.requireNonNull(contextRequestInfo, "Cannot return null from a non-@Nullable @Provides method");
        String requestId = (String) dataSource.requestId;
        ClientInfo clientInfo = (ClientInfo) appModule.clientInfo.get();
        // createExtras is called again on every getEnvironment call.
        RequestExtras requestExtras = dataSource.createExtras();
        String clientName = (String) appModule.clientName.get();
        RequestContext requestContext = new RequestContext(contextRequestInfo, requestId, clientInfo,
                requestExtras, clientName);

        ClientConfig clientConfigValue = (ClientConfig) clientConfig.get();
        // Sized 2 to match one addAll (the base module's listeners) and one add (the platform
        // binding).
        ReadOnlySetBuilder listenerBuilder = new ReadOnlySetBuilder(2);
        listenerBuilder.addAll(appModule.baseModule.listeners);
        PlatformInfo platformInfo = (PlatformInfo) appModule.platformInfo.get();
        // The default runner gets the same null check as a provided value.
        TaskRunner taskRunner = TaskRunners.DEFAULT;
        Objects.requireNonNull(taskRunner, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.add(new PlatformBinding(platformInfo, taskRunner));
        ReadOnlySet listeners = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        RequestHandler requestHandler = new RequestHandler(requestConfig, requestInfo, cartComponent,
                productCatalog, moduleOptions, requestContext, clientConfigValue, listenerGroup);

        Context context = (Context) appModule.appContext.get();

        NetworkOptions networkOptions = networkConfig.options;
        // Sized 3 to match the listener set from networkConfig for the payment client plus the
        // gateway and address listeners added below.
        ReadOnlySetBuilder networkListenerBuilder = new ReadOnlySetBuilder(3);
        PaymentClient paymentClientValue = (PaymentClient) paymentClient.get();
        Set paymentListeners = networkConfig.listenersFor(paymentClientValue);
        // A null set from listenersFor throws here, before the gateway and address providers are
        // read.
        Objects.requireNonNull(paymentListeners, "Cannot return null from a non-@Nullable @Provides method");
        networkListenerBuilder.addAll(paymentListeners);
        networkListenerBuilder.add(NetworkConfig.gatewayListener((PaymentGateway) paymentGateway.get()));
        networkListenerBuilder.add(NetworkConfig.addressListener((ShippingAddress) shippingAddress.get()));
        ReadOnlySet networkListeners = networkListenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(networkListeners);

        // networkInfo, like options above, is read straight from networkConfig and not through a
        // provider.
        NetworkInfo networkInfo = networkConfig.networkInfo;
        AccountState accountState = (AccountState) accountProvider.get();
        TimeSource timeSource = (TimeSource) appConfig.timeSource.get();
        ShippingAdapter shippingAdapterValue = (ShippingAdapter) shippingAdapter.get();
        // The Configuration is a field of the holder that the provider returns.
        Configuration configuration = ((ConfigurationHolder) appConfig.configurationHolder.get()).configuration;

        // A new Environment is built on each call; only the pieces taken from providers may be
        // shared between calls.
        return new Environment(requestHandler, context, networkOptions, listenerSet, networkInfo, accountState,
                timeSource, shippingAdapterValue, configuration);
    }

    @Override
    public final SyncComponent getSyncComponent() {
        // Returns the value of syncService, which combines checkoutProvider and syncProvider.
        return (SyncComponent) syncService.get();
    }

    @Override
    public final SettingsComponent getSettingsComponent() {
        // Returns the value of appStateProvider, the last provider built in the constructor.
        return (SettingsComponent) appStateProvider.get();
    }
}
