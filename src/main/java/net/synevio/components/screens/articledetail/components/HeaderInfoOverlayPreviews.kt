/*
 * Supplies a small label composable for button rows and a set of design-time previews for the
 * article header overlay and its personalized badge. Each preview wraps its composable in
 * PreviewTheme. The overlay previews all pass the same PreviewData article fields, a fixed date
 * string and a read time of 150. Each variant differs only in its optional slots: no podcast, a
 * paused or playing podcast, a stand-first slot, or a tag-text slot. The previews hold no state,
 * and every callback is an empty lambda.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import net.synevio.components.R
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.theme.AppTheme

// Button content showing the "your topic" label.
@Composable
internal fun RowScope.YourTopicText() {
  // Because the receiver is RowScope, this can only be called inside a Row-style content lambda.
  // It sets no modifier, so spacing and alignment come from the caller's row.
  Text(
    text = stringResource(R.string.article_header_your_topic),
    style = AppTheme.typography.meta15,
  )
}

@ThemePreviews
@Composable
private fun PersonalizedBadgePreview() {
  PreviewTheme {
    // The trailing lambda is empty, so the badge renders with no action attached.
    PersonalizedBadge { }
  }
}

@ThemePreviews
@Composable
private fun HeaderInfoOverlayPreview() {
  PreviewTheme {
    // Baseline variant: podcastParams, standFirst and tagText are all null. The previews below
    // each change one or two of these arguments from it.
    HeaderInfoOverlay(
      userPermission = PreviewData.article.requiredPermission,
      tag = PreviewData.article.tag,
      title = PreviewData.article.title,
      authorLine = PreviewData.article.authorLine,
      dateUpdatedText = { "29.09.2023, 08:14" },
      readTimeMinutes = 150,
      showProContent = true,
      showTags = true,
      podcastParams = null,
      standFirst = null,
      tagText = null,
      personalizedTagActionRow = {},
      isGlobalNewsBadge = false,
    )
  }
}

@ThemePreviews
@Composable
private fun HeaderInfoOverlayPodcastPreview() {
  PreviewTheme {
    // A non-null podcastParams with isPlaying false shows the overlay with paused podcast
    // parameters and the fixed postfix string.
    HeaderInfoOverlay(
      userPermission = PreviewData.article.requiredPermission,
      tag = PreviewData.article.tag,
      title = PreviewData.article.title,
      authorLine = PreviewData.article.authorLine,
      dateUpdatedText = { "29.09.2023, 08:14" },
      readTimeMinutes = 150,
      showProContent = true,
      showTags = true,
      podcastParams = PodcastParams(
        postfixText = "1:40:42",
        isPlaying = false,
        onClick = {},
      ),
      standFirst = null,
      tagText = null,
      personalizedTagActionRow = {},
      isGlobalNewsBadge = false,
    )
  }
}

@ThemePreviews
@Composable
private fun HeaderInfoOverlayPodcastPlayingPreview() {
  PreviewTheme {
    // Identical to the podcast preview except that isPlaying is true, so the two states can be
    // compared side by side.
    HeaderInfoOverlay(
      userPermission = PreviewData.article.requiredPermission,
      tag = PreviewData.article.tag,
      title = PreviewData.article.title,
      authorLine = PreviewData.article.authorLine,
      dateUpdatedText = { "29.09.2023, 08:14" },
      readTimeMinutes = 150,
      showProContent = true,
      showTags = true,
      podcastParams = PodcastParams(
        postfixText = "1:40:42",
        isPlaying = true,
        onClick = {},
      ),
      standFirst = null,
      tagText = null,
      personalizedTagActionRow = {},
      isGlobalNewsBadge = false,
    )
  }
}

@ThemePreviews
@Composable
private fun HeaderInfoOverlayWithSecondaryPreview() {
  PreviewTheme {
    // standFirst is an empty lambda instead of null, so the overlay receives a stand-first slot
    // that draws nothing.
    HeaderInfoOverlay(
      userPermission = PreviewData.article.requiredPermission,
      tag = PreviewData.article.tag,
      title = PreviewData.article.title,
      authorLine = PreviewData.article.authorLine,
      dateUpdatedText = { "29.09.2023, 08:14" },
      readTimeMinutes = 150,
      showProContent = true,
      showTags = true,
      podcastParams = null,
      standFirst = { },
      tagText = null,
      personalizedTagActionRow = {},
      isGlobalNewsBadge = false,
    )
  }
}

@ThemePreviews
@Composable
private fun HeaderInfoOverlayWithTertiaryPreview() {
  PreviewTheme {
    // Only tagText changes here, to an empty lambda; personalizedTagActionRow stays empty as in
    // the other variants.
    HeaderInfoOverlay(
      userPermission = PreviewData.article.requiredPermission,
      tag = PreviewData.article.tag,
      title = PreviewData.article.title,
      authorLine = PreviewData.article.authorLine,
      dateUpdatedText = { "29.09.2023, 08:14" },
      readTimeMinutes = 150,
      showProContent = true,
      showTags = true,
      podcastParams = null,
      standFirst = null,
      tagText = { },
      personalizedTagActionRow = { },
      isGlobalNewsBadge = false,
    )
  }
}
