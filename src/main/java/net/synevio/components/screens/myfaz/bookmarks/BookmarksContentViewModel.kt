/*
 * Holds the state of a bookmarks list screen: a total count, the loaded articles, refreshing and
 * load-more flags, login and register dialog flags, and one-shot toast and playlist events. The UI
 * sends everything through onUiEvent, which routes to the private handlers. onRefresh re-requests
 * the count and reloads the first page, and it runs on login, on each repository change signal, on
 * dialog dismissal and on a Refresh event. Local removals raise a counter that is subtracted from
 * the count until the next count emission resets it. Paging uses the list size as offset and stops
 * once that reaches the total count.
 */
package net.synevio.components.screens.myfaz.bookmarks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.IsLoggedInUseCase
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.usecase.GetBookmarksCountUseCase
import net.synevio.components.logic.usecase.LoadBookmarksUseCase
import net.synevio.components.logic.usecase.RemoveBookmarkUseCase
import net.synevio.components.screens.refreshable
import net.synevio.components.screens.myfaz.LoginRegisterViewModel
import net.synevio.components.screens.myfaz.bookmarks.state.BookmarksUiEvent
import net.synevio.components.util.LoggingHelper

class BookmarksContentViewModel(
    private val onArticleClicked: (articleId: String) -> Unit,
    getBookmarksCountUseCase: GetBookmarksCountUseCase,
    private val loadBookmarksUseCase: LoadBookmarksUseCase,
    isLoggedInUseCase: IsLoggedInUseCase,
    private val removeBookmarkUseCase: RemoveBookmarkUseCase,
    private val bookmarksRepository: BookmarksRepository,
    private val newsRepository: NewsRepository,
) : BaseViewModel(), LoginRegisterViewModel {

    /**
     * Dialog flags are only set true by the click handlers and cleared together in
     * onLoginRegisterDialogDismissed.
     */
    private val _showRegisterDialog = MutableStateFlow(false)
    override val showRegisterDialog = _showRegisterDialog.asStateFlow()
    private val _showLoginDialog = MutableStateFlow(false)
    override val showLoginDialog = _showLoginDialog.asStateFlow()

    /**
     * Number of removals since the count last emitted; it is subtracted in bookmarksTotalCount,
     * e.g. a count of 10 with 2 removals shows 8.
     */
    internal val removedBookmarks = MutableStateFlow(0)
    private val refreshableBookmarksCount = refreshable {
        // Each new count resets the removal counter to 0, so removals are subtracted only from the
        // count they were made against.
        getBookmarksCountUseCase().onEach { removedBookmarks.value = 0 }
    }

    // Server count minus the bookmarks removed locally since the last count refresh
    val bookmarksTotalCount = combine(
        refreshableBookmarksCount.flow,
        removedBookmarks
    ) { bookmarksTotalCount, removedBookmarks ->
        if (bookmarksTotalCount is AppResult.Success) bookmarksTotalCount.data - removedBookmarks else 0
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), initialValue = 0)

    /**
     * Replaced whole by loadFirstBookmarksPage, extended by loadMoreBookmarks and filtered by
     * removeBookmark.
     */
    private val _bookmarks = MutableStateFlow(emptyList<Article.Full>())
    val bookmarks = _bookmarks.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asStateFlow()
    private val _isLoadingMoreBookmarks = MutableStateFlow(false)
    val isLoadingMoreBookmarks = _isLoadingMoreBookmarks.asStateFlow()

    private val _startPlaylist = MutableSharedFlow<Unit>()
    val startPlaylist = _startPlaylist.asSharedFlow()

    /**
     * Carries string resource ids; with replay 0 and no buffer, a toast emitted while nothing
     * collects is dropped.
     */
    private val _showToast = MutableSharedFlow<Int>()
    val showToast = _showToast.asSharedFlow()

    /**
     * Eager sharing keeps this collecting with no UI subscriber, so a login always triggers a
     * refresh; distinctUntilChanged stops a repeated true from refreshing again. Declared after the
     * state that onRefresh uses: a login state already stored arrives while the view model is built.
     */
    override val loggedIn = isLoggedInUseCase()
        .distinctUntilChanged()
        .onEach { if (it) onRefresh() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)

    init {
        viewModelScope.launch {
            // Every change signal (a bookmark added in the article screen, one removed) reloads the
            // count and the first page, replacing any extra pages loaded before.
            bookmarksRepository.onBookmarksChange.receiveAsFlow().collect {
                onRefresh()
            }
        }
    }

    /**
     * A null result is taken as failure: the current list is kept and a toast is emitted.
     * Otherwise the first page replaces the list, dropping any pages loaded before.
     */
    internal fun loadFirstBookmarksPage() {
        viewModelScope.launch {
            _refreshing.value = true
            val newBookmarks = loadBookmarksUseCase()
            if (newBookmarks != null) {
                this@BookmarksContentViewModel._bookmarks.value = newBookmarks
            } else {
                _showToast.emit(R.string.loading_failed_bookmarks)
            }
            _refreshing.value = false
        }
    }

    /**
     * refresh() is called before the page load is launched, so the count and the first page are
     * requested together and neither waits for the other.
     */
    fun onRefresh() {
        refreshableBookmarksCount.refresh()
        loadFirstBookmarksPage()
    }

    override fun onRegisterClick() {
        _showRegisterDialog.value = true
    }

    override fun onLoginClick() {
        _showLoginDialog.value = true
    }

    /**
     * Dismissing either dialog clears both flags and refreshes, so the list is reloaded even when
     * loggedIn emits no change.
     */
    override fun onLoginRegisterDialogDismissed() {
        _showRegisterDialog.value = false
        _showLoginDialog.value = false
        onRefresh()
    }

    fun onUiEvent(event: BookmarksUiEvent) {
        when (event) {
            is BookmarksUiEvent.OpenArticle -> openArticle(event.articleId)
            is BookmarksUiEvent.RemoveBookmark -> removeBookmark(event.articleId)
            BookmarksUiEvent.StartBookmarksPlaylist -> startPlayback()
            BookmarksUiEvent.LoginClick -> onLoginClick()
            BookmarksUiEvent.RegisterClick -> onRegisterClick()
            BookmarksUiEvent.Refresh -> onRefresh()
            BookmarksUiEvent.LoadMoreBookmarks -> loadMoreBookmarks()
        }
    }

    /**
     * Exceptions are logged and tracked by the handler; if one is thrown before onArticleClicked,
     * navigation does not happen.
     */
    private fun openArticle(articleId: String) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "onItemClicked failed", throwable)
            LoggingHelper.trackException(throwable)
        }
        viewModelScope.launch(handler) {
            val articleHasContent =
                !newsRepository.getArticleSuspend(articleId)?.contentElements.isNullOrEmpty()
            if (!articleHasContent) {
                // Fall back to the locally stored bookmark copy so the article can be shown
                bookmarksRepository.getLocalBookmarks().first()?.find { it.id == articleId }?.let {
                    newsRepository.saveArticle(it)
                }
            }
            // Navigation happens before the forced reload, so the screen opens without waiting for
            // the network; the fresh copy then updates the stored bookmark.
            onArticleClicked(articleId)
            newsRepository.loadArticle(articleId, forceUpdate = true)
                ?.let { bookmarksRepository.updateBookmark(it) }
        }
    }

    private fun removeBookmark(articleId: String) {
        // Blank ids are ignored without launching anything.
        if (articleId.isBlank()) return
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "onRemoveBookmark failed", throwable)
            LoggingHelper.trackException(throwable)
        }
        viewModelScope.launch(handler) {
            // Collecting drains the removal flow, so the counter and list change only after it
            // completes; if it throws, the handler logs and both stay unchanged.
            removeBookmarkUseCase(articleId).collect { }
            removedBookmarks.update { it + 1 }
            // Filtering removes every entry with that id, not just the first.
            _bookmarks.update { bookmarks -> bookmarks.filter { it.id != articleId } }
        }
    }

    private fun startPlayback() {
        // The tracking call runs at once on the calling thread; only the playlist event is emitted
        // in a coroutine.
        localyticsHelper.trackAssistantButton("Merkzettel_2")
        viewModelScope.launch {
            _startPlaylist.emit(Unit)
        }
    }

    private fun loadMoreBookmarks() {
        // The current list size is the offset of the next page, e.g. 20 loaded of 45 gives offset
        // 20; with 45 loaded the method returns early. When the count is not a success it reads as
        // 0, so nothing more is loaded.
        val currentItemCount: Int = bookmarks.value.size
        if (currentItemCount >= bookmarksTotalCount.value) {
            LoggingHelper.w(this, "Cannot load more bookmarks, already loaded all")
            return
        }
        viewModelScope.launch {
            _isLoadingMoreBookmarks.value = true
            // A null result leaves the list unchanged and, unlike the first page, shows no toast.
            loadBookmarksUseCase(offset = currentItemCount)?.let { newBookmarks ->
                _bookmarks.update { it + newBookmarks }
            }
            _isLoadingMoreBookmarks.value = false
        }
    }
}
