/*
 * Drives a ressort pager screen. It fetches the items under the current parent ID into a pager
 * list, tracks the selected item, and merges loading, dialog, error and footer flags into one
 * combined UI state. Navigation requests come in through init or updateRessortSelection and are
 * resolved to a parent/child ID pair. Each pair leads either to a parent switch plus refetch or to
 * a single-item standalone view, and selection runs after that. The plain parentRessortId field
 * and the private MutableStateFlows are the shared state, and refreshRessorts reads the field, so
 * it must be set before any refresh.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import net.synevio.FAZ.R

class RessortPagerViewModel(
    navData: PageNavigationRequest?,
    val ressortRepository: RessortRepository,
    private val pageRepository: AppComponent,
    loginTracker: LoginStateProvider,
    private val ressortFetcher: ArticleApi,
    private val ressortListRepository: ArticleRepository,
    private val ressortUseCase: ArticleStateSource,
    private val sessionScope: PlaylistSource,
    private val loggedOutChecker: LoginChecker,
    private val tracker: AdobeAnalyticsTracker,
) : BaseViewModel() {

    var rUseCase: DataSyncUseCase? = null

    /**
     * Parent ID read by refreshRessorts. It is assigned in init before any reload starts. It is
     * empty when the request has no StringTitle parent, and "SL" while a standalone ressort is
     * shown.
     */
    private lateinit var parentRessortId: String
    /**
     * Holds what updateParentRessort derives: a non-blank given value, a looked-up title, or null.
     */
    private val parentRessortIdState = MutableStateFlow<String?>(null)
    private val selectedItemState = MutableStateFlow<PagerItem?>(null)
    private val dialogState = MutableStateFlow<DialogData?>(null)
    private val errorMessageState = MutableStateFlow<String?>(null)
    private val reloadingState = MutableStateFlow(false)
    private val refreshingState = MutableStateFlow(false)
    private val pagerItemsState = MutableStateFlow<List<PagerItem>>(emptyList())

    /**
     * The eight-flow combine hands values over as an array in the listed order, so each index cast
     * must match its position, and reordering the flows breaks the casts at runtime.
     * initialRessortPagerState is exposed until every source has emitted once, and sharing stops
     * while nobody subscribes.
     */
    val uiState: StateFlow<RessortPagerState> =
        combine(
            reloadingState,
            parentRessortIdState,
            selectedItemState,
            dialogState,
            errorMessageState,
            refreshingState,
            pagerItemsState,
            loginTracker.loginState.changes(),
        ) {
            // footerVisible comes from the login-state flow, and a null emission there becomes
            // false.
            RessortPagerState(
                reloading = it[0] as Boolean,
                parentRessortId = it[1] as String?,
                selectedItem = it[2] as PagerItem?,
                dialogData = it[3] as DialogData?,
                errorMessage = it[4] as String?,
                refreshing = it[5] as Boolean,
                pagerItems = it[6] as List<PagerItem>,
                footerVisible = it[7] as Boolean? ?: false,
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialRessortPagerState)

    /**
     * Created with default rendezvous capacity, so each send in trackSnackEvent suspends until the
     * event is received.
     */
    private val navigationRequestChannel = Channel<SnackEvent>()
    /**
     * Stores the last selected item per parent ID. updateRessortSelection writes it and
     * resolveSelection reads it, so a return to that parent can restore the selection.
     */
    private val selectionsByRessort = mutableMapOf<String, PagerItem?>()

    init {

        val startDestination = navData?.parentRessort()
        // Only a StringTitle parent yields an ID; a ParentMarker or a null request leaves the
        // parent as the empty string.
        parentRessortId = (startDestination as? StringTitle)?.id().orEmpty()

        // The selected value logged here is still null, because no selection has happened yet.
        val logMessage = "init with parent ressort ID \"$parentRessortId\" and selected ressort ID \"${selectedItemState.value}\""
        LoggerHolder.logger.tag(RessortPagerViewModel::class.java.simpleName)
        LoggerHolder.logger.info(logMessage)

        // A standalone request goes through selection resolution without the normal list fetch.
        // Any other request fetches the parent's list and then applies the request's selection, if
        // there is one.
        if (navData != null && navData.isStandalone()) {
            updateRessortSelection(navData)
        } else {
            reload(navigationRequest = navData)
        }

        // The hide-articles info check runs in its own coroutine, separate from the initial
        // reload.
        viewModelScope.launch {
            showHideArticlesInfo()
        }
    }

    /**
     * reloading is set before the launch, so onResume sees it at once. The exception handler
     * clears it if refresh or selection throws; otherwise it is cleared after both finish.
     * Selection runs after the refresh so it searches the newly fetched items.
     */
    fun reload(scrollToTopAfterRefresh: Boolean = false, navigationRequest: PageNavigationRequest? = null) {
        val reloadMessage = "reload with scrollToTopAfterRefresh = $scrollToTopAfterRefresh for parentRessortId = $parentRessortId"
        LoggerHolder.logger.tag(RessortPagerViewModel::class.java.simpleName)
        LoggerHolder.logger.debug(reloadMessage)
        reloadingState.updateAndGet { true }
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> reloadingState.value = false }) {
            refreshRessorts(scrollToTopAfterRefresh)
            navigationRequest?.let { selectPagerItem(it) }
            reloadingState.updateAndGet { false }
        }
    }

    private suspend fun refreshRessorts(scrollToTopAfterRefresh: Boolean) {
        LoggerHolder.logger.tag(RessortPagerViewModel::class.java.simpleName)
        LoggerHolder.logger.debug("refreshRessorts for parentRessortId $parentRessortId")
        // A logged-out account ends the refresh with a possible dialog and leaves the items
        // unchanged.
        if (userComponent().account.loggedOut.first()) {
            showLoggedOutDialog()
            return
        }
        ressortUseCase.check(sessionScope)
        val ressorts = ressortListRepository.fetchRessorts(parentRessortId)
        // The response's own pager items are used first. Child ressorts are mapped only when those
        // are null or empty, and a null response gives an empty list.
        if (ressorts?.pagerItems()?.isNotEmpty() == true) {
            pagerItemsState.update { ressorts.pagerItems() ?: emptyList() }
        } else {
            setPagerItems(ressorts?.children() ?: emptyList())
        }

        // refreshing carries the scroll-to-top flag and is written even when the list did not
        // change; nothing here resets it.
        refreshingState.updateAndGet { scrollToTopAfterRefresh }
    }

    fun setPagerItems(items: List<Ressort>) {
        // Each Ressort becomes a RessortPagerItem from its id, path and title, keeping list order.
        pagerItemsState.update { items.map { RessortPagerItem(it.id(), it.path(), it.title()) } }
    }

    private suspend fun selectPagerItem(navigationRequest: PageNavigationRequest) {
        selectPagerItemById(resolveSelection(navigationRequest).second)
    }

    /**
     * Looks for a RessortPagerItem with this ID and, if none exists, loads it as a standalone
     * ressort first. The fallback reads the list after that call. Example: ID "x" is absent and
     * the fetch succeeds, so the list becomes [x] and x is selected. If the fetch fails, the error
     * is set and the first old item is selected, or null if the list was empty.
     */
    private suspend fun selectPagerItemById(selectedRessortId: String) {
        val selectedRessort = pagerItemsState.value.firstOrNull { (it as? RessortPagerItem)?.ressortId() == selectedRessortId }
        if (selectedRessort == null) {
            showStandaloneRessort(selectedRessortId)
        }
        selectedItemState.update { selectedRessort ?: pagerItemsState.value.firstOrNull() }
    }

    private suspend fun showStandaloneRessort(ressortId: String) {
        LoggerHolder.logger.tag(RessortPagerViewModel::class.java.simpleName)
        LoggerHolder.logger.info("show standalone ressort $ressortId")
        // Only the first emission of the repository flow is used; a null value or an empty flow
        // sets the generic error text.
        val standaloneRessort = ressortRepository.fetch(ressortId).firstOrNull()
        if (standaloneRessort == null) {
            errorMessageState.updateAndGet { App.context.getString(R.string.error_general) }
        } else {
            // On success the whole list is replaced with this one ressort, and the parent switches
            // to "SL" with the ressort's title as the displayed value.
            pagerItemsState.update {
                listOf(RessortPagerItem(standaloneRessort.id(), standaloneRessort.path(), standaloneRessort.title()))
            }
            updateParentRessort("SL", standaloneRessort.title())
        }
    }

    suspend fun updateParentRessort(parentRessortId: String, selectedRessortId: String?) {
        // When the parent is unchanged the method returns without touching the state. Example:
        // with parent already "SL", showing a second standalone ressort leaves the earlier title
        // in place.
        if (this.parentRessortId == parentRessortId) {
            return
        }

        LoggerHolder.logger.tag(RessortPagerViewModel::class.java.simpleName)
        LoggerHolder.logger.info("updateParentRessort: $parentRessortId")
        this.parentRessortId = parentRessortId
        parentRessortIdState.update {
            // Precedence: a non-blank given value comes first. Next, for a real parent (not empty,
            // not "SL", not a predefined ressort), the title found by searching with an empty
            // first argument. Otherwise null.
            if (!selectedRessortId.isNullOrBlank()) {
                selectedRessortId
            } else if (parentRessortId != "" && parentRessortId != "SL" &&
                !PredefinedRessort.entries.map { it.id }.contains(parentRessortId)
            ) {
                ressortListRepository.findRessort("", parentRessortId)?.title()
            } else {
                null
            }
        }
    }

    /**
     * Before resolving, it stores the outgoing parent's selection, so a later ParentMarker request
     * for that parent can restore it. Any exception in the launched work puts its message into
     * errorMessage.
     */
    fun updateRessortSelection(navData: PageNavigationRequest) {
        LoggerHolder.logger.tag(javaClass.simpleName)
        LoggerHolder.logger.info("updateRessortSelection: $navData")
        LoggerHolder.logger.tag(javaClass.simpleName)
        LoggerHolder.logger.info("updateRessortSelection: Current parentRessortId: $parentRessortId")
        LoggerHolder.logger.tag(javaClass.simpleName)
        LoggerHolder.logger.info("updateRessortSelection: Current pager items: ${pagerItemsState.value.joinToString()}")
        val startDestination = navData
        val currentRessortId = parentRessortId

        selectionsByRessort[currentRessortId] = selectedItemState.value
        val (resolveParent, resolveChild) = resolveSelection(navData)
        val resolvedParentRessortId = resolveParent
        val resolvedChildRessortId = resolveChild

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> errorMessageState.value = throwable.message }) {
            // A standalone pair shows the single ressort. Any other pair switches the parent (a
            // no-op when unchanged) and refetches. Selection then runs against whichever list
            // resulted.
            if (resolvedParentRessortId == "SL") {
                showStandaloneRessort(resolvedChildRessortId)
            } else {
                updateParentRessort(resolvedParentRessortId, null)
                refreshRessorts(false)
            }
            selectPagerItemById(resolvedChildRessortId)
        }
    }

    /**
     * Maps a request to a (parent, child) ID pair. Example: current parent "A" with "A1" selected,
     * and ParentMarker for both parent and ressort, gives ("A", "A1"). A StringTitle parent "B"
     * with a ParentMarker ressort gives ("B", the stored selection for "B", or ""). A standalone
     * request with StringTitle ressort "C" gives ("SL", "C").
     */
    private fun resolveSelection(navData: PageNavigationRequest): Pair<String, String> {
        // "SL" marks a standalone ressort
        val parentRessortId = if (navData.isStandalone()) {
            "SL"
        } else {
            when (val parentTitle = navData.parentRessort()) {
                is ParentMarker -> this.parentRessortId
                is StringTitle -> parentTitle.id()
            }
        }
        logDebug(this, "updateRessortSelection: New parent ressort ID: $parentRessortId")

        val ressortRaw = when (val ressortTitle = navData.ressort()) {
            is ParentMarker -> {
                // A resolved parent that equals the current one means the pager stays on it, so
                // the live selection is used instead of the stored one.
                val isInitialLoad = parentRessortId == this.parentRessortId
                if (isInitialLoad) {
                    (selectedItemState.value as? RessortPagerItem)?.ressortId().orEmpty()
                } else {
                    (selectionsByRessort[parentRessortId] as? RessortPagerItem)?.ressortId().orEmpty()
                }
            }
            is StringTitle -> ressortTitle.id()
        }
        logDebug(this, "updateRessortSelection: New ressort ID: $ressortRaw")

        val resolvedParentRessortId = parentRessortId
        val resolvedChildRessortId = ressortRaw

        return Pair(resolvedParentRessortId, resolvedChildRessortId)
    }

    suspend fun showLoggedOutDialog() {
        val userName = userComponent().account.userName.first()
        // The dialog is posted only when loggedOutChecker.check returns true, and confirming it
        // clears dialogState.
        if (loggedOutChecker.check(sessionScope)) {
            dialogState.updateAndGet {
                DialogData(
                    R.string.logged_out_message_title,
                    R.string.logged_out_message_text,
                    R.string.common_ok,
                    onConfirm = { dialogState.value = null },
                )
            }
        }
    }

    suspend fun showHideArticlesInfo() {
        // The preference is written true right after the dialog is posted, so later calls that
        // read true skip it. The secondary action only clears the dialog.
        if (!appSettings().articlePreferences.hideArticlesInfoShown.first()) {
            dialogState.updateAndGet {
                DialogData(
                    R.string.hide_articles_info_title,
                    R.string.hide_articles_info_message,
                    R.string.common_ok,
                    secondaryTextRes = R.string.hide_articles_info_settings,
                    onSecondary = { dialogState.value = null },
                )
            }
            appSettings().articlePreferences.setHideArticlesInfoShown(true)
        }
    }

    override fun onResume(owner: Event3) {
        // Reloads with scroll-to-top only when the list cache is invalidated and no reload is
        // running, so two reloads do not overlap.
        if (ressortListRepository.cache.invalidated && !reloadingState.value) {
            reload(scrollToTopAfterRefresh = true)
        }
    }

    fun trackSnackEvent(event: SnackEvent) {
        // Each recognized event is tracked first, and SnackClose also refetches with
        // scroll-to-top. After that, every event, tracked or not, is sent on the channel in a
        // separate coroutine.
        when (event) {
            is SnackBody -> when (val target = event.target) {
                is SnackArticle -> tracker.trackEvent(
                    type = "Snacks Click",
                    data = TrackingData(
                        eventSource = "Body",
                        eventLabel = "${target.section}/${target.articleId}",
                        eventCategory = event.title,
                    ),
                )

                SnackTeaser -> tracker.trackEvent(
                    type = "Snacks Widget - Teaser clicked",
                    data = TrackingData(
                        vvc = "snack_widget_Daily Digest_teaser_clicked",
                        eventSource = "Snacks Widget",
                        eventLabel = "Teaser clicked",
                        eventCategory = "Daily Digest",
                    ),
                )

                // A body event without a target is not tracked but is still sent on the channel.
                null -> Unit
            }.let { }

            is SnackSettings -> tracker.trackEvent(
                type = "Snacks Widget - Settings clicked",
                data = TrackingData(
                    vvc = "snack_widget_Daily Digest_settings_clicked",
                    eventSource = "Snacks Widget",
                    eventLabel = "Settings clicked",
                    eventCategory = "Daily Digest",
                ),
            )

            is SnackClose -> viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> errorMessageState.value = throwable.message }) {
                refreshRessorts(true)
            }

            else -> Unit
        }
        viewModelScope.launch {
            navigationRequestChannel.send(event)
        }
    }
}
