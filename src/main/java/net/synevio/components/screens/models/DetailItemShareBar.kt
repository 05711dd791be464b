/*
 * Backs the share bar of an article detail screen. Each public method takes the article currently
 * held by the base item and passes it, with the caller's Context, to the matching ShareHelper
 * channel. Every channel except the generic share also receives alignedTop.
 */
package net.synevio.components.screens.models

import android.content.Context

import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.util.ShareHelper

class DetailItemShareBar(article: Article, darkTheme: Boolean, articleBlocked: Boolean,
        private val alignedTop: Boolean) : DetailItemBase(article, darkTheme, articleBlocked) {

    override fun getLayoutId(): Int {
        return R.layout.item_share_bar
    }

    fun share(context: Context) {
        // If the base item holds no article, the click does nothing, and the same holds for every
        // share method below.
        article.get()?.let { article ->
            ShareHelper.share(context, article)
        }
    }

    fun shareFacebook(context: Context) {
        article.get()?.let { article ->
            ShareHelper.shareWithFacebook(context, article, alignedTop)
        }
    }

    fun shareMail(context: Context) {
        article.get()?.let { article ->
            ShareHelper.shareWithMail(context, article, alignedTop)
        }
    }

    fun shareSms(context: Context) {
        article.get()?.let { article ->
            ShareHelper.shareWithSms(context, article, alignedTop)
        }
    }

    fun shareTwitter(context: Context) {
        article.get()?.let { article ->
            ShareHelper.shareWithTwitter(context, article, alignedTop)
        }
    }

    fun shareWhatsApp(context: Context) {
        article.get()?.let { article ->
            ShareHelper.shareWithWhatsApp(context, article, alignedTop)
        }
    }
}
