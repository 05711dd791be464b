/*
 * Draws the article header's text overlay: a full-width column over a darkening gradient that
 * stacks optional media badges, the tag, the title, a byline block and an optional personalization
 * button, top to bottom. HeaderInfoOverlay decides which parts appear from nullable inputs. A
 * podcast, video or storytelling badge shows only when its params or click lambda is non-null, and
 * the authors line only when authors is non-null. Each badge helper is a ColumnScope extension
 * that adds its own 12dp trailing gap, so the spacing holds for any mix of badges. The previews
 * use random flags to cover those mixes.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.random.Random

import net.synevio.components.R
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazMediaBadge
import net.synevio.components.screens.components.FazTag
import net.synevio.components.screens.components.MediaBadge
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * Every text child is asked for its light variant because the column sits on a black gradient. The
 * three media badges are independent checks, not alternatives, so a caller passing several
 * non-null inputs gets all of them, in podcast, video, storytelling order.
 */
@Composable
fun HeaderInfoOverlay(
    requiredPermission: FazPermission?,
    tag: String?,
    title: String,
    authors: String?,
    publishTime: () -> String,
    readingTimeInSeconds: Int?,
    showGuestLabel: Boolean,
    showPersonalizedBadge: Boolean,
    isCommentaryArticle: Boolean,
    podcastParams: PodcastParams?,
    onVideoPlayClick: (() -> Unit)?,
    onOpenClick: (() -> Unit)?,
    onPersonalizedBadgeClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The background is applied before the padding, so the gradient spans the full width including
    // the horizontal padding. It runs from fully transparent black at the top to 50% black at the
    // bottom.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        AppTheme.colors.background.black.copy(alpha = 0f),
                        AppTheme.colors.background.black.copy(alpha = 0.5f),
                    )
                )
            )
            .padding(
                start = dimensionResource(R.dimen.article_detail_horizontal_padding),
                end = dimensionResource(R.dimen.article_detail_horizontal_padding),
                bottom = dimensionResource(R.dimen.article_detail_header_info_overlay_bottom_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The badge is shown whenever podcastParams is non-null.
        podcastParams?.let {
            PodcastBadge(it)
        }
        // A non-null lambda is both the switch that shows the video badge and its click handler.
        onVideoPlayClick?.let {
            VideoBadge(it)
        }
        // Same pattern as the video badge: a non-null onOpenClick shows the interactive badge and
        // is called on tap.
        onOpenClick?.let {
            StorytellingBadge(it)
        }
        FazTag(requiredPermission = requiredPermission, tag = tag, usedOnDarkBackground = true)
        Title(
            title = title,
            lightText = true
        )
        // This nested column groups the byline and the time line, with a 12dp gap that separates
        // them from the title above.
        Column(
            modifier = Modifier.padding(top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The prefix resource is picked inline. takeIf yields article_comment_by_author only
            // when isCommentaryArticle is true, otherwise null, and the elvis falls back to
            // article_by. For example, isCommentaryArticle = false gives R.string.article_by.
            authors?.let { name ->
                AuthorsInHeader(
                    authors = name,
                    prefix = R.string.article_comment_by_author.takeIf { isCommentaryArticle }
                        ?: R.string.article_by,
                    showGuestLabel = showGuestLabel,
                    lightText = true
                )
            }
            // publishTime is passed on as an unevaluated lambda, so this overlay never formats the
            // time itself. The time line is drawn even when authors is null.
            PublishAndReadingTime(
                publishTime = publishTime,
                readingTimeInSeconds = readingTimeInSeconds,
                lightText = true
            )
        }
        // The 14dp spacer sits inside the same condition, so no gap is left at the bottom when the
        // badge is hidden.
        if (showPersonalizedBadge) {
            Spacer(modifier = Modifier.height(14.dp))
            PersonalizedBadge(onClick = onPersonalizedBadgeClick)
        }
    }
}

/**
 * The ColumnScope receiver restricts this helper to column content, which is where its trailing
 * vertical Spacer makes sense.
 */
@Composable
private fun ColumnScope.PodcastBadge(
    podcastParams: PodcastParams
) {
    // with(podcastParams) brings podcastDuration, isPlaying and onPlayOrPause into scope. The
    // badge can then reflect play or pause state, and a tap on it is routed to the same single
    // toggle callback.
    with(podcastParams) {
        FazMediaBadge(
            type = MediaBadge.Podcast(
                duration = podcastDuration,
                isPlaying = isPlaying,
                onClick = onPlayOrPause
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}


/**
 * Mirrors PodcastBadge for video: one badge plus the same 12dp trailing gap, so spacing stays
 * uniform whichever badges appear.
 */
@Composable
private fun ColumnScope.VideoBadge(
    onPlayClick: () -> Unit
) {
    FazMediaBadge(
        type = MediaBadge.Video(
            onClick = onPlayClick
        )
    )
    Spacer(modifier = Modifier.height(12.dp))
}


/**
 * The storytelling entry point renders as MediaBadge.Interactive. onOpenClick is passed through
 * unchanged.
 */
@Composable
private fun ColumnScope.StorytellingBadge(
    onOpenClick: () -> Unit
) {
    FazMediaBadge(
        type = MediaBadge.Interactive(
            onClick = onOpenClick
        )
    )
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * This pill-shaped button is internal rather than private, so other files in the module can reuse
 * it. RoundedCornerShape(50) means 50 percent corner radius, which rounds the ends fully at any
 * size.
 */
@Composable
internal fun PersonalizedBadge(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.button.primaryBackground,
            contentColor = AppTheme.colors.text.permanentDark
        ),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.padding(vertical = 8.dp)
            ) {
                // Both icons use a null contentDescription, so accessibility services treat them
                // as decorative and read only the Text label.
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.personalization_toolstrip_preference),
                    style = AppTheme.typography.meta2
                )
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = null
                )
            }
        }
    )
}

