/*
 * A view model that builds its flows in the constructor. readyFlow maps the app component's source
 * and shares it, starting at false. Loading and refreshing are mutable flags, each with a
 * read-only view. A pager built from the paging source factory has its state combined with
 * countFlow into pagingFlow. Selection, two extra flags and two event channels are also created,
 * and a task is launched at the end. showLoading and showRefresh set their flags; resetState
 * clears both and launches reload tasks.
 */
package unnamed;

public final class StateViewModel extends BaseViewModel implements ViewModelCallbacks {

    public final Callback scope;
    public final PageRepositoryReader repository;
    public final Settings2 settings;
    public final BookmarkSyncManager analytics;
    public final RessortRepository navigator;
    public final ValueFlow pagingFlow;
    public final BitReaderCursor pagerInfo;
    public final ValueFlow readyFlow;
    public final MutableValueFlow countFlow;
    public final MutableValueFlow loadingFlow;
    public final ValueFlow loadingStateFlow;
    public final MutableValueFlow refreshingFlow;
    public final ValueFlow refreshingStateFlow;
    public final MutableValueFlow selectionFlow;
    public final MutableValueFlow flagFlow;
    public final MutableValueFlow secondFlagFlow;
    public final EventChannel eventChannel;
    public final EventChannel secondEventChannel;

    /**
     * The launch of the default task comes last, after every field is assigned, because that task
     * receives this view model.
     */
    public StateViewModel(
        Callback scope,
        PagingSourceFactory pagingSourceFactory,
        PageRepositoryReader repository,
        AppComponent appComponent,
        Settings2 settings,
        BookmarkSyncManager analytics,
        RessortRepository navigator
    ) {
        super();
        this.scope = scope;
        this.repository = repository;
        this.settings = settings;
        this.analytics = analytics;
        this.navigator = navigator;

        // readyFlow
        MappedFlow readySource = new MappedFlow(
            LayoutRefresher.wrap(appComponent.source.observe()),
            new SuspendTaskLambda4(this, null, (byte) 1),
            (byte) 1
        );
        // Shared in the view model's scope with initial value false, so collectors see false until
        // the mapped source emits.
        this.readyFlow = NodeUpdater.share(
            readySource,
            ViewModelScopes.scopeOf(this),
            new Dispatcher(0L, Long.MAX_VALUE),
            Boolean.FALSE
        );

        // loadingFlow
        this.loadingFlow = Lazy2.of(Boolean.FALSE);
        // The read-only view lets outside code observe loading state while only this class writes
        // loadingFlow.
        this.loadingStateFlow = NodeUpdater.asReadOnly(loadingFlow);

        // refreshingFlow
        this.refreshingFlow = Lazy2.of(Boolean.FALSE);
        this.refreshingStateFlow = NodeUpdater.asReadOnly(refreshingFlow);

        // countFlow
        this.countFlow = Lazy2.of(0);

        // pagerInfo
        ReportAction pageConfig = new ReportAction(pagingSourceFactory, this, (byte) 14);
        // The pager must exist before pagingFlow, because the next step reads pagerInfo.state.
        this.pagerInfo = MainDispatcherProvider.createPager(this, pageConfig);

        // pagingFlow
        ValueFlow config = (ValueFlow) pagerInfo.state;
        // The pager state is combined with countFlow, so a change to either recomputes the shared
        // value, which starts at 0.
        FlowOperator pagingFlowSource = new FlowOperator(config, countFlow, new CombineLambda(3, null), (byte) 0);
        this.pagingFlow = NodeUpdater.share(
            pagingFlowSource,
            ViewModelScopes.scopeOf(this),
            new Dispatcher(0L, Long.MAX_VALUE),
            0
        );

        // selectionFlow
        this.selectionFlow = Lazy2.of(NoItems.INSTANCE);

        // flags
        this.flagFlow = Lazy2.of(Boolean.FALSE);
        this.secondFlagFlow = Lazy2.of(Boolean.FALSE);

        // channels
        this.eventChannel = Channels2.create(null, 7);
        this.secondEventChannel = Channels2.create(null, 7);

        // launch default flow
        MiscUtils.launch(
            ViewModelScopes.scopeOf(this),
            null,
            null,
            new SuspendTaskLambda4(this, null, (byte) 0),
            3
        );
    }

    @Override
    public final void showRefresh() {
        MutableValueFlow flow;
        Object value;
        // The compare-and-set loop retries until the write lands. It always ends at TRUE whatever
        // the previous value, so repeated calls are harmless.
        do {
            flow = this.refreshingFlow;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, Boolean.TRUE));
    }

    @Override
    public final void showLoading() {
        MutableValueFlow flow;
        Object value;
        do {
            flow = this.loadingFlow;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, Boolean.TRUE));
    }

    @Override
    public final ValueFlow getReadyFlow() {
        return readyFlow;
    }

    /**
     * Both flags are cleared first, then two tasks are launched: one in the pager's own scope and
     * one in the view model's scope.
     */
    public final void resetState() {
        MutableValueFlow loading;
        Object loadingValue;
        do {
            loading = this.loadingFlow;
            loadingValue = loading.getValue();
        } while (!loading.compareAndSet(loadingValue, Boolean.FALSE));
        MutableValueFlow refreshing;
        Object refreshingValue;
        do {
            refreshing = this.refreshingFlow;
            refreshingValue = refreshing.getValue();
        } while (!refreshing.compareAndSet(refreshingValue, Boolean.FALSE));
        BitReaderCursor pagerInfo = this.pagerInfo;
        MiscUtils.launch((TaskScope) pagerInfo.scope, null, null, new LoadArticleFn(pagerInfo, null, (byte) 3), 3);
        MiscUtils.launch(ViewModelScopes.scopeOf(this), null, null, new SuspendTask2(this, null, (byte) 5), 3);
    }
}
