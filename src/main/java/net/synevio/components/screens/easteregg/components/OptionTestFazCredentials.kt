/*
 * Shows an editor for test login credentials: two text fields seeded from the option's stored
 * credentials, a check button and a status line. Edits are kept in saveable local state keyed on
 * the stored values. The check button, or the keyboard's Done action on the password field, sends
 * both current values as one set-credentials event through onUiEvent. The status line compares the
 * edits with the stored values, so it reads as saved again only once the caller passes in matching
 * credentials.
 */
package net.synevio.components.screens.easteregg.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.synevio.components.logic.models.LoginCredentials
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.defaults.FazTextFieldDefaults
import net.synevio.components.screens.easteregg.UiEvent
import net.synevio.components.screens.easteregg.state.EasterEggOption
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun OptionTestFazCredentials(
    option: EasterEggOption.TestfazCredentials,
    onUiEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // A missing credentials object or field becomes an empty string, so with nothing stored and
    // both fields left empty the status line still reads as saved.
    val username = option.loginCredentials?.username.orEmpty()
    val password = option.loginCredentials?.password.orEmpty()

    // Keying on the stored value discards the local edit and reseeds the field whenever the caller
    // passes a different stored username. Otherwise the edit survives recomposition and
    // configuration changes.
    val name = rememberSaveable(username) { mutableStateOf(username) }
    val pass = rememberSaveable(password) { mutableStateOf(password) }

    Column(verticalArrangement = Arrangement.spacedBy(4.dp), modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // ImeAction.Next moves focus on to the password field. With showKeyboardOnFocus
                // set to false, focusing a field does not by itself open the software keyboard.
                TextField(
                    value = name.value,
                    onValueChange = remember(name) { { name.value = it } },
                    modifier = Modifier.border(
                        width = 1.dp,
                        color = AppTheme.colors.easterEgg.primaryBorder
                    ),
                    textStyle = AppTheme.typography.meta15,
                    label = { Text("Benutzername") },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                        showKeyboardOnFocus = false
                    ),
                    colors = FazTextFieldDefaults.colors
                )

                // The action reads name.value and pass.value when it runs, not when it is
                // remembered, so it always sends the text shown at that moment.
                val actions = remember(pass, name, onUiEvent) {
                    KeyboardActions {
                        onUiEvent(
                            UiEvent.OnSetFazTestCredentials(
                                LoginCredentials(
                                    username = name.value,
                                    password = pass.value
                                )
                            )
                        )
                    }
                }

                TextField(
                    value = pass.value,
                    onValueChange = remember(pass) { { pass.value = it } },
                    modifier = Modifier.border(
                        width = 1.dp,
                        color = AppTheme.colors.easterEgg.primaryBorder
                    ),
                    textStyle = AppTheme.typography.meta15,
                    label = { Text("Passwort") },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done,
                        showKeyboardOnFocus = false
                    ),
                    keyboardActions = actions,
                    colors = FazTextFieldDefaults.colors
                )
            }

            // Builds the same event as the Done action above. A change to the event or its fields
            // must be made in both places.
            val callback = remember(pass, name, onUiEvent) {
                {
                    onUiEvent(
                        UiEvent.OnSetFazTestCredentials(
                            LoginCredentials(
                                username = name.value,
                                password = pass.value
                            )
                        )
                    )
                }
            }

            // A null contentDescription gives the button no spoken label for accessibility
            // services.
            IconButton(
                onClick = callback,
                content = {
                    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                }
            )
        }

        // Shows whether the entered values match the currently stored credentials
        Text(
            text = when {
                // Both fields must equal their stored values. For example, with "a"/"b" stored and
                // "a"/"c" typed, this shows "Nicht gespeichert".
                name.value == username && pass.value == password -> "Gespeichert"
                else -> "Nicht gespeichert"
            },
            color = when {
                // Repeats the condition above, so the text and its colour must be changed
                // together.
                name.value == username && pass.value == password -> AppTheme.colors.easterEgg.secondaryText
                else -> AppTheme.colors.text.error
            },
            style = AppTheme.typography.overline1
        )
    }
}

/**
 * The theme wrapper has no content, so this preview renders nothing from the editor.
 */
@PreviewLightDark
@Composable
private fun OptionTestFazCredentialsPreview() {
    FazTheme {
    }
}
