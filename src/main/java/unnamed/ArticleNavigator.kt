/*
 * Starts article, loading and web-view screens from an Activity, and decides whether an article
 * opens natively or in a web view. The static helpers need only an Activity or FragmentActivity.
 * The instance methods read entitlement and data state through the two use cases passed in.
 * resolveOpenMode suspends until the observed values arrive, so it must run in a coroutine before
 * the caller picks a screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import net.synevio.FAZ.R
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.faz.NetApplication

class ArticleNavigator(
    val config: EntitlementUseCase,
    val analytics: DataSyncUseCase,
    switchProvider: AnalyticsTracker3) {

    companion object {

        @JvmStatic
        fun openSingleArticle(activity: Activity, articleId: String, shareToken: String?) {
            // Both article screens read the same two extra keys. The share token is put even when
            // null, so getStringExtra on the receiving side returns null.
            val intent = Intent(activity, SingleArticleActivity::class.java)
            intent.putExtra("arg.article.id", articleId)
            intent.putExtra("arg.received.share.token", shareToken)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun showSettingsSheet(activity: FragmentActivity) {
            // The tablet boolean resource picks the sheet style: tablets get MenuDialogFragment
            // and phones get ExpandedSheetFragment.
            val sheet = if (getInstance().resources.getBoolean(R.bool.tablet)) {
                MenuDialogFragment()
            } else {
                ExpandedSheetFragment()
            }
            sheet.show(activity.supportFragmentManager, null)
        }

        @JvmStatic
        fun removeAudioPlayer(activity: FragmentActivity) {
            // If nothing is attached under this tag, nothing happens. commit() schedules the
            // removal and does not run it immediately.
            val fragment = activity.supportFragmentManager.findFragmentByTag("AudioPlayerFragment")
            if (fragment != null) {
                val supportFragmentManager = activity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
            }
        }
    }

    fun openWebView(activity: Activity, url: String) {
        WebViewActivity.start(activity, url, false, null)
    }

    suspend fun resolveOpenMode(article: FullArticle, shareToken: String?): OpenMode {

        // Access is checked first. With no access and no share token, a locked article returns
        // NORMAL without its type being looked at.
        val hasAccess = PaywallUtils.awaitValue(config.observeAccess(article.requiredPermission))

        if (!hasAccess && shareToken == null) {
            return OpenMode.NORMAL
        }

        val service = (getInstance() as NetApplication).components.service

        // For scribble and storytelling articles, a false value from the data use case forces
        // NORMAL even when useWebView is set. Otherwise useWebView alone chooses WEB or NORMAL.
        if (article.type == ArticleType.SCRIBBLE || article.type == ArticleType.STORYTELLING) {
            val isAllowed = PaywallUtils.awaitValue(analytics.observeData())
            if (!isAllowed) {
                return OpenMode.NORMAL
            }
            return if (article.useWebView) OpenMode.WEB else OpenMode.NORMAL
        }
        return if (article.useWebView) OpenMode.WEB else OpenMode.NORMAL
    }

    fun openLoadingArticle(activity: Activity, articleId: String, shareToken: String?) {
        // A blank id, either empty or whitespace only such as "  ", is logged as an exception with
        // a null throwable, and no screen is started.
        if (articleId.isBlank()) {
            val logger = LoggerHolder.logger
            logger.setThreadTag(ArticleNavigator::class.java.simpleName)
            logger.logException(null, "No article loaded because article id is blank")
            return
        }
        val intent = Intent(activity, LoadingActivity::class.java)
        intent.putExtra("arg.article.id", articleId)
        intent.putExtra("arg.received.share.token", shareToken)
        activity.startActivity(intent)
    }

}
