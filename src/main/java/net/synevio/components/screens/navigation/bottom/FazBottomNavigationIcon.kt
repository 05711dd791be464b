/*
 * Shows a bottom navigation item's icon, choosing the selected or unselected resource and a tint
 * from the selection state and the system dark theme setting.
 */
package net.synevio.components.screens.navigation.bottom

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import net.synevio.components.logic.models.capabilities.BottomNavigationItem
import net.synevio.components.screens.theme.AppTheme

@Composable
fun FazBottomNavigationIcon(
    bottomNavigationItem: BottomNavigationItem,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    val iconId =
        if (!isSelected) {
            bottomNavigationItem.unselectedIconId
        } else {
            bottomNavigationItem.selectedIconId
        }
    // A selected icon in light theme gets Color.Unspecified, which leaves the drawable's own
    // colors. A selected icon in dark theme uses the selected tint, and an unselected icon uses
    // the unselected tint in either theme.
    val tint =
        if (!isSystemInDarkTheme() && isSelected) {
            Color.Unspecified
        } else if (isSelected) {
            AppTheme.colors.navigation.tabBarSelectedTint
        } else {
            AppTheme.colors.navigation.tabBarUnselectedTint
        }

    Icon(
        painter = painterResource(iconId),
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}
