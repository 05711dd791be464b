/*
 * Shows a modal dialog with a centred reset-password heading, a fixed-size QR code image and a
 * close button, plus a preview wrapped in FazTheme. Dismissing the dialog from outside and
 * pressing the close button both call the same onDismissRequest callback. The composable holds no
 * state, so the caller decides whether the dialog stays on screen.
 */
package net.synevio.components.screens.automotive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * The caller must stop composing this when onDismissRequest fires, or the dialog stays visible.
 */
@Composable
fun ForgetPwDialog(onDismissRequest: () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        // With wrapContentSize the card sizes to its content, and the 100.dp padding on every side
        // insets it within the dialog window.
        Card(modifier = Modifier
            .wrapContentSize()
            .padding(100.dp), shape = RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.background(AppTheme.colors.background.primary),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.automotive_reset_pw),
                    modifier = Modifier.padding(16.dp),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.headline2Sans,
                    textAlign = TextAlign.Center
                )
                // requiredSize keeps the image at 200.dp square whatever constraints the card
                // passes down, and the null contentDescription makes accessibility services skip
                // it.
                Image(
                    painter = painterResource(id = R.drawable.qr_code_forgot_pw),
                    contentDescription = null,
                    modifier = Modifier.requiredSize(200.dp)
                )
                // Routes through the same callback as the dialog's own dismiss request, so both
                // ways of closing behave the same.
                TextButton(onClick = { onDismissRequest() }, modifier = Modifier.padding(8.dp)) {
                         Text(text = stringResource(R.string.automotive_reset_close))
                }
            }
        }
    }
}

@Preview
@Composable
private fun ForgetPwDialogPreview() {
    // The empty lambda means dismissing in the preview does nothing.
    FazTheme() {
        ForgetPwDialog(onDismissRequest = {})
    }
}
