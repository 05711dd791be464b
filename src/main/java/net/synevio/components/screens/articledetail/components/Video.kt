/*
 * Chooses one of three displays for an article video. It can show a still image with a video badge
 * that triggers onPlayClick, a consent placeholder for external content, or an embedded YouTube
 * player with a caption.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.components.MediaBadge

@Composable
fun Video(
    image: Image,
    ratio: Image.Ratio,
    captionParams: CaptionParams,
    videoParams: VideoParams,
    modifier: Modifier = Modifier,
    size: DpSize? = null,
) {
    // The flag alone is not enough, because a blank video id also falls back to the still image.
    val showVideo = videoParams.showVideo && videoParams.videoId.isNotBlank()
    // A null or blank vendor name skips the placeholder, so the player is shown even when external
    // content is not allowed.
    val showPlaceholder = !videoParams.externalContentAllowed && !videoParams.gdprVendorName.isNullOrBlank()

    // The branches are checked in order, so the still image wins whenever showVideo is false. The
    // placeholder is only reached once the video is meant to be shown.
    when {
        !showVideo -> ImageWithCaption(
            image = image,
            size = size,
            imageRatio = ratio,
            captionParams = captionParams,
            bottomLeftButton = MediaBadge.Video(
                onClick = videoParams.onPlayClick
            ),
            modifier = modifier,
        )
        // The placeholder fills the available size and shows no caption.
        showPlaceholder -> ExternalContentPlaceholder(
            vendor = videoParams.gdprVendorName,
            onEnableExternalContent = videoParams.onEnableExternalContent,
            modifier = modifier.fillMaxSize(),
        )
        else -> MediaWithCaption(
            captionParams = captionParams,
            modifier = modifier,
            mediaContent = {
                YoutubeVideo(
                    id = videoParams.videoId,
                    startPosition = videoParams.startPosition,
                    updateCurrentPosition = videoParams.updateCurrentPosition,
                    youtubeTrackingListener = videoParams.youtubeTrackingListener,
                )
            },
        )
    }
}
