/*
 * Stands in for external content that is not shown yet, supplying the notice text, the button
 * label and the action behind the button. Scribble articles get their own text and button label
 * and trigger a user status change. For all other articles, the notice names the GDPR source when
 * one is given.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.text.Html

import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ArticleType
import net.synevio.components.network.model.ContentElement
import net.synevio.components.screens.articledetail.events.IUserStatusEvents

class DetailItemPlaceHolder(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    val contentElement: ContentElement,
    private val userStatusEvents: IUserStatusEvents,
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    override fun getLayoutId() = R.layout.item_detail_placeholder

    fun getPlaceholderText(context: Context) = Html.fromHtml(
        if (article.type == ArticleType.SCRIBBLE) {
            context.getString(R.string.external_content_placeholder_for_scribble)
        } else {
            // A null or blank source name falls back to the text without a provider.
            if (contentElement.gdprProperties?.gdprSourceName.isNullOrBlank()) {
            context.getString(R.string.external_content_placeholder_text_without_provider)
        } else {
            context.getString(R.string.external_content_placeholder_text_with_provider, contentElement.gdprProperties?.gdprSourceName)
        }
    })

    fun getButtonText(context: Context) =
        if (article.type == ArticleType.SCRIBBLE) {
            context.getString(R.string.common_continue)
        } else {
            context.getString(R.string.external_content_enable)
        }

    fun allowExternalContent() {
        if (article.type == ArticleType.SCRIBBLE) {
            userStatusEvents.onFazUserStatusChanged()
        } else {
            // The preference is stored before the refresh is requested, so it is already set when
            // onRefreshArticle runs.
            userPreferences.showExternalContent = true
            userStatusEvents.onRefreshArticle()
        }

    }
}
