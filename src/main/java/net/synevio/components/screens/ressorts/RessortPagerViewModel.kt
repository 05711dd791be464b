/*
 * Drives a pager of ressorts under one parent ressort. It keeps the parent ID and name, the loaded
 * list, the selected ID, a pending dialog, a message and the refresh and scroll flags in separate
 * flows, and merges them into one screen state. Loading starts in reload or
 * updateRessortSelection, which choose between the local database and refreshRessorts. A login
 * collector started in init can trigger further refreshes. UI events arrive through onEvent and
 * either change this state or are tracked and emitted as navigation targets, while a forced-logout
 * check in refreshRessorts can replace loading with a dialog.
 */
package net.synevio.components.screens.ressorts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.common.Link
import net.synevio.components.entities.common.NewsTopic
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.GetRessortUseCase
import net.synevio.components.logic.IsLoggedInUseCase
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.screens.ressorts.state.RessortDialog
import net.synevio.components.screens.ressorts.state.RessortPagerScreenState
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

/**
 * The optional initial selection only seeds parentRessortId and selectedRessort, and a null
 * selection or an Unspecified ID becomes an empty string.
 */
class RessortPagerViewModel(
    ressortSelection: RessortSelection?,
    private val getRessortUseCase: GetRessortUseCase,
    private val isLoggedInUseCase: IsLoggedInUseCase,
    private val localDataBase: LocalDataBase,
    private val newsRepository: NewsRepository,
    private val audioRepository: AudioRepository,
    private val audioPlayerManager: AudioPlayerManager,
    private val loginHelper: LoginHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper
) : BaseViewModel() {

    /**
     * It is changed only through updateParentRessort. loadRessortsFromDatabase and refreshRessorts
     * read it at call time, so it must hold the new parent before either one loads that parent's
     * list.
     */
    var parentRessortId: String = (ressortSelection?.parentRessortId as? RessortSelection.ID.Specified)?.id.orEmpty()
        private set

    /**
     * Stays null for blank IDs, for topic IDs, and when the repository finds no ressort.
     */
    private val parentRessortName = MutableStateFlow<String?>(null)
    private val ressorts = MutableStateFlow<List<Ressort>>(emptyList())
    /**
     * Holds a ressort ID, not a page index; onPageSelected maps the pager position back to an ID
     * through the current list.
     */
    private val selectedRessort =
        MutableStateFlow((ressortSelection?.ressortId as? RessortSelection.ID.Specified)?.id.orEmpty())
    private val showDialog = MutableStateFlow<RessortDialog?>(null)
    private val message = MutableStateFlow<String?>(null)
    private val refreshing = MutableStateFlow(false)
    /**
     * A one-shot flag that is set after a load and cleared only when the UI sends
     * ScrollToTopConsumed.
     */
    private val scrollToTop = MutableStateFlow(false)

    /**
     * The vararg combine passes the latest values as an untyped array in the order the flows are
     * listed. The casts below therefore depend on that order: 0 refreshing, 1 name, 2 list, 3
     * selected ID, 4 dialog, 5 message, 6 scroll flag. WhileSubscribed stops combining when no
     * collector remains, and Loading is the starting value.
     */
    val screenState: StateFlow<RessortPagerScreenState> = combine<Any?, RessortPagerScreenState>(
        refreshing,
        parentRessortName,
        ressorts,
        selectedRessort,
        showDialog,
        message,
        scrollToTop
    ) { values ->
        val isRefreshing = values[0] as Boolean
        @Suppress("UNCHECKED_CAST")
        val ressortList = values[2] as List<Ressort>
        // show the loading state only while nothing is available to display
        if (isRefreshing && ressortList.isEmpty()) {
            RessortPagerScreenState.Loading
        } else {
            // A refresh over a non-empty list keeps Data with isRefreshing true. For example, a
            // pull-to-refresh over 10 shown ressorts keeps the pages visible instead of switching
            // to Loading.
            RessortPagerScreenState.Data(
                isRefreshing,
                ressortList,
                values[3] as String,
                values[1] as String?,
                values[4] as RessortDialog?,
                values[5] as String?,
                values[6] as Boolean
            )
        }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), RessortPagerScreenState.Loading)

    /**
     * It has no replay, so an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _navigationEvent = MutableSharedFlow<NavTarget>()
    val navigationEvent: SharedFlow<NavTarget> = _navigationEvent.asSharedFlow()

    /**
     * Maps each parent ID to the ressort last selected under it, so returning to that parent with
     * an Unspecified ressort ID restores the page.
     */
    private val lastSelectedRessorts = mutableMapOf<String, String>()

    init {
        LoggingHelper.d(
            this,
            "init with parent ressort ID \"$parentRessortId\" and selected ressort ID \"${selectedRessort.value}\""
        )
        // reload sets refreshing before the login collector below is launched. A logged-in value
        // seen while that reload still runs therefore does not start a second refresh.
        reload(forceUpdate = true)

        viewModelScope.launch {
            // distinctUntilChanged lets only a change of login state through. collectLatest
            // cancels an unfinished refresh when the state changes again.
            isLoggedInUseCase().distinctUntilChanged().collectLatest { isLoggedIn ->
                if (isLoggedIn && !refreshing.value) {
                    refreshRessorts()
                }
            }
        }
    }

    /**
     * A forced update or the repository's update flag goes straight to the network. Otherwise the
     * database is used, falling back to the network when it holds nothing for the parent. In both
     * paths, scrollToTopAfterRefresh ends up in the scroll flag.
     */
    fun reload(forceUpdate: Boolean, scrollToTopAfterRefresh: Boolean = false) {
        LoggingHelper.i(
            this,
            "reload with forceUpdate = $forceUpdate and scrollToTopAfterRefresh = $scrollToTopAfterRefresh for parentRessortId = $parentRessortId"
        )

        // Set synchronously before the launch, so the screen shows refreshing at once.
        refreshing.update { true }

        // The reset at the end of the coroutine is skipped on failure, so this handler clears the
        // flag itself. It posts the general error text and shows whatever the database holds for
        // the current parent.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Refreshing ressorts failed", throwable)
            LoggingHelper.trackException(throwable)
            refreshing.update { false }
            message.update { BaseFazApp.instance.getString(R.string.error_general) }
            ressorts.update { loadRessortsFromDatabase() }
        }

        viewModelScope.launch(exceptionHandler) {
            updateParentRessort(parentRessortId)
            if (forceUpdate || newsRepository.isNewsUpdateRequired) {
                refreshRessorts(scrollToTopAfterRefresh)
            } else {
                val existingRessorts = loadRessortsFromDatabase()
                if (existingRessorts.isNotEmpty()) {
                    ressorts.update { existingRessorts }
                    scrollToTop.update { scrollToTopAfterRefresh }
                } else {
                    refreshRessorts(scrollToTopAfterRefresh)
                }
            }

            refreshing.update { false }
        }
    }

    /**
     * Precondition: parentRessortId already names the parent to load. Audio playlists are cleared
     * before the list is replaced. The onArticlesCached callback reloads the list from the
     * database, so the list can change a second time after this returns.
     */
    private suspend fun refreshRessorts(scrollToTopAfterRefresh: Boolean = false) {
        LoggingHelper.i(this, "refreshRessorts for parentRessortId $parentRessortId")

        // first() takes only the flow's current value instead of keeping a collection open.
        val shouldForceLogout = userStateRepository.shouldForceLogout().first()
        if (shouldForceLogout) {
            logoutAndShowDialog()
        } else {
            audioRepository.clearPlaylists(audioPlayerManager)

            ressorts.update {
                // A null result becomes an empty list, so the pager shows no pages rather than
                // keeping the previous list.
                newsRepository.refreshRessorts(parentRessortId) { onArticlesCached() }.orEmpty()
                    .ifEmpty { listOf() }
            }
            scrollToTop.update { scrollToTopAfterRefresh }
        }
    }

    private fun onArticlesCached() {
        LoggingHelper.d(this, "onArticlesCached")
        ressorts.update { loadRessortsFromDatabase() }
    }

    private suspend fun logoutAndShowDialog() {
        // The name is read before logout and captured by the dialog's positive action, which opens
        // login with it.
        val userName = userStateRepository.getUserName().first()
        loginHelper.logout(audioPlayerManager)
        showDialog.update {
            RessortDialog(
                title = R.string.logged_out_message_title,
                message = R.string.logged_out_message_text,
                positiveButtonText = R.string.common_ok,
                positiveAction = {
                    navigateTo(NavTarget.Login(LoginTrackingSource.REVALIDATION_LOGIN, userName))
                }
            )
        }
    }

    /**
     * An Unspecified parent keeps the current one. An Unspecified ressort keeps the current
     * selection when the parent stays the same; otherwise it restores the one remembered for the
     * new parent, or empty.
     */
    fun updateRessortSelection(ressortSelection: RessortSelection) {
        LoggingHelper.d(this, "updateRessortSelection: $ressortSelection")
        LoggingHelper.d(this, "updateRessortSelection: Current parentRessortId: $parentRessortId")
        LoggingHelper.d(this, "updateRessortSelection: Current ressorts: ${ressorts.value.joinToString { it.id }}")

        // Saved before parentRessortId changes, so the entry is stored under the parent being
        // left.
        lastSelectedRessorts[parentRessortId] = selectedRessort.value

        val currentParentRessortId = parentRessortId
        val newParentRessortId = when (val ressortId = ressortSelection.parentRessortId) {
            RessortSelection.ID.Unspecified -> currentParentRessortId
            is RessortSelection.ID.Specified -> ressortId.id
        }
        LoggingHelper.i(this, "updateRessortSelection: New parent ressort ID: $newParentRessortId")

        // For example, with parent A showing A2, selecting parent B with an Unspecified ressort
        // yields lastSelectedRessorts[B] or "". Later, selecting A the same way yields A2 again.
        val newRessortId = when (val ressortId = ressortSelection.ressortId) {
            RessortSelection.ID.Unspecified -> {
                if (newParentRessortId == currentParentRessortId) {
                    selectedRessort.value
                } else {
                    lastSelectedRessorts[newParentRessortId].orEmpty()
                }
            }

            is RessortSelection.ID.Specified -> ressortId.id
        }
        LoggingHelper.i(this, "updateRessortSelection: New ressort ID: $newRessortId")

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Updating ressort selection failed", throwable)
            LoggingHelper.trackException(throwable)
            refreshing.update { false }
            message.update { BaseFazApp.instance.getString(R.string.error_general) }
        }

        viewModelScope.launch(exceptionHandler) {
            refreshing.update { true }
            // With the same parent nothing is loaded. A target that is in the list but is not a
            // navigation element is shown on its own, while an ID missing from the list gives null
            // here and only the selection changes.
            if (newParentRessortId == parentRessortId) {
                val isNavigationElement =
                    ressorts.value.find { it.id == newRessortId }?.isNavigationElement
                if (isNavigationElement == false) {
                    showStandaloneRessort(newRessortId)
                }
            } else {
                // The topic check below uses the parent being left, which must be read before
                // updateParentRessort overwrites it.
                val oldParentRessortId = parentRessortId
                updateParentRessort(newParentRessortId)
                val existingRessorts =
                    if (oldParentRessortId in NewsTopic.entries.map { it.id }) {
                        // topic pages skip the local database and always refresh
                        listOf()
                    } else {
                        loadRessortsFromDatabase()
                    }
                if (existingRessorts.isNotEmpty()) {
                    ressorts.update { existingRessorts }
                } else {
                    refreshRessorts()
                }
            }

            // Applied after the new parent's list is in place, within the same coroutine.
            selectedRessort.update { newRessortId }
            refreshing.update { false }
        }
    }

    /**
     * Looks first in the current list, then takes the first value from the use case. On success
     * the whole list becomes that single ressort, marked as a navigation element, under the fixed
     * parent ID "SL".
     */
    private suspend fun showStandaloneRessort(ressortId: String) {
        LoggingHelper.d(this, "show standalone ressort $ressortId")
        val ressort =
            ressorts.value.find { it.id == ressortId } ?: getRessortUseCase(ressortId).firstOrNull()
        if (ressort == null) {
            message.update { BaseFazApp.instance.getString(R.string.error_general) }
        } else {
            ressorts.update { listOf(ressort.copy(isNavigationElement = true)) }
            updateParentRessort("SL")
        }
    }

    /**
     * Reads the list for the current parentRessortId, and null becomes empty. The reload exception
     * handler also calls this, so it must not depend on a successful refresh.
     */
    private fun loadRessortsFromDatabase(): List<Ressort> {
        LoggingHelper.d(this, "loadRessortsFromDatabase for parentRessortId=$parentRessortId")
        return localDataBase.getRessorts(parentRessortId).orEmpty().ifEmpty { listOf() }
    }

    /**
     * Returns early when the ID is unchanged, so the name is not reloaded. Blank and topic IDs get
     * a null name without a repository lookup.
     */
    private suspend fun updateParentRessort(id: String) {
        if (parentRessortId == id) return
        LoggingHelper.d(this, "updateParentRessort: $id")
        parentRessortId = id
        val name = when {
            id.isBlank() -> null
            id in NewsTopic.entries.map { it.id } -> null
            else -> {
                newsRepository.loadRessort(
                    ressortId = id
                )?.name
            }
        }
        parentRessortName.update { name }
    }

    /**
     * Most events become navigation targets. Reload always forces a network update without
     * scrolling to top.
     */
    fun onEvent(event: FeedEvent.Pager) {
        when (event) {
            FeedEvent.Pager.DismissDialog -> dismissDialog()
            FeedEvent.Pager.HideNewArticlesWidget -> hideNewArticlesWidget()
            is FeedEvent.Pager.Navigation -> navigateTo(event.navTarget)
            is FeedEvent.Pager.OnPageSelected -> onPageSelected(event)
            is FeedEvent.Pager.OpenArticle -> navigateTo(NavTarget.Article(event.articleId, event.articleIds))
            is FeedEvent.Pager.OpenLink -> openLink(event.link)
            is FeedEvent.Pager.OpenRessort -> navigateTo(NavTarget.Ressort(event.ressortSelection))
            FeedEvent.Pager.OpenSnacksSettings -> navigateTo(NavTarget.SnacksFilters)
            is FeedEvent.Pager.OpenUrl -> navigateTo(NavTarget.Url(event.url))
            FeedEvent.Pager.Reload -> reload(true)
            FeedEvent.Pager.ScrollToTopConsumed -> scrollToTop.update { false }
            is FeedEvent.Pager.ShowContextMenu -> navigateTo(NavTarget.ContextMenu(event.articleId))
            is FeedEvent.Pager.ShowMessage -> message.update { event.message }
        }
    }

    /**
     * A position outside the list is ignored. The page view is tracked on every selection, and a
     * ressort change only when the event carries a gesture.
     */
    private fun onPageSelected(event: FeedEvent.Pager.OnPageSelected) {
        val ressort = ressorts.value.getOrNull(event.position) ?: return
        selectedRessort.update { ressort.id }
        adobeTrackingHelper.trackRessortPage(ressort.adobeData)
        event.ressortChangeGesture?.let { gesture ->
            adobeTrackingHelper.trackRessortChange(ressort, gesture)
        }
    }

    private fun dismissDialog() {
        showDialog.update { null }
    }

    /**
     * Persists the setting first, then shows the info dialog if it has not been shown before.
     */
    private fun hideNewArticlesWidget() {
        viewModelScope.launch {
            settingsRepository.setShowNewArticles(false)
            showArticledHidingInfoDialogIfNeeded()
        }
    }

    /**
     * The shown flag is stored as soon as the dialog is queued, so later hides do not show it
     * again, whether or not the user acted on it.
     */
    private suspend fun showArticledHidingInfoDialogIfNeeded() {
        if (!settingsRepository.hideNewArticlesDialogShown().first()) {
            showDialog.update {
                RessortDialog(
                    title = R.string.hide_articles_info_title,
                    message = R.string.hide_articles_info_message,
                    positiveButtonText = R.string.common_ok,
                    negativeButtonText = R.string.hide_articles_info_settings,
                    negativeAction = { navigateTo(NavTarget.Settings) }
                )
            }
            settingsRepository.setHideNewArticlesDialogShown(true)
        }
    }

    /**
     * Internal links map two known screen names to fixed app URLs and ignore any other name. A
     * Ressort link switches the parent and keeps the remembered page, while a Topic link uses an
     * empty parent and selects the topic ID.
     */
    private fun openLink(link: Link) {
        when (link) {
            is Link.Deeplink -> navigateTo(NavTarget.Url(link.url))
            is Link.Internal -> {
                val url = when (link.screenName) {
                    "newsletter" -> "faznet://route.to/notificationsettings?groupid=2"
                    "spiele" -> "faznet://route.to/spiele"
                    else -> null
                }
                if (url != null) {
                    navigateTo(NavTarget.Url(url))
                }
            }

            is Link.Ressort -> updateRessortSelection(
                RessortSelection(
                    parentRessortId = RessortSelection.ID.Specified(link.ressortId),
                    ressortId = RessortSelection.ID.Unspecified
                )
            )

            is Link.Topic -> updateRessortSelection(
                RessortSelection(
                    parentRessortId = RessortSelection.ID.Specified(""),
                    ressortId = RessortSelection.ID.Specified(link.topicId)
                )
            )
        }
    }

    /**
     * Tracking runs synchronously, and only the emit is launched, because emit suspends.
     */
    private fun navigateTo(event: NavTarget) {
        trackNavigation(event)
        viewModelScope.launch {
            _navigationEvent.emit(event)
        }
    }

    /**
     * Only article targets and snacks filter targets produce tracking here; all others are emitted
     * untracked.
     */
    private fun trackNavigation(event: NavTarget) {
        if (event is NavTarget.Article) {
            trackArticleNavigation()
        } else if (event is NavTarget.SnacksFilters) {
            trackSnacksSettingsNavigation()
        }
    }

    /**
     * Sends fixed snacks widget labels for a teaser click.
     */
    private fun trackArticleNavigation() {
        val snacksTrackingInformation = SnacksTrackingInformation(
            event = "snack_widget_Meine FAZ_teaser_clicked",
            category = "Snacks Widget",
            action = "Teaser clicked",
            label = "Meine F.A.Z."
        )

        adobeTrackingHelper.trackSnacksWidgetActions("Snacks Widget - Teaser clicked", snacksTrackingInformation)
    }

    /**
     * Sends the same fixed labels as the teaser case, but for a settings click.
     */
    private fun trackSnacksSettingsNavigation() {
        val snacksTrackingInformation = SnacksTrackingInformation(
            event = "snack_widget_Meine FAZ_settings_clicked",
            category = "Snacks Widget",
            action = "Settings clicked",
            label = "Meine F.A.Z."
        )

        adobeTrackingHelper.trackSnacksWidgetActions("Snacks Widget - Settings clicked", snacksTrackingInformation)
    }

    /**
     * Called by the UI once the message is shown; the Data state then carries a null message.
     */
    fun onMessageConsumed() {
        message.update { null }
    }

}
