/*
 * Holds fifteen untyped slots that three constructors fill in different ways. The
 * executor-and-context constructor wires a provider graph: it wraps the raw inputs with
 * ComponentInput.of, builds factories through AdLoaderResult.of and stores selected providers in
 * the fields, with later providers built from earlier ones. The fourteen-argument constructor
 * stores each collaborator directly and puts the main immediate dispatcher in defaultScope. The
 * no-argument constructor fills the fourteen final fields with empty HashSets, and the
 * add*Listener methods cast fields to HashSet and add to them, so those methods require an
 * instance built that way.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DependencyGraph {
    /**
     * Set to the graph itself by the first constructor, to the operation guard config by the
     * second and to an empty set by the third; the other slots likewise change meaning per
     * constructor.
     */
    public final Object owner;
    public final Object context;
    public final Object timeSource;
    public final Object executor;
    public final Object settings;
    public final Object repository;
    public final Object storage;
    public final Object cache;
    public final Object policy;
    public final Object scheduler;
    public final Object dispatcher;
    public final Object logger;
    public final Object syncer;
    public final Object worker;
    /**
     * The only non-final slot; the no-argument constructor never assigns it, so it stays null
     * there.
     */
    public Object defaultScope;

    public DependencyGraph(ExecutorService singletonExecutor, Context context, SettingsProvider settingsProvider) {
        this.owner = this;
        // The later casts to ComponentInput rely on context, executor and settings holding exactly
        // what ComponentInput.of returns.
        this.context = ComponentInput.of(context);
        // Factory results go through AdLoaderResult.of and are cast back to AdLoaderResult
        // wherever they are passed on.
        this.timeSource = AdLoaderResult.of(ValueSource.INSTANCE);
        this.executor = ComponentInput.of(singletonExecutor);
        AdLoaderResult networkMonitor = AdLoaderResult.of(new TripleFactory((ComponentInput) this.context, (AdLoaderResult) this.timeSource, (ComponentInput) this.executor));
        // This provider and the next use PairedFactory with the same context and executor and
        // differ only in the byte argument.
        AdLoaderResult connectivityCallbackGateway = AdLoaderResult.of(new PairedFactory((ComponentInput) this.context, (ComponentInput) this.executor, (byte) 2));
        AdLoaderResult vPartialInfoGateway = AdLoaderResult.of(new PairedFactory((ComponentInput) this.context, (ComponentInput) this.executor, (byte) 3));
        // The executor field is cast to InstanceProvider here and to ComponentSupplier further
        // down, so the object ComponentInput.of returns must implement both or a
        // ClassCastException is thrown.
        AdLoaderResult assistedInjectRemoveLastExperimentSubcomponentFactory = AdLoaderResult.of((InstanceProvider) this.executor);
        AdLoaderResult assistedInjectStartExperimentSubcomponentFactory = AdLoaderResult.of(new DualFactory(assistedInjectRemoveLastExperimentSubcomponentFactory, (AdLoaderResult) this.timeSource, (byte) 16));
        AdLoaderResult settsRemoteDataSourceOkHttp = AdLoaderResult.of(FloatProperty2.INSTANCE);
        // settings must be assigned at this point because the repository factory on the next line
        // reads the field.
        this.settings = ComponentInput.of(settingsProvider);
        this.repository = AdLoaderResult.of(new TripleFactory(assistedInjectStartExperimentSubcomponentFactory, settsRemoteDataSourceOkHttp, (ComponentInput) this.settings));
        this.storage = AdLoaderResult.of(new PairedFactory((ComponentInput) this.executor, (ComponentInput) this.settings, (byte) 1));
        // Combines context, repository, executor, storage and settings; this fetcher becomes the
        // cache field, so repository and storage have to exist first.
        ChainedFetcher fetcher = new ChainedFetcher((ComponentInput) this.context, (AdLoaderResult) this.repository, (ComponentInput) this.executor, (AdLoaderResult) this.storage, (ComponentInput) this.settings);
        this.cache = AdLoaderResult.of(fetcher);
        int sizeHint = ListHolder.sizeHint;
        List providers = new ArrayList<>(4);
        List emptyProviders = Collections.EMPTY_LIST;
        providers.add(networkMonitor);
        providers.add(connectivityCallbackGateway);
        providers.add(vPartialInfoGateway);
        providers.add(this.cache);
        // First provider group: the three gateway providers plus cache, paired with an empty list.
        ListHolder mutableSetList = new ListHolder(providers, emptyProviders);
        // Each GraphAccessor receives this graph while the constructor is still running, together
        // with a distinct byte, and feeds a ChannelProvider.
        GraphAccessor mainHandler = new GraphAccessor(this, (byte) 0);
        AdLoaderResult lifecycleRegistryWrapper = AdLoaderResult.of(new ChannelProvider(mainHandler, (byte) 24));
        GraphAccessor mainExecutor = new GraphAccessor(this, (byte) 1);
        AdLoaderResult launchTaskHandler = AdLoaderResult.of(new ChannelProvider(mainExecutor, (byte) 25));
        GraphAccessor coroutineScope = new GraphAccessor(this, (byte) 2);
        AdLoaderResult gifSerializerRom = AdLoaderResult.of(new ChannelProvider(coroutineScope, (byte) 26));
        // policy is built from timeSource and cache, so it can only follow cache; the composite
        // client, the second fetcher, both ComponentProviders, the set-combining factory, logger
        // and syncer all read it.
        this.policy = AdLoaderResult.of(new DualFactory((AdLoaderResult) this.timeSource, (AdLoaderResult) this.cache, (byte) 17));
        AdLoaderResult remoteDataSourceClient = AdLoaderResult.of(new CompositeFactory(lifecycleRegistryWrapper, launchTaskHandler, gifSerializerRom, (ComponentInput) this.settings, (ComponentInput) this.executor, (AdLoaderResult) this.policy));
        AdLoaderResult networkMonitor2 = AdLoaderResult.of(new ChainedFetcher((ComponentInput) this.settings, remoteDataSourceClient, (AdLoaderResult) this.cache, (ComponentInput) this.executor, (AdLoaderResult) this.policy));
        // scheduler comes from the executor alone and must precede the two ComponentProviders
        // below, which both read it.
        this.scheduler = AdLoaderResult.of(new SingleSourceFactory((ComponentInput) this.executor, (byte) 3));
        AdLoaderResult operationQueue = AdLoaderResult.of(new ComponentProvider((ComponentInput) this.context, (AdLoaderResult) this.policy, (ComponentInput) this.settings, (AdLoaderResult) this.scheduler));
        AdLoaderResult dnsConfigurationVersion = AdLoaderResult.of(new ComponentProvider((byte) 2, (AdLoaderResult) this.policy, (AdLoaderResult) this.scheduler, (ComponentInput) this.context, (ComponentInput) this.settings));
        List sourceProviders = new ArrayList<>(3);
        List emptySourceProviders = Collections.EMPTY_LIST;
        sourceProviders.add(networkMonitor2);
        sourceProviders.add(operationQueue);
        sourceProviders.add(dnsConfigurationVersion);
        // Second group: the second ChainedFetcher and both ComponentProviders, again with an empty
        // companion list; both groups feed SetCombiningFactory.
        ListHolder tfliteInterpreter = new ListHolder(sourceProviders, emptySourceProviders);
        AdLoaderResult videoDecoder = AdLoaderResult.of(new SetCombiningFactory(mutableSetList, tfliteInterpreter, (ComponentSupplier) this.executor, (AdLoaderResult) this.policy, (byte) 18));
        AdLoaderResult localStorageVersion = AdLoaderResult.of(LayoutRefresher.DEFAULT_PROVIDER);
        AdLoaderResult slotCache = AdLoaderResult.of(new WrappedFactory((AdLoaderResult) this.timeSource, (byte) 18));
        List allProviders = new ArrayList<>(7);
        List emptyAllProviders = Collections.EMPTY_LIST;
        allProviders.add(localStorageVersion);
        allProviders.add(networkMonitor);
        allProviders.add(connectivityCallbackGateway);
        allProviders.add(slotCache);
        allProviders.add(vPartialInfoGateway);
        allProviders.add(operationQueue);
        allProviders.add(dnsConfigurationVersion);
        // Seven providers, several also present in the two groups above, are gathered for
        // SelectingFactory next to localStorageVersion, which is also passed on its own.
        ListHolder audioProcessorParser = new ListHolder(allProviders, emptyAllProviders);
        this.dispatcher = AdLoaderResult.of(new SelectingFactory(localStorageVersion, audioProcessorParser, (byte) 16));
        this.logger = AdLoaderResult.of(new WrappedFactory((AdLoaderResult) this.policy, (byte) 17));
        AdLoaderResult app = AdLoaderResult.of(new ComponentProvider((byte) 0, (AdLoaderResult) this.policy, (AdLoaderResult) this.logger, (ComponentInput) this.context, (ComponentInput) this.settings));
        // syncer takes the most inputs of any node: the set-combining provider, the second
        // fetcher, dispatcher, policy, repository, app and settings.
        this.syncer = AdLoaderResult.of(new ManagerFactory(videoDecoder, networkMonitor2, (AdLoaderResult) this.dispatcher, (AdLoaderResult) this.policy, (AdLoaderResult) this.repository, app, (ComponentInput) this.settings));
        this.worker = AdLoaderResult.of(new SingleSourceFactory((ComponentInput) this.context, (byte) 2));
        this.defaultScope = AdLoaderResult.of(new SingleSourceFactory((ComponentInput) this.executor, (byte) 4));
    }

    public DependencyGraph(OperationGuardConfig unsafeOperationGuardConfig, TaggedCallback isConnectedHandler, ServerKeyGenerator directoryServerKeyGenerator, MessageTransformerFactory messageTransformerFactory, LogCollectorJob logCollectorJob, FileStorage fileStorage, BatchLogRequestWriter batchLogRequestWriter, OneTimeRequestWriter oneTimeRequestWriter, TransactionIdGenerator m3dsServerTransactionIdGenerator, InfoCollector infoCollector, WarningsFactory threeDS2WarningsFactory, CresResultReceiver getCerqResultReceiver, EventLoggerProvider eventLoggerProvider, RequestsExecutorProvider requestsExecutorProvider) {
        // Each getClass() call throws NullPointerException when its target is null, so a missing
        // result receiver, event logger provider or main dispatcher stops construction before any
        // field is set.
        ModuleDefaults.INSTANCE.getClass();
        getCerqResultReceiver.getClass();
        eventLoggerProvider.getClass();
        MainImmediateDispatcher mainImmediateDispatcher = DispatcherHolder.main;
        mainImmediateDispatcher.getClass();
        // Arguments map to fields by position only, so field names do not describe what is stored;
        // for example context holds the connection handler and policy the transaction id
        // generator.
        this.owner = unsafeOperationGuardConfig;
        this.context = isConnectedHandler;
        this.timeSource = directoryServerKeyGenerator;
        this.executor = messageTransformerFactory;
        this.settings = logCollectorJob;
        this.repository = fileStorage;
        this.storage = batchLogRequestWriter;
        this.cache = oneTimeRequestWriter;
        this.policy = m3dsServerTransactionIdGenerator;
        this.scheduler = infoCollector;
        this.dispatcher = threeDS2WarningsFactory;
        this.logger = getCerqResultReceiver;
        this.syncer = eventLoggerProvider;
        this.worker = requestsExecutorProvider;
        // defaultScope takes the main immediate dispatcher read from DispatcherHolder.main.
        this.defaultScope = mainImmediateDispatcher;
    }

    /**
     * Wraps listener and executor in a ListenerRegistration and adds it to the set held in
     * context; the cast requires the instance to come from the no-argument constructor, otherwise
     * it throws ClassCastException.
     */
    public void addCompleteListener(CompleteListener listener, Executor executor) {
        ListenerRegistration entry = new ListenerRegistration(listener, executor);
        ((HashSet) this.context).add(entry);
    }

    /**
     * Same registration pattern, stored in the set held in dispatcher.
     */
    public void addErrorListener(ErrorListener listener, Executor executor) {
        ListenerRegistration entry = new ListenerRegistration(listener, executor);
        ((HashSet) this.dispatcher).add(entry);
    }

    /**
     * Same registration pattern, stored in the set held in executor.
     */
    public void addProgressListener(ProgressListener listener, Executor executor) {
        ListenerRegistration entry = new ListenerRegistration(listener, executor);
        ((HashSet) this.executor).add(entry);
    }

    /**
     * Same registration pattern, stored in the set held in policy.
     */
    public void addSuccessListener(SuccessListener listener, Executor executor) {
        ListenerRegistration entry = new ListenerRegistration(listener, executor);
        ((HashSet) this.policy).add(entry);
    }

    /**
     * Each of the fourteen final fields gets its own empty HashSet, so listener kinds never share
     * a set.
     */
    public DependencyGraph() {
        this.owner = new HashSet<>();
        this.context = new HashSet<>();
        this.timeSource = new HashSet<>();
        this.executor = new HashSet<>();
        this.settings = new HashSet<>();
        this.repository = new HashSet<>();
        this.storage = new HashSet<>();
        this.cache = new HashSet<>();
        this.policy = new HashSet<>();
        this.scheduler = new HashSet<>();
        this.dispatcher = new HashSet<>();
        this.logger = new HashSet<>();
        this.syncer = new HashSet<>();
        this.worker = new HashSet<>();
    }
}
