/*
 * Starts loading an article by id or deeplink as soon as the view model is created, and publishes
 * the outcome as a state flow. The flow starts at Loading and ends in Success carrying the article
 * id, or in Error on a null result or any exception. Cancelling is not handled here but forwarded
 * to the callback supplied by whoever creates the view model.
 */
package net.synevio.components.screens.articledetail.loading

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.util.LoggingHelper

class LoadingViewModel(
    private val articleIdOrDeeplink: String,
    private val cancelLoading: () -> Unit,
    private val newsRepository: NewsRepository,
) : BaseViewModel() {
    /**
     * Starts at Loading so observers show progress before the coroutine has run.
     */
    private val _loadingResult = MutableStateFlow<AppResult<String>>(AppResult.Loading)
    val loadingResult: StateFlow<AppResult<String>> = _loadingResult.asStateFlow()

    init {
        loadArticle()
    }

    private fun loadArticle() {
        // Exceptions thrown inside the launched coroutine end here. They are logged and tracked,
        // then turned into an Error state instead of leaving the flow stuck at Loading.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "loading article failed", throwable)
            LoggingHelper.trackException(throwable)
            _loadingResult.update { AppResult.Error() }
        }
        viewModelScope.launch(exceptionHandler) {
            // A null article also ends in Error; success exposes only the article id. The article
            // screen then reads it from the database, so loading waits until it is saved.
            newsRepository.loadArticle(
                id = articleIdOrDeeplink,
                forceUpdate = true,
                waitUntilSaved = true
            )?.let { article ->
                _loadingResult.update { AppResult.Success(article.id) }
            } ?: _loadingResult.update { AppResult.Error() }
        }
    }

    /**
     * Only invokes the constructor callback. The coroutine in viewModelScope keeps running until
     * the scope itself is cleared.
     */
    fun cancelLoading() {
        cancelLoading.invoke()
    }
}
