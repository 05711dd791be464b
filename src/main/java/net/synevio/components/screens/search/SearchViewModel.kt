/*
 * Drives the search screen. It exposes state flows for title, subtitle, query, loading, results
 * and suggestions, plus one-shot events for opening an article and closing the keyboard. On
 * creation it shows a time-of-day greeting and, if a last search term is stored, reruns that
 * search. Typing goes through onQueryChange, which debounces before loading suggestions. A search
 * clears both lists, then fetches articles from the snacks repository and wraps each one with
 * shared teaser callbacks. Failures in the two loading coroutines go to one handler, which logs
 * them and resets the loading flag.
 */
package net.synevio.components.screens.search

import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.models.OpenArticleFrom
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.TeaserItemSearch
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LoggingHelper

/**
 * Hour thresholds for the greeting: hours 0–9 give the morning text, 10–16 the day text, and 17 or
 * later the evening text.
 */
private const val LIMIT_DAY = 10
private const val LIMIT_NIGHT = 17

/**
 * Debounce delay in milliseconds between the last keystroke and the suggestion load.
 */
private const val USER_INPUT_AWAIT_TIME = 1000L

class SearchViewModel(
    private val snacksDataRepository: SnacksDataRepository,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val newsRepository: NewsRepository,
    private val onShowContextMenu: (String) -> Unit,
) : BaseViewModel() {
    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    private val _subtitle = MutableStateFlow(R.string.search_type_search_term)
    val subtitle: StateFlow<Int> = _subtitle.asStateFlow()

    private val _showSubtitle = MutableStateFlow(true)
    val showSubtitle: StateFlow<Boolean> = _showSubtitle.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    private val _searchResultItems = MutableStateFlow(listOf<TeaserItemSearch>())
    val searchResultItems: StateFlow<List<TeaserItemSearch>> = _searchResultItems.asStateFlow()

    private val _suggestionItems = MutableStateFlow(listOf<Suggestion>())
    val suggestionItems: StateFlow<List<Suggestion>> = _suggestionItems.asStateFlow()

    /**
     * Has no replay or buffer, so an open-article event emitted while nothing collects is not
     * kept.
     */
    private val _openArticle = MutableSharedFlow<OpenArticleFrom>()
    val openArticle: SharedFlow<OpenArticleFrom> = _openArticle.asSharedFlow()

    /**
     * The buffered channel holds close-keyboard signals until the view collects them, and
     * receiveAsFlow hands each signal to only one collector.
     */
    private val _closeKeyboardEvents = Channel<Unit>(Channel.BUFFERED)
    val closeKeyboardEvents: Flow<Unit> = _closeKeyboardEvents.receiveAsFlow()

    /**
     * Installed only on the suggestion and search launches. Without resetting isLoading, a failed
     * request would leave the loading state on.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        LoggingHelper.e(this@SearchViewModel, "Request failed", exception)
        _isLoading.update { false }
    }

    /**
     * Pending debounce job. It is replaced on every keystroke and cancelled by search.
     */
    private var textChangeDelayJob: Job? = null

    /**
     * Shared by every TeaserItemSearch built in search, so clicks on result rows come back here.
     */
    private val teaserEvents = object : TeaserEvents {
        override fun onTeaserClicked(item: TeaserItemBase) {
            viewModelScope.launch {
                val articleId = item.article.id
                // A cached copy decides the source: if one is found the article opens from local
                // storage, otherwise it is fetched by id from the API.
                val cachedArticle = newsRepository.getArticleSuspend(articleId)
                val openArticleFrom = if (cachedArticle == null) {
                    OpenArticleFrom.API(articleId)
                } else {
                    OpenArticleFrom.LocalStorage(articleId)
                }
                _openArticle.emit(openArticleFrom)
            }
        }

        override fun onContextMenuIconClicked(articleId: String) {
            onShowContextMenu(articleId)
        }
    }

    init {
        viewModelScope.launch {
            _title.value = getDaytimeDependentGreeting().first()

            val lastSearchTerm = snacksDataRepository.getLastSearchTerm().first()
            if (lastSearchTerm != null) {
                _subtitle.update {
                    R.string.search_last_search_title
                }
                // Runs through search, not onSearchTriggeredByUser, so the greeting title stays
                // and the term is not saved again.
                search(SearchType.RawString(lastSearchTerm))
            }
        }
    }

    /**
     * Reads the clock once per collection, and a null user name becomes an empty string in the
     * greeting. At 14:00 the hour is 14, which is below 17 but at least 10, so the day greeting is
     * chosen.
     */
    private fun getDaytimeDependentGreeting(): Flow<String> = flow {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val username = userStateRepository.getUserName().first() ?: ""

        emit(
            BaseFazApp.instance.getString(
                when {
                    hour >= LIMIT_NIGHT -> R.string.search_greeting_evening
                    hour >= LIMIT_DAY -> R.string.search_greeting_day
                    else -> R.string.search_greeting_morning
                },
                username,
            )
        )
    }

    /**
     * Updates the query at once so the field echoes the input, while suggestions wait. Each call
     * cancels the previous job, so typing "ne", "new", "news" within a second loads suggestions
     * only for "news". Blank terms load nothing.
     */
    fun onQueryChange(term: String) {
        _query.update {
            term
        }

        // Debounce typing before loading suggestions
        textChangeDelayJob?.cancel()
        textChangeDelayJob = viewModelScope.launch() {
            delay(USER_INPUT_AWAIT_TIME)

            if (term.isNotBlank()) {
                loadSuggestions(term)
            }
        }
    }

    /**
     * Sets loading before launching. On success the suggestion list is replaced and loading
     * cleared; on failure the handler clears it.
     */
    private fun loadSuggestions(term: String) {
        _isLoading.update {
            true
        }

        viewModelScope.launch(handler) {
            _suggestionItems.value = snacksDataRepository.loadSuggestions(term)
            _isLoading.update {
                false
            }
        }
    }

    fun search(type: SearchType) {
        _isLoading.update {
            true
        }

        // Picking a suggestion copies its term into the query, so the field shows what was
        // searched. A null term shows as an empty string.
        if (type is SearchType.Suggestion) {
            _query.update {
                type.suggestion.term ?: ""
            }
        }

        _searchResultItems.update { listOf() }
        _suggestionItems.update { listOf() }
        // Cancelling keeps a debounced suggestion load from refilling the list once the search
        // starts.
        textChangeDelayJob?.cancel()

        viewModelScope.launch {
            // trySend does not suspend, and the buffered channel keeps the signal until the view
            // reads it.
            _closeKeyboardEvents.trySend(Unit)
        }

        viewModelScope.launch(handler) {
            _searchResultItems.value = when (type) {
                is SearchType.RawString -> snacksDataRepository.searchWithRawString(type.term)
                is SearchType.Suggestion -> snacksDataRepository.searchWithSuggestion(type.suggestion)
            }.map {
                TeaserItemSearch(
                    article = it,
                    teaserEvents = teaserEvents
                )
            }

            _isLoading.update {
                false
            }
        }

        _suggestionItems.update { listOf() }

        // Reports the searched term to tracking, using an empty string for a suggestion without a
        // term.
        adobeTrackingHelper.trackInternalSearch(
            when (type) {
                is SearchType.RawString -> type.term
                is SearchType.Suggestion -> type.suggestion.term ?: ""
            }
        )
    }

    /**
     * Saves the term for the next start, hides the subtitle and puts the term into the results
     * title. It does not start a search, so search must still be called to get results.
     */
    fun onSearchTriggeredByUser(term: String) {
        viewModelScope.launch {
            snacksDataRepository.updateLastSearchTerm(term)
        }

        _showSubtitle.update {
            false
        }

        _title.update {
            BaseFazApp.instance.getString(R.string.search_relevant_results, term)
        }
    }

    sealed interface SearchType {
        class RawString(val term: String) : SearchType
        /**
         * Fully qualified because inside SearchType the simple name Suggestion means this nested
         * class, not the network model.
         */
        class Suggestion(val suggestion: net.synevio.components.network.model.snacks.Suggestion) :
            SearchType
    }
}
