/*
 * Draws one tablet bottom navigation entry as a row: an icon box with an optional count badge in
 * its top-right corner, followed by the item's localized title. The same selection flag goes to
 * both icon and label, and a light/dark preview renders each case from a parameter provider inside
 * the app theme.
 */
package net.synevio.components.screens.navigation.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.synevio.components.logic.models.capabilities.BottomNavigationItem
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.navigation.bottom.preview.FazBottomNavigationItemPreviewParameterProvider
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazTabletBottomNavigationItem(
    bottomNavigationItem: BottomNavigationItem,
    badgeCount: Int?,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(6.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The fixed 35 by 25 dp box lets the badge's TopEnd alignment refer to the box corner instead
    // of the icon's own bounds.
    Box(
        modifier = Modifier.size(width = 35.dp, height = 25.dp),
        contentAlignment = Alignment.Center,
    ) {
        FazBottomNavigationIcon(
            bottomNavigationItem = bottomNavigationItem,
            isSelected = isSelected,
        )

        // Only a positive count shows the badge, so a count of 3 draws it, while null, 0 or a
        // negative value draws nothing.
        if (badgeCount != null && badgeCount > 0) {
            FazBottomNavigationBadge(
                badgeCount = badgeCount,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.TopEnd),
            )
        }
    }

    // The title is looked up from titleId and sits 6 dp after the icon box because of spacedBy.
    FazBottomNavigationLabel(
        label = stringResource(bottomNavigationItem.titleId),
        isSelected = isSelected,
    )
}

@PreviewLightDark
@Composable
private fun FazTabletBottomNavigationItemPreview(
    @PreviewParameter(provider = FazBottomNavigationItemPreviewParameterProvider::class)
    data: FazBottomNavigationItemPreviewParameterProvider.Data,
) {
    // The item is wrapped in FazTheme so the preview uses the app theme.
    FazTheme {
        FazTabletBottomNavigationItem(
            bottomNavigationItem = data.bottomNavigationItem,
            badgeCount = data.badgeCount,
            isSelected = data.isSelected,
        )
    }
}
