/*
 * Shows a sign-in form with email and password fields, a login button, a dialog for a forgotten
 * password, and a hint text with a QR image. The composable keeps the field text and the
 * password-visibility flag in saveable state, and each keystroke updates that state and recomposes
 * the form. The login button appears only once both fields hold text. Pressing it hands the
 * current text to the caller's onLoginClick, so any checking of the credentials happens there.
 */
package net.synevio.components.screens.automotive

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * The caller supplies the login callback and may size or place the whole column through modifier.
 */
@Composable
fun LoggedOutState(
    onLoginClick: (email: String, password: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors
    // Spacing of 20dp sits between children, and any top padding a child sets is added to that
    // gap, so the hint text below the button row ends 70dp below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // rememberSaveable keeps these values across recreation of the screen, so typed text and
        // the visibility toggle survive it; the password text is kept in that saved state too.
        val email = rememberSaveable { mutableStateOf("") }
        val password = rememberSaveable { mutableStateOf("") }
        val passwordVisible = rememberSaveable { mutableStateOf(false) }
        Text(
            text = stringResource(id = R.string.automotive_logged_out_hint),
            modifier = Modifier
                .padding(top = 96.dp)
                .width(400.dp),
            color = colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline2Sans,
        )

        // Each change writes the new text into email, and that write triggers the recomposition
        // that shows it; the placeholder uses the username string resource.
        TextField(
            email.value,
            { email.value = it },
            singleLine = true,
            modifier = Modifier
                .width(500.dp)
                .height(65.dp)
                .padding(top = 0.dp)
                .border(width = 2.dp, color = colors.border.primary, shape = RoundedCornerShape(2.dp)),
            textStyle = AppTheme.typography.headline2Sans,
            colors =
            TextFieldDefaults.colors(
                cursorColor = colors.text.primary,
                unfocusedTextColor = colors.text.primary,
                focusedContainerColor = colors.background.primary,
                unfocusedContainerColor = colors.background.primary,
                focusedTextColor = colors.text.primary,
            ),
            placeholder = { Text(text = stringResource(id = R.string.common_username)) },
        )

        // Masking depends on passwordVisible: when it is false, PasswordVisualTransformation hides
        // the characters, and the stored password value is the same in either case.
        TextField(
            password.value,
            { password.value = it },
            singleLine = true,
            modifier = Modifier
                .width(500.dp)
                .height(65.dp)
                .padding(top = 0.dp)
                .border(width = 2.dp, color = colors.border.primary, shape = RoundedCornerShape(2.dp)),
            textStyle = AppTheme.typography.headline2Sans,
            colors =
            TextFieldDefaults.colors(
                cursorColor = colors.text.primary,
                unfocusedTextColor = colors.text.primary,
                focusedContainerColor = colors.background.primary,
                unfocusedContainerColor = colors.background.primary,
                focusedTextColor = colors.text.primary,
            ),
            placeholder = { Text(text = stringResource(id = R.string.common_password)) },
            trailingIcon = {
                val image = if (passwordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff

                // Toggle button to hide or display password
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    Icon(imageVector = image, contentDescription = null)
                }
            },
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )

        // Both fields must be non-empty for the button to show, so an email of "a" with an empty
        // password keeps it hidden; text made only of spaces still counts as non-empty.
        AnimatedVisibility(visible = email.value.isNotEmpty() && password.value.isNotEmpty()) {
            TextButton(
                {
                    // Passes the values as they stand when tapped, with no trimming or checks.
                    onLoginClick(email.value, password.value)
                },
                shape = RoundedCornerShape(2.dp),
                contentPadding = PaddingValues(0.dp),
            ) {
                // The Text sets the button's width, height and background, and contentPadding of
                // zero lets it fill the button; wrapContentHeight centres the line inside the 65dp
                // height.
                Text(
                    stringResource(id = R.string.common_login),
                    Modifier
                        .padding(horizontal = 0.dp)
                        .width(500.dp)
                        .height(65.dp)
                        .align(Alignment.CenterVertically)
                        .background(colors.background.primary)
                        .wrapContentHeight(),
                    color = colors.button.secondaryText,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.headline2Sans,
                )
            }
        }

        // Uses plain remember, so the open state of the dialog is not saved the way the field
        // values above are.
        val showDialog = remember { mutableStateOf(false) }
        if (showDialog.value) {
            // The dialog stays in the composition only while showDialog is true, and its dismiss
            // callback clears the flag to close it.
            ForgetPwDialog(onDismissRequest = { showDialog.value = false })
        }
        // Only opens the dialog; it does not read or change the email or password.
        TextButton(
            { showDialog.value = true },
            content = { Text("Passwort vergessen", style = AppTheme.typography.body2) },
        )

        Text(
            text = stringResource(id = R.string.automotoie_no_abo_hint),
            modifier = Modifier.padding(top = 50.dp),
            color = colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline2Sans,
        )
        // requiredSize fixes the image at 200dp even if the column's constraints differ, and the
        // inner top padding of 32dp leaves a 168dp-tall area for drawing it.
        Image(
            painterResource(R.drawable.qr_code_no_faz_plus),
            null,
            Modifier
                .requiredSize(200.dp)
                .padding(top = 32.dp),
        )
    }
}

@Preview
@Composable
private fun LoggedOutStatePreview() {
    // Wraps the form in FazTheme and passes a callback that ignores both arguments, so the preview
    // can render without doing any login.
    FazTheme {
        LoggedOutState({ _, _ -> })
    }
}
