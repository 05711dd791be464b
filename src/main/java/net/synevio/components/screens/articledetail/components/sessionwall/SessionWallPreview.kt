/*
 * Previews SessionWall from PreviewData's session failure data, with two no-op callbacks and a
 * drawable resource from R.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import net.synevio.components.R

@Preview
@Composable
private fun SessionWallPreview() {
    SessionWall(
        PreviewData.sessionFailureData,
        {},
        {},
        R.drawable.ic_fplus_big
    )
}
