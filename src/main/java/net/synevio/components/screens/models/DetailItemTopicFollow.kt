/*
 * Detail-screen item that lets the reader follow or unfollow the article's topic in the snacks
 * feature. The topic key comes from the article's page tracking data, using subressort2 and
 * falling back to subressort, and the first follow state is read from locally stored linked ids. A
 * click is routed by login state: a user logged in for snacks triggers a repository link or unlink
 * call on the given coroutine scope, a user who is not logged in gets a login dialog, and anyone
 * else sees an error toast. isLoading blocks repeated clicks while a call runs.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.widget.Toast

import androidx.databinding.ObservableBoolean

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.network.model.Article
import net.synevio.components.persistence.LocalSnacksDataSource
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper

class DetailItemTopicFollow(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    private val scope: CoroutineScope
) : DetailItemBase(article, darkTheme, articleBlocked), KoinComponent {

    private val snacksDataRepository: SnacksDataRepository by inject()
    private val localSnacksDataSource: LocalSnacksDataSource by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val loginHelper: LoginHelper by inject()

    /**
     * Empty when neither subressort field is set; follow and unfollow then only show the error
     * toast.
     */
    private val topicFollowKey = article.adobeData?.page?.subressort2 ?: article.adobeData?.page?.subressort ?: ""

    val topicName = article.adobeData?.page?.subressort2 ?: article.adobeData?.page?.subressort
    /**
     * Reads local storage during construction, so it must stay declared after topicFollowKey and
     * the injected data source, or it would read them before they are set.
     */
    val isFollowingAuthor = ObservableBoolean(setFollowState(topicFollowKey))
    val isLoading = ObservableBoolean(false)

    /**
     * Handles exceptions from the launched link or unlink coroutine: it logs and tracks them and
     * clears isLoading so the button works again, but shows no toast.
     */
    val handler = CoroutineExceptionHandler { _, exception ->
        LoggingHelper.e(this, "Error while follow or unfollowing snacks author via objectId", exception)
        LoggingHelper.trackException(exception)
        isLoading.set(false)
    }

    fun onFollowOrUnfollowClicked(context: Context) {
        // Ignores clicks while a request is running.
        if (isLoading.get()) return

        if (userPreferences.isLoggedIn && userPreferences.isLoggedInForSnacks) {
            if (isFollowingAuthor.get()) {
                unfollowTopic(context)
            } else {
                followTopic(context)
            }
        } else if (!userPreferences.isLoggedIn) {
            handleLoginDialog(context)
        } else {
            // Reached when the user is logged in but not for snacks.
            showErrorMessage(context)
        }
    }

    fun isFollowVisible(): Boolean {
        return BaseFazApp.instance.isSnacksEnabled
    }

    private fun followTopic(context: Context) {
        if (topicFollowKey.isNotEmpty()) {
            isLoading.set(true)
            scope.launch(handler) {
                // Only an explicit true counts as success; false or null shows the error toast and
                // leaves the follow state unchanged.
                if (snacksDataRepository.linkSnacksFilterByObjectId(topicFollowKey) == true) {
                    isFollowingAuthor.set(true)
                    localyticsHelper.trackEvent("article_add_topic")
                    showSuccessFollowMessage(context)
                } else {
                    showErrorMessage(context)
                }
                isLoading.set(false)
            }
        } else {
            showErrorMessage(context)
        }
    }

    private fun unfollowTopic(context: Context) {
        if (topicFollowKey.isNotEmpty()) {
            isLoading.set(true)
            scope.launch(handler) {
                // As with following, the state flips to false only on a true result.
                if (snacksDataRepository.unlinkSnacksFilterByObjectId(topicFollowKey) == true) {
                    isFollowingAuthor.set(false)
                    localyticsHelper.trackEvent("article_delete_topic")
                    showSuccessUnfollowMessage(context)
                } else {
                    showErrorMessage(context)
                }
                isLoading.set(false)
            }
        } else {
            showErrorMessage(context)
        }
    }

    /**
     * A dialog appears only when the context is a BaseActivity; otherwise the click does nothing.
     */
    private fun handleLoginDialog(context: Context) {
        (context as? BaseActivity)?.let { activity ->
            loginHelper.showLoginDialog(activity,
                13,
                false,
                object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                    // The state is re-read from local storage whether or not the login succeeded.
                    override fun onDialogDismissed() {
                        // refresh the follow state after the login dialog closes
                        isFollowingAuthor.set(setFollowState(topicFollowKey))
                    }
                }, null, R.string.snacks_login_author_dialog_extra_text
            )
        }
    }

    /**
     * Returns false for an empty key without reading storage; otherwise it returns true only if
     * the key is among the locally linked object ids.
     */
    private fun setFollowState(fazId: String): Boolean {
        if (topicFollowKey.isEmpty()) return false

        return localSnacksDataSource.getSnacksLinkedFazObjectIds().contains(fazId)
    }

    private fun showErrorMessage(context: Context) {
        Toast.makeText(context, R.string.snacks_error_linking_text, Toast.LENGTH_LONG).show()
    }

    private fun showSuccessFollowMessage(context: Context) {
        // A null topicName is formatted as an empty string.
        Toast.makeText(context, context.getString(R.string.snacks_follow_success_message, topicName ?: ""), Toast.LENGTH_SHORT).show()
    }

    private fun showSuccessUnfollowMessage(context: Context) {
        Toast.makeText(context, context.getString(R.string.snacks_dont_follow_success_message, topicName ?: ""), Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_detail_topic_follow
    }
}
