/*
 * Shows one podcast teaser as a clickable card with a square cover image, a centered title and a
 * row of actions. Every interaction is sent as a PodcastsUserEvent to the one callback passed in,
 * always carrying the teaser's firstArticleId and, for playback and more options, also its
 * podcastId. The file-level imageSize sets both the drawn image size and the pixel width of the
 * requested image URL. Two previews render the plain state and the bookmarked-and-playing state.
 */
package net.synevio.components.screens.audiotab.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.synevio.components.R
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.audiotab.PodcastsUserEvent
import net.synevio.components.screens.components.FazAudioBadge
import net.synevio.components.screens.components.FazMoreButton
import net.synevio.components.screens.models.audio.PodcastTeaser
import net.synevio.components.screens.previewPlaceholder
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun PodcastItem(
    podcastTeaser: PodcastTeaser,
    onPodcastsUserEvent: (PodcastsUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Hides the image once loading it has failed
    val loadImage = remember(podcastTeaser.image) { mutableStateOf(true) }
    val density = LocalDensity.current
    // Turns the 120 dp imageSize into whole pixels for the URL width; at density 2.5 that is 300.0
    // px, passed as 300, and fractions are cut off by toInt.
    val pixcelSize = density.run {
        imageSize.toPx()
    }.toInt()

    // A teaser without an image, or one whose URL comes back blank, gives a null model, so
    // AsyncImage gets nothing to load.
    val imageUrl = podcastTeaser.image?.let {
        with(it) {
            getUrl(
                imageRatio = Image.Ratio.ONE_BY_ONE,
                width = pixcelSize
            )
        }
    }?.takeIf { it.isNotBlank() }


    // Tapping anywhere on the card outside the action buttons opens the teaser's first article.
    Column(
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .background(AppTheme.colors.background.quaternary)
            .clickable { onPodcastsUserEvent(PodcastsUserEvent.OpenArticle(podcastTeaser.firstArticleId)) }
            .padding(vertical = 15.dp)
    ) {
        // Once this flag turns false the image leaves the layout, so the 15 dp spacing closes up
        // and the title moves to the top. Because the flag is remembered with the teaser's image
        // as its key, a new image starts visible again.
        if (loadImage.value) {
            // Crop fills the whole square, cutting off overflow evenly around the center, and the
            // corners are rounded after sizing.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                placeholder = previewPlaceholder(R.drawable.dummy_1x1),
                onError = { loadImage.value = false },
                modifier = Modifier
                    .size(imageSize)
                    .clip(RoundedCornerShape(4.dp))
            )
        }
        Text(
            text = podcastTeaser.title,
            style = AppTheme.typography.headline3,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 15.dp),
        )
        OptionsRow(
            podcastTeaser, onPodcastsUserEvent,
            modifier = Modifier.fillMaxWidth(),
        )
    }

}

/**
 * Lays out the bookmark button, audio badge and more button, each turning a tap into its own
 * event.
 */
@Composable
private fun OptionsRow(
    podcastTeaser: PodcastTeaser,
    onPodcastsUserEvent: (PodcastsUserEvent) -> Unit,
    modifier: Modifier = Modifier,) {
    // SpaceBetween pins the bookmark button to the start and the more button to the end, with the
    // badge centered between them.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier.padding(horizontal = 5.dp),
    ) {
        IconButton(onClick = {
            onPodcastsUserEvent(
                PodcastsUserEvent.ToggleBookmark(podcastTeaser.firstArticleId)
            )
        }) {
            // Both the icon and its accessibility text follow the same bookmarked flag, so they
            // change together when the teaser updates.
            Icon(
                painter = painterResource(
                    if (podcastTeaser.bookmarked) {
                        R.drawable.ic_cm_bookmark_filled
                    } else {
                        R.drawable.ic_cm_bookmark
                    }
                ),
                contentDescription = stringResource(
                    if (podcastTeaser.bookmarked) {
                        R.string.article_unfavorite
                    } else {
                        R.string.article_favorite
                    }
                ),
                tint = AppTheme.colors.text.primary
            )
        }

        // Shows the duration together with the current playing state; the tap only sends
        // TogglePlay, and the badge changes only when a new teaser arrives.
        FazAudioBadge(
            podcastTeaser.duration,
            playing = podcastTeaser.playing,
            onTogglePlayPause = {
                onPodcastsUserEvent(
                    PodcastsUserEvent.TogglePlay(
                        podcastId = podcastTeaser.podcastId,
                        articleId = podcastTeaser.firstArticleId
                    )
                )
            }
        )

        FazMoreButton(
            onClick = {
                onPodcastsUserEvent(
                    PodcastsUserEvent.OpenMoreOptions(
                        podcastId = podcastTeaser.podcastId,
                        articleId = podcastTeaser.firstArticleId
                    )
                )
            }
        )
    }

}

@PreviewLightDark
@Composable
private fun PodcastItemPreview() {
    FazTheme {
        PodcastItem(
            podcastTeaser = PreviewData.podcastTeaser1,
            onPodcastsUserEvent = {}
        )
    }
}

@PreviewLightDark
@Composable
private fun PodcastItemPreviewBookmarkedAndPlaying() {
    FazTheme {
        // Copies the preview teaser with both flags set to show the filled bookmark and the
        // playing badge.
        PodcastItem(
            podcastTeaser = PreviewData.podcastTeaser1.copy(bookmarked = true, playing = true),
            onPodcastsUserEvent = {}
        )
    }
}

/**
 * Sharing this one value keeps the fetched image width in step with the drawn size.
 */
private val imageSize = 120.dp
