/*
 * Holds the view state for the default teaser layout as StateFlows: whether the teaser is the
 * first line on a tablet, the extra horizontal text margin and the image ratio. Grid behaviour is
 * delegated to GridSupportingTeaserImpl. At construction, a coroutine in scope listens to
 * positionInLine and recomputes the text margin on every emission.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.TeaserHelper

class TeaserItemDefault(
    article: ApiArticleFull,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : TeaserItemBase(
    article,
    darkTheme,
    teaserEvents,
    feedItem
), GridSupportingTeaser by GridSupportingTeaserImpl(), GuestLabelSupportingTeaser {

    /**
     * Written only through setFirstLineOnTablet; readers observe the read-only firstLineOnTablet.
     */
    private var _firstLineOnTablet = MutableStateFlow(false)
    val firstLineOnTablet: StateFlow<Boolean> = _firstLineOnTablet.asStateFlow()

    override fun getLayoutId(): Int = R.layout.item_teaser_default

    private val _horizontalMarginForText = MutableStateFlow(0)
    val horizontalMarginForText = _horizontalMarginForText.asStateFlow()

    /**
     * Starts at 9/16 = 0.5625, and no code here changes it.
     */
    private val _imageRatio = MutableStateFlow(9f /16f)
    val imageRatio: StateFlow<Float> = _imageRatio.asStateFlow()

    /**
     * Computed once at construction from the article's authors and type, so later changes to the
     * article are not reflected.
     */
    val authorsText = TeaserHelper.getAuthors(BaseFazApp.instance, article.authors, article.type)
    /**
     * True only when flags is non-null and isGuestArticle is true; a null flags object counts as
     * no guest label.
     */
    override val showGuestLabel = article.flags?.isGuestArticle == true

    fun setFirstLineOnTablet(value: Boolean) {
        _firstLineOnTablet.update { value }
    }

    init {
        // Teasers standing alone in their line get an extra text margin
        scope.launch {
            // collectLatest drops any unfinished handling of an older position when a new one
            // arrives, so only the latest side sets the margin.
            positionInLine.collectLatest { side ->
                _horizontalMarginForText.update {
                    // A null side gets the extra dimension in pixels; any LEFT, CENTER or RIGHT
                    // side resets the margin to 0.
                    if (side == null) BaseFazApp.instance.resources.getDimensionPixelSize(
                        R.dimen.teaser_default_extra_horizontal_margin_for_text_in_single_line
                    )
                    else 0
                }
            }
        }
    }

}
