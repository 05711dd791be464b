/*
 * Shows a plain message dialog by handing the message, the common_close string resource as the
 * confirm button label and the caller's dismiss callback to FazAlertDialog.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazMessageDialog(
    message: String,
    dismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same dismissRequest becomes onDismissRequest, and no separate confirm handler is passed
    // here.
    FazAlertDialog(
        modifier = modifier,
        message = message,
        confirmButtonText = R.string.common_close,
        onDismissRequest = dismissRequest
    )
}

@PreviewLightDark
@Composable
private fun FazMessageDialogPreview() {
    FazTheme {
    }
}
