/*
 * Builds send intents for an article link or plain text and hands them to the system chooser.
 * share reads the current activity, extends the article URL with query parameters, formats the
 * message from string resources, opens the chooser and then reports the share to both tracking
 * helpers. shareStringViaMail formats a subject and body the same way. Both methods build their
 * intent with createIntent and launch it through createChooser, so every share uses the same flag
 * and chooser title.
 */
package net.synevio.components.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import kotlinx.coroutines.flow.first

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

class ShareHelper(
    private val userStateRepository: UserStateRepository,
    private val localyticsHelper: LocalyticsHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper
) {

    companion object {
        private const val SHARE_EMAIL_TYPE = "vnd.android.cursor.item/email"

        private const val QUERY_PARAM_SHARE_KEY = "share"
        private const val QUERY_PARAM_SHARE_VALUE = "androidfaznativeshare"

        private const val QUERY_PARAM_GIFT_KEY = "gift"
        private const val QUERY_PARAM_GIFT_VALUE_PLACEHOLDER = "true"

        const val QUERY_PARAM_PREMIUM_KEY = "premium"
    }

    /**
     * Returns without sharing or tracking if there is no current activity, the article has no URL,
     * or parsing gives no builder. It suspends until the access flow emits its first value.
     */
    suspend fun share(article: Article.Full, asGift: Boolean = false) {
        val currentActivity = BaseFazApp.currentActivity?.get() ?: return
        val articleUrl = article.url ?: return
        val builderUrl = Uri.parse(articleUrl)?.buildUpon() ?: return

        // The premium token is added only when it is not blank and the first emitted access value
        // is true.
        article.tokens?.shareToken?.let { token ->
            if (token.isNotBlank() && userStateRepository.isAccessGranted(article.requiredPermission).first()) {
                builderUrl.appendQueryParameter(QUERY_PARAM_PREMIUM_KEY, token)
            }
        }
        builderUrl.appendQueryParameter(QUERY_PARAM_SHARE_KEY, QUERY_PARAM_SHARE_VALUE)
        // appendQueryParameter needs a value, so a placeholder is added here and removed below.
        // For example, "?share=androidfaznativeshare&gift=true" becomes
        // "?share=androidfaznativeshare&gift".
        if (asGift) {
            builderUrl.appendQueryParameter(
                QUERY_PARAM_GIFT_KEY,
                QUERY_PARAM_GIFT_VALUE_PLACEHOLDER
            )
        }
        val uriString =
            // the gift parameter is shared as a bare key without value
            if (asGift) currentActivity.getString(
                R.string.article_gift_message,
                builderUrl
                    .build()
                    .toString()
                    .replace(
                        "$QUERY_PARAM_GIFT_KEY=$QUERY_PARAM_GIFT_VALUE_PLACEHOLDER",
                        QUERY_PARAM_GIFT_KEY
                    )
            )
            else currentActivity.getString(
                R.string.sharing_whatsapp_prefix,
                "${article.title}\n${builderUrl.build()}"
            )
        // Both branches put the formatted message, with the URL inside it, into EXTRA_TEXT.
        val sendIntent: Intent = createIntent().apply {
            putExtra(Intent.EXTRA_TEXT, uriString)
        }
        createChooser(currentActivity, sendIntent)

        // Tracking runs once the chooser has been started, whether or not the user finishes
        // sharing.
        localyticsHelper.trackShare("Native", asGift)
        adobeTrackingHelper.trackSocialMediaShare(article, asGift)
    }

    fun shareStringViaMail(context: Context, title: String, value: String) {
        val shareTitle = context.getString(R.string.sharing_mail_title_prefix, title)
        val sendIntent: Intent = createIntent().apply {
            putExtra(Intent.EXTRA_SUBJECT, shareTitle)
            putExtra(Intent.EXTRA_TEXT, value)
            // Setting this type replaces the text/plain type that createIntent sets.
            type = SHARE_EMAIL_TYPE
        }
        createChooser(context, sendIntent)
    }

    private fun createIntent(): Intent =
        Intent(Intent.ACTION_SEND).apply {
            // NEW_TASK lets startActivity work from a non-activity Context, such as one passed to
            // shareStringViaMail.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            type = "text/plain"
        }

    private fun createChooser(context: Context, sendIntent: Intent) {
        val shareIntent: Intent = Intent.createChooser(
            sendIntent,
            context.resources.getText(R.string.please_choose)
        )
        context.startActivity(shareIntent)
    }
}
