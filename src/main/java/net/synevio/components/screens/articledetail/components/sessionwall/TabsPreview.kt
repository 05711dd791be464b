/*
 * Previews Tabs using PreviewData's session failure data and two no-op callbacks.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun TabsPreview() {
    Tabs(PreviewData.sessionFailureData, {}, {})
}
