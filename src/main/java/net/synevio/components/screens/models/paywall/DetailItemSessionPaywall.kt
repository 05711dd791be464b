/*
 * Turns a failed session check for an article into a paywall item with two views: first, the
 * session that is to be auto-deleted, and then, after manageAllSessions, a list of all sessions to
 * pick from. The init block builds one PaywallSessionItem per session and passes this class to
 * each as its SessionEvents callback. onCheckBoxClicked then records the chosen id for
 * onCloseChosenSession. Closing a session runs the injected closeAndStartSession lambda. Every
 * button action also reports a click through AdobeTrackingHelper, reusing two tracking objects.
 */
package net.synevio.components.screens.models.paywall

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.util.ObservableString
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.session.fplus.SessionFailureData
import net.synevio.components.screens.models.DetailItemBase
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.ClickTrackingInformation
import net.synevio.components.util.DeepLinkHelper
import org.koin.core.component.inject

class DetailItemSessionPaywall(article: Article,
                               darkTheme: Boolean,
                               val sessionData: SessionFailureData,
                               private val closeAndStartSession: (String) -> Unit) : DetailItemBase(article, darkTheme, true), SessionEvents {
    /**
     * Set only by onCheckBoxClicked and holds the last clicked session id; it stays null until one
     * is clicked.
     */
    private var terminateSessionId: String? = null

    override fun getLayoutId(): Int = R.layout.item_detail_session_paywall

    private val deepLinkHelper: DeepLinkHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    val headline: ObservableString
    val introduction: ObservableString

    val sessions = ObservableArrayList<PaywallSessionItem>()
    /**
     * Null when the session list is null or no session's id equals autoDeleteSessionId.
     */
    val singleSessionItem: PaywallSingleSessionItem?
    val showSingleSession = ObservableBoolean(true)

    val showNoRadioButtonError = ObservableBoolean(false)

    private var defaultCloseSessionId: String?

    // click tracking
    private var firstViewClickTrackingInformation: ClickTrackingInformation = ClickTrackingInformation(
            clickElement = "Session Wall",
            clickLabel = "First View"
    )
    /**
     * Both tracking objects are changed in place by apply before each send, so a label or element
     * set by one click stays until a later click overwrites it.
     */
    private var secondViewClickTrackingInformation: ClickTrackingInformation = ClickTrackingInformation(
            clickElement = "Session Wall",
            clickLabel = "Second View"
    )

    init {
        headline = ObservableString(sessionData.sessionPaywall?.headline)
        introduction = ObservableString(sessionData.sessionPaywall?.introduction)
        defaultCloseSessionId = sessionData.autoDeleteSessionId

        // one list item per session
        sessionData.sessions?.forEach { sessions.add(PaywallSessionItem(it, this)) }

        // load the single session item
        val terminatingSession = sessionData.sessions?.find {
            it.id == sessionData.autoDeleteSessionId
        }

        singleSessionItem = if (terminatingSession != null) PaywallSingleSessionItem(terminatingSession) else null
    }

    fun getUpgradeInfoHtmlSpan(): SpannableString {
        sessionData.sessionPaywall?.buttonManageSessions?.let {
            return SpannableString(it).apply {
                // Underlines the whole text; the method returns an empty span when no
                // manage-sessions text exists.
                setSpan(UnderlineSpan(), 0, it.length, 0)
            }
        }

        return SpannableString("")
    }

    fun onCloseOldestSession() {
        // Nothing is closed when autoDeleteSessionId is null, but the click is still tracked.
        defaultCloseSessionId?.let { id -> closeAndStartSession(id) }
        adobeTrackingHelper.trackSessionWallClick(article, firstViewClickTrackingInformation.apply {
            clickLabel = "End oldest session"
        })
    }

    fun onCloseChosenSession() {
        // At least one item must be checked; otherwise only the error flag is raised and nothing
        // is closed.
        if (sessions.any { it.checked.get() }) {
            // One-based position for tracking: the third session gives 3. An id missing from the
            // list gives -1 + 1 = 0.
            val clickNr = sessions.indexOfFirst { it.sessionId == terminateSessionId } + 1
            terminateSessionId?.let { id -> closeAndStartSession(id) }

            adobeTrackingHelper.trackSessionWallSecondViewClick(article, secondViewClickTrackingInformation.apply {
                clickLabel = "End session"
                clickElement = clickNr.toString()
            })

            showNoRadioButtonError.set(false)
        } else {
            showNoRadioButtonError.set(true)
        }
    }

    fun manageAllSessions() {
        // Switches the layout to the list view. Headline and introduction are replaced only if
        // second-screen texts are present; otherwise the first-screen texts remain.
        showSingleSession.set(false)
        sessionData.sessionPaywall?.headlineSecondScreen?.let { headline.set(it) }
        sessionData.sessionPaywall?.introductionSecondScreen?.let { introduction.set(it) }
        adobeTrackingHelper.trackSessionWallClick(article, firstViewClickTrackingInformation.apply {
            clickLabel = "Manage all sessions"
        })
        adobeTrackingHelper.trackSessionWallSecondView(article)
    }

    fun upgradeSessionAccount(context: Context) {
        // Returns silently when the context is not a BaseActivity.
        val activity = context as? BaseActivity ?: return
        sessionData.sessionPaywall?.buttonUpgradeSubscription?.let {
            it.deeplink?.let { link ->
                if (!deepLinkHelper.handleNavigationDeepLink(link, activity)) {
                    navigationHelper.openUrl(context as Activity, link)
                }
            }

            // The current view decides which tracking call and which tracking object are used,
            // with "n/a" for missing Adobe data.
            if (showSingleSession.get()) {
                adobeTrackingHelper.trackSessionWallClick(article, firstViewClickTrackingInformation.apply {
                    clickLabel = it.adobeData?.appClickLabel ?: "n/a"
                    clickElement = it.adobeData?.appClickElement ?: "n/a"
                })
            } else {
                adobeTrackingHelper.trackSessionWallSecondViewClick(article, secondViewClickTrackingInformation.apply {
                    clickLabel = it.adobeData?.appClickLabel ?: "n/a"
                    clickElement = it.adobeData?.appClickElement ?: "n/a"
                })
            }
        }
    }

    /**
     * Called by the session items. The clicked item's checked flag is left untouched here, and
     * every other item is unchecked, so at most the clicked one stays selected.
     */
    override fun onCheckBoxClicked(sessionId: String) {
        sessions.forEach {
            if (it.sessionId == sessionId) {
                terminateSessionId = sessionId
            } else {
                it.checked.set(false)
            }
        }
    }
}
