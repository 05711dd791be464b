/*
 * Loads the reading history for a logged-in user and exposes it, along with refresh, dialog and
 * open-article state, as StateFlows for a UI to collect. Each refresh (on resume, by swipe, or
 * after a login or register dialog closes) replaces the previous collector job. That job follows
 * the login state and reloads the list whenever it changes. Item clicks look the article up and
 * publish where it should be opened from, and the UI clears that event with onArticleOpened.
 */
package net.synevio.components.screens.myfaz.readinghistory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.OpenArticleFrom
import net.synevio.components.logic.usecase.IsBookmarkedUseCase
import net.synevio.components.screens.models.profile.ReadingHistoryItem
import net.synevio.components.screens.myfaz.LoginRegisterViewModel
import net.synevio.components.util.LoggingHelper

class ReadingHistoryContentViewModel(
    private val isBookmarkedUseCase: IsBookmarkedUseCase,
    private val readingHistoryRepository: ReadingHistoryRepository,
    private val newsRepository: NewsRepository
) : BaseViewModel(), LoginRegisterViewModel, SwipeRefreshLayout.OnRefreshListener {

    /**
     * True from the start of each refresh until a non-Loading result is written, the user is found
     * logged out, or the load throws.
     */
    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    /**
     * Holds the running collector so the next refresh can cancel it; without this, every refresh
     * would add another collector writing the same list.
     */
    private var refreshJob: Job? = null

    private val _history = MutableStateFlow<List<ReadingHistoryItem>>(emptyList())
    val history: StateFlow<List<ReadingHistoryItem>> = _history.asStateFlow()

    /**
     * Shared eagerly with false as the starting value, so if the repository has not emitted yet,
     * the collector first treats the user as logged out and clears the list.
     */
    override val loggedIn: StateFlow<Boolean> = userStateRepository.isLoggedIn()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _showRegisterDialog = MutableStateFlow(false)
    override val showRegisterDialog: StateFlow<Boolean> = _showRegisterDialog.asStateFlow()

    private val _showLoginDialog = MutableStateFlow(false)
    override val showLoginDialog: StateFlow<Boolean> = _showLoginDialog.asStateFlow()

    /**
     * Null means no pending navigation; a non-null value stays until onArticleOpened resets it.
     */
    private val _openArticle = MutableStateFlow<OpenArticleFrom?>(null)
    val openArticle: StateFlow<OpenArticleFrom?> = _openArticle.asStateFlow()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onRefresh()
    }

    override fun onRefresh() {
        _refreshing.update { true }

        // Only failures thrown inside the launched coroutine reach this handler; resetting
        // refreshing here keeps the spinner from staying on after a failed load.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "onRefresh: loading reading history failed", throwable)
            LoggingHelper.trackException(throwable)
            _refreshing.update { false }
        }

        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(exceptionHandler) {
            // collectLatest cancels a load still running when the login state changes, so only the
            // newest state writes the list. This collector runs until the next refresh replaces it
            // or viewModelScope is cancelled.
            loggedIn.collectLatest { isLoggedIn ->
                if (!isLoggedIn) {
                    _history.update { emptyList() }
                    _refreshing.update { false }
                    return@collectLatest
                }

                val loadHistoryResult = readingHistoryRepository.loadReadingHistory()

                // Loading yields an empty list and leaves refreshing true; Error logs and also
                // empties the list, so a failed reload hides items shown before.
                val history = when (loadHistoryResult) {
                    is AppResult.Loading -> emptyList()
                    is AppResult.Success -> loadHistoryResult.data.map {
                        // Bookmark state is a one-time snapshot taken with first() at load time,
                        // resolved item by item, so later bookmark changes appear only after
                        // another refresh.
                        ReadingHistoryItem(
                            articleId = it.id,
                            title = it.title,
                            tag = it.tag,
                            image = it.image,
                            isFazPlus = it.isFazPlus,
                            isBookmarked = isBookmarkedUseCase(it.id).first(),
                            onItemClick = { onItemClick(it.id) }
                        )
                    }
                    is AppResult.Error -> {
                        LoggingHelper.e(this, "onRefresh: loading reading history failed")
                        emptyList()
                    }
                }
                _history.update { history }
                _refreshing.update { loadHistoryResult is AppResult.Loading }
            }
        }
    }

    /**
     * Each click starts its own coroutine; a full article opens from LocalStorage, while any other
     * result opens from the API.
     */
    private fun onItemClick(articleId: String) {
        viewModelScope.launch {
            val article = newsRepository.getArticleSuspend(articleId)
            _openArticle.update {
                when (article) {
                    is Article.Full -> OpenArticleFrom.LocalStorage(articleId = articleId)
                    else -> OpenArticleFrom.API(articleId = articleId)
                }
            }
        }
    }

    /**
     * Resetting to null lets the same article be opened again, because a StateFlow does not
     * re-emit a value equal to its current one.
     */
    fun onArticleOpened() {
        _openArticle.update { null }
    }

    override fun onRegisterClick() {
        _showRegisterDialog.update { true }
    }

    override fun onLoginClick() {
        _showLoginDialog.update { true }
    }

    /**
     * Both flags drop together since either dialog may be showing; the refresh then reloads with
     * any login made in the dialog.
     */
    override fun onLoginRegisterDialogDismissed() {
        _showRegisterDialog.update { false }
        _showLoginDialog.update { false }
        onRefresh()
    }
}
