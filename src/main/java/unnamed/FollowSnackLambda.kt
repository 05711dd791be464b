/*
 * Toggles whether the current user follows a snack filter. It reads the followed ids from the view
 * model, runs a SnackFollowCall on the repository's dispatcher, and changes the local id set only
 * when that call returns true. Either way, one message, success or error, is emitted through
 * loadingState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.synevio.FAZ.R
import net.synevio.components.network.model.snacks.SnackFilter

// Toggles the follow state of a snack filter and reports the outcome as a message
class FollowSnackLambda(
    val viewModel: AdBannerViewModel,
    val snackId: Int,
    val filter: SnackFilter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Membership in the followed set picks the direction: followState 1 means this call
        // follows, 0 means it unfollows.
        val isFollowing = viewModel.scope.value.contains(snackId)
        val followState = if (isFollowing) 0 else 1

        // Without a filterId no call is made, so the result is false and only the error message is
        // sent.
        val result: Any? = if (filter.filterId == null) {
            false
        } else {
            val repository = viewModel.tracker.repository
            val dispatcher = repository.dispatcher
            if (!isFollowing) {
                // The final argument is 0 when not yet following and 1 when following, and
                // withContext suspends until the call's result is back.
                withContext(dispatcher, SnackFollowCall(repository, filter.filterId!!, filter.fazObjectId, null, 0))
            } else {
                withContext(dispatcher, SnackFollowCall(repository, filter.filterId!!, filter.fazObjectId, null, 1))
            }
        }

        // The result must be a Boolean, or this cast throws.
        val message = if (result as Boolean) {
            // Example: with openIds {3, 7} and snackId 5 not followed, followState is 1 and the
            // set becomes {3, 7, 5}.
            viewModel.scope.update { openIds ->
                if (followState != 0) openIds + snackId else openIds - snackId
            }
            val ctx = AppContextProvider.getAppContext()
            val msgRes = if (followState != 0) R.string.snacks_follow_success_message
                         else R.string.snacks_dont_follow_success_message
            // A null title is formatted as an empty string.
            ctx.getString(msgRes, filter.title ?: "")
        } else {
            AppContextProvider.getAppContext().getString(R.string.snacks_error_linking_text)
        }

        viewModel.loadingState.emit(MessageEvent(message))
    }
}
