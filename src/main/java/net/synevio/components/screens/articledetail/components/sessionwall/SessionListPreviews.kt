/*
 * Previews SessionList over all PreviewData sessions with a no-op callback, once per value of the
 * trailing Boolean flag.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SessionListTruePreview() {
    SessionList(PreviewData.sessions, {}, true)
}

@Preview
@Composable
private fun SessionListFalsePreview() {
    SessionList(PreviewData.sessions, {}, false)
}
