/*
 * Detail-screen item that carries only the article, theme and blocked flags, and overrides both
 * the data-binding variable id (BR.item) and the layout.
 */
package net.synevio.components.screens.models

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.Article

class DetailItemTaboola(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean
) : DetailItemBase(article, darkTheme, articleBlocked) {

    override fun getItemId() = BR.item
    override fun getLayoutId() = R.layout.item_detail_taboola
}
