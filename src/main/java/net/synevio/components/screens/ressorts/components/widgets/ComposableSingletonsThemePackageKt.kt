/*
 * Provides one composable that renders ThemePackage with the ressort sample theme package, null as
 * the second argument and, as the third, an empty lambda that does nothing when invoked.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.runtime.Composable
import net.synevio.components.screens.ressorts.components.preview.PreviewData

// Composable preview content for the ThemePackage preview.
@Suppress("UnusedReceiverParameter", "PrivatePropertyName")
object `ComposableSingletons$ThemePackageKt` {
    internal val `lambda$147221553`: @Composable () -> Unit =
        {
            ThemePackage(
                widget = PreviewData.themePackage,
                null,
                {},
            )
        }
}
