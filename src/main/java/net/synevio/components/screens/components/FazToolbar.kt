/*
 * Draws a centered top app bar inside a shadow-casting Surface, with a back button, a one-line
 * title and trailing actions. The caller supplies trailing actions in one of two ways: a list of
 * icon actions or a custom actionView composable. If actionView is given, it replaces the list and
 * also hides the title. All bar colors come from AppTheme's navigation palette.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBackIosNew
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.models.ToolbarAction
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * The opt-in is required because CenterAlignedTopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FazToolbar(
    titleResId: Int,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = 4.dp,
    actions: List<ToolbarAction> = emptyList(),
    actionView: (@Composable RowScope.() -> Unit)? = null
) {
    // The shadow comes from this wrapping Surface rather than from the app bar itself, so passing
    // 0.dp removes it.
    Surface(
        modifier = modifier, shadowElevation = elevation
    ) {
        CenterAlignedTopAppBar(
            title = {
                if (actionView == null) {
                    // Long titles are cut to one line with an ellipsis, and the heading semantics
                    // lets screen readers announce the title as a heading.
                    Text(
                        stringResource(titleResId),
                        Modifier.semantics { heading() },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.subhead2,
                    )
                }
            },
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    Icon(
                        imageVector = Icons.Outlined.ArrowBackIosNew,
                        contentDescription = stringResource(R.string.back),
                        tint = AppTheme.colors.navigation.barTint,
                    )
                }
            },
            actions = actionView ?: {
                // With the default empty list no buttons appear; buttons follow the list's order.
                actions.forEach { action ->
                    IconButton(onClick = action.onClick) {
                        // Each action's iconResId must name a drawable and titleResId a string
                        // resource, because both are resolved during composition.
                        Icon(
                            painter = painterResource(action.iconResId),
                            contentDescription = stringResource(action.titleResId),
                            tint = AppTheme.colors.navigation.barTint,
                        )
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = AppTheme.colors.navigation.barBackground,
                navigationIconContentColor = AppTheme.colors.navigation.barTint,
                titleContentColor = AppTheme.colors.navigation.barTitle,
                actionIconContentColor = AppTheme.colors.navigation.barTint,
            ),
        )
    }
}

@Composable
@PreviewLightDark
private fun FazToolbarPreview() {
    FazTheme {
        // Exercises only the default path: no actions and no actionView, so the title shows and
        // back does nothing.
        FazToolbar(
            titleResId = R.string.app_name,
            onNavigateBack = { },
        )
    }
}
