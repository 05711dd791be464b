/*
 * Drives a search screen. State holders made with Lazy2.create keep the term, the loading and
 * active flags, the input text, results, selected item and filters, and uiState is derived from
 * selectedItem and results in the view model's scope. performSearch marks the search active,
 * resets results and filters, launches the request coroutine and records an analytics event.
 * startSearch launches a delayed refresh and fills in the term text. Each write is a loop that
 * rereads the holder's value and repeats until its j call returns true.
 */
package unnamed;

import java.util.Map;

import net.synevio.FAZ.R;

public final class SearchViewModel extends BaseViewModel {
    public final ApiService trackingHelper;
    public final AdobeAnalyticsTracker tracker;
    public final RessortRepository searchRepository;
    public final TargetingDataProvider router;

    public final vl9 searchTerm;
    public final r68 uiState;
    public final vl9 filters;
    public final vl9 searchTypeLabel;
    public final r68 searchTypeText;
    public final vl9 isLoading;
    public final vl9 isSearchActive;
    public final vl9 searchInput;
    public final vl9 results;
    public final vl9 selectedItem;

    public final m59 searchHistory;

    public final q41 searchEvents;
    public final EventFlow eventFlow;
    public final CoroutineErrorHandler eventHandler;
    public PlaybackJob scope;

    public SearchViewModel(TargetingDataProvider targetingDataProvider, AdobeAnalyticsTracker adobeAnalyticsTracker,
                           RessortRepository ressortRepository, ApiService apiService) {
        this.trackingHelper = apiService;
        this.tracker = adobeAnalyticsTracker;
        this.searchRepository = ressortRepository;
        this.router = targetingDataProvider;
        vl9 searchTerm2 = Lazy2.create("");
        this.searchTerm = searchTerm2;


        // searchTypeLabel starts as a string resource id, and searchTypeText is built from the
        // same holder through NodeUpdater.asReadOnly.
        vl9 searchTypeLabel2 = Lazy2.create(R.string.search_type_search_term);

        r68 searchTypeText2 = NodeUpdater.asReadOnly(searchTypeLabel2);
        this.searchTypeText = searchTypeText2;

        this.searchTypeLabel = searchTypeLabel2;
        this.isLoading = Lazy2.create(true);
        this.isSearchActive = Lazy2.create(false);
        this.searchInput = Lazy2.create("");
        vl9 results2 = Lazy2.create(x23.a);
        this.results = results2;

        vl9 selectedItem2 = Lazy2.create(null);
        this.selectedItem = selectedItem2;
        // uiState combines selectedItem and results through FlowOperator and FilterOperator and is
        // collected with stateIn in the view model scope, using a Dispatcher built from 0 and
        // Long.MAX_VALUE and a null starting value.
        FlowOperator sharedFlow = new FlowOperator(selectedItem2, results2, new FilterOperator(3, null, (byte) 2), (byte) 0);
        Dispatcher dispatcher = new Dispatcher(0L, Long.MAX_VALUE);
        CoroutineScope2 coroutineScope = ViewModelScopes.scopeOf(this);
        this.uiState = NodeUpdater.stateIn(sharedFlow, coroutineScope, dispatcher, null);

        vl9 filters2 = Lazy2.create(x23.a);
        this.filters = filters2;

        this.searchHistory = ChannelFactory.create(null, 7);
        q41 mutableSharedFlow = MutableSharedFlowFactory.create(-2, 6, null);
        this.searchEvents = mutableSharedFlow;
        // eventFlow wraps the same shared flow stored in searchEvents.
        this.eventFlow = new EventFlow(mutableSharedFlow);
        this.eventHandler = new CoroutineErrorHandler(this);

        // Starts a SuspendTaskContinuation in the view model scope as soon as the view model is
        // constructed.
        MiscUtils.launch(ViewModelScopes.scopeOf(this), null, null, new SuspendTaskContinuation(this, null, (byte) 20), 3);
    }

