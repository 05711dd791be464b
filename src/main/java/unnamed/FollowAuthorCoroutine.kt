/*
 * Follows or unfollows one author. It marks the author LOADING in the view model's per-author
 * state map and runs AuthorFollowTask on the repository's dispatcher. It then posts a success or
 * error message through isLoggedInState, tracking an analytics event only on success. Last, it
 * writes the author's resulting follow state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.synevio.FAZ.R

internal class FollowAuthorCoroutine(
    val viewModel: PaywallViewModel2,
    val author: Author,
    val kind: Byte
) {
    // Kind 0 follows the author, any other kind unfollows.
    suspend operator fun invoke(scope: CoroutineScope) {
        val follow = kind.toInt() == 0
        viewModel.loadingState.update {
            // The current map is copied into a new mutable map, so the update emits a fresh
            // instance rather than the one already held.
            val states = viewModel.loadingState.value.toMutableMap()
            states.put(author.id, FollowState.LOADING)
            states
        }
        val repository = viewModel.repository
        val authorId = author.id
        // Any result other than true, including null, counts as failure below.
        val await = withContext(
            repository.dispatcher,
            AuthorFollowTask(repository, authorId, null, (if (follow) 0 else 1).toByte())
        ) as Boolean?
        if (await == true) {
            AnalyticsTracker3.trackEvent(viewModel.userState, if (follow) "article_add_author" else "article_delete_author")
            viewModel.isLoggedInState.update {
                Pair(
                    ApplicationContextProvider.getInstance().getString(
                        if (follow) R.string.snacks_follow_success_message else R.string.snacks_dont_follow_success_message,
                        author.name
                    ),
                    false
                )
            }
        } else {
            viewModel.isLoggedInState.update {
                Pair(ApplicationContextProvider.getInstance().getString(R.string.snacks_error_linking_text), false)
            }
        }
        viewModel.loadingState.update {
            val states = viewModel.loadingState.value.toMutableMap()
            // On failure the author falls back to the opposite of the requested state. For
            // example, a failed unfollow leaves FOLLOWING.
            val followState = if (await == true) {
                if (follow) FollowState.FOLLOWING else FollowState.NOT_FOLLOWING
            } else {
                if (follow) FollowState.NOT_FOLLOWING else FollowState.FOLLOWING
            }
            states.put(author.id, followState)
            states
        }
    }
}
