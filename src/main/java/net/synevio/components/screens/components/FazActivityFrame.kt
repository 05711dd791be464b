/*
 * Builds a standard activity screen: a Material 3 Scaffold whose top bar is a FazToolbar
 * configured from this function's toolbar parameters, inside FazTheme. The font scale is read from
 * the ComposeDelegate receiver's fontScale flow and passed to the theme, so a new emission
 * recomposes the whole frame.
 */
package net.synevio.components.screens.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.models.ToolbarAction
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * Standard frame for activities with toolbar wrapper and default theme setup.
 */
@Composable
fun ComposeDelegate.FazActivityFrame(
    @StringRes titleResId: Int,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    toolbarModifier: Modifier = Modifier,
    snackbarHost: @Composable () -> Unit = {},
    toolbarElevation: Dp = 4.dp,
    toolbarActions: List<ToolbarAction> = emptyList(),
    toolbarActionView: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED. Until the flow emits,
    // EXTRA_SMALL is used.
    val fontScale by fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL)

    // The Scaffold is built inside FazTheme, so the toolbar and content are composed with the
    // collected font scale.
    FazTheme(fontScale) {
        // The caller's content receives the Scaffold's inner padding and must apply it, or it
        // draws under the top bar.
        Scaffold(
            modifier = modifier,
            topBar = {
                FazToolbar(
                    titleResId = titleResId,
                    onNavigateBack = onBack,
                    modifier = toolbarModifier,
                    elevation = toolbarElevation,
                    actions = toolbarActions,
                    actionView = toolbarActionView
                )
            },
            snackbarHost = snackbarHost,
            containerColor = AppTheme.colors.background.primary,
            contentColor = AppTheme.colors.text.primary,
            content = content
        )
    }
}
