/*
 * Previews SessionItem for one app session and one non-app session from PreviewData.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SessionItemAppPreview() {
    // A null isAppSession matches neither filter, and first throws if nothing matches.
    SessionItem(PreviewData.sessions.first { it.isAppSession == true }, true, {})
}

@Preview
@Composable
private fun SessionItemNonAppPreview() {
    SessionItem(PreviewData.sessions.first { it.isAppSession == false }, false, {})
}
