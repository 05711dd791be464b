/*
 * Teaser model for a Bildplatz article that supplies its layout, image ratio, author line and
 * guest label flag to the view. It also exposes an evenPosition StateFlow, which
 * setBildplatzPosition updates from the item's list position.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper

class TeaserItemBildplatz constructor(
    article: ApiArticleFull,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : TeaserItemBase(article, darkTheme, teaserEvents, feedItem),
    GuestLabelSupportingTeaser {

    override fun getLayoutId(): Int = R.layout.item_teaser_bildplatz

    /**
     * On a tablet in portrait this is 9/21, about 0.43, and everywhere else it is 9/16, which is
     * 0.5625.
     */
    val imageRatio =
        if (LayoutHelper.isTablet() && !LayoutHelper.isTabletLandscape())
            9f/21f
        else 9f/16f

    val authorsText = TeaserHelper.getAuthors(BaseFazApp.instance, article.authors, article.type)

    private val _evenPosition = MutableStateFlow(false)
    val evenPosition: StateFlow<Boolean> = _evenPosition.asStateFlow()
    /**
     * When flags is null the label is hidden.
     */
    override val showGuestLabel: Boolean =  article.flags?.isGuestArticle ?: false

    /**
     * Position 4 gives true and 3 gives false. A negative odd position has remainder -1, so it
     * also gives false.
     */
    fun setBildplatzPosition(position: Int) {
        _evenPosition.update {
            (position % 2) == 0
        }
    }
}
