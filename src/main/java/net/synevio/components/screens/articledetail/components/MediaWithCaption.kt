/*
 * Shows a media slot with up to two controls laid over its bottom corners and an expandable
 * caption below it. The caller's content is drawn inside a Box. A caption toggle is placed at the
 * bottom end and an optional badge at the bottom start. CaptionParams decides whether the toggle
 * appears, what it does when clicked, and whether the caption below is animated into view.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.components.FazMediaBadge
import net.synevio.components.screens.components.MediaBadge

@Composable
fun MediaWithCaption(
    captionParams: CaptionParams,
    modifier: Modifier = Modifier,
    bottomLeftButton: MediaBadge? = null,
    mediaContent: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        Box {
            // The media is composed first so the controls added later in the same Box are drawn on
            // top of it.
            mediaContent()
            // The toggle needs a click handler and at least one non-blank part of captionType. For
            // example, a handler with both parts null or "  " shows no button.
            val hasCaption =
                captionParams.onToggleCaption != null &&
                    (captionParams.captionType.first.isNullOrBlank().not() || captionParams.captionType.second.isNullOrBlank().not())

            if (hasCaption) {
                ImageButtonCaption(
                    captionExpanded = captionParams.captionExpanded,
                    onClick = captionParams.onToggleCaption,
                    modifier =
                        Modifier
                            .padding(dimensionResource(id = R.dimen.article_detail_image_caption_icon_padding))
                            .align(Alignment.BottomEnd),
                )
            }

            // The badge uses the same padding resource as the toggle, so both sit at matching
            // insets in opposite corners.
            bottomLeftButton?.let {
                FazMediaBadge(
                    type = it,
                    modifier =
                        Modifier
                            .padding(dimensionResource(id = R.dimen.article_detail_image_caption_icon_padding))
                            .align(Alignment.BottomStart),
                )
            }
        }

        // Visibility follows captionExpanded alone, not hasCaption, so an expanded caption still
        // shows when no toggle is drawn.
        AnimatedVisibility(
            visible = captionParams.captionExpanded,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // extraHorizontalPadding is applied to both sides, plus a fixed 10.dp gap from the
            // media above.
            Caption(
                captionType = captionParams.captionType,
                modifier = Modifier.padding(
                    start = captionParams.extraHorizontalPadding,
                    end = captionParams.extraHorizontalPadding,
                    top = 10.dp,
                ),
            )
        }
    }
}
