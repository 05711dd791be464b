/*
 * The close icon and the preview body are held as single lambda instances, created once when the
 * object is first accessed. The icon's tint comes from AppTheme.colors.button.secondaryText.
 */
package net.synevio.components.screens.easteregg.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import net.synevio.components.screens.easteregg.preview.PreviewData
import net.synevio.components.screens.theme.AppTheme

// Shared composable lambdas for the ad requests log and its preview.
internal object AdRequestsLogLambdas {
    val closeIcon = @Composable {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Schließen",
            tint = AppTheme.colors.button.secondaryText,
        )
    }
    val adRequestsLogPreview = @Composable {
        // The second argument is a no-op lambda, so the preview ignores that callback.
        AdRequestsLog(PreviewData.adRequestsLog, {})
    }
}
