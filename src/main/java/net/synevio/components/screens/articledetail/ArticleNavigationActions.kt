/*
 * Declares the navigation and outbound actions an article detail screen can request, leaving how
 * each one is carried out to the implementer.
 */
package net.synevio.components.screens.articledetail

import android.net.Uri

import net.synevio.components.logic.models.EmailData
import net.synevio.components.network.model.news.ApiImage

interface ArticleNavigationActions {
    fun openArticle(articleId: String)
    fun openUri(uri: Uri)
    fun openWebView(url: String)
    fun openImages(images: List<ApiImage>)
    fun sendEmail(emailData: EmailData)
    fun openCommentaryWebsite(url: String)
}
