/*
 * Shows Info in the Compose preview pane using PreviewData's paywall configuration.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun InfoPreview() {
    Info(
        PreviewData.paywallConfig.headlineInfo!!,
        PreviewData.paywallConfig.info!!,
    )
}
