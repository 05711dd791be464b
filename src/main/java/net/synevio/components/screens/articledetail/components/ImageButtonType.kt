/*
 * A closed set of article image button kinds, each pairing an icon resource with a label resource;
 * Video and Interactive are singletons, while Gallery and Podcast carry per-button data.
 */
package net.synevio.components.screens.articledetail.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import net.synevio.components.R

@Immutable
sealed class ImageButtonType(
    @DrawableRes val vectorIconRes: Int,
    @StringRes val stringRes: Int
) {
    data object Video : ImageButtonType(R.drawable.ic_play_white_filled, R.string.common_video)

    data object Interactive : ImageButtonType(R.drawable.ic_image_button_interactive, R.string.common_open)

    /**
     * A plain class rather than a data class, so two instances with equal counts are not equal.
     */
    class Gallery(val imageCount: Int) :
        ImageButtonType(R.drawable.ic_image_button_gallery, R.string.article_image_button_gallery)

    /**
     * Shares Video's play icon; only its label and fields differ.
     */
    class Podcast(val duration: String, val isPlaying: Boolean) :
        ImageButtonType(R.drawable.ic_play_white_filled, R.string.common_podcast)
}
