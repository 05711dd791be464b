/*
 * Builds the bindable state for an article detail header and handles taps on it. The init block
 * fills this state from the article. It picks either embedded video HTML or an image URL, computes
 * aspect ratios, builds the author line, sets the external-content placeholder and hint flags, and
 * for podcasts sets the icon and audio state. Handlers that take a View then open the header
 * content, animate the caption, or start YouTube playback. `captionAnimation` is shared by
 * `toggleCaption` and `playVideo`, and `articleTypeIconRes` is set both in init and later by
 * `updateIconResForAudioItem`.
 */
package net.synevio.components.screens.models

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import de.renvivex.mvplib.util.ObservableString
import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement
import net.synevio.components.network.model.ContentType
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.screens.articledetail.events.IArticleDetailEvents
import net.synevio.components.screens.articledetail.events.IUserStatusEvents
import net.synevio.components.screens.models.audio.PlayableAudioItem
import net.synevio.components.util.DateHelper
import net.synevio.components.util.YouTubeHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.html.HtmlHelper
import org.koin.core.component.inject

/**
 * When `articleDetailEvents` is null, `openHeaderImage` calls nothing on it, so tapping the header
 * does nothing.
 */
open class DetailItemHeader(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement?,
    userStatusEvents: IUserStatusEvents,
    private val articleDetailEvents: IArticleDetailEvents? = null,
    override val audioPlayerManagerCallback: AudioPlayerManager.Callback? = null
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement),
    PlayableAudioItem {
    private val authorDelimiter = ", "

    /**
     * BINDING
     */
    val imageRatio = ObservableFloat(0.5625f) // 16:9
    val imageUrl = ObservableString()
    val fullImageUrl = ObservableString()
    /**
     * Runs from 0 (caption collapsed) to 1 (expanded), with values in between during the
     * animation; it is used as a fraction of the caption's measured height.
     */
    val captionAnimation = ObservableFloat()
    val placeHolderItem: DetailItemPlaceHolder
    val externalHintItem: DetailItemExternalContentHint
    val html = ObservableString()
    /**
     * Holds height divided by width for the embedded video HTML; it keeps the 9/16 default unless
     * the header content is a video type.
     */
    val htmlRatio = ObservableFloat(9f/16f)
    val showVideoOverlay = ObservableBoolean(false)
    val articleTypeIconRes = ObservableInt(0)

    /**
     * OTHER
     */
    val authorString: String?

    val showExternalContentPlaceHolder: Boolean
    val showExternalContentHint: Boolean
    val dateHelper: DateHelper by inject()
    val audioPlayerManager: AudioPlayerManager by inject()
    private val youTubeHelper: YouTubeHelper by inject()
    override var isAudioPlaying = ObservableBoolean(false)
    override var isAudioShowing = ObservableBoolean(false)
    override var showText = ObservableBoolean(false)
    override var localyticsTrackingSource: String = "article view"

    init {
        placeHolderItem = DetailItemPlaceHolder(
            article, darkTheme, articleBlocked, contentElement ?: ContentElement(), userStatusEvents
        )
        externalHintItem = DetailItemExternalContentHint(
            article, darkTheme, articleBlocked, contentElement ?: ContentElement(),
            { userStatusEvents.onRefreshArticle() }
        )
        // The placeholder and the hint need `gdprProperties` and differ only in the user's
        // external-content preference, so at most one of them is true; both are false when
        // `contentElement` or its `gdprProperties` is null.
        showExternalContentPlaceHolder =
            contentElement?.let { it.gdprProperties != null && !userPreferences.showExternalContent }
                ?: false
        showExternalContentHint =
            contentElement?.let { it.gdprProperties != null && userPreferences.showExternalContent }
                ?: false
        // Null or blank author names are dropped, so ["A", " ", "B"] becomes "A, B"; if every name
        // is blank, the result is an empty string rather than null.
        authorString = if (!article.authors.isNullOrEmpty()) {
            val authorNames = article.authors?.mapNotNull { author ->
                author.name?.takeIf { it.isNotBlank() }
            } ?: emptyList()
            TextUtils.join(authorDelimiter, authorNames).trim()
        } else {
            null
        }

        // Video headers get their HTML wrapped and a ratio from the content size, for example
        // 360/640 = 0.5625; any other type falls back to an image.
        when (article.header?.content?.type) {
            ContentType.EXTERNAL_VIDEO, ContentType.HTML_VIDEO -> {
                html.set(HtmlHelper.wrapContent(article.header?.content?.html ?: ""))
                article.header?.content?.let { content ->
                    htmlRatio.set(content.height.toFloat() / content.width.toFloat())
                }
            }

            else -> {
                // The image is chosen in this order: the teaser image if either of its URLs is
                // present, then the content placeholder, then the header placeholder. When only
                // `urlDefault` exists, `imageUrl` is set to an empty string.
                if (!article.teaser?.image?.url.isNullOrBlank() || !article.teaser?.image?.urlDefault.isNullOrBlank()) {
                    imageUrl.set(article.teaser?.image?.url ?: "")
                    fullImageUrl.set(article.teaser?.image?.urlDefault ?: "")
                    article.teaser?.image?.height?.let {
                        // The ratio is only replaced when the width is positive, for example
                        // 1080/1920 = 0.5625; otherwise the 16:9 default stays.
                        if (article.teaser?.image?.width ?: 0 > 0) {
                            imageRatio.set(it.toFloat() / article.teaser?.image?.width!!)
                        }
                    }
                } else if (!article.header?.content?.placeholderImageUrl.isNullOrBlank()) {
                    imageUrl.set(article.header?.content?.placeholderImageUrl)
                } else if (!article.header?.placeholderImageUrl.isNullOrBlank()) {
                    imageUrl.set(article.header?.placeholderImageUrl)
                }
            }
        }
        // The overlay depends only on `videoId` being non-blank, whatever the content type.
        if (article.header?.content?.videoId?.isNotBlank() == true) {
            showVideoOverlay.set(true)
        }
        // For podcasts the theme picks the icon first, and then the audio helpers are run with the
        // injected manager.
        if (isPodcast) {
            articleTypeIconRes.set(
                if (darkTheme)
                    R.drawable.ic_audio_big_podcast_white
                else
                    R.drawable.ic_audio_big_podcast_red
            )
            evaluateShowText(audioPlayerManager)
            updateAudioState(audioPlayerManager)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_detail_header

    fun openHeaderImage(v: View) {
        // Articles where `isFazPlusArticle()` is true open nothing unless the user has the
        // matching subscription.
        if (article.isFazPlusArticle() && !userPreferences.hasFPlusSubscription())
            return
        when (article.header?.content?.type) {
            ContentType.INTERACTIVE ->
                articleDetailEvents?.onOpenUrl(article.header?.content?.url)

            ContentType.GALLERY ->
                if (v.context is SingleArticleActivity)
                    articleDetailEvents?.openArticleAsGalleryArticle(article)

            else -> {
                /* ignore */
            }
        }
    }

    fun toggleCaption(v: View) {
        // The caption is found from the root view, so any view inside the same hierarchy can be
        // passed in.
        v.rootView.findViewById<View>(R.id.captionTextView)?.let { view ->
            val newValue = if (captionAnimation.get() > 0) 0f else 1f
            if (captionAnimation.get() == 0f) {
                // Only when fully collapsed is the caption measured at its fixed width with
                // unlimited height, so `measuredHeight` becomes its full text height; when
                // expanded, the current measured height is used instead.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }
            val finalHeight = view.measuredHeight
            ValueAnimator.ofFloat(captionAnimation.get(), newValue)
                .apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { valueAnimator ->
                        val value = valueAnimator.animatedValue as Float
                        captionAnimation.set(value)
                        // Each frame sets the height to the full height times the fraction, for
                        // example 200 px at 0.5 gives 100 px.
                        view.layoutParams.height = (finalHeight * value).toInt()
                        view.requestLayout()
                    }
                }
                .start()
        }
    }

    fun playVideo(youtubePlayerView: YouTubePlayerView) {
        // The helper receives this item's element before playback is requested.
        youTubeHelper.contentElement = element
        youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                // `play` runs only once the player reports ready, which can be after this method
                // returns.
                youTubePlayer.play()
            }
        })
        // The overlay is hidden immediately, without waiting for the player to be ready.
        showVideoOverlay.set(false)
        // An open caption is collapsed; the player view is passed so the caption can be found from
        // its root view.
        if (captionAnimation.get() > 0f) {
            toggleCaption(youtubePlayerView)
        }
    }

    fun isVideoGone(): Boolean {
        // Video is hidden when there is no `videoId` or when the external-content placeholder is
        // shown.
        return article.header?.content?.videoId.isNullOrEmpty() || showExternalContentPlaceHolder
    }

    override val articleForAudio: Article
        get() = article

    override val podCastLength: Long
        get() = article.podcastAudioInfo?.getLength(true) ?: 0L

    final override val isPodcast: Boolean
        get() = article.isPodCastArticle

    /**
     * The audio badge shows unless audio is showing and this item is selected; in that case the
     * icon shows pause while playing and play otherwise.
     */
    override fun updateIconResForAudioItem(selected: Boolean) {
        if (!isAudioShowing.get()) {
            articleTypeIconRes.set(R.drawable.ic_medialayer_badges_audio)
        } else if (!selected) {
            articleTypeIconRes.set(R.drawable.ic_medialayer_badges_audio)
        } else if (isAudioPlaying.get()) {
            articleTypeIconRes.set(R.drawable.ic_pause_17_x_20_white)
        } else {
            articleTypeIconRes.set(R.drawable.ic_play_20_x_20_white)
        }
    }
}
