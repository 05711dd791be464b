/*
 * Runs one network request chosen by kind through repository.getApiService(false), passing
 * targetId as the request's only identifier. Each branch checks isSuccess and returns the body or
 * a value built from it. On failure it logs and returns a fallback. The session, comment and news
 * branches fall back to null, while the podcast branch always ends with a list, empty when
 * anything fails.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import net.synevio.components.network.model.sessionfplus.SessionRequest
import unnamed.ErrorLogger.logErrorWithThrowable

class RemoteFetchCoroutine(
        private val repository: AppConfigRepository,
        private val targetId: String,
        private val kind: Byte,
) :
        CoroutineImpl(2) {
    /**
     * receiver is used only for log tags and logging context; the API service is fetched anew in
     * each branch.
     */
    override suspend fun run(receiver: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                val sessionResponse = repository.getApiService(false).closeAndCreateSession(
                        SessionRequest(targetId)
                )
                // A failed session call is logged with its error message and yields null; an
                // IOException from this call is not caught here and reaches the caller.
                if (sessionResponse.isSuccess) {
                    return sessionResponse.body()
                } else {
                    logger.tag(receiver.javaClass.simpleName)
                    logger.logError(null, "closeAndCreateSession failure: ${sessionResponse.error.message}")
                    return null
                }
            }
            1 -> {
                val sessionResponse = repository.getApiService(false).createOrRefreshSession(
                        SessionRequest(targetId)
                )
                if (sessionResponse.isSuccess) {
                    return sessionResponse.body()
                } else {
                    logger.tag(receiver.javaClass.simpleName)
                    logger.logError(null, "createOrRefreshSession failure: ${sessionResponse.error.message}")
                    return null
                }
            }
            2 -> {
                // Unlike the session branches, this one catches IOException, logs and records it,
                // and returns null.
                try {
                    val result = repository.getApiService(false).getCommentInfo(targetId)
                    if (result.isSuccess) {
                        return result.body()
                    } else {
                        logger.tag(receiver.javaClass.simpleName)
                        logger.logError(null, "getCommentInfoForArticle $targetId: Failure: ${result.error.message}")
                        return null
                    }
                } catch (ioe: IOException) {
                    receiver.logErrorWithThrowable("getCommentInfoForArticle: Failure", ioe)
                    ErrorLogger.recordException(ioe)
                    return null
                }
            }
            3 -> {
                try {
                    repository.getApiService(false).getPodcastPlaylist(targetId).let {
                        if (it.isSuccess) {
                            // A successful response with a body returns its episodeSummaries at
                            // once; a null body is logged, and an unsuccessful response falls
                            // through without logging.
                            it.body()?.let { body -> return body.episodeSummaries }
                            logger.tag(receiver.javaClass.simpleName)
                            logger.logException(null, "getPodcastEpisodes body is empty")
                        }
                    }
                } catch (ioe: IOException) {
                    receiver.logErrorWithThrowable("Failed to load podcast episodes for episodeId $targetId", ioe)
                    ErrorLogger.recordException(ioe)
                }
                // Reached on a null body, an unsuccessful response or an IOException, so callers
                // get an empty list rather than null.
                return emptyList<Any?>()
            }

            else -> {
                repository.getApiService(false).getRessortNews(targetId).let { response ->
                    if (response.isSuccess) {
                        response.body()?.let {
                            // Only a successful response with a non-null body is mapped; a
                            // successful but empty response skips logging and ends at the final
                            // return null.
                            return NewsMapper.mapNews(it, targetId)
                        }
                    } else {
                        logger.tag(receiver.javaClass.simpleName)
                        logger.logError(null, "loadRessort failed. Response = $response")
                    }
                }
            }
        }
        // Only the news branch can reach this line, when no mapped result was returned.
        return null
    }
}
