/*
 * Shows a themed Material 3 alert dialog in which the title, message and each button appear only
 * when their inputs are given. Private helpers draw the title, message and buttons with the app
 * theme's colors and typography. Button labels are string resource IDs resolved during
 * composition, while the title and message are plain strings.
 */
package net.synevio.components.screens.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazAlertDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    confirmButtonText: Int? = null,
    onConfirmClick: (() -> Unit)? = null,
    dismissButtonText: Int? = null,
    onDismissRequest: (() -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    properties: DialogProperties = DialogProperties()
) {
    // A null callback becomes an empty lambda. A null or blank title or message gives a null slot,
    // so that slot is left out. A missing button label gives an empty composable, so no button is
    // drawn.
    AlertDialog(
        onDismissRequest = onDismissRequest ?: {},
        confirmButton = confirmButtonText?.let { { DialogButton(confirmButtonText, onClick = onConfirmClick ?: {}) } } ?: {},
        modifier = modifier,
        dismissButton =
        dismissButtonText?.let {
            {
                // The dismiss button calls the same onDismissRequest as tapping outside or
                // pressing back, so both paths run one handler.
                DialogButton(
                    dismissButtonText,
                    onClick = onDismissRequest ?: {},
                )
            }
        } ?: {},
        title = title?.takeIf { it.isNotBlank() }?.let { { Title(title) } },
        text = message?.takeIf { it.isNotBlank() }?.let { { Message(message) } },
        shape = shape,
        containerColor = AppTheme.colors.background.primary,
        properties = properties
    )
}

@Composable
private fun Title(title: String) {
    Text(
        text = title,
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.body2Bold
    )
}

@Composable
private fun Message(text: String) {
    Text(
        text = text,
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.body2
    )
}

@Composable
private fun DialogButton(
    buttonResId: Int,
    onClick: () -> Unit
) {
    TextButton(onClick = onClick) {
        // stringResource throws if buttonResId is not a valid string resource ID.
        Text(
            text = stringResource(buttonResId),
            color = AppTheme.colors.button.dialog,
            style = AppTheme.typography.button
        )
    }
}

@PreviewLightDark
@Composable
private fun FazAlertDialogPreview() {
    FazTheme {
    }
}
