/*
 * Turns feed items from the API into row models for a feed list, works out how many grid columns
 * each row spans on tablets, and builds teaser text. The modify and set-parent functions first
 * stamp a position and a parent feed item type onto child items. getGridColumnSpanCount and
 * getSpanCountForBundle later read those stamps, so the stamping has to run before spans are asked
 * for. createFeedItem picks a row model by feed item type and reads settings and user state
 * synchronously. The rest converts between article and snacks teaser models and formats
 * introductions and author lines; all of it lives in one singleton object whose repositories are
 * injected lazily.
 */
package net.synevio.components.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.TeaserInfoArticle
import net.synevio.components.network.model.news.ApiArticleAccessType
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiArticleType
import net.synevio.components.network.model.news.ApiAuthor
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiFeedItemType
import net.synevio.components.network.model.news.ApiRessort
import net.synevio.components.network.model.news.ApiTeaserType
import net.synevio.components.network.model.snacks.ApiSnacksTeaser
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.FeedItemAdobeTarget
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.FeedItemPurchaseCompass
import net.synevio.components.screens.models.FeedItemRessortIntroduction
import net.synevio.components.screens.models.FeedItemSubSection
import net.synevio.components.screens.models.FeedItemSubSectionNewArticles
import net.synevio.components.screens.models.FeedItemTeaserBundle
import net.synevio.components.screens.models.FeedItemThemePackage
import net.synevio.components.screens.models.GridSupportingTeaser
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.models.TeaserItemBildplatz
import net.synevio.components.screens.models.TeaserItemBreakingNews
import net.synevio.components.screens.models.TeaserItemComment
import net.synevio.components.screens.models.TeaserItemCommentSlider
import net.synevio.components.screens.models.TeaserItemCompact
import net.synevio.components.screens.models.TeaserItemDefault
import net.synevio.components.screens.models.TeaserItemInset
import net.synevio.components.screens.models.TeaserItemInsetSlider
import net.synevio.components.screens.models.TeaserItemMoreContent
import net.synevio.components.screens.models.TeaserItemRessortModule
import net.synevio.components.screens.models.TeaserItemThemePackage
import net.synevio.components.screens.models.TeaserItemTop
import net.synevio.components.screens.models.TeaserItemTopCompanion
import net.synevio.components.screens.models.TeaserItemTopHtml
import net.synevio.components.screens.models.TeaserItemWeb
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object TeaserHelper : KoinComponent {

    private const val TWO_COLUMNS = 2
    private const val THREE_COLUMNS = 3
    private const val SINGLE_COLUMN = 1
    /**
     * The only public column constant; getSpanCountForBundle compares the grid span count against
     * it to tell the tablet portrait grid (2 columns) from the landscape grid (12 columns).
     */
    const val COLUMNS_TABLET_PORTRAIT = 2
    private const val COLUMNS_TABLET_LANDSCAPE = 12

    private const val MAX_DEFAULT_TEASERS_IN_LINE_TABLET_LANDSCAPE = 3
    private const val MAX_DEFAULT_TEASERS_IN_LINE_TABLET_PORTRAIT = 2
    private const val MAX_COMPACT_TEASERS_IN_LINE_TABLET_LANDSCAPE = 4
    private const val MAX_COMPACT_TEASERS_IN_LINE_TABLET_PORTRAIT = 2

    /**
     * Koin resolves each of these delegates lazily on first access, so Koin must be started before
     * any method that touches a repository is called.
     */
    private val settingsRepository by inject<SettingsRepository>()
    private val userStateRepository by inject<UserStateRepository>()
    private val newsRepository by inject<NewsRepository>()
    private val easterEggRepository by inject<EasterEggRepository>()

    /**
     * Get the count a teaser will need up (one teaser takes 1 column on tablet portrait - max two teasers in one line)
     *
     * @param type The type of the teaser to check
     * @return the count of teasers inserted in one row
     */
    fun getMaxItemCountPerLine(type: ApiTeaserType): Int {
        // Every layout that is not tablet landscape, phones included, falls into the portrait
        // limits, so DEFAULT gives 2 and COMPACT gives 2 there; in landscape they give 3 and 4.
        return when (type) {
            ApiTeaserType.DEFAULT -> if (LayoutHelper.isTabletLandscape()) {
                MAX_DEFAULT_TEASERS_IN_LINE_TABLET_LANDSCAPE
            } else {
                MAX_DEFAULT_TEASERS_IN_LINE_TABLET_PORTRAIT
            }
            ApiTeaserType.COMPACT -> if (LayoutHelper.isTabletLandscape()) {
                MAX_COMPACT_TEASERS_IN_LINE_TABLET_LANDSCAPE
            } else {
                MAX_COMPACT_TEASERS_IN_LINE_TABLET_PORTRAIT
            }
            else -> {
                LoggingHelper.e(this, "getMaxItemCountPerLine: Unsupporte teaser type $type. Return 1")
                SINGLE_COLUMN
            }
        }
    }

    /**
     * Returns how many of the grid's spanCount columns one row takes. Phones, and items with no
     * feedItem, always get the full spanCount, so every row is full width there.
     */
    fun getGridColumnSpanCount(item :FeedItemBase, spanCount: Int, numberOfItems: Int): Int {
        return if (LayoutHelper.isTablet() && item.feedItem != null) {
            when {
                // Checked first, so a GridSupportingTeaser keeps its own span even when it sits
                // inside a bundle or sub-section.
                item is GridSupportingTeaser -> { item.span }

                // Relies on parentFeedItemType having been stamped by modifyChildItemsForTablet,
                // modifyPurchaseCompassItemsForTablet or setParentTypeForChildren; unstamped
                // children skip this branch.
                item.feedItem.parentFeedItemType == ApiFeedItemType.SUB_RESSORT || item.feedItem.parentFeedItemType == ApiFeedItemType.ARTICLE_BUNDLE || item.feedItem.parentFeedItemType == ApiFeedItemType.PLUS_WIDGET || item.feedItem.parentFeedItemType == ApiFeedItemType.PURCHASE_COMPASS -> {
                    getSpanCountForBundle(item.feedItem, spanCount, numberOfItems)
                }

                // Applies only to top-level articles with these teaser types. A child of one of
                // the parent types above matches the previous branch first.
                item.feedItem.type == ApiFeedItemType.ARTICLE && item.feedItem.teaserType in arrayOf(ApiTeaserType.NEW_ARTICLE, ApiTeaserType.COMPACT) -> {
                    if (spanCount == COLUMNS_TABLET_LANDSCAPE) THREE_COLUMNS else SINGLE_COLUMN // three of twelve columns in landscape, one column otherwise
                }

                else -> spanCount
            }
        } else {
            spanCount
        }
    }

    /**
     * Spreads a container's children over the grid using numberOfItems and the position set by
     * modifyChildItemsForTablet.
     */
    private fun getSpanCountForBundle(feedItem: ApiFeedItem, spanCount: Int, numberOfItems: Int): Int {
        return when {
            // One or two children each take the whole spanCount, so each gets its own full-width
            // row.
            numberOfItems == 2 || numberOfItems == 1 -> spanCount
            spanCount == COLUMNS_TABLET_PORTRAIT -> {
                // Portrait example: with 3 children, position 0 spans both columns and positions 1
                // and 2 share the next row at 1 column each. With any other count of 3 or more,
                // every child takes 1 column.
                if (numberOfItems == THREE_COLUMNS && feedItem.position == 0) {
                    spanCount
                } else {
                    SINGLE_COLUMN
                }
            }
            spanCount == COLUMNS_TABLET_LANDSCAPE -> {
                // Landscape example: with 4 children, position 0 spans all 12 columns and the
                // other three take 12 / 6 = 2 columns each. With any other count of 3 or more,
                // every child takes 2 columns, which fits six in a row.
                if (numberOfItems == 4 && feedItem.position == 0) {
                    spanCount
                } else {
                    COLUMNS_TABLET_LANDSCAPE / 6
                }
            }
            else -> SINGLE_COLUMN
        }
    }

    /**
     * Modify child items of an ApiFeedItem to be reflect the positioning for tablet
     *
     * @param feedItem The feed item containing the child items to set the position for
     */
    fun modifyChildItemsForTablet(feedItem: ApiFeedItem) {
        // A null child list is treated as empty. Positions are zero-based in list order, which is
        // what the position == 0 checks in getSpanCountForBundle expect.
        for ((position, childItem) in feedItem.childItems.orEmpty().withIndex()) {
            childItem.position = position
            childItem.parentFeedItemType = feedItem.type
        }
    }

    /**
     * Modify child items of a purchase compass feed item to be reflect the positioning for tablet
     *
     * @param feedItem The feed item containing the purchase compass items to set the position for
     */
    fun modifyPurchaseCompassItemsForTablet(feedItem: ApiFeedItem) {
        // Same stamping as modifyChildItemsForTablet, but over purchaseCompassData; a null list
        // leaves nothing changed.
        feedItem.purchaseCompassData?.forEachIndexed { index, purchaseCompassItem ->
            purchaseCompassItem.position = index
            purchaseCompassItem.parentFeedItemType = feedItem.type
        }
    }

    /**
     * Set the right parent feed item type in the child items
     *
     * @param feedItem The feed item containing the child items to set the parent feed item type for
     */
    fun setParentTypeForChildren(feedItem: ApiFeedItem) {
        // Sets only the parent type and leaves child positions as they are, so
        // getSpanCountForBundle still sees whatever position each child already had.
        feedItem.childItems?.forEach { childItem ->
            childItem.parentFeedItemType = feedItem.type
        }
    }

    /**
     * Returns null when no row should be shown, either because the type yields nothing or because
     * a setting, an empty child list or a missing widget name rules the row out.
     */
    fun createFeedItem(feedItem: ApiFeedItem, darkTheme: Boolean, teaserEvents: TeaserEvents?, ressort: ApiRessort? = null): FeedItemBase? {

        return when (feedItem.type) {
            // Not on the program's path: the teaser rows take the network model ApiArticleFull, while
            // NewsRepository gives entities (Article.Full) and no mapper leads back; the app's feed is
            // the Compose RessortPagerScreen. Article and video rows are therefore not built here.
            ApiFeedItemType.ARTICLE, ApiFeedItemType.VIDEO_WIDGET -> null

            ApiFeedItemType.ADVERTISING -> addAdvertisement(feedItem, ressort, darkTheme, teaserEvents)

            ApiFeedItemType.COMMENTARY_WIDGET -> TeaserItemCommentSlider(darkTheme, feedItem, teaserEvents)

            ApiFeedItemType.ARTICLE_BUNDLE -> FeedItemTeaserBundle(darkTheme, feedItem, teaserEvents, ressort)

            ApiFeedItemType.PLUS_WIDGET, ApiFeedItemType.SUB_RESSORT -> FeedItemSubSection(darkTheme, feedItem, teaserEvents)

            ApiFeedItemType.PURCHASE_COMPASS -> FeedItemPurchaseCompass(darkTheme, feedItem, teaserEvents)

            ApiFeedItemType.THEME_PACKAGE -> FeedItemThemePackage(darkTheme, feedItem, teaserEvents)

            // A null or empty child list yields no slider, so an empty inset widget never becomes
            // a row.
            ApiFeedItemType.INSET_WIDGET, ApiFeedItemType.INSET_WIDGET_PERSONALIZED_TOPICS -> if (feedItem.childItems.isNullOrEmpty()) null else TeaserItemInsetSlider(darkTheme, feedItem, teaserEvents, ressort?.id)

            // runBlocking holds the calling thread until the settings flow emits its first value;
            // the row appears only when that value is true.
            ApiFeedItemType.NEW_ARTICLES_WIDGET -> if (runBlocking { settingsRepository.showNewArticles().first() }) FeedItemSubSectionNewArticles(darkTheme, feedItem, teaserEvents) else null

            ApiFeedItemType.RESSORT_INTRODUCTION -> FeedItemRessortIntroduction(darkTheme, feedItem, teaserEvents)

            // Not on the program's path either: the snacks slider row is another version's (out); the
            // Compose feed shows the snacks widgets.
            ApiFeedItemType.SNACKS_CONTENT_WIDGET, ApiFeedItemType.SNACKS_FILTER_WIDGET -> null

            ApiFeedItemType.ADOBE_TARGET_WIDGET -> {
                // A missing widget name gives null and no row.
                feedItem.adobeTargetWidgetName?.let { FeedItemAdobeTarget.getInstanceWithWidgetName(it) }
            }

            else -> {
                // A null type also lands here, and the log then shows "null" through the safe call
                // on name.
                LoggingHelper.w(this, "Not handling Feed Item Type ${feedItem.type?.name}")
                null
            }
        }
    }

    /**
     * The || short-circuits, so the subscription flow is only read when the ads flag is false.
     * Both reads block the calling thread through runBlocking.
     */
    private fun addAdvertisement(feedItem: ApiFeedItem, ressort: ApiRessort?, isDarkTheme: Boolean, teaserEvents: TeaserEvents?): FeedItemBase? {
        val areAdsDisabled = runBlocking {
            easterEggRepository.areAdsDisabled().first() || userStateRepository.hasPurSubscription().first()
        }
        if (areAdsDisabled) return null
        // ifBlank turns a blank ressort URL into null, so a null ressort, a null URL and a blank
        // URL all fall back to the same fixed default URL.
        val mainUrl = "${ressort?.url?.ifBlank { null } ?: "https://www.publisher.example"}"
        return TeaserItemAd(isDarkTheme, feedItem, mainUrl, true, teaserEvents)
    }

    /**
     * Maps the teaser type to a row model for a known article. A null teaser type is drawn like
     * DEFAULT, and a null article is logged and yields null.
     */
    private fun addTeaser(feedItem: ApiFeedItem, article: ApiArticleFull?, isDarkTheme: Boolean, teaserEvents: TeaserEvents?): FeedItemBase? {
        return if (article != null) when (feedItem.teaserType) {
            null, ApiTeaserType.DEFAULT, ApiTeaserType.DEFAULT_SQUARE, ApiTeaserType.TEXT -> TeaserItemDefault(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.TOP, ApiTeaserType.TOP_PORTRAIT -> TeaserItemTop(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.TOP_1_BEGLEITARTIKEL_TEASER,
            ApiTeaserType.NEW_ARTICLE,
            ->
                TeaserItemTopCompanion(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.TOP_HTML -> TeaserItemTopHtml(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.COMPACT ->
                    if (!LayoutHelper.isTablet() && feedItem.forceWideImagePhone == true) {
                    TeaserItemDefault(article, isDarkTheme, feedItem, teaserEvents)
                } else {
                    TeaserItemCompact(article, isDarkTheme, feedItem, teaserEvents)
                }

            ApiTeaserType.BILDPLATZ -> TeaserItemBildplatz(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.BREAKING_NEWS -> TeaserItemBreakingNews(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.MISSED_TEASER,
            ApiTeaserType.COMPACT_AUTHOR,
            -> TeaserItemCompact(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.COMMENTARY,
            ApiTeaserType.EXTENDED_COMMENTARY,
            -> TeaserItemComment(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.INSET_SLIDER_TEASER -> TeaserItemInset(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.TICKER,
            ApiTeaserType.THEME_PACKAGE_TEASER_HTML,
            -> TeaserItemWeb(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.THEME_PACKAGE_TEASER -> TeaserItemThemePackage(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.RESSORT_MODULE -> TeaserItemRessortModule(article, isDarkTheme, feedItem, teaserEvents)

            ApiTeaserType.MORE_CONTENT -> TeaserItemMoreContent(article, isDarkTheme, feedItem, teaserEvents)
        } else {
            LoggingHelper.e(this, "Couldn't get article for $feedItem!")
            null
        }
    }

    fun mapTeaserInfoToTeaserInfoArticle(teaserInfo: ApiSnacksTeaser) = TeaserInfoArticle(teaserInfo)

    /**
     * Only id, title and introduction go through the constructor; the six fields below are copied
     * afterwards, and every other field keeps its default.
     */
    fun mapTeaserInfoArticleToArticle(teaserInfoArticle: TeaserInfoArticle) = ApiArticleFull(teaserInfoArticle.id, teaserInfoArticle.title, teaserInfoArticle.introduction).apply {
            this.tag = teaserInfoArticle.tag
            this.teaser = teaserInfoArticle.teaser
            this.isFazPlusArticle = teaserInfoArticle.isFazPlusArticle
            this.authors = teaserInfoArticle.authors
            this.publishedAt = teaserInfoArticle.publishedAt
            this.url = teaserInfoArticle.url
        }

    fun mapArticleToTeaserInfo(article: ApiArticleFull) = ApiSnacksTeaser(
        id = article.id,
        title = article.title,
        url = article.url,
        accessType = if (article.isFazPlusArticle) ApiArticleAccessType.PLUS else null,
        introduction = article.introduction,
        firstPublishTimestamp = article.publishedAt,
        lastPublishTimestamp = article.updatedAt,
        tag = article.tag,
        authorName = article.authors?.firstOrNull()?.name,
        image = article.teaser?.image
    )

    @JvmStatic
    fun getIntroduction(context: Context, introduction: String?, isGuestArticle: Boolean, darkTheme: Boolean): Spannable {
        // A null or blank introduction returns this builder empty, with no guest label.
        val string = SpannableStringBuilder()

        if (!introduction.isNullOrBlank()) {
            if (isGuestArticle) {
                // Kotlin's uppercase() is locale-invariant, so the label casing does not depend on
                // the device locale.
                val guestArticleString = context.getString(R.string.common_guest_article).uppercase()
                val startSpacing = "  "
                val endSpacing = "  "
                string
                    .append(startSpacing)
                    .append(guestArticleString)
                    .append(endSpacing)
                    .append(" ")
                    .append(introduction)

                // The three spans cover only the two-space padding, the label and the trailing two
                // spaces; the single separator space and the introduction stay unstyled. For a
                // 5-character label the spans cover indices 0 until 9 and the introduction starts
                // at index 10.
                string.setSpan(BackgroundColorSpan(context.getColor(if (darkTheme) R.color.mgDarkDark else R.color.mgDarkLight)), 0, (startSpacing.length + guestArticleString.length + endSpacing.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                string.setSpan(ForegroundColorSpan(context.getColor(if (darkTheme) R.color.whiteDark else R.color.whiteLight)), 0, (startSpacing.length + guestArticleString.length + endSpacing.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                string.setSpan(TextAppearanceSpan(context, R.style.Overline_Overline2), 0, (startSpacing.length + guestArticleString.length + endSpacing.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                string.append(introduction)
            }
        }

        return string
    }

    @JvmStatic
    fun getAuthors(context: Context, authors: List<ApiAuthor>?, articleType: ApiArticleType?): String {
        var string = ""
        val authorsList = joinAuthors(authors)
        if (!authorsList.isNullOrEmpty()) {
            if (articleType == ApiArticleType.COMMENTARY) {
                string = "${context.getString(R.string.article_comment_by_author)} "
            }

            // joinToString with no arguments uses ", " as the separator.
            string += authorsList.joinToString()
        }
        return string
    }

    /**
     * Null authors give null rather than an empty list. The filter already drops null and blank
     * names, so mapNotNull here only narrows the type to String.
     */
    private fun joinAuthors(authors: List<ApiAuthor>?): List<String>? {
        return authors?.filter {
            !it.name.isNullOrBlank()
        }?.mapNotNull {
            it.name
        }
    }

    /**
     * Nested in the object, so other code refers to these as TeaserHelper.ChildPositionType and
     * TeaserHelper.ChildPositionSide; nothing in this object reads them.
     */
    enum class ChildPositionType {
        START, NORMAL, END, SINGLE, FIRST_ROW_TABLET
    }

    enum class ChildPositionSide {
        LEFT, CENTER, RIGHT
    }
}
