/*
 * Displays a feed of FeedItemBase entries in a RecyclerView, choosing a layout for each entry and
 * binding the entry to it. getItemViewType turns each entry into an integer view type. Plain feed
 * entries use their ApiFeedItemType ordinal, Adobe Target entries use the ADOBE_TARGET_WIDGET
 * ordinal, and articles use 100 plus their ApiTeaserType ordinal. onCreateViewHolder maps that
 * integer back to a data-binding view holder and sends values of 100 or more to
 * createTeaserViewHolder. onBindViewHolder then sets the item and lifecycle owner on the binding
 * whose holder and item classes match, and DiffUtilCallback decides which rows ListAdapter rebinds
 * after submitList.
 */
package net.synevio.components.screens.ressorts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.synevio.components.databinding.ItemPurchaseCompassBinding
import net.synevio.components.databinding.ItemRessortIntroductionBinding
import net.synevio.components.databinding.ItemSubSectionBinding
import net.synevio.components.databinding.ItemTeaserAdBinding
import net.synevio.components.databinding.ItemTeaserBildplatzBinding
import net.synevio.components.databinding.ItemTeaserBreakingNewsBinding
import net.synevio.components.databinding.ItemTeaserBundleBinding
import net.synevio.components.databinding.ItemTeaserCommentBinding
import net.synevio.components.databinding.ItemTeaserCommentSliderBinding
import net.synevio.components.databinding.ItemTeaserCompactBinding
import net.synevio.components.databinding.ItemTeaserDefaultBinding
import net.synevio.components.databinding.ItemTeaserHtmlBinding
import net.synevio.components.databinding.ItemTeaserInsetSliderBinding
import net.synevio.components.databinding.ItemTeaserMoreContentBinding
import net.synevio.components.databinding.ItemTeaserSnacksSliderBinding
import net.synevio.components.databinding.ItemTeaserThemePackageBinding
import net.synevio.components.databinding.ItemTeaserThemePackageHtmlBinding
import net.synevio.components.databinding.ItemTeaserThemePackageSliderBinding
import net.synevio.components.databinding.ItemTeaserTopBinding
import net.synevio.components.databinding.ItemTeaserTopCompanionBinding
import net.synevio.components.databinding.ItemTeaserTopHtmlBinding
import net.synevio.components.databinding.ItemTeaserVideoBinding
import net.synevio.components.network.model.news.ApiFeedItemType
import net.synevio.components.network.model.news.ApiTeaserType
import net.synevio.components.screens.models.FeedItemAdobeTarget
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.FeedItemPurchaseCompass
import net.synevio.components.screens.models.FeedItemRessortIntroduction
import net.synevio.components.screens.models.FeedItemSubSection
import net.synevio.components.screens.models.FeedItemSubSectionNewArticles
import net.synevio.components.screens.models.FeedItemTeaserBundle
import net.synevio.components.screens.models.FeedItemThemePackage
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.models.TeaserItemBildplatz
import net.synevio.components.screens.models.TeaserItemBreakingNews
import net.synevio.components.screens.models.TeaserItemComment
import net.synevio.components.screens.models.TeaserItemCommentSlider
import net.synevio.components.screens.models.TeaserItemCompact
import net.synevio.components.screens.models.TeaserItemDefault
import net.synevio.components.screens.models.TeaserItemInsetSlider
import net.synevio.components.screens.models.TeaserItemMoreContent
import net.synevio.components.screens.models.TeaserItemThemePackage
import net.synevio.components.screens.models.TeaserItemTop
import net.synevio.components.screens.models.TeaserItemTopCompanion
import net.synevio.components.screens.models.TeaserItemTopHtml
import net.synevio.components.screens.models.TeaserItemVideo
import net.synevio.components.screens.models.TeaserItemWeb
import net.synevio.components.screens.models.snacks.FeedItemSnacksSlider
import net.synevio.components.screens.ressorts.components.FeedElementAdobeTarget
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper

/**
 * Same value that getItemViewType returns when an entry has no feed item or no type.
 */
private const val VIEW_TYPE_INVALID = -1
/**
 * Same offset that getItemViewType adds to article teaser ordinals and that createTeaserViewHolder
 * subtracts again.
 */
