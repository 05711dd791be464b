/*
 * Renders a centered bottom navigation label in the menu item style, colored with the selected or
 * unselected tab bar tint.
 */
package net.synevio.components.screens.navigation.bottom

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import net.synevio.components.screens.theme.AppTheme

@Composable
fun FazBottomNavigationLabel(
    label: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Unlike the icon, the label's tint ignores dark theme and depends only on selection.
    val tint = if (isSelected) {
        AppTheme.colors.navigation.tabBarSelectedTint
    } else {
        AppTheme.colors.navigation.tabBarUnselectedTint
    }

    Text(
        text = label,
        modifier = modifier,
        color = tint,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.menuItem
    )
}
