/*
 * Callback interface for teaser interactions: implementers must handle the teaser click, while the
 * other four handlers default to empty bodies, so overriding them is optional.
 */
package net.synevio.components.screens

import android.content.Context
import net.synevio.components.network.model.news.AdType
import net.synevio.components.screens.models.TeaserItemBase

interface TeaserEvents {

    fun onTeaserClicked(item: TeaserItemBase)

    fun onContextMenuIconClicked(articleId: String) {

    }

    fun onPurchaseCompassClick(url: String) {
    }

    fun onHideAd(adType: AdType?) {
    }

    fun onHideSubSectionNewArticles(context: Context) {
    }
}
