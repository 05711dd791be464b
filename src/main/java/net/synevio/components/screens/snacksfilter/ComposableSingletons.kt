/*
 * Holds one shared composable lambda that draws a snackbar from the given data, using the app
 * theme's secondary background and primary text colors.
 */
package net.synevio.components.screens.snacksfilter

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import net.synevio.components.screens.theme.AppTheme

object ComposableSingletons {

    object SnacksFiltersActivityKt {

        @Suppress("ObjectPropertyName")
        internal val `lambda$1476235787`: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
            Snackbar(
                containerColor = AppTheme.colors.background.secondary,
                contentColor = AppTheme.colors.text.primary,
                snackbarData = data,
            )
        }
    }
}
