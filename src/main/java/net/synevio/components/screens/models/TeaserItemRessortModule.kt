/*
 * An article teaser for a section module whose layout adapts to its place in the grid. Grid state
 * lives in a GridSupportingTeaserImpl that it owns. An init coroutine watches the delegate's
 * positionInLine and, on each emission, recomputes the extra horizontal text margin and the title
 * size in pixels. setUseWideRatio switches between 16:9 and 21:9 and updates the image url at the
 * same time, so the requested crop matches the ratio. The guest label follows the article flags.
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
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper

/**
 * Title sizes in sp, which the init collector turns into pixels with spToPx.
 */
private const val HEADLINE_3_FONT_SIZE = 22
/**
 * Used only when the teaser stands alone in its line (position null) on a tablet.
 */
private const val HEADLINE_3M_FONT_SIZE = 32
private const val SMALL_IMAGE_PERCENTAGE = 2f / 3f


class TeaserItemRessortModule(article: ApiArticleFull, darkTheme: Boolean, feedItem: ApiFeedItem, teaserEvents: TeaserEvents?)
    : TeaserItemBase(article, darkTheme, teaserEvents, feedItem), GridSupportingTeaser, GuestLabelSupportingTeaser {

    private val gridSupportingTeaser = GridSupportingTeaserImpl()

    /**
     * A null flags object counts as not a guest article.
     */
    override val showGuestLabel = article.flags?.isGuestArticle == true

    /**
     * Stays 0 until the init collector has handled the first position.
     */
    internal val _horizontalMarginForText = MutableStateFlow(0)
    val horizontalMarginForText: StateFlow<Int> = _horizontalMarginForText.asStateFlow()

    override fun getLayoutId(): Int = R.layout.item_teaser_ressort_module

    /**
     * The ratio is height over width: 9f / 16f is 0.5625, and the wide 9f / 21f is about 0.4286.
     */
    private val _imageRatio = MutableStateFlow(9f / 16f)
    val imageRatio: StateFlow<Float> = _imageRatio.asStateFlow()
    fun setUseWideRatio(useWideRatio: Boolean) {
        if (useWideRatio) {
            _imageRatio.value = 9f / 21f
            setImageUrl(article.teaser?.image?.getUrl(ApiImage.Ratio.TWENTY_ONE_BY_NINE, null))
        } else {
            _imageRatio.value = 9f / 16f
            setImageUrl((article.teaser?.image?.getUrl(ApiImage.Ratio.SIXTEEN_BY_NINE, null)))
        }
    }

    private val _imageGuidelinePercent = MutableStateFlow(1f)
    val imageGuidelinePercent: StateFlow<Float> = _imageGuidelinePercent.asStateFlow()
    fun setUseSmallImage(useSmallImage: Boolean) {
        _imageGuidelinePercent.value = if (useSmallImage) SMALL_IMAGE_PERCENTAGE
        else 1f
    }

    /**
     * Stays 0 until the first positionInLine emission has been processed.
     */
    internal val _titleTextSize: MutableStateFlow<Int> = MutableStateFlow(0)
    val titleTextSize: StateFlow<Int> = _titleTextSize.asStateFlow()

    init {
        // positionInLine is a getter over gridSupportingTeaser. This works because that field is
        // declared, and so initialised, before this init block.
        scope.launch {
            positionInLine.collectLatest { position ->
                _horizontalMarginForText.update {
                    // A null position means the teaser has its line to itself, so it gets the
                    // extra single-line margin; any side position gets 0.
                    if (position == null) {
                        BaseFazApp.instance.resources.getDimensionPixelSize(R.dimen.teaser_default_extra_horizontal_margin_for_text_in_single_line)
                    } else {
                        0
                    }
                }
                // For example, a null position on a tablet gives 32 sp converted to pixels; every
                // other case gives 22 sp.
                _titleTextSize.update {
                    LayoutHelper.spToPx(
                        BaseFazApp.instance,
                        if (position == null && LayoutHelper.isTablet()) HEADLINE_3M_FONT_SIZE else HEADLINE_3_FONT_SIZE
                    )
                }
            }
        }
    }

    override val marginEnd = gridSupportingTeaser.marginEnd
    override val marginEndForActionIcon = gridSupportingTeaser.marginEndForActionIcon
    override val marginStart = gridSupportingTeaser.marginStart
    override val positionInLine get() = gridSupportingTeaser.positionInLine
    override fun setPositionInLine(position: TeaserHelper.ChildPositionSide?) {
        gridSupportingTeaser.setPositionInLine(position)
    }
    override var span: Int
        get() = gridSupportingTeaser.span
        set(value) {
            gridSupportingTeaser.span = value
        }

    /**
     * Computed once at construction from the article's authors and type.
     */
    val authorsText = TeaserHelper.getAuthors(
        BaseFazApp.instance,
        article.authors,
        article.type,
    )
}
