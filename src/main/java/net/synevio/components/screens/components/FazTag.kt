/*
 * Builds a tag line from up to three optional parts in one row spaced 6 dp apart: an F+ icon
 * chosen from the permission and the UI config, a round liveblog dot, and the tag text. The text
 * style depends on feed use and its colour on the background. The icon is resolved first because
 * the early return depends on it. The preview renders the combinations that the preview parameter
 * provider supplies.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.LocalFazUIConfig
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.preview.FazTagPreviewParameterProvider
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * The tag line above a title: the plus icon of paid content (on a coloured background the gold
 * one, for briefings the blue one), a liveblog dot and the tag. Nothing is drawn when there is
 * neither icon, dot nor tag.
 */
@Composable
fun FazTag(
    requiredPermission: FazPermission?,
    tag: String?,
    modifier: Modifier = Modifier,
    usedInFeed: Boolean = false,
    isLiveblog: Boolean = false,
    usedOnDarkBackground: Boolean = false,
    usedOnColoredBackground: Boolean = false,
) {
    // The order of the branches matters. The config switch hides every icon, briefings win over
    // the background flags, and any permission other than paid content, null included, gets no
    // icon. For example, READ_PAID_CONTENT with usedOnColoredBackground gives the gold icon, and
    // without that flag the grey one.
    val icon = when {
        !LocalFazUIConfig.current.showFPlusIcon -> null
        requiredPermission == FazPermission.PREMIUM_BRIEFINGS -> R.drawable.ic_fplus_white_on_blue
        requiredPermission != FazPermission.READ_PAID_CONTENT -> null
        usedOnColoredBackground -> R.drawable.ic_fplus_black_on_gold
        else -> R.drawable.ic_fplus_black_on_grey_20dp
    }
    // A whitespace-only tag counts as no tag. A null permission with a tag of "  " and no liveblog
    // therefore draws nothing and takes no space.
    if (icon == null && !isLiveblog && tag.isNullOrBlank()) return

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.let {
            // Unspecified tint keeps the drawable's own colours instead of tinting it with the
            // content colour.
            Icon(painter = painterResource(it), contentDescription = null, tint = Color.Unspecified)
        }
        if (isLiveblog) {
            Box(
                Modifier
                    .size(8.dp)
                    .background(AppTheme.colors.teaser.liveblogIndicator, CircleShape)
            )
        }
        if (!tag.isNullOrBlank()) {
            // Feeds use overline3 and other places overline2. On dark backgrounds the text
            // switches to the inverse colour, which takes precedence over the teaser tag colour.
            Text(
                text = tag,
                style = if (usedInFeed) AppTheme.typography.overline3 else AppTheme.typography.overline2,
                color = if (usedOnDarkBackground) AppTheme.colors.text.inverse else AppTheme.colors.teaser.tag,
            )
        }
    }
}

/**
 * Renders one preview per data set from the provider, always with the text "Tag", so only the
 * permission, the dot and the background flags vary.
 */
@PreviewLightDark
@Composable
private fun FazTagPreview(
    @PreviewParameter(FazTagPreviewParameterProvider::class) data: FazTagPreviewParameterProvider.FazTagData
) {
    FazTheme {
        FazTag(
            requiredPermission = data.requiredPermission,
            tag = "Tag",
            usedInFeed = data.usedInFeed,
            isLiveblog = data.showLiveblogIndicator,
            usedOnDarkBackground = data.usedOnDarkBackground,
            usedOnColoredBackground = data.usedOnColoredBackground,
        )
    }
}
