/*
 * Renders one phone bottom navigation entry: an icon, with an optional count badge over it,
 * stacked above a text label and centred in a column. The same selection flag goes to both icon
 * and label, so they show the selected state together. A preview draws the item inside the theme
 * using data from a parameter provider.
 */
package net.synevio.components.screens.navigation.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
internal fun FazPhoneBottomNavigationItem(
    bottomNavigationItem: BottomNavigationItem,
    badgeCount: Int?,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 35 by 25 dp box gives the icon a steady slot, so the 16 dp badge pinned to its
        // top end corner overlaps the icon without moving the label.
        Box(
            modifier = Modifier.size(35.dp, 25.dp),
            contentAlignment = Alignment.Center,
        ) {
            FazBottomNavigationIcon(
                bottomNavigationItem = bottomNavigationItem,
                isSelected = isSelected,
            )

            // Null, zero and negative counts all skip the badge; a count of 3 shows a badge with
            // 3, while 0 draws nothing.
            badgeCount
                ?.takeIf { it > 0 }
                ?.let {
                    val badgeModifier =
                        Modifier
                            .size(16.dp)
                            .align(Alignment.TopEnd)
                    FazBottomNavigationBadge(
                        it,
                        badgeModifier,
                    )
                }
        }
        // The label text is looked up from titleId when the item is composed.
        FazBottomNavigationLabel(
            label = stringResource(bottomNavigationItem.titleId),
            isSelected = isSelected,
        )
    }
}

@PreviewLightDark
@Composable
private fun FazTabletBottomNavigationItemPreview(
    @PreviewParameter(FazBottomNavigationItemPreviewParameterProvider::class)
    data: FazBottomNavigationItemPreviewParameterProvider.Data,
) {
    // One preview is produced for each Data value the provider yields, each shown with FazTheme
    // applied.
    FazTheme {
        FazPhoneBottomNavigationItem(
            bottomNavigationItem = data.bottomNavigationItem,
            badgeCount = data.badgeCount,
            isSelected = data.isSelected,
        )
    }
}
