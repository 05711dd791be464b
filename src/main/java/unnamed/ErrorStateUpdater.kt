/*
 * Performs one of two suspending actions on an article view model, chosen by kind: a login check
 * that updates state or errors, or emitting a new article event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import net.synevio.FAZ.R

internal class ErrorStateUpdater(
    val viewModel: ArticleViewModel,
    val kind: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val isLoggedIn = LambdaFlow(LoginCheckTask(viewModel.session.authClient, null, 0), 5).first() as Boolean
                // A logged-in user gets the view model's loading state as current state; otherwise
                // the general error string resource is published.
                if (isLoggedIn) {
                    viewModel.state.update { viewModel.loadingState }
                } else {
                    viewModel.errors.update { R.string.error_general }
                }
            }
            else -> viewModel.events.emit(ArticleEvent())
        }
    }
}
