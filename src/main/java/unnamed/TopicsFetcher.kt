/*
 * Wraps the callback-based Android Topics API in a suspending call. Params are converted to a
 * GetTopicsRequest, the call suspends until the callback delivers a response, and the response is
 * mapped to a TopicsResult. Subclasses may override buildRequest and toResult to change either
 * conversion. awaitSnapTarget simply delegates to fetchTopics.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val manager: TopicsManager) : MediaUtil() {

    suspend fun fetchTopics(params: Request): TopicsResult {
        val request = buildRequest(params)
        // The coroutine resumes only when TopicsResponseCallback completes the continuation.
        // Cancelling the caller also ends the wait.
        val callback = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            val responseCallback = TopicsResponseCallback(continuation)

            val executor: TopicsCallbackFlags = TopicsCallbackFlags(1)

            manager.getTopics(request, executor, responseCallback)
        }

        return toResult(callback)

    }

    override suspend fun awaitSnapTarget(params: Request): TopicsResult {
        return fetchTopics(params)
    }

    open fun buildRequest(params: Request): GetTopicsRequest {
        return TopicsRequestMapper.convert(params)
    }

    open fun toResult(response: GetTopicsResponse): TopicsResult {
        return TopicsResponseMapper.convert(response)
    }

}
