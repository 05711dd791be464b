/*
 * Fetches an article's comment info on the API's IO dispatcher and returns its comment count, or
 * null when there is no response, no count, or `commentsEnabled` is not true.
 */
package unnamed

import net.synevio.components.network.model.comments.CommentInfoResponse

class CommentCountLoader(val repository: RessortRepository) {

    suspend fun loadCommentCount(articleId: String?): Int? {
        val api = repository.api
        val responseCommentInfo =
            MiscUtils.withContext(api.ioDispatcher, ApiCallLambda(api, articleId, null, 2)) as CommentInfoResponse?
        return responseCommentInfo?.let {
            val commentCount = it.commentCount
            if (commentCount != null && ObjectEquals.areEqual(it.commentsEnabled, true)) {
                commentCount
            } else {
                null
            }
        }
    }
}
