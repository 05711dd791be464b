/*
 * Backs one row in a profile section list, copying display fields from a sub item and binding
 * itself to its layout through the item binding variable. Construction turns the item's timestamp
 * into a relative date and reads the bookmark flag from local storage. Clicking the row opens the
 * article, with an extra tracking event for push history rows. The bookmark toggle runs on the
 * host activity presenter's coroutine scope, and isLoadingBookmark blocks a second toggle until
 * the current attempt finishes or fails.
 */
package net.synevio.components.screens.models.profile

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.profile.ProfileSectionType
import net.synevio.components.network.model.profile.ProfileSubItem
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileSectionChildItem(item: ProfileSubItem, private val parentType: ProfileSectionType): MVPRecyclerItem(), KoinComponent {
    private val dateHelper: DateHelper by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val dataRepository: DataRepository by inject()
    private val userPreferences: UserPreferences by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val loginHelper: LoginHelper by inject()

    val darkTheme = ObservableBoolean()
    var imageUrl = item.imageUrl
    var tag: String? = item.tag
    var title = item.title
    var date: String? = null
    var isFazPlus = item.isFazPlus
    /**
     * Read once here from local storage, with a null id passed as an empty string; within this
     * class it changes only after a successful toggle in onBookmarkClicked.
     */
    val isBookmarked = ObservableBoolean(dataRepository.isBookmarkedLocally(item.id.orEmpty()))
    val isLoadingBookmark = ObservableBoolean(false)
    val articleId: String? = item.id

    override fun getItemId(): Int {
        return BR.item
    }

    override fun getLayoutId(): Int {
        return R.layout.item_profile_section_child
    }

    /**
     * A timestamp of zero or below leaves date null. timeDiff holds the timestamp in milliseconds,
     * so the subtraction gives elapsed time: a timestamp 600 seconds old becomes 600000 ms and 10
     * minutes.
     */
    init {
        if (item.timestampToDisplayInSeconds > 0) {
            val timeDiff = TimeUnit.SECONDS.toMillis(item.timestampToDisplayInSeconds)
            val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - timeDiff)
            date = dateHelper.getRelativeDate(minutes, BaseFazApp.instance, false)
        }
    }

    fun onItemClicked(view: View?) {
        // The context is cast to Activity without a check. A null or empty id does nothing.
        if (articleId != null && view != null && view.context != null && articleId.isNotEmpty()) {
            if (parentType == ProfileSectionType.PUSH_HISTORY) {
                localyticsHelper.trackEvent("Push Module, open teaser from here")
            }
            navigationHelper.openArticleFromApi(view.context as Activity, articleId)
        }
    }

    fun onBookmarkClicked(context: Context) {
        // Returning while a load is running stops overlapping add and remove calls for the same
        // row.
        if (isLoadingBookmark.get() || articleId == null || articleId.isBlank()) {
            return
        }

        // Any failure inside the launch is logged and reported, and the loading flag is cleared so
        // the button works again.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this@ProfileSectionChildItem, "Error in onBookmarkClicked for profileItem", exception)
            isLoadingBookmark.set(false)
            LoggingHelper.trackException(exception)
        }

        // A context that is not a BaseActivity returns silently before the loading flag is set.
        val activity = context as? BaseActivity<*> ?: return

        activity.presenter.scope.launch(errorHandler) {
            isLoadingBookmark.set(true)
            // The article is loaded before the login check. When logged out, only its id is used,
            // as articleIdForPostLogin.
            val article = dataRepository.loadArticle(articleId, false)

            if (!userPreferences.isLoggedIn()) {
                loginHelper.showLoginDialog(activity, 5, articleIdForPostLogin = article?.id)
                isLoadingBookmark.set(false)
            } else {
                // The current flag picks the call. Not bookmarked means add, with tracking first.
                // Bookmarked means remove. Each call returns whether it succeeded.
                val bookmarkSuccess = if (!isBookmarked.get()) {
                    adobeTrackingHelper.trackBookmarked(article, false)
                    dataRepository.addBookmark(article, article?.title)
                } else {
                    dataRepository.removeBookmark(article?.id)
                }
                // The flag flips only on success, so a failed call leaves it unchanged. The
                // loading flag is cleared either way.
                if (bookmarkSuccess) {
                    isBookmarked.set(!isBookmarked.get())
                }
                isLoadingBookmark.set(false)
            }
        }
    }
}
