/*
 * Provides one composable, kept in a singleton object so the same instance is reused, that renders
 * RessortIntroduction with the sample introduction from the ressort PreviewData.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.runtime.Composable
import net.synevio.components.screens.ressorts.components.preview.PreviewData

// Composable preview content for the RessortIntroduction preview.
@Suppress("UnusedReceiverParameter", "PrivatePropertyName")
object `ComposableSingletons$RessortIntroductionKt` {
    internal val `lambda$406100311`: @Composable () -> Unit =
        {
            RessortIntroduction(
                PreviewData.ressortIntroduction,
            )
        }
}
