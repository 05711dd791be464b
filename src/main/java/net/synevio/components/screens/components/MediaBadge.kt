/*
 * Describes the fixed set of media badge kinds. Each subtype passes its own icon and label
 * resource pair to the sealed base, so callers can switch exhaustively over the kinds. Gallery and
 * Podcast also carry display data. Video and Podcast share one icon and differ only in label.
 */
package net.synevio.components.screens.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.synevio.components.R

sealed class MediaBadge(
    @DrawableRes val vectorIconRes: Int,
    @StringRes val stringRes: Int,
) {
    /**
     * Null means the badge has no click action. Each data class declares this lambda in its
     * constructor, so it counts in equals: badges holding different lambda instances compare
     * unequal.
     */
    abstract val onClick: (() -> Unit)?

    data class Video(
        override val onClick: (() -> Unit)? = null,
    ) : MediaBadge(
        vectorIconRes = R.drawable.ic_play_white_filled,
        stringRes = R.string.common_video,
    )

    data class Audio(
        override val onClick: (() -> Unit)? = null,
    ) : MediaBadge(
        vectorIconRes = R.drawable.ic_media_badge_audio,
        stringRes = R.string.common_audio,
    )

    data class Gallery(
        val imageCount: Int?,
        override val onClick: (() -> Unit)? = null,
    ) : MediaBadge(
        vectorIconRes = R.drawable.ic_media_badge_image_gallery,
        stringRes = R.string.article_image_button_gallery,
    )

    data class Interactive(
        override val onClick: (() -> Unit)? = null,
    ) : MediaBadge(
        vectorIconRes = R.drawable.ic_media_badge_interactive,
        stringRes = R.string.common_open,
    )

    data class Podcast(
        val duration: String?,
        val isPlaying: Boolean,
        override val onClick: (() -> Unit)? = null,
    ) : MediaBadge(
        vectorIconRes = R.drawable.ic_play_white_filled,
        stringRes = R.string.common_podcast,
    )
}
