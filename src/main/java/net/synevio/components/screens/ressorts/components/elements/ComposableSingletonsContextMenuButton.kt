/*
 * Holds a composable lambda that renders ContextMenuButton in the theme's context-menu tint, with
 * a click handler that does nothing.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.runtime.Composable

import net.synevio.components.screens.theme.AppTheme

internal val lambda599585633 = @Composable {
    ContextMenuButton(tint = AppTheme.colors.button.contextMenuTint, onClick = {})
}
