/*
 * Draws a feed tag line: a FazTag label paired with a context menu button that reports taps
 * through a callback. The centerAlignTag flag picks one of two layouts, either a Box overlay with
 * the tag centred or a Row with the tag at the start and the button at the end. Both branches pick
 * the button tint the same way. A preview renders the component with flags supplied by a parameter
 * provider.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazTag
import net.synevio.components.screens.ressorts.components.preview.TagLinePreviewParameterProvider
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * The tag and permission are handed to FazTag unchanged, nulls included. usedOnColoredBackground
 * reaches only FazTag and never affects the button tint.
 */
@Composable
fun TagLineWithContextMenuButton(
    requiredPermission: FazPermission?,
    tag: String?,
    showLiveblogIndicator: Boolean,
    onContextMenuButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    usedOnDarkBackground: Boolean = false,
    usedOnColoredBackground: Boolean = false,
    centerAlignTag: Boolean = false,
) {
    if (centerAlignTag) {
        // Only usedOnDarkBackground decides the tint: true gives the inverse context menu tint,
        // and false gives the regular one.
        val tint = if (usedOnDarkBackground) {
            AppTheme.colors.button.contextMenuTintInverse
        } else {
            AppTheme.colors.button.contextMenuTint
        }
        // Box stacks its children, so the tag centres across the full width no matter how wide the
        // button is. A long tag can run under the button.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            FazTag(
                modifier = Modifier.align(Alignment.Center),
                requiredPermission = requiredPermission,
                tag = tag,
                usedInFeed = true,
                isLiveblog = showLiveblogIndicator,
                usedOnDarkBackground = usedOnDarkBackground,
                usedOnColoredBackground = usedOnColoredBackground
            )
            // The offset moves the drawn button 12dp to the right after layout, past the
            // container's end edge, without changing its measured 24dp-high slot.
            ContextMenuButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .height(24.dp)
                    .offset(x = 12.dp),
                tint = tint,
                onContextMenuButtonClick = onContextMenuButtonClick
            )
        }
    } else {
        val tint = if (usedOnDarkBackground) {
            AppTheme.colors.button.contextMenuTintInverse
        } else {
            AppTheme.colors.button.contextMenuTint
        }

        // SpaceBetween puts the tag at the start and the button at the end, so here the tag is not
        // centred.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FazTag(
                requiredPermission = requiredPermission,
                tag = tag,
                usedInFeed = true,
                isLiveblog = showLiveblogIndicator,
                usedOnDarkBackground = usedOnDarkBackground,
                usedOnColoredBackground = usedOnColoredBackground,
            )
            ContextMenuButton(
                modifier = Modifier
                    .height(24.dp)
                    .offset(x = 12.dp),
                tint = tint,
                onContextMenuButtonClick = onContextMenuButtonClick
            )
        }
    }
}

/**
 * The tag and permission come fixed from PreviewData.article. Only the four flags vary per
 * provider value, and the click handler does nothing.
 */
@PreviewLightDark
@Composable
private fun TagLineWithContextMenuButtonPreview(
    @PreviewParameter(TagLinePreviewParameterProvider::class) data: TagLinePreviewParameterProvider.Data
) {
    FazTheme {
        TagLineWithContextMenuButton(
            modifier = Modifier.fillMaxWidth(),
            requiredPermission = PreviewData.article.requiredPermission,
            tag = PreviewData.article.tag,
            showLiveblogIndicator = data.showLiveblogIndicator,
            usedOnDarkBackground = data.usedOnDarkBackground,
            usedOnColoredBackground = data.usedOnColoredBackground,
            centerAlignTag = data.centerAlignTag,
            onContextMenuButtonClick = {}
        )
    }
}