/**
 * Shows the personalized button alone under FazTheme, with a no-op click.
 */
@Composable
private fun PersonalizedBadgePreview() {
    FazTheme {
        PersonalizedBadge(onClick = {})
    }
}

/**
 * Random.nextBoolean is evaluated while the preview composes, so whether the video badge, the
 * interactive badge and the personalized button appear can differ between renders. The podcast
 * badge stays off here.
 */
@PreviewLightDark
@Composable
private fun HeaderInfoOverlayPreview() {
    FazTheme {
        Surface {
            HeaderInfoOverlay(
                requiredPermission = FazPermission.READ_PAID_CONTENT,
                tag = "tagName",
                title = "title",
                authors = "author",
                readingTimeInSeconds = 120,
                showGuestLabel = false,
                isCommentaryArticle = false,
                publishTime = { "23. März 2022" },
                podcastParams = null,
                onPersonalizedBadgeClick = {},
                onVideoPlayClick = if (Random.nextBoolean()) {
                    {}
                } else {
                    null
                },
                onOpenClick = if (Random.nextBoolean()) {
                    {}
                } else {
                    null
                },
                showPersonalizedBadge = Random.nextBoolean(),
            )
        }
    }
}

/**
 * Fixes a paused podcast (isPlaying = false, duration "1:20") so the podcast badge always appears.
 * The other optional badges still vary at random.
 */
@PreviewLightDark
@Composable
private fun HeaderInfoOverlayPreviewForPodcastPaused() {
    FazTheme {
        Surface {
            HeaderInfoOverlay(
                requiredPermission = FazPermission.READ_PAID_CONTENT,
                tag = "tagName",
                title = "title",
                authors = "author",
                publishTime = { "23. März 2022" },
                podcastParams = PodcastParams(
                    isPlaying = false,
                    podcastDuration = "1:20",
                    onPlayOrPause = {}
                ),
                onPersonalizedBadgeClick = {},
                onVideoPlayClick = if (Random.nextBoolean()) {
                    {}
                } else {
                    null
                },
                onOpenClick = if (Random.nextBoolean()) {
                    {}
                } else {
                    null
                },
                readingTimeInSeconds = 120,
                showGuestLabel = false,
                isCommentaryArticle = false,
                showPersonalizedBadge = Random.nextBoolean(),
            )
        }
    }
}

/**
 * Identical to the paused preview except isPlaying = true, so the two show both states of the
 * podcast badge side by side.
 */
@PreviewLightDark
@Composable
private fun HeaderInfoOverlayPreviewForPodcastPlaying() {
    FazTheme {
        Surface {
            HeaderInfoOverlay(
                requiredPermission = FazPermission.READ_PAID_CONTENT,
                tag = "tagName",
                title = "title",
                authors = "author",
                publishTime = { "23. März 2022" },
                podcastParams = PodcastParams(
                    isPlaying = true,
                    podcastDuration = "1:20",
                    onPlayOrPause = {}
                ),
                onPersonalizedBadgeClick = {},
                onVideoPlayClick = if (Random.nextBoolean()) {
                    {}
                } else {
                    null
                },
                onOpenClick = if (Random.nextBoolean()) {
                    {}
                } else {
                    null
                },
                readingTimeInSeconds = 120,
                showGuestLabel = false,
                isCommentaryArticle = false,
                showPersonalizedBadge = Random.nextBoolean(),
            )
        }
    }
}

/**
 * onVideoPlayClick is fixed to a non-null lambda, so the video badge always renders. The podcast
 * badge is off and the interactive badge is random.
 */
@PreviewLightDark
@Composable
private fun HeaderInfoOverlayPreviewForVideo() {
    FazTheme {
        Surface {
            HeaderInfoOverlay(
                requiredPermission = FazPermission.READ_PAID_CONTENT,
                tag = "tagName",
                title = "title",
                authors = "author",
                publishTime = { "23. März 2022" },
                podcastParams = null,
                onPersonalizedBadgeClick = {},
                onVideoPlayClick = {},
                onOpenClick = if (Random.nextBoolean()) {
                    {}
                } else {
                    null
                },
                readingTimeInSeconds = 120,
                showGuestLabel = false,
                isCommentaryArticle = false,
                showPersonalizedBadge = Random.nextBoolean(),
            )
        }
    }
}

/**
 * onOpenClick is fixed to a non-null lambda, so the interactive storytelling badge always renders.
 * The video badge is random and the podcast badge is off.
 */
@PreviewLightDark
@Composable
private fun HeaderInfoOverlayPreviewForStorytelling() {
    FazTheme {
        Surface {
            HeaderInfoOverlay(
                requiredPermission = FazPermission.READ_PAID_CONTENT,
                tag = "tagName",
                title = "title",
                authors = "author",
                publishTime = { "23. März 2022" },
                podcastParams = null,
                onPersonalizedBadgeClick = {},
                onVideoPlayClick = if (Random.nextBoolean()) {
                    {}
                } else {
                    null
                },
                onOpenClick = {},
                readingTimeInSeconds = 120,
                showGuestLabel = false,
                isCommentaryArticle = false,
                showPersonalizedBadge = Random.nextBoolean(),
            )
        }
    }
}
