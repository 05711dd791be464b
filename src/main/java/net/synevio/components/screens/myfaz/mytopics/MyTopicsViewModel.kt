/*
 * Builds the feed shown to a logged-in user from a list of topic teasers and widget content
 * fetched by name, and exposes it as a state flow alongside a loading flag. Each `update` call
 * follows the login state. Logged out, it only clears the loading flag. Logged in, it either
 * reloads everything through `refreshMyTopics` or rebuilds the list from the cached feeds in
 * `createNewFeedList`. Both paths share `myTopicsFeed`, `dynamicContentFeed` and `targetWidgets`,
 * which must be filled before the list is built. Teaser clicks are sent out as article ids on
 * shared flows, and dismissing a login or register dialog forces a reload.
 */
package net.synevio.components.screens.myfaz.mytopics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.common.AdobeData
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.screens.myfaz.LoginRegisterViewModel
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LoggingHelper

class MyTopicsViewModel(
    private val newsRepository: NewsRepository,
    private val snacksDataRepository: SnacksDataRepository,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val adobeTargetHelper: AdobeTargetHelper
) : BaseViewModel(), LoginRegisterViewModel, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Starts as true, so a loading state is shown before the first `update` runs.
     */
    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    /**
     * Maps a widget name to the content returned for it. Only `refreshMyTopics` writes it, and
     * entries are never removed. `createNewFeedList` leaves out any widget whose entry is missing,
     * null or blank.
     */
    private val targetWidgets = mutableMapOf<String, String?>()

    private var myTopicsFeed: List<FeedItem>? = null
    private var dynamicContentFeed: List<Article.Snacks>? = null
    private val _feedItems = MutableStateFlow<List<MyTopicsFeedItem>>(emptyList())
    val feedItems = _feedItems.asStateFlow()

    /**
     * Collection starts eagerly when the object is built. Until the repository emits, the value is
     * false, so an early `update` takes the logged-out path and then runs again when true arrives.
     */
    override val loggedIn: StateFlow<Boolean> =
        userStateRepository.isLoggedIn().stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * A shared flow with no replay, so an id emitted while no collector is active is lost rather
     * than delivered later.
     */
    private val _navigateToArticle = MutableSharedFlow<String>()
    val navigateToArticle = _navigateToArticle.asSharedFlow()

    private val _openBottomSheet = MutableSharedFlow<String>()
    val openBottomSheet = _openBottomSheet.asSharedFlow()

    private val _showRegisterDialog = MutableStateFlow(false)
    override val showRegisterDialog = _showRegisterDialog.asStateFlow()

    private val _showLoginDialog = MutableStateFlow(false)
    override val showLoginDialog = _showLoginDialog.asStateFlow()

    /**
     * `lastScrollPosition` is only read here, by `saveScrollPosition`, which copies it into this
     * field.
     */
    var savedScrollPosition = 0
    var lastScrollPosition = 0

    /**
     * Each resume runs a non-forced update, which reuses the cached feeds when both are present.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        update(force = false)
        setTrackingDataForAdobe()
    }

    override fun onRefresh() {
        update(force = true)
    }

    fun saveScrollPosition() {
        savedScrollPosition = lastScrollPosition
    }

    private var updateJob: Job? = null

    /**
     * Cancelling the earlier job leaves a single collector on `loggedIn`. `collectLatest` reruns
     * the block on every login change and cancels a run that has not finished. A forced call
     * therefore also forces a reload on each later login change.
     */
    fun update(force: Boolean) {
        LoggingHelper.d(this, "update(force = $force)")
        _loading.value = true

        // A failure ends the whole job and stops collection until the next `update`, so the
        // handler must clear the loading flag itself.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this, "updating failed", exception)
            LoggingHelper.trackException(exception)
            _loading.value = false

        }
        updateJob?.cancel()
        updateJob = viewModelScope.launch(exceptionHandler) {
            loggedIn.collectLatest { loggedIn ->

                if (!loggedIn) {
                    // The current `feedItems` are kept as they are; logging out does not clear
                    // them.
                    _loading.value = false
                    return@collectLatest
                }

                myTopicsFeed = snacksDataRepository.getMyTopicsFeed().first()
                dynamicContentFeed = snacksDataRepository.getDynamicContentFeed().first()

                // Reload when cached feeds are missing or a refresh is forced
                if (myTopicsFeed.isNullOrEmpty() || dynamicContentFeed.isNullOrEmpty() || force) {
                    refreshMyTopics()
                } else if (feedItems.value.isEmpty()) {
                    createNewFeedList()
                }
                _loading.value = false
            }
        }
    }

    private fun setTrackingDataForAdobe() {
        adobeTrackingHelper.setLastRessortTrackingData(
            AdobeData(
                null,
                AdobeData.Page("Entdecken", null, null, null, "sonstige", "Entdecken")
            )
        )
    }

    private fun createNewFeedList() {
        LoggingHelper.d(this, "createNewFeedList")

        // The list is rebuilt only while logged in.
        if (loggedIn.value) {
            val feedItems = mutableListOf<MyTopicsFeedItem>()
            myTopicsFeed?.forEach { feedItem ->
                if (feedItem is FeedItem.SnacksDynamicWidget) {

                    // Each dynamic widget entry expands into every cached teaser. Two such entries
                    // would therefore add the same teasers twice.
                    dynamicContentFeed?.let { dynamicContentFeed ->
                        feedItems.addAll(
                            dynamicContentFeed.map {
                                MyTopicsFeedItem.Teaser(teaser = it,
                                    openArticle = { triggerArticleNavigation(it.id) },
                                    openContextMenu = { triggerBottomSheet(it.id) })
                            }
                        )
                    } ?: LoggingHelper.e(this, "createNewFeedList: dynamicContent is null!")

                } else if (feedItem is FeedItem.AdobeTargetWidget) {
                    // A null or blank widget name such as "" is skipped without a warning here.
                    feedItem.widgetName?.takeIf { it.isNotBlank() }?.let {
                        targetWidgets[it]?.takeIf { it.isNotBlank() }?.let {
                            feedItems.add(MyTopicsFeedItem.AdobeTarget(it))
                        }
                    }
                } else {
                    LoggingHelper.w(
                        this,
                        "Not handling unexpected feed item type ${feedItem::class.simpleName}"
                    )
                }
            }
            // Replaces the whole list rather than merging into it.
            _feedItems.value = feedItems
        }
    }

    /**
     * The click lambdas are not suspend functions, so the emit runs in a coroutine of its own.
     */
    private fun triggerArticleNavigation(articleId: String) {
        viewModelScope.launch {
            _navigateToArticle.emit(articleId)
        }
    }

    private fun triggerBottomSheet(articleId: String) {
        viewModelScope.launch {
            _openBottomSheet.emit(articleId)
        }
    }

    /**
     * Both caches are cleared first. If the load returns null, both stay null and
     * `createNewFeedList` publishes an empty list.
     */
    private suspend fun refreshMyTopics() {
        myTopicsFeed = null
        dynamicContentFeed = null

        val feedItems = newsRepository.loadMyTopicsFeed()
        feedItems?.forEach { feedItem ->
            if (feedItem is FeedItem.SnacksDynamicWidget) {
                // Only one dynamic content list is kept, so if several dynamic widgets appear, the
                // one loaded last wins.
                dynamicContentFeed =
                    snacksDataRepository.loadSnacksDynamicContent(feedItem.dynamicContentRequestData)
            } else if (feedItem is FeedItem.AdobeTargetWidget) {
                feedItem.widgetName?.takeIf { it.isNotBlank() }?.let { widgetName ->
                    targetWidgets[widgetName] =
                        adobeTargetHelper.callSnacksWidget(widgetName, productNameAsSku = false)
                }
                    ?: LoggingHelper.w(
                        this,
                        "refreshMyTopics: adobe target widget name is blank"
                    )
            } else {
                LoggingHelper.w(
                    this,
                    "refreshMyTopics: Not handling unexpected feed item type ${feedItem::class.simpleName}"
                )
            }

        }
        // The feed is assigned only after the loop, once dynamic content and widget entries are
        // loaded, so the list built next uses matching data.
        myTopicsFeed = feedItems

        createNewFeedList()
    }

    override fun onRegisterClick() {
        _showRegisterDialog.value = true
    }

    override fun onLoginClick() {
        _showLoginDialog.value = true
    }

    /**
     * Dismissing either dialog hides both and forces a reload, so content loads once a login
     * completes.
     */
    override fun onLoginRegisterDialogDismissed() {
        _showRegisterDialog.value = false
        _showLoginDialog.value = false
        onRefresh()
    }


}
