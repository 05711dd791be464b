/*
 * Backs a bottom sheet of actions for one article. It turns the given list of MoreOption values
 * into menu entries and carries out the action behind each tap. On creation it loads the article
 * through assureArticle and builds the entries, and later actions reuse that cached copy. The UI
 * observes the exposed StateFlows: menuEntries holds the list, loading drives a progress state,
 * errorMessage holds a string resource to show, and closeBottomSheet signals dismissal. Taps go
 * through onItemClick, which either calls navigateTo or launches a coroutine in viewModelScope
 * whose failures reach a shared exception handler.
 */
package net.synevio.components.screens.moresheet

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.usecase.AddBookmarkUseCase
import net.synevio.components.logic.usecase.IsBookmarkedUseCase
import net.synevio.components.logic.usecase.RemoveBookmarkUseCase
import net.synevio.components.screens.models.MoreOption
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.ShareHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.showAudioPlayerFromArticle

/**
 * moreOptions fixes which entries can appear and in what order, and navigateTo receives every
 * navigation target instead of this class navigating itself.
 */
class MoreBottomSheetViewModel(
    private val articleId: String,
    private val moreOptions: List<MoreOption>,
    private val navigateTo: (NavTarget) -> Unit,
    private val isBookmarkedUseCase: IsBookmarkedUseCase,
    private val addBookmarkUseCase: AddBookmarkUseCase,
    private val removeBookmarkUseCase: RemoveBookmarkUseCase,
    private val shareHelper: ShareHelper,
    private val audioPlayerManager: AudioPlayerManager,
    private val newsRepository: NewsRepository,
    private val snacksDataRepository: SnacksDataRepository
) : BaseViewModel() {

    /**
     * Filled by assureArticle on the first successful load; while it is null, each action that
     * needs the article triggers another load.
     */
    var article: Article.Full? = null

    /**
     * Built once in init; afterwards only toggleSnacksFilter changes it, by replacing a single
     * author entry.
     */
    private val _menuEntries = MutableStateFlow<List<MenuEntry>>(emptyList())
    val menuEntries = _menuEntries.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Written only by toogleBookmark, from the results of the add or remove stream.
     */
    private val _bookmarked = MutableStateFlow(false)
    val bookmarked = _bookmarked.asStateFlow()

    /**
     * This class only ever sets it to true: at the end of share, startTts and the bookmark and
     * follow toggles, and in the exception handler.
     */
    private val _closeBottomSheet = MutableStateFlow(false)
    val closeBottomSheet = _closeBottomSheet.asStateFlow()

    /**
     * Holds a string resource id; null means there is nothing to show.
     */
    private val _errorMessage = MutableStateFlow<Int?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    /**
     * Eagerly starts collecting at construction and reads false until the first emission arrives,
     * so a bookmark tap in that window is treated as logged out.
     */
    private val loggedIn = userStateRepository.isLoggedIn()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // The suspending loads run in viewModelScope, so construction does not wait; menuEntries
        // stays empty until the build finishes.
        viewModelScope.launch {
            createMenuEntries()
        }
    }

    /**
     * Entries follow the order of moreOptions, and the whole list is published in one assignment
     * at the end, so observers never see a partial menu.
     */
    private suspend fun createMenuEntries() {
        _loading.value = true
        val newEntries = mutableListOf<MenuEntry>()
        // If this load returns null, the Listen entry and every author entry are dropped, but
        // options that don't need the article still appear.
        val article = assureArticle(articleId)
        for (moreOption in moreOptions) {
            when (moreOption) {
                is MoreOption.Listen -> {
                    if (article?.audioInfo != null) {
                        val icon = R.drawable.ic_cm_headphones
                        val title = BaseFazApp.instance.getString(R.string.common_listen)
                        newEntries += MenuEntry(moreOption, icon, title)
                    }
                }
                is MoreOption.Bookmarking -> {
                    // first() takes a single snapshot, so the icon and title are not refreshed if
                    // the bookmark state changes later.
                    val isBookmarked = isBookmarkedUseCase.invoke(articleId).first()
                    val icon = if (isBookmarked) {
                        R.drawable.ic_cm_bookmark_filled
                    } else {
                        R.drawable.ic_cm_bookmark
                    }
                    val title = BaseFazApp.instance.getString(if (isBookmarked) R.string.article_unfavorite else R.string.article_favorite)
                    newEntries += MenuEntry(moreOption, icon, title)
                }
                is MoreOption.Share -> {
                    val icon = R.drawable.ic_cm_share
                    val title = BaseFazApp.instance.getString(R.string.common_share)
                    newEntries += MenuEntry(moreOption, icon, title)
                }
                is MoreOption.FollowAuthor -> {
                    // Each author with an id gets its own entry. All of these share the same
                    // FollowAuthor option and are told apart only by authorInfo, which onItemClick
                    // hands to toggleFollow. For example, two authors with ids give two entries.
                    if (BaseFazApp.instance.config.features.supportsSnacks) {
                        val authorInfos = loadAuthors()
                        for (authorInfo in authorInfos) {
                            val icon = if (authorInfo.following) R.drawable.ic_cm_unfollow else R.drawable.ic_cm_follow
                            val title = BaseFazApp.instance.getString(if (authorInfo.following) R.string.snacks_unfollow_specific_author else R.string.snacks_follow_specific_author, authorInfo.name)
                            newEntries += MenuEntry(moreOption, icon, title, authorInfo)
                        }
                    }
                }
                is MoreOption.AllEpisodes -> {
                    val icon = R.drawable.ic_all_episodes
                    val title = BaseFazApp.instance.getString(R.string.podcasts_all_episodes)
                    newEntries += MenuEntry(moreOption, icon, title)
                }
                is MoreOption.ToArticle -> {
                    val icon = R.drawable.ic_to_article
                    val title = BaseFazApp.instance.getString(R.string.podcasts_to_article)
                    newEntries += MenuEntry(moreOption, icon, title)
                }
            }
        }
        _menuEntries.value = newEntries
        _loading.value = false
    }

    /**
     * Returns one AuthorInfo per author that has a fazId; authors without one are skipped, and a
     * missing article gives an empty list.
     */
    private suspend fun loadAuthors(): List<AuthorInfo> {
        val authors = assureArticle(articleId)?.authors
        if (authors == null) return emptyList()

        val authorInfos = mutableListOf<AuthorInfo>()
        for (author in authors) {
            val fazId = author.fazId
            if (fazId != null) {
                // following is true only when the user is logged in for snacks and the fazId is
                // among the object ids of the user's snacks filters. A null filter result counts
                // as an empty list, so every author then shows as not followed. Both calls happen
                // inside the loop, once for each author that has a fazId.
                val snacksFilterIds = if (userStateRepository.isLoggedInForSnacks().first()) {
                    snacksDataRepository.loadUserSnacksFilter()?.snacksFilters?.map { it.fazObjectId }.orEmpty()
                } else {
                    emptyList()
                }
                authorInfos += AuthorInfo(author.name, fazId, fazId in snacksFilterIds)
            }
        }
        return authorInfos
    }

    /**
     * FollowAuthor passes the entry's authorInfo to say which author is meant; AllEpisodes carries
     * its own podcastId.
     */
    fun onItemClick(item: MenuEntry) {
        when (val moreOption = item.moreOption) {
            is MoreOption.Listen -> startTts()
            is MoreOption.Bookmarking -> toogleBookmark()
            is MoreOption.Share -> share()
            is MoreOption.FollowAuthor -> toggleFollow(item.authorInfo)
            is MoreOption.AllEpisodes -> showAllEpisodes(moreOption.podcastId)
            is MoreOption.ToArticle -> goToArticle()
        }
    }

    private fun toogleBookmark() {
        // A logged-out user is sent to the bookmark feature wall, and the sheet is neither marked
        // loading nor closed.
        if (!loggedIn.value) {
            navigateTo(NavTarget.FeatureWall(FeatureWallType.BOOKMARK))
            return
        }

        _loading.value = true
        val exceptionHandler = getExceptionHandler("Failed to bookmark/unbookmark article with id $articleId")
        viewModelScope.launch(exceptionHandler) {
            // The current state is read again here rather than taken from the menu, so the toggle
            // goes the right way even if the state changed meanwhile.
            if (isBookmarkedUseCase.invoke(articleId).first()) {
                // collectLatest suspends until the remove stream completes. bookmarked turns false
                // only on Success and stays true on Loading or on any other result.
                removeBookmarkUseCase.invoke(articleId).collectLatest {
                    _loading.value = it is AppResult.Loading
                    _bookmarked.value = it !is AppResult.Success
                }
            } else {
                val article = assureArticle(articleId)
                if (article == null) {
                    LoggingHelper.e(this@MoreBottomSheetViewModel, "Failed to bookmark article with id $articleId")

                    _loading.value = false
                    _errorMessage.value = R.string.error_general
                } else {
                    // Mirrors the remove branch: bookmarked becomes true only on Success.
                    addBookmarkUseCase.invoke(article).collectLatest {
                        _loading.value = it is AppResult.Loading
                        _bookmarked.value = it is AppResult.Success
                    }
                }
            }
            // Reached only after the chosen branch has finished, so the sheet closes after the
            // final result, including the missing-article error.
            _closeBottomSheet.value = true
        }
    }

    /**
     * toggleSnacksFilter returns false when there is no author info or the user is not logged in
     * for snacks; both cases lead to the follow feature wall.
     */
    private fun toggleFollow(authorInfo: AuthorInfo?) {
        if (!toggleSnacksFilter(authorInfo)) {
            navigateTo(NavTarget.FeatureWall(FeatureWallType.FOLLOW))
        }
    }

    private fun toggleSnacksFilter(authorInfo: AuthorInfo?): Boolean {
        // runBlocking waits on the calling thread for the first login value, because this
        // non-suspending function must return its Boolean directly.
        if (authorInfo != null && runBlocking { userStateRepository.isLoggedInForSnacks().first() }) {
            _loading.value = true
            val exceptionHandler = getExceptionHandler("Failed to toggle snacks filter $authorInfo")
            viewModelScope.launch(exceptionHandler) {
                // The current following flag decides the direction: a followed author is unlinked,
                // otherwise linked.
                val successful = if (authorInfo.following) {
                    snacksDataRepository.unlinkSnacksFilterByObjectId(authorInfo.fazId)
                } else {
                    snacksDataRepository.linkSnacksFilterByObjectId(authorInfo.fazId)
                }
                // Any result other than true shows the linking error.
                if (successful == true) {
                    // The entry is found by equality with the tapped authorInfo and replaced at
                    // the same index with a copy whose following flag is flipped; if no entry
                    // matches, the list stays unchanged.
                    _menuEntries.value.filter { it.moreOption is MoreOption.FollowAuthor }
                        .firstOrNull { it.authorInfo == authorInfo }
                        ?.let {
                            val updatedEntry = it.copy(authorInfo = authorInfo.copy(following = !authorInfo.following))
                            _menuEntries.update { entries ->
                                entries.toMutableList().apply {
                                    val index = indexOf(it)
                                    set(index, updatedEntry)
                                }
                            }
                        }
                } else {
                    _errorMessage.value = R.string.snacks_error_linking_text
                }
                _loading.value = false
                _closeBottomSheet.value = true
            }
            // true means an attempt was started, not that it succeeded; the outcome arrives later
            // through menuEntries, errorMessage and closeBottomSheet.
            return true
        } else {
            return false
        }
    }

    private fun share() {
        _loading.value = true
        val exceptionHandler = getExceptionHandler("Failed to load article with id $articleId")
        viewModelScope.launch(exceptionHandler) {
            val article = assureArticle(articleId)
            if (article == null) {
                _errorMessage.value = R.string.error_general
            } else {
                shareHelper.share(article)
            }
            _loading.value = false
            _closeBottomSheet.value = true
        }
    }

    private fun startTts() {
        // The audio player needs the current activity as a BaseActivity; when there is none, the
        // tap does nothing at all.
        val baseActivity = BaseFazApp.currentActivity?.get() as? BaseActivity<*> ?: return
        _loading.value = true
        val exceptionHandler = getExceptionHandler("Failed to load article with id $articleId")
        viewModelScope.launch(exceptionHandler) {
            // Without an article the coroutine ends here, before tracking is prepared and the
            // player is shown.
            val article = assureArticle(articleId) ?: return@launch
            TrackingHelper.prepareTtsPlayedTracking("Teaser")
            audioPlayerManager.showAudioPlayerFromArticle(article, null, baseActivity, true, 2)
            _loading.value = false
            _closeBottomSheet.value = true
        }
    }

    private fun showAllEpisodes(podcastId: String) {
        navigateTo(NavTarget.AllEpisodes(podcastId))
    }

    private fun goToArticle() {
        // Uses the constructor articleId, so it works whether or not the article has been loaded.
        navigateTo(NavTarget.Article(articleId))
    }

    // Returns the cached article, otherwise loads it and caches the result.
    private suspend fun assureArticle(articleId: String): Article.Full? {
        // A null load is not cached, so the next call tries to load the article again.
        return article ?: newsRepository.loadArticle(articleId, false)?.apply { article = this }
    }

    fun onErrorShown() {
        // Resetting to null lets the same resource id be shown again later, since a StateFlow
        // ignores a value equal to its current one.
        _errorMessage.value = null
    }

    /**
     * Each launch gets its own handler, so the log names what failed. Any uncaught exception
     * resets loading, shows the general error and closes the sheet.
     */
    private fun getExceptionHandler(failMessage: String): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, t ->
            LoggingHelper.e(this@MoreBottomSheetViewModel, failMessage, t)
            LoggingHelper.trackException(t)

            _loading.value = false
            _errorMessage.value = R.string.error_general
            _closeBottomSheet.value = true
        }
    }
}
