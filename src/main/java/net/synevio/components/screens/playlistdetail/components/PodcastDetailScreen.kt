/*
 * Builds a podcast detail screen: an optional HTML header tinted from values read out of the
 * header itself, a scrollable list of episodes, and a view container for an audio player pinned to
 * the bottom. The theme colour is cut from the header once per header string. The alpha is picked
 * per light or dark theme, turned into a hex suffix with the shared hexFormat, and added to the
 * colour to form a background-color style that wraps the header. Episode taps are reported as user
 * events carrying the episode's articleId.
 */
package net.synevio.components.screens.playlistdetail.components

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay
import kotlin.text.HexFormat
import kotlin.text.toHexString
import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.playlistdetail.PodcastDetailUserEvent
import net.synevio.components.screens.playlistdetail.PodcastEpisodeUiModel
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.html.HtmlHelper

/**
 * Opt-in is needed for Int.toHexString with a HexFormat. The colour and alpha are read at fixed
 * offsets after their prefixes, so the header must contain both markers.
 */
@OptIn(ExperimentalStdlibApi::class)
@Composable
fun PodcastDetailScreen(
    episodes: List<PodcastEpisodeUiModel>,
    playingArticleId: String?,
    onPodcastDetailUserEvent: (PodcastDetailUserEvent) -> Unit,
    headerHtml: String?,
    audioPlayerVisible: Boolean,
    modifier: Modifier = Modifier
) {
    val themeColorHex by remember(headerHtml) {
        mutableStateOf(
            headerHtml?.let {
                // The colour is the COLOR_CODE_LENGTH characters right after COLOR_PREFIX.
                val index = it.indexOf(COLOR_PREFIX) + COLOR_PREFIX.length
                it.substring(index, index + COLOR_CODE_LENGTH)
            }
        )
    }
    val isDarkTheme = isSystemInDarkTheme()
    // Keyed on isDarkTheme as well, so switching the system theme picks the other alpha and
    // rebuilds the wrapped header.
    val adaptedHeaderHtml by remember(headerHtml, isDarkTheme) {
        mutableStateOf(
            headerHtml?.let {
                // The dark theme value is the last occurrence, the light theme value the first
                val index = (if (isDarkTheme) {
                    it.lastIndexOf(ALPHA_PREFIX)
                } else {
                    it.indexOf(ALPHA_PREFIX)
                }) + ALPHA_PREFIX.length
                // Two characters are read, so only percentages from 0 to 99 fit.
                val alpha = it.substring(index, index + 2)
                // Converts the percentage into a hex alpha value (0..255)
                val headerAlpha = alpha.toIntOrNull()?.let { alphaInt ->
                    ((100 - alphaInt) * 2.55).toInt().toHexString(hexFormat)
                }
                val backgroundColor = "background-color:${themeColorHex}${headerAlpha}"
                HtmlHelper.wrapContent(it, backgroundColor)
            }
        )
    }
    Box(modifier = modifier.fillMaxSize()) {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // A missing or blank header renders nothing and skips the scroll effect.
            adaptedHeaderHtml?.takeIf { it.isNotBlank() }?.let {
                FazHtml(
                    html = it,
                )
                // Scrolls briefly down and back to the top once the header is shown
                LaunchedEffect(Unit) {
                    delay(100)
                    scrollState.scrollTo(10)
                    delay(50)
                    scrollState.scrollTo(0)
                }
            }
            for (episode in episodes) {
                // Each callback captures its own episode's articleId, so the event names the
                // tapped row.
                PodcastEpisode(
                    episode = episode,
                    playing = playingArticleId == episode.articleId,
                    onTogglePlayPause = {
                        onPodcastDetailUserEvent.invoke(PodcastDetailUserEvent.TogglePlay(episode.articleId))
                    },
                    onMoreClick = {
                        onPodcastDetailUserEvent.invoke(PodcastDetailUserEvent.OpenMoreOptions(episode.articleId))
                    },
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding)
                        )
                )
            }
            // The spacer keeps the last episode from staying under the player container, which
            // overlays the bottom of the Box.
            if (audioPlayerVisible) {
                Spacer(Modifier.height(58.dp))
            }
        }
        // A plain FrameLayout is hosted so the player can be attached as a classic View. It wraps
        // its content height and sits over the list at the bottom.
        AndroidView(
            factory = { context ->
                FrameLayout(context).also { frameLayout ->
                    frameLayout.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // A fixed resource id lets the container be found through the view hierarchy.
                    frameLayout.id = R.id.audioplayer
                }
            },
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@PreviewFull
@Composable
private fun PodcastDetailScreenPreview() {
    FazTheme {
    }
}

@OptIn(ExperimentalStdlibApi::class)
private val hexFormat = HexFormat {
    upperCase = true
    number {
        // Without this, toHexString pads an Int to eight digits. With it, 127 becomes "7F" instead
        // of "0000007F".
        removeLeadingZeros = true
    }
}

/**
 * The first occurrence holds the light-theme alpha and the last holds the dark-theme alpha.
 */
private const val ALPHA_PREFIX = "h s "
private const val COLOR_PREFIX = "--faz-podcast-theme: "
private const val COLOR_CODE_LENGTH = 7