private const val VIEW_TYPE_ADDEND_FOR_TEASER_TYPES = 100
/**
 * Same value that getItemViewType picks for compact teasers forced wide on phones;
 * createTeaserViewHolder sends it to the default teaser layout.
 */
private const val VIEW_TYPE_DEFAULT_LAYOUT_FOR_COMPACT_TEASER = 1000

/**
 * lifecycleOwner is handed to every binding in onBindViewHolder, so LiveData expressions in the
 * layouts are observed under that owner's lifecycle.
 */
class RessortAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<FeedItemBase, RecyclerView.ViewHolder>(DiffUtilCallback) {

    /**
     * The Adobe Target check comes first, so such entries get the widget's view type whatever
     * their feedItem holds. Worked examples: an ARTICLE whose teaser ordinal is 4 gives 104. A
     * COMPACT article on a phone with forceWideImagePhone set gives 1100. An ARTICLE with a null
     * teaserType gives 100 + -1 = 99, which is below the 100 threshold, so onCreateViewHolder does
     * not treat it as a teaser. An entry with a null feedItem gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        val baseItem = getItem(position)
        if (baseItem is FeedItemAdobeTarget) {
            return ApiFeedItemType.ADOBE_TARGET_WIDGET.ordinal
        }
        return when (baseItem.feedItem?.type) {
            ApiFeedItemType.ARTICLE -> {
                // Article and feed view types stay apart only while every ApiFeedItemType ordinal
                // is below 100. The tablet check means a compact teaser keeps its own layout on
                // tablets even when forceWideImagePhone is set.
                100 + // Offset, because ArticleItems are not separate ApiFeedItemTypes
                        if (baseItem.feedItem.teaserType == ApiTeaserType.COMPACT && !LayoutHelper.isTablet() && baseItem.feedItem.forceWideImagePhone) 1000
                        else baseItem.feedItem.teaserType?.ordinal ?: -1
            }
            else -> baseItem.feedItem?.type?.ordinal ?: -1
        }
    }

    /**
     * RecyclerView calls this only with values that getItemViewType produced, so every value from
     * there must be handled here or in createTeaserViewHolder. Each binding is inflated with
     * attachToParent false, because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ApiFeedItemType.COMMENTARY_WIDGET.ordinal -> {
                ViewHolderCommentSlider(ItemTeaserCommentSliderBinding.inflate(inflater, parent, false))
            }
            // Both feed types share the subsection layout and holder, so both must carry a
            // FeedItemSubSection to be bound in onBindViewHolder.
            ApiFeedItemType.SUB_RESSORT.ordinal,
            ApiFeedItemType.PLUS_WIDGET.ordinal -> {
                ViewHolderSubsection(ItemSubSectionBinding.inflate(inflater, parent, false))
            }
            ApiFeedItemType.PURCHASE_COMPASS.ordinal -> {
                ViewHolderPurchaseCompass(ItemPurchaseCompassBinding.inflate(inflater, parent, false))
            }
            ApiFeedItemType.VIDEO_WIDGET.ordinal -> {
                ViewHolderVideoWidget(ItemTeaserVideoBinding.inflate(inflater, parent, false))
            }
            ApiFeedItemType.ADVERTISING.ordinal -> {
                ViewHolderAd(ItemTeaserAdBinding.inflate(inflater, parent, false))
            }
            ApiFeedItemType.THEME_PACKAGE.ordinal -> {
                ViewHolderThemePackageSlider(ItemTeaserThemePackageSliderBinding.inflate(inflater, parent, false))
            }
            // Both inset widget variants use one slider layout, bound from TeaserItemInsetSlider.
            ApiFeedItemType.INSET_WIDGET.ordinal,
            ApiFeedItemType.INSET_WIDGET_PERSONALIZED_TOPICS.ordinal -> {
                ViewHolderInsetWidget(ItemTeaserInsetSliderBinding.inflate(inflater, parent, false))
            }
            ApiFeedItemType.ARTICLE_BUNDLE.ordinal -> {
                ViewHolderBundle(ItemTeaserBundleBinding.inflate(inflater, parent, false))
            }
            // Uses the same layout as the subsection case but a separate holder class, so
            // onBindViewHolder can require a FeedItemSubSectionNewArticles for it.
            ApiFeedItemType.NEW_ARTICLES_WIDGET.ordinal -> {
                ViewHolderNewArticlesWidget(ItemSubSectionBinding.inflate(inflater, parent, false))
            }
            ApiFeedItemType.RESSORT_INTRODUCTION.ordinal -> {
                ViewHolderRessortIntroduction(ItemRessortIntroductionBinding.inflate(inflater, parent, false))
            }
            // Content and filter snack widgets share one slider layout bound from
            // FeedItemSnacksSlider.
            ApiFeedItemType.SNACKS_CONTENT_WIDGET.ordinal,
            ApiFeedItemType.SNACKS_FILTER_WIDGET.ordinal -> {
                ViewHolderSnacksSlider(ItemTeaserSnacksSliderBinding.inflate(inflater, parent, false))
            }
            // The ComposeView starts empty; its content is set on each bind in onBindViewHolder.
            ApiFeedItemType.ADOBE_TARGET_WIDGET.ordinal -> {
                ViewHolderCompose(ComposeView(parent.context))
            }
            else -> {
                // Values of 100 or more are article types, including the forced-wide value 1100.
                // Lower values not matched above, such as -1 or 99, are logged and shown as an
                // empty ComposeView with no content, so the feed keeps rendering.
                if (viewType >= 100) { // ARTICLE
                    createTeaserViewHolder(viewType, inflater, parent)
                } else {
                    LoggingHelper.e(this, "Unknown/Unhandled viewType $viewType")
                    ViewHolderEmpty(ComposeView(parent.context))
                }
            }
        }
    }

    /**
     * Subtracting the offset gives back the ApiTeaserType ordinal, or 1000 for a forced-wide
     * compact teaser; 104 becomes ordinal 4. Unlike the feed-level fallback, an unmatched teaser
     * ordinal throws. An ApiTeaserType with no branch here makes creating the holder fail as soon
     * as such an article is shown.
     */
    private fun createTeaserViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        when (viewType - 100) {
            ApiTeaserType.TOP.ordinal,
            ApiTeaserType.TOP_PORTRAIT.ordinal -> {
                ViewHolderTeaserTop(ItemTeaserTopBinding.inflate(inflater, parent, false))
            }
            ApiTeaserType.TOP_HTML.ordinal -> {
                ViewHolderTeaserTopHtml(ItemTeaserTopHtmlBinding.inflate(inflater, parent, false))
            }
            // This type and NEW_ARTICLE both use the companion layout, bound from
            // TeaserItemTopCompanion.
            ApiTeaserType.TOP_1_BEGLEITARTIKEL_TEASER.ordinal ->
            {
                ViewHolderTeaserTopCompanion(ItemTeaserTopCompanionBinding.inflate(inflater, parent, false))
            }
            ApiTeaserType.NEW_ARTICLE.ordinal -> {
                ViewHolderTeaserTopCompanion(ItemTeaserTopCompanionBinding.inflate(inflater, parent, false))
            }
            ApiTeaserType.BREAKING_NEWS.ordinal -> {
                ViewHolderTeaserBreakingNews(ItemTeaserBreakingNewsBinding.inflate(inflater, parent, false))
            }
            // These three teaser types share the compact layout. A compact teaser forced wide on a
            // phone never reaches this branch, because its value is 1000.
            ApiTeaserType.COMPACT.ordinal,
            ApiTeaserType.COMPACT_AUTHOR.ordinal,
            ApiTeaserType.MISSED_TEASER.ordinal -> {
                ViewHolderTeaserCompact(ItemTeaserCompactBinding.inflate(inflater, parent, false))
            }
            // Ticker teasers use the HTML layout, and onBindViewHolder binds them from
            // TeaserItemWeb.
            ApiTeaserType.TICKER.ordinal -> {
                ViewHolderTeaserHtml(ItemTeaserHtmlBinding.inflate(inflater, parent, false))
            }
            ApiTeaserType.COMMENTARY.ordinal,
            ApiTeaserType.EXTENDED_COMMENTARY.ordinal -> {
                ViewHolderTeaserComment(ItemTeaserCommentBinding.inflate(inflater, parent, false))
            }
            ApiTeaserType.THEME_PACKAGE_TEASER.ordinal -> {
                ViewHolderTeaserThemePackage(ItemTeaserThemePackageBinding.inflate(inflater, parent, false))
            }
            ApiTeaserType.THEME_PACKAGE_TEASER_HTML.ordinal -> {
                ViewHolderTeaserThemePackageHtml(ItemTeaserThemePackageHtmlBinding.inflate(inflater, parent, false))
            }
            ApiTeaserType.BILDPLATZ.ordinal -> {
                ViewHolderTeaserBildplatz(ItemTeaserBildplatzBinding.inflate(inflater, parent, false))
            }
            // The 1000 case puts forced-wide compact teasers on phones into the default layout. A
            // TeaserItemDefault entry is needed to bind it, so a forced-wide entry that is only a
            // TeaserItemCompact stays unbound there.
            ApiTeaserType.DEFAULT.ordinal,
            ApiTeaserType.TEXT.ordinal,
            ApiTeaserType.DEFAULT_SQUARE.ordinal,
            1000 -> {
                ViewHolderTeaserDefault(ItemTeaserDefaultBinding.inflate(inflater, parent, false))
            }
            ApiTeaserType.MORE_CONTENT.ordinal -> {
                ViewHolderMoreContent(ItemTeaserMoreContentBinding.inflate(inflater, parent, false))
            }
            else -> {
                throw IllegalArgumentException("Unhandled viewType $viewType")
            }
        }

