/*
 * Detail item hinting about external content; declining it turns the preference off and asks the
 * caller to reload the article.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement

class DetailItemExternalContentHint(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement,
    private val onRefreshArticle: () -> Unit
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    fun declineExternalContent() {
        userPreferences.showExternalContent = false
        // Runs after the preference write so the reload sees the new setting.
        onRefreshArticle()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_detail_external_content_hint
    }
}
