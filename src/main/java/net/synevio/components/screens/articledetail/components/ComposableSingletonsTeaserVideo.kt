/*
 * Two preview composables render TeaserVideo from the shared PreviewData article: one plays online
 * with an author name, the other is offline with playback disabled and no author. Both take the
 * teaser illustration image and the YouTube header, stop early if either is missing, then build
 * VideoParams with zero completed time, no-op callbacks and a tracking listener with no tracking
 * base.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewData
import net.synevio.components.util.YoutubeTrackingListener

internal object ComposableSingletonsTeaserVideo {
    /**
     * Online variant: playback enabled and author name shown.
     */
    @Suppress("detekt:MagicNumber")
    val lambda1806969171: @Composable () -> Unit = preview@{
        // Nothing is shown when the preview article has no image or no YouTube header
        val image = PreviewData.article.teaserIllustration?.image ?: return@preview
        val header = PreviewData.article.header
        // The type check smart-casts header, so videoId and source can be read from it below.
        if (header !is ContentElement.YoutubeVideo) return@preview

        TeaserVideo(
            image = image,
            ratio = Image.Ratio.ONE_BY_ONE,
            videoParams = VideoParams(
                videoId = header.videoId,
                source = header.source,
                authorName = "YouTube",
                isOffline = false,
                isPlaybackEnabled = true,
                timeCompleted = 0F,
                onTimeUpdateSeconds = remember { { _ -> } },
                onTimeStarted = remember { {} },
                onTimeEnded = remember { {} },
                onUserClicked = remember { {} },
                listener = YoutubeTrackingListener(PreviewData.article, trackingBase = null),
            ),
            horizontalPadding = 0.dp,
            caption = null,
        )
    }

    /**
     * Offline variant: the same image and video, but isOffline is true, playback is disabled and
     * authorName is null.
     */
    @Suppress("detekt:MagicNumber")
    val lambda534447506: @Composable () -> Unit = preview@{
        // Nothing is shown when the preview article has no image or no YouTube header
        val image = PreviewData.article.teaserIllustration?.image ?: return@preview
        val header = PreviewData.article.header
        if (header !is ContentElement.YoutubeVideo) return@preview

        TeaserVideo(
            image = image,
            ratio = Image.Ratio.ONE_BY_ONE,
            videoParams = VideoParams(
                videoId = header.videoId,
                source = header.source,
                authorName = null,
                isOffline = true,
                isPlaybackEnabled = false,
                timeCompleted = 0F,
                onTimeUpdateSeconds = remember { { _ -> } },
                onTimeStarted = remember { {} },
                onTimeEnded = remember { {} },
                onUserClicked = remember { {} },
                listener = YoutubeTrackingListener(PreviewData.article, trackingBase = null),
            ),
            horizontalPadding = 0.dp,
            caption = null,
        )
    }
}
