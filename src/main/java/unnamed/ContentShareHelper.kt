/*
 * Builds a share link for an article, opens the system share chooser on the current activity, and
 * then records the share with Localytics, an analytics tracker and Adobe tracking. It returns
 * silently, and no analytics are sent, if there is no current activity of the expected type, the
 * article has no URL, or no builder is produced. The only suspension point is the first emission
 * of the access flow.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.localytics.androidx.Localytics
import java.util.Date
import kotlinx.coroutines.flow.first
import net.synevio.FAZ.R

class ContentShareHelper(
    val accountRepository: EntitlementUseCase,
    val analytics: AnalyticsTracker3,
    val eventTracker: AdobeAnalyticsTracker,
) {

    suspend fun shareContent(article: FullArticle, asGift: Boolean) {
        // The current activity is read through a reference and checked with a safe cast, so a
        // cleared reference or a different activity type ends the share.
        val activity = AppApplication.currentActivity?.get() as? androidx.fragment.app.v ?: return
        val urlRaw = article.url ?: return
        val uri: Uri = Uri.parse(urlRaw)
        val builder = uri.buildUpon() ?: return
        val token = article.tokens?.shareToken
        // The premium token is only added when the article is accessible to the user
        if (token != null && !token.isBlank()) {
            // first() waits for one emission and then stops collecting, so later changes to access
            // do not matter here.
            val hasPermission = this.accountRepository.observeAccess(article.requiredPermission).first()
            if (hasPermission) {
                builder.appendQueryParameter("premium", token)
            }
        }
        builder.appendQueryParameter("share", "androidexamplenativeshare")
        if (asGift) {
            builder.appendQueryParameter("gift", "true")
        }
        val message = if (asGift) {
            val giftUrl = builder.build().toString()
            // The gift message gets the link with a bare gift flag, such as
            // ...&share=androidexamplenativeshare&gift.
            val idx = giftUrl.replace("gift=true", "gift")
            activity.getString(R.string.article_gift_message, idx)
        } else {
            // A plain share puts the title and the link on separate lines. The gift message is
            // given only the link.
            activity.getString(R.string.sharing_whatsapp_prefix, "${article.title}\n${builder.build()}")
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            this.addFlags(268435456)
            this.setType("text/plain")
            this.putExtra(Intent.EXTRA_TEXT, message)
        }
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getText(R.string.please_choose)))
        analytics.trackEvent(
            if (asGift) "Gift Shared" else "Content Shared",
            hashMapOf(
                "Method" to "Native",
            ),
        )
        Localytics.setProfileAttribute("Last Content Shared Date", Date())
        Localytics.setProfileAttribute("Last Content Shared With", "Native")
        val logMessage = "trackSocialMediaShare: article = ${article.id}, ${article.title}, asGift = $asGift"
        val logger = LoggerHolder.instance
        logger.tag(AdobeAnalyticsTracker::class.java.simpleName)
        logger.logInfo(logMessage)
        // When Adobe page data is absent, the page ID falls back to the article ID and both
        // section fields fall back to "n/a".
        val metrics = eventTracker.createPageData(
            article = article,
            pageId = article.trackingData?.adobeData?.pageData?.pageId ?: article.id,
            siteSection = article.trackingData?.adobeData?.pageData?.section ?: "n/a",
            pageSubSection = article.trackingData?.adobeData?.pageData?.subsection ?: "n/a",
        )
        // The returned metrics map is mutable and gets this label before it is passed to the Adobe
        // event.
        metrics["app.event.label"] = "native share"
        AdobeAnalyticsTracker.trackEvent(
            if (asGift) "Social media gift" else "Social media share",
            metrics,
        )
    }

    companion object {

        private val validClobValues = AdobeAnalyticsTracker.validClobValues
    }
}