    /**
     * areItemsTheSame compares only feed item ids, so two entries whose feedItem is null count as
     * the same item. areContentsTheSame compares only the feedItem objects, so changes held
     * elsewhere in a FeedItemBase wrapper do not trigger a rebind.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<FeedItemBase>() {

        override fun areItemsTheSame(oldItem: FeedItemBase, newItem: FeedItemBase): Boolean = oldItem.feedItem?.id == newItem.feedItem?.id

        override fun areContentsTheSame(oldItem: FeedItemBase, newItem: FeedItemBase): Boolean = oldItem.feedItem == newItem.feedItem
    }

    /**
     * Each holder only keeps its generated binding so onBindViewHolder can set the binding's
     * variables; creation and binding live in the adapter.
     */
    class ViewHolderTeaserTop(val binding: ItemTeaserTopBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderTeaserTopHtml(val binding: ItemTeaserTopHtmlBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderTeaserTopCompanion(val binding: ItemTeaserTopCompanionBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderTeaserBreakingNews(val binding: ItemTeaserBreakingNewsBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderTeaserCompact(val binding: ItemTeaserCompactBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderTeaserComment(val binding: ItemTeaserCommentBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderTeaserHtml(val binding: ItemTeaserHtmlBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderTeaserDefault(val binding: ItemTeaserDefaultBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderTeaserThemePackage(val binding: ItemTeaserThemePackageBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderTeaserThemePackageHtml(val binding: ItemTeaserThemePackageHtmlBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderTeaserBildplatz(val binding: ItemTeaserBildplatzBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderMoreContent(val binding: ItemTeaserMoreContentBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderSubsection(val binding: ItemSubSectionBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderPurchaseCompass(val binding: ItemPurchaseCompassBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderVideoWidget(val binding: ItemTeaserVideoBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderAd(val binding: ItemTeaserAdBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderCommentSlider(val binding: ItemTeaserCommentSliderBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderThemePackageSlider(val binding: ItemTeaserThemePackageSliderBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * This holder has no binding, so onBindViewHolder matches none of its branches for it.
     */
    class ViewHolderEmpty(emptyView: View) : RecyclerView.ViewHolder(emptyView)
    class ViewHolderCompose(val view: ComposeView) : RecyclerView.ViewHolder(view)
    class ViewHolderInsetWidget(val binding: ItemTeaserInsetSliderBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderRessortIntroduction(val binding: ItemRessortIntroductionBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderBundle(val binding: ItemTeaserBundleBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderNewArticlesWidget(val binding: ItemSubSectionBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderSnacksSlider(val binding: ItemTeaserSnacksSliderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each branch needs both the holder class and the entry class to match, and the first match
     * wins. If no branch matches, nothing is assigned, so a recycled view keeps the item from its
     * last bind. Setting lifecycleOwner in each branch lets LiveData in that layout update.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feedItem = getItem(position)
        when {
            holder is ViewHolderTeaserDefault && feedItem is TeaserItemDefault -> {
                holder.binding.item = feedItem as TeaserItemDefault
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderTeaserBildplatz && feedItem is TeaserItemBildplatz -> {
                holder.binding.item = feedItem as TeaserItemBildplatz
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderTeaserTop && feedItem is TeaserItemTop -> {
                holder.binding.item = feedItem as TeaserItemTop
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderTeaserTopHtml && feedItem is TeaserItemTopHtml -> {
                holder.binding.item = feedItem as TeaserItemTopHtml
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderTeaserTopCompanion && feedItem is TeaserItemTopCompanion -> {
                holder.binding.item = feedItem as TeaserItemTopCompanion
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderTeaserBreakingNews && feedItem is TeaserItemBreakingNews -> {
                holder.binding.item = feedItem as TeaserItemBreakingNews
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderTeaserCompact && feedItem is TeaserItemCompact -> {
                holder.binding.item = feedItem as TeaserItemCompact
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            // TeaserItemWeb feeds both the ticker HTML holder and the theme package HTML holder;
            // the holder class decides which branch runs.
            holder is ViewHolderTeaserHtml && feedItem is TeaserItemWeb -> {
                holder.binding.item = feedItem as TeaserItemWeb
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderTeaserComment && feedItem is TeaserItemComment -> {
                holder.binding.item = feedItem as TeaserItemComment
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderTeaserThemePackage && feedItem is TeaserItemThemePackage -> {
                holder.binding.item = feedItem as TeaserItemThemePackage
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderTeaserThemePackageHtml && feedItem is TeaserItemWeb -> {
                holder.binding.item = feedItem as TeaserItemWeb
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderCommentSlider && feedItem is TeaserItemCommentSlider -> {
                holder.binding.item = feedItem as TeaserItemCommentSlider
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            // Also reached for PLUS_WIDGET entries, since they share this holder.
            holder is ViewHolderSubsection && feedItem is FeedItemSubSection -> {
                holder.binding.item = feedItem as FeedItemSubSection
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderPurchaseCompass && feedItem is FeedItemPurchaseCompass -> {
                holder.binding.item = feedItem as FeedItemPurchaseCompass
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            // The video widget is a feed-level type, but its layout is bound from TeaserItemVideo.
            holder is ViewHolderVideoWidget && feedItem is TeaserItemVideo -> {
                holder.binding.item = feedItem as TeaserItemVideo
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderAd && feedItem is TeaserItemAd -> {
                holder.binding.item = feedItem as TeaserItemAd
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderThemePackageSlider && feedItem is FeedItemThemePackage -> {
                holder.binding.item = feedItem as FeedItemThemePackage
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderInsetWidget && feedItem is TeaserItemInsetSlider -> {
                holder.binding.item = feedItem as TeaserItemInsetSlider
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderBundle && feedItem is FeedItemTeaserBundle -> {
                holder.binding.item = feedItem as FeedItemTeaserBundle
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            // The shared subsection layout's item variable takes a FeedItemSubSection, as in the
            // ViewHolderSubsection branch. This cast succeeds only when
            // FeedItemSubSectionNewArticles is a FeedItemSubSection.
            holder is ViewHolderNewArticlesWidget && feedItem is FeedItemSubSectionNewArticles -> {
                holder.binding.item = feedItem as FeedItemSubSection
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderRessortIntroduction && feedItem is FeedItemRessortIntroduction -> {
                holder.binding.item = feedItem as FeedItemRessortIntroduction
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderSnacksSlider && feedItem is FeedItemSnacksSlider -> {
                holder.binding.item = feedItem as FeedItemSnacksSlider
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is ViewHolderMoreContent && feedItem is TeaserItemMoreContent -> {
                holder.binding.item = feedItem as TeaserItemMoreContent
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            // setContent replaces the composition on every bind, so a recycled ComposeView never
            // shows the previous entry. Only Adobe Target entries produce visible content; any
            // other entry composes nothing.
            holder is ViewHolderCompose -> {
                holder.view.setContent {
                    when (feedItem) {
                        is FeedItemAdobeTarget -> FeedElementAdobeTarget(feedItem)
                        else -> {}
                    }
                }
            }
        }
    }
}
