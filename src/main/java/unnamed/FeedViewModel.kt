/*
 * Keeps the state of a feed screen and turns loaded feed items into the list the UI shows. A
 * refresh raises the loading flag and launches a job that is given this view model and the force
 * flag. refreshMyTopics loads the feed item list. For each marker it loads dynamic content, and
 * for each target widget it loads placeholder text. buildFeedList then maps those items to teaser
 * and topic entries and publishes them on feedState. The sheet and dialog callbacks only set
 * detailFlag and pausedFlag. restart clears both flags and forces a refresh.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FeedViewModel(
    targetingDataProvider: TargetingDataProvider,
    analytics: AdobeAnalyticsTracker,
    ressortRepository: RessortRepository,
    apiService: ApiService,
) : BaseViewModel(), ViewModelCallbacks, FeedCallbacks {

    val ressortRepository: RessortRepository = ressortRepository
    val apiService: ApiService = apiService
    val analytics: AdobeAnalyticsTracker = analytics
    val targetingDataProvider: TargetingDataProvider = targetingDataProvider

    var feedItems: List<ItemContainer>? = null
    var dynamicContent: List<SnackData>? = null
    /**
     * Keyed by each marker's contentType(); a missing key or a stored null both make buildFeedList
     * fall back to dynamicContent.
     */
    private val dynamicContentByType = HashMap<Any?, List<SnackData>?>()

    /**
     * Starts true, and refresh sets it true again before each launch.
     */
    val loadingFlag = MutableStateFlow(true)
    /**
     * Keyed by widget name in insertion order; refreshMyTopics overwrites entries but never clears
     * the map, so names from earlier loads stay.
     */
    val topicCache = LinkedHashMap<String, String>()

    /**
     * Eager sharing starts collecting at construction, so value reflects readyFlow as soon as it
     * emits; until then it is false and buildFeedList does nothing.
     */
    override val uiState: StateFlow<Boolean> = appStateManager().readyFlow().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    val feedState = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Shared flows without replay: an emit with no collector is dropped.
     */
    val refreshEvents = MutableSharedFlow<Unit>()

    val pageEvents = MutableSharedFlow<Unit>()
    val pausedFlag = MutableStateFlow(false)
    val pausedState: StateFlow<Boolean> = pausedFlag.asStateFlow()
    val detailFlag = MutableStateFlow(false)
    val detailState: StateFlow<Boolean> = detailFlag.asStateFlow()

    /**
     * Binding does a non-forced refresh, then sets a fixed analytics page context.
     */
    override fun onBind(owner: Event3) {
        refresh(false)
        val adobeData = AdobeData(null, PageData("Entdecken", null, null, null, "sonstige", "Entdecken"))
        analytics.pageContext = adobeData
    }

    override fun reload() {
        refresh(true)
    }

    /**
     * force is handed to the launched job together with this view model; the loading flag is
     * raised first so observers see it before the job runs.
     */
    fun refresh(force: Boolean) {
        LogFactory.logger.apply {
            setThreadTag(FeedViewModel::class.java.simpleName)
            logInfo("update(force = $force)")
        }
        loadingFlag.update { true }
        viewModelScope.launch(CoroutineErrorHandler(this), block = FlowCollectJob(0, null, this, force))
    }

    /**
     * All three caches are reset before loading. If loadFeedItems returns null, feedItems stays
     * null and buildFeedList publishes an empty list, provided uiState is true. Loads run one
     * after another in item order.
     */
    suspend fun refreshMyTopics() {
        feedItems = null
        dynamicContent = null
        dynamicContentByType.clear()
        feedItems = ressortRepository.loadFeedItems()?.apply {
            forEach {
                when (it) {
                    is FeedItemMarker -> {
                        val feedItemType = it.contentType()
                        // Each marker overwrites dynamicContent; buildFeedList renders the list
                        // loaded for each marker's own content type, else dynamicContent (the
                        // refresh job sets only that one from the cache).
                        dynamicContent = apiService.loadDynamicContent(feedItemType)
                        dynamicContentByType[feedItemType] = dynamicContent
                    }
                    is AdobeTargetItem -> {
                        // Blank widget names are logged and never cached, so buildFeedList skips
                        // them too.
                        val name = it.widgetName().takeIf(String::isNotBlank)
                        if (name != null) {
                            topicCache[name] = targetingDataProvider.loadPlaceholderContentWithDefaults(name)
                        } else {
                            LogFactory.logger.apply {
                                setThreadTag(FeedViewModel::class.java.simpleName)
                                logException(message = "refreshMyTopics: adobe target widget name is blank")
                            }
                        }
                    }
                    else -> {
                        val typeName = it::class.simpleName
                        LogFactory.logger.apply {
                            setThreadTag(FeedViewModel::class.java.simpleName)
                            logException(message = "refreshMyTopics: Not handling unexpected feed item type $typeName")
                        }
                    }
                }
            }
        }
        buildFeedList()
    }

    fun buildFeedList() {
        LogFactory.logger.apply {
            setThreadTag(FeedViewModel::class.java.simpleName)
            logInfo("createNewFeedList")
        }
        // Returning here leaves the previous feedState value untouched.
        if (!uiState.value) return
        val list = ArrayList<Any>()
        feedItems?.forEach {
                when (it) {
                    is FeedItemMarker -> {
                        (dynamicContentByType[it.contentType()] ?: dynamicContent)?.let { dynamicContent ->
                            list.addAll(
                                dynamicContent.map {
                                    // Each SnackData becomes one teaser; both handlers get the
                                    // same item and differ only in the 0 or 1 argument.
                                    ArticleTeaserState(
                                        data = it,
                                        onCategoryClick = ClickHandler(this, it, 0),
                                        onDeleteClick = ClickHandler(this, it, 1),
                                    )
                                }
                            )
                        } ?: run {
                            // A marker with neither a per-type list nor a fallback list adds
                            // nothing to the feed.
                            LogFactory.logger.apply {
                                setThreadTag(FeedViewModel::class.java.simpleName)
                                logError(message = "createNewFeedList: dynamicContent is null!")
                            }
                        }
                    }
                    is AdobeTargetItem -> {
                        // A topic entry is added only when both the name and its cached text are
                        // non-blank, so a name whose cached text is blank yields no entry.
                        it.widgetName().takeIf(String::isNotBlank)?.let { name ->
                            topicCache[name]?.takeIf(String::isNotBlank)?.let { topic ->
                                list.add(TopicListItem(topic))
                            }
                        }
                    }
                    else -> {
                        LogFactory.logger.apply {
                            setThreadTag(FeedViewModel::class.java.simpleName)
                            logException(message = "Not handling unexpected feed item type ${it::class.simpleName}")
                        }
                    }
                }
            }
        // The whole list is replaced in one update, never merged with the old one.
        feedState.update { list }
    }

    /**
     * Sets the detail flag, not a dismissed flag; restart is what clears it.
     */
    override fun dismissSheet() {
        detailFlag.update { true }
    }

    override fun dismissDialog() {
        pausedFlag.update { true }
    }

    /**
     * Clears both flags before the forced refresh so the UI leaves those states as loading starts.
     */
    fun restart() {
        pausedFlag.update { false }
        detailFlag.update { false }
        refresh(true)
    }
}
