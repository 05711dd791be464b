package net.synevio.components.screens.models

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.Author
import net.synevio.components.persistence.LocalSnacksDataSource
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DetailItemAuthor(article: Article, darkTheme: Boolean, articleBlocked: Boolean, val author: Author, private val scope: CoroutineScope) : DetailItemBase(article, darkTheme, articleBlocked), KoinComponent {

    private val snacksDataRepository: SnacksDataRepository by inject()
    private val localSnacksDataSource: LocalSnacksDataSource by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val loginHelper: LoginHelper by inject()

    // Flag to handle follow state, saves boolean in databinding
    val isFollowingAuthor = ObservableBoolean(setFollowState(author.fazId))

    val isLoading = ObservableBoolean(false)


    // Exception handler for the follow / unfollow coroutines
    val handler = CoroutineExceptionHandler { _, exception ->
        LoggingHelper.e(this@DetailItemAuthor, "Error while follow or unfollowing snacks author via objectId", exception)
        LoggingHelper.trackException(exception)
        // Without this reset, any exception from the repository call would leave isLoading true
        // and block every later tap.
        isLoading.set(false)
    }

    /**
     * Reacts on user input to (un)follow an author
     * @param context Context for e.g. displaying Toasts
     */
    fun onFollowOrUnfollowClicked(context: Context) {
        // Ignore taps while a follow or unfollow request is running, so two requests for the same
        // author cannot overlap.
        if (isLoading.get()) return

        when {
            // Order matters: this case needs both logins, and the last case is reached only when
            // the app login exists but the snacks login does not.
            userPreferences.isLoggedIn && userPreferences.isLoggedInForSnacks -> {
                if (isFollowingAuthor.get()) unfollowAuthor(context)
                else followAuthor(context)
            }
            !userPreferences.isLoggedIn -> {
                handleLoginDialog(context)
            }
            else -> { // user logged in but not logged into snacks service
                showErrorMessage(context)
            }
        }
    }

    fun isFollowVisible(): Boolean {
        return BaseFazApp.instance.isSnacksEnabled
    }

    /**
     * Tries to follow an author via SnacksAPI
     * @param context Context for displaying toasts
     */
    private fun followAuthor(context: Context) {
        // Follow an author if linked as FAZ ID
        if (author.fazId != null) {
            isLoading.set(true)
            scope.launch(handler) {
                val result = snacksDataRepository.linkSnacksFilterByObjectId(author.fazId)
                // on success
                if (result == true) {
                    isFollowingAuthor.set(true)
                    localyticsHelper.trackEvent("article_add_author")
                    showSuccessFollowMessage(context)
                } else {
                    // on error while linking account display error message
                    showErrorMessage(context)
                }
                // This reset runs after both success and failure results; when the call throws,
                // the handler resets it instead.
                isLoading.set(false)
            }
        } else {
            // on error while linking account display error message
            showErrorMessage(context)
        }
    }

    /**
     * Tries to unfollow an author via SnacksAPI
     * @param context Context for displaying toasts
     */
    private fun unfollowAuthor(context: Context) {
        if (author.fazId != null) {
            isLoading.set(true)

            scope.launch(handler) {
                val result = snacksDataRepository.unlinkSnacksFilterByObjectId(author.fazId)
                if (result == true) {
                    isFollowingAuthor.set(false)
                    localyticsHelper.trackEvent("article_delete_author")
                    showSuccessUnfollowMessage(context)
                } else {
                    // on error while unfolling account
                    showErrorMessage(context)
                }
                isLoading.set(false)
            }
        } else {
            // on error while unfolling account
            showErrorMessage(context)
        }
    }

    /**
     * Handles the display of error messaging
     * @param context Context for calling toasts
     */
    private fun showErrorMessage(context: Context) {
        Toast.makeText(context, R.string.snacks_error_linking_text, Toast.LENGTH_LONG).show()
    }

    /**
     * Handles the display of successful follow messaging for an author
     */
    private fun showSuccessFollowMessage(context: Context) {
        val authorName = author.name

        // A missing author name shows up as an empty string in the message.
        Toast.makeText(context, context.getString(R.string.snacks_follow_success_message, authorName
                ?: ""), Toast.LENGTH_SHORT).show()
    }

    /**
     * Handles the display of successful unfollow messaging for an author
     */
    private fun showSuccessUnfollowMessage(context: Context) {
        val authorName = author.name

        Toast.makeText(context, context.getString(R.string.snacks_dont_follow_success_message,
                authorName ?: ""), Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_detail_author
    }

    /**
     * Handle login to press the login button which opens a login Dialog
     * @param context Context for creating the dialog
     */
    private fun handleLoginDialog(context: Context) {
        // The login dialog only opens for a BaseActivity; any other context makes the tap do
        // nothing.
        val activity = if (context is BaseActivity) context else null
        activity?.let {
            loginHelper.showLoginDialog(it, 12, callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                override fun onDialogDismissed() {
                    // Logging in inside the dialog may change the stored linked IDs, so the follow
                    // state is re-read when the dialog closes.
                    isFollowingAuthor.set(setFollowState(author.fazId))
                }

            }, loginHeaderRes = R.string.snacks_login_author_dialog_extra_text)
        }
    }

    /**
     * Initialized the follow state by getting the linked account from the local datasource
     * @param author The FAZ id of the author
     * @return A boolean to represent the follow state
     */
    private fun setFollowState(author: String?): Boolean {
        // This returns false for an author without a FAZ ID and never touches the local store in
        // that case. Otherwise the state is whether the given ID is among the locally stored
        // linked IDs.
        return if (this.author.fazId == null) false else localSnacksDataSource.getSnacksLinkedFazObjectIds().contains(author)
    }
}
