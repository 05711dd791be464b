package net.synevio.components.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.articledetail.DetailScreenType
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.components.screens.audioplayer.AudioPlayerMaxiFragment
import net.synevio.components.screens.audioplayer.AudioPlayerMiniFragment
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastFragment
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.screens.easteregg.EasterEggActivity
import net.synevio.components.screens.menu.MenuActivity
import net.synevio.components.screens.menu.MenuDialogFragment
import net.synevio.components.screens.profile.ProfileActivity
import net.synevio.components.screens.profile.ProfileDialogFragment
import net.synevio.components.screens.search.SearchActivity
import net.synevio.components.screens.settings.SettingsActivity
import net.synevio.components.screens.snacksfilter.SnacksFiltersActivity
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper

class NavigationHelper(
    private val userStateRepository: UserStateRepository,
    private val settingsRepository: SettingsRepository,
    private val localyticsHelper: LocalyticsHelper
) {

    /**
     * Opens an article by loading it via the [LoadingActivity].
     */
    fun openArticleFromApi(
        activity: Activity,
        articleId: String,
        plusShareToken: String? = null
    ) {
        // A blank id is only logged; unlike openArticleFromDatabase, this never starts a screen
        // without an id.
        if (articleId.isNotBlank()) {
            LoadingActivity.show(activity, articleId, plusShareToken)
        } else {
            LoggingHelper.w(this, "No article loaded because article id is blank")
        }
    }

    /**
     * Opens an article by displaying it in the [SingleArticleActivity],
     * using just the [articleId].
     */
    fun openArticleFromDatabase(
        activity: Activity,
        articleId: String,
        plusShareToken: String? = null
    ) {
        SingleArticleActivity.show(activity, articleId, plusShareToken)
    }

    /**
     * Returns the correct detail screen given the article's and user's properties.
     */
    suspend fun getDetailScreenType(
        article: Article.Full,
        plusShareToken: String? = null
    ): DetailScreenType {
        // Users without access and without a share token see the normal screen
        if (!userStateRepository.isAccessGranted(article.requiredPermission).first() &&
            plusShareToken == null
        ) {
            return DetailScreenType.NORMAL
        }

        // Without the Newsfeed Screen, "Storytelling"-Articles use the normal screen
        if (BaseFazApp.instance.config.features.hasNewsFeedScreen.not() &&
            article.type == ArticleType.STORYTELLING
        ) {
            return DetailScreenType.NORMAL
        }


        // Some articles need to use a WebView-compatible detail screen
        // to display the best experience.

        // "Interactive" and "Tickaroo" articles are currently *always* displayed
        // using a WebView
        if (article.type == ArticleType.INTERACTIVE || article.type == ArticleType.TICKAROO) {
            return DetailScreenType.WEB
        }

        // "Scribble" and "Storytelling" articles depend on the corresponding setting
        if (
            article.type in listOf(ArticleType.SCRIBBLE, ArticleType.STORYTELLING) &&
            settingsRepository.showExternalContent().first()
        ) {
            return DetailScreenType.WEB
        }

        // "ExternalMultimedia" articles with HTML content in their header are displayed
        // using a WebView, unless they are a video article
        if (article.isVideoArticle.not() && article.type == ArticleType.EXTERNAL_MULTIMEDIA) {
            // A header that is not HTML content yields null here, which counts as blank, so the
            // article falls through to the later checks.
            val htmlContent = article.header as? ContentElement.HtmlContent
            if (!htmlContent?.html.isNullOrBlank()) {
                return DetailScreenType.WEB
            }
        }

        // Some "normal" articles require a WebView-compatible detail screen.
        // They can be identified by looking at their content elements.
        // Currently, the only kind that is not compatible with the normal screen is a tweet.
        if (article.contentElements?.any { it == ContentElement.Twitter } == true) {
            return DetailScreenType.WEB
        }

        // Fallback
        return DetailScreenType.NORMAL
    }

    /**
     * Displays the website specified with [url] in an in-app web view.
     *
     * [toolbarTitle] will be displayed in the action bar of the activity.
     *
     * [withAuthentication] is passed on to the web view.
     *
     * Optionally takes a [localyticsEventName] to track the event with Localytics.
     */
    fun openUrl(
        activity: Activity,
        url: String,
        toolbarTitle: String? = null,
        withAuthentication: Boolean = false,
        localyticsEventName: String? = null
    ) {
        // The event is tracked before the web view is started, and only when an event name is
        // given.
        if (localyticsEventName != null) localyticsHelper.trackEvent(localyticsEventName)
        WebViewActivity.showUrl(activity, url, withAuthentication, toolbarTitle)
    }

    /**
     * Takes a [link] from a push notification, gets the corresponding
     * article id (or the URL itself) and opens the corresponding screen.
     */
    fun openArticleFromPush(activity: Activity, link: String) {
        val articleIdOrUrl = getArticleIdFromPushLink(link)
        // A link that is neither a two-part id link nor starting with "http" opens nothing.
        if (!articleIdOrUrl.isNullOrBlank()) {
            openArticleFromApi(activity, articleIdOrUrl)
        } else if (link.startsWith("http")) {
            // If there is no article id, the URL itself is opened
            WebViewActivity.showUrl(activity, link, null)
        }

    }


    /**
     * Displays the menu.
     *
     * On tablets, displays a [MenuDialogFragment],
     * otherwise a [MenuActivity].
     */
    fun openMenu(activity: BaseActivity<*>) {
        if (LayoutHelper.isTablet()) {
            MenuDialogFragment
                .newInstance()
                .show(activity.supportFragmentManager, null)
        } else {
            MenuActivity.show(activity)
        }
    }

    /**
     * Displays the profile.
     *
     * On tablets, displays a [ProfileDialogFragment],
     * otherwise a [ProfileActivity].
     */
    fun openProfile(activity: FragmentActivity) {
        if (LayoutHelper.isTablet()) {
            ProfileDialogFragment
                .newInstance()
                .show(activity.supportFragmentManager, null)
        } else {
            ProfileActivity.show(activity)
        }
    }

    /**
     * Shows the settings.
     */
    fun openSettings(activity: Activity) {
        SettingsActivity.showSettings(activity)
    }

    /**
     * Shows the search.
     */
    fun openSearch(activity: Activity) {
        SearchActivity.show(activity)
    }

    /**
     * Shows the audio player in the activity's audio player container.
     * If no player is shown yet, the mini player is added.
     */
    fun showAudioPlayer(
        activity: BaseActivity<*>,
        playerType: PlayerLayoutType
    ) {
        // Fragment transactions are not started on a destroyed activity; an activity without an
        // audio player container is also skipped silently.
        if (!activity.isDestroyed) {
            val playerViewId = activity.audioPlayerContainerId ?: return
            var playerFragment =
                activity.supportFragmentManager.findFragmentByTag(AUDIO_PLAYER_FRAGMENT_TAG)
            // When no player exists yet, the mini player is always added, whatever playerType asks
            // for; a later call is needed to switch to maxi or podcast.
            if (playerFragment == null) {
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(
                        playerViewId,
                        AudioPlayerMiniFragment().apply { playerFragment = this },
                        AUDIO_PLAYER_FRAGMENT_TAG
                    )
                    .commit()
            } else {
                // The fragment is replaced only when its class differs from playerType, so
                // repeated calls with the same type leave the running player untouched.
                if (isSameFragmentType(playerType, playerFragment!!).not()) {
                    when (playerType) {
                        PlayerLayoutType.MINI -> AudioPlayerMiniFragment()
                        PlayerLayoutType.MAXI -> AudioPlayerMaxiFragment()
                        PlayerLayoutType.PODCAST -> AudioPlayerPodcastFragment()
                    }.apply { playerFragment = this }
                    activity.supportFragmentManager
                        .beginTransaction()
                        .replace(playerViewId, playerFragment!!, AUDIO_PLAYER_FRAGMENT_TAG)
                        .commit()
                }
            }
        }
    }

    /**
     * Removes the audio player if it is currently visible.
     */
    fun removeAudioPlayer(activity: FragmentActivity) {
        (activity.supportFragmentManager.findFragmentByTag(AUDIO_PLAYER_FRAGMENT_TAG))?.let {
            activity.supportFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }
    }

    /**
     * Used to check, if the passed [fragment] is of the same type as the Type defined by [playerType].
     */
    private fun isSameFragmentType(playerType: PlayerLayoutType, fragment: Fragment) = when {
        fragment is AudioPlayerMiniFragment && playerType == PlayerLayoutType.MINI -> true
        fragment is AudioPlayerMaxiFragment && playerType == PlayerLayoutType.MAXI -> true
        fragment is AudioPlayerPodcastFragment && playerType == PlayerLayoutType.PODCAST -> true
        else -> false
    }

    /**
     * Returns null for a null link or one starting with "http". Otherwise trailing empty segments
     * are dropped and exactly two parts must remain: "article/12345/" gives "12345", while "12345"
     * or "a/b/c" give null.
     */
    fun getArticleIdFromPushLink(link: String?): String? =
        if (link?.startsWith("http") == false) {
            // Only links with exactly two parts, e.g. "article/12345" -> "12345"
            link.split("/")
                .dropLastWhile { it.isEmpty() }
                .takeIf { it.size == 2 }
                ?.get(1)
        } else null

    /**
     * Opens the snacks filter for user filters
     */
    fun openUserSnacksFilters(activity: Activity, groupId: Int? = null) {
        SnacksFiltersActivity.showSnacksFilters(activity, 1, groupId)
    }

    /**
     * Opens the snacks filters
     */
    fun openSnacksFilters(activity: Activity, groupId: Int? = null) {
        SnacksFiltersActivity.showSnacksFilters(activity, 0, groupId)
    }

    /**
     * Shows the easter egg screen
     */
    fun showEasterEgg(activity: FragmentActivity) {
        activity.startActivity(EasterEggActivity.createIntent(activity))
    }

    companion object {
        /**
         * All three player fragments share this tag, so one lookup finds whichever player is
         * shown, and add or replace keeps at most one player per fragment manager.
         */
        const val AUDIO_PLAYER_FRAGMENT_TAG = "AudioPlayerFragment"
    }
}
