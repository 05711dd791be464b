/*
 * Makes one request on the API from repository.getApi(false) and emits the outcome into the
 * collector it is invoked with. The delete path emits a single Boolean. Both load paths emit
 * LoadInProgress first, then either LoadSucceeded or ArticleLoadingState. Only IOException is
 * caught: each catch logs the error, records it and emits a failure value instead of rethrowing.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.news.ApiDynamicNewsConfig

/**
 * Suspending flow body selected by [action]: 0 deletes the account, 1 loads the bookmarked
 * article ids and any other value loads the dynamic news config.
 */
class AccountActionRunner(
    private val repository: AppConfigRepository,
    private val action: Byte,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (action) {
            0.toByte() -> deleteAccount(collector)
            1.toByte() -> loadBookmarkIds(collector)
            else -> loadDynamicNewsConfig(collector)
        }
    }

    /**
     * Emits one Boolean, either response.isSuccessful or false after an IOException; other
     * exceptions escape without any emission.
     */
    private suspend fun deleteAccount(collector: FlowCollector<Any?>) {
        try {
            val response = repository.getApi(false).closeAccount()
            val success = response.isSuccessful
            if (!success) {
                // The body is read only to build the failure log line, and a null body or null
                // fields print as null in the message.
                val body = response.body as StateResponse?
                val logger = AppLog.logger
                logger.tag(collector.javaClass.simpleName)
                logger.log(null, "deleteAccount: Failed with status = ${body?.status} and message = ${body?.message}")
            }
            collector.emit(success)
        } catch (exception: IOException) {
            AppLogger.logErrorWithThrowable(collector, "deleteAccount: Failed", exception)
            AppLogger.recordException(exception)
            collector.emit(false)
        }
    }

    /**
     * Collectors see LoadInProgress before the request. A null body becomes an error state with a
     * fixed message, while an empty list still counts as success.
     */
    private suspend fun loadBookmarkIds(collector: FlowCollector<Any?>) {
        collector.emit(LoadInProgress)
        try {
            val response = repository.getApi(false).getBookmarkIds()
            val ids = response.body as List<*>?
            if (ids == null) {
                collector.emit(
                    ArticleLoadingState("Response from GET /Bookmark/Ids contains no article ID list")
                )
            } else {
                collector.emit(LoadSucceeded(ids))
            }
        } catch (exception: IOException) {
            AppLogger.logErrorWithThrowable(collector, "getBookmarkIds failed", exception)
            AppLogger.recordException(exception)
            // exception.message can be null, so this state may carry no text.
            collector.emit(ArticleLoadingState(exception.message))
        }
    }

    private suspend fun loadDynamicNewsConfig(collector: FlowCollector<Any?>) {
        collector.emit(LoadInProgress)
        try {
            val response = repository.getApi(false).getDynamicNewsConfig()
            val mapped = (response.body as ApiDynamicNewsConfig?)?.let { dto ->
                NewsMapper.mapSliderItems(dto)
            }
            if (mapped != null) {
                collector.emit(LoadSucceeded(mapped))
            } else {
                // Unlike the bookmark path, a missing body gives a state with a null message.
                collector.emit(ArticleLoadingState(null))
            }
        } catch (exception: IOException) {
            AppLogger.logErrorWithThrowable(collector, "Failed to load dynamic news config", exception)
            AppLogger.recordException(exception)
            collector.emit(ArticleLoadingState(exception.message))
        }
    }
}
