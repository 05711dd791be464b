/*
 * Holds one composable lambda that renders BreakingNewsBadge with no arguments.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.runtime.Composable

internal val lambda820901767 = @Composable {
    BreakingNewsBadge()
}