    /**
     * Launches DelayedRefreshCoroutine for str before touching state, then sets isLoading to false
     * and searchTerm to the search_relevant_results string with str filled in.
     */
    public final void startSearch(String str) {
        MiscUtils.launch(ViewModelScopes.scopeOf(this), null, null, new DelayedRefreshCoroutine(this, str, null), 3);
        vl9 mutableStateFlow = this.isLoading;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, false));
        vl9 mutableStateFlow2 = this.searchTerm;
        Object value2;
        String text;
        do {
            value2 = mutableStateFlow2.getValue();
            AppApplication app = AppApplication.instance;
            text = ComposeAndRoomUtilsKt.getInstance().getString(R.string.search_relevant_results, str);
        } while (!mutableStateFlow2.j(value2, text));
    }

    /**
     * The flag and state resets run before the coroutines are launched, and filters are cleared
     * once more after the request coroutine starts. For a request that is neither a
     * TextSearchRequest nor a TermSearchRequest, all of these steps still happen before
     * throwUnsupported is called, and no tracking is sent.
     */
    public final void performSearch(SearchRequest searchRequest) {
        vl9 mutableStateFlow = this.isSearchActive;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, true));

        boolean isTermSearch = searchRequest instanceof TermSearchRequest;
        String str = "";
        if (isTermSearch) {
            vl9 mutableStateFlow2 = this.searchInput;
            Object value2;
            String term;
            do {
                value2 = mutableStateFlow2.getValue();
                term = ((TermSearchRequest) searchRequest).item.getTerm();
                // A null term becomes an empty input.
                if (term == null) {
                    term = "";
                }
            } while (!mutableStateFlow2.j(value2, term));
        }

        vl9 mutableStateFlow3 = this.results;
        // x23.a is also the starting value of results and filters, so this returns both to their
        // initial state.
        Object emptyList = x23.a;
        Object value3;
        do {
            value3 = mutableStateFlow3.getValue();
        } while (!mutableStateFlow3.j(value3, emptyList));
        vl9 mutableStateFlow4 = this.filters;
        Object value4;
        do {
            value4 = mutableStateFlow4.getValue();
        } while (!mutableStateFlow4.j(value4, emptyList));

        MiscUtils.launch(ViewModelScopes.scopeOf(this), null, null, new PlayFn(this, null, (byte) 9), 3);

        CoroutineScope2 eventScope = ViewModelScopes.scopeOf(this);
        CoroutineBlock co = new CoroutineBlock(this, searchRequest, null, (byte) 24);
        MiscUtils.launch(eventScope, this.eventHandler, null, co, 2);

        Object value5;
        do {
            value5 = mutableStateFlow4.getValue();
        } while (!mutableStateFlow4.j(value5, emptyList));

        // Picks the term to track. A TermSearchRequest whose item has a null term keeps the empty
        // default, so the event is sent with an empty search term.
        if (searchRequest instanceof TextSearchRequest) {
            str = ((TextSearchRequest) searchRequest).text;
        } else if (isTermSearch) {
            String term = ((TermSearchRequest) searchRequest).item.getTerm();
            if (term != null) str = term;
        } else {
            SwitchedTinkHandler.throwUnsupported();
            return;
        }

        // Logs the term under the tracker's simple class name, builds page data for the search
        // results page, adds the term and the click fields, and sends it as an Internal search
        // event.
        AdobeAnalyticsTracker adobeAnalyticsTracker = this.tracker;
        String message = "trackInternalSearch: searchTerm = ".concat(str);
        MultiRoleHandler multiRoleHandler = LoggerHolder.logger;
        multiRoleHandler.tag(AdobeAnalyticsTracker.class.getSimpleName());
        multiRoleHandler.log(message);
        Map map = adobeAnalyticsTracker.createPageData(null, "Suchergebnisse", "suche", "Suche");

        map.put("app.search.term", str);
        map.put("app.click.position", "Burger");
        map.put("app.click.subposition", "Tools");
        map.put("app.click.element", "Suchen");
        map.put("app.click.label", str);

        AdobeAnalyticsTracker.trackEvent("Internal search", map);
    }

    /**
     * Every event launches a new SuspendLambdaTask in the view model scope.
     */
    @Override
    public final void onEvent(Event3 event3) {
        MiscUtils.launch(ViewModelScopes.scopeOf(this), null, null, new SuspendLambdaTask(this, null, (byte) 16), 3);
    }
}
