/*
 * Base for article teaser rows. It wraps an ApiArticleBase and derives from it, once at
 * construction, the display values a layout binds to, such as the F+ icon flag, a 16:9 image URL,
 * and a media-type icon and label. The image URL flow can later be replaced through setImageUrl,
 * while the icon, label and play state are fixed snapshots. Clicks and context-menu taps go to the
 * optional TeaserEvents and do nothing when it is null.
 */
package net.synevio.components.screens.models

import android.content.Context
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiArticleBase
import net.synevio.components.network.model.news.ApiArticleType
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.network.model.news.ApiTeaserVisualization
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.components.MediaBadge
import net.synevio.components.util.DateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.inject

abstract class TeaserItemBase(
    val article: ApiArticleBase,
    darkTheme: Boolean,
    teaserEvents: TeaserEvents? = null,
    feedItem: ApiFeedItem? = null,
) : FeedItemBase(darkTheme, teaserEvents, feedItem) {

    /**
     * This is true only when the app config enables the icon and the article has isFazPlusArticle
     * set.
     */
    val showFazPlusIcon = BaseFazApp.instance.config.ui.showFPlusIcon && article.isFazPlusArticle
    open val showPremiumLabel = false
    open val showDarkFPlusIcon = false

    private val _imageUrl = MutableStateFlow(article.teaser?.image?.getUrl(ApiImage.Ratio.SIXTEEN_BY_NINE, null))
    val imageUrl: StateFlow<String?> = _imageUrl.asStateFlow()

    /** The media badge as the Compose teasers pick it: podcasts first, else the teaser's visualization. */
    private val mediaBadge = if (article.type == ApiArticleType.PODCAST) MediaBadge.Podcast(null, false) else when (article.teaserVisualization) {
        ApiTeaserVisualization.GALLERY -> MediaBadge.Gallery(article.teaserMediaInfo?.imageCount)
        ApiTeaserVisualization.INTERACTIVE -> MediaBadge.Interactive()
        ApiTeaserVisualization.VIDEO -> MediaBadge.Video()
        ApiTeaserVisualization.AUDIO -> MediaBadge.Audio()
        else -> null
    }
    val isPodcast get() = mediaBadge is MediaBadge.Podcast
    /** In seconds. */
    val podcastLength get() = article.audioInfo?.fullLengthSeconds ?: 0L
    val dateHelper: DateHelper by inject()
    /**
     * It is exposed as a StateFlow but never updated. Without a badge, the icon is 0 and the label
     * is null.
     */
    val articleTypeIconRes: StateFlow<Int> = MutableStateFlow(mediaBadge?.vectorIconRes ?: 0)
    val articleTypeLabel: StateFlow<String?> = MutableStateFlow(mediaBadge?.let {
        // Gallery labels format the image count into the string, so 12 images gives
        // getString(stringRes, 12). A gallery with no count gets an empty label.
        if (it is MediaBadge.Gallery) it.imageCount?.let { n -> BaseFazApp.instance.getString(it.stringRes, n) } ?: ""
        else BaseFazApp.instance.getString(it.stringRes)
    })

    private val audioPlayerManager: AudioPlayerManager by inject()
    /** Whether the player plays this article, as it was when the teaser was first bound. */
    val isAudioPlaying: StateFlow<Boolean> by lazy {
        // Both the playing flag and a matching currentArticleId are needed, so a paused player
        // gives false even for this article.
        MutableStateFlow(audioPlayerManager.isPlaying.get() && audioPlayerManager.currentArticleId == article.id)
    }

    fun setImageUrl(url: String?) {
        _imageUrl.value = url
    }

    /**
     * The width is truncated, not rounded, so 120.7f asks for 120. Returns null when the article
     * has no teaser image.
     */
    open fun getImageUrl(width: Float): String? {
        // This uses the 1:1 ratio, unlike the 16:9 URL that seeds imageUrl.
        return article.teaser?.image?.getUrl(ApiImage.Ratio.ONE_BY_ONE, width.toInt())
    }

    open fun getTitleTextColor(context: Context): Int = ContextCompat.getColor(context, R.color.primary)

    open fun getBackgroundColor(context: Context, isDarkTheme: Boolean): Int = ContextCompat.getColor(
        context,
        if (isDarkTheme) R.color.color_fill_background_2 else R.color.color_fill_permanent_white
    )

    open fun onItemClicked() {
        // The click passes the whole row, while the context-menu tap passes only the article id.
        teaserEvents?.onTeaserClicked(this)
    }

    fun onContextMenuIconClick() {
        teaserEvents?.onContextMenuIconClicked(article.id)
    }
}
