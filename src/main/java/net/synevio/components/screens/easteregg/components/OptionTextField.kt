/*
 * Renders a text-entry row for two kinds of easter egg option and reports a confirmed value to the
 * caller. The stored value is taken from the option and seeds a locally held draft. Confirming
 * through the keyboard's Done action or the send button passes the draft to onConfirmValue. A
 * badge below the field compares the draft with the stored value to show whether it matches.
 */
package net.synevio.components.screens.easteregg.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.defaults.FazTextFieldDefaults
import net.synevio.components.screens.easteregg.state.EasterEggOption
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * Easter egg option composable with text entry.
 *
 * Handles the ad keywords and article search options.
 */
@Composable
internal fun OptionTextField(
    option: EasterEggOption,
    onConfirmValue: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only AdKeywords and ArticleSearch are accepted, and any other option throws during
    // composition, so callers must route only these two subtypes here.
    val persistedValue = when (option) {
        is EasterEggOption.AdKeywords -> option.keyword
        is EasterEggOption.ArticleSearch -> option.articleId
        else -> throw IllegalArgumentException("Invalid option for this Composable: $option")
    }

    // The else branch cannot be reached, because the block above has already thrown for every
    // other option.
    val placeholder = when (option) {
        is EasterEggOption.AdKeywords -> "Ein oder mehrere (komma-separierte) keywords"
        is EasterEggOption.ArticleSearch -> "Artikel-ID"
        else -> ""
    }

    // Keying on persistedValue discards the draft and restarts from the stored value whenever that
    // value changes. If the caller stores the confirmed text, the field reinitialises to it.
    // Otherwise the draft also survives configuration changes through saved state.
    val inputValue = rememberSaveable(persistedValue) { mutableStateOf(persistedValue) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // showKeyboardOnFocus is false, so focusing the field does not open the keyboard by
            // itself. The KeyboardActions lambda fires for any IME action, here Done, and confirms
            // exactly as the send button does.
            TextField(
                value = inputValue.value,
                onValueChange = { inputValue.value = it },
                label = { FazTextFieldDefaults.Label(option.label) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                    showKeyboardOnFocus = false
                ),
                keyboardActions = KeyboardActions { onConfirmValue(inputValue.value) },
                modifier = Modifier.border(
                    width = 1.dp,
                    color = AppTheme.colors.easterEgg.primaryBorder
                ),
                placeholder = { FazTextFieldDefaults.Placeholder(placeholder) },
                textStyle = AppTheme.typography.meta15,
                colors = FazTextFieldDefaults.colors
            )

            // The raw draft is passed on without trimming or validation, so an empty string is
            // confirmed as-is.
            IconButton(
                onClick = {
                    onConfirmValue(inputValue.value)
                }
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.Send,
                    contentDescription = "Eingabe bestätigen"
                )
            }
        }

        // small label to show if the current input has been persisted (or not)
        val badgeText =
            if (inputValue.value == persistedValue) "Gespeichert" else "Nicht gespeichert"
        // The badge text and colour use the same equality check. For example, with stored "123",
        // typing "1234" shows the unsaved text in the error colour, and deleting back to "123"
        // shows saved again without any confirmation.
        Text(
            text = badgeText,
            style = AppTheme.typography.overline1,
            color =
                if (inputValue.value == persistedValue) {
                    AppTheme.colors.easterEgg.secondaryText
                } else {
                    AppTheme.colors.text.error
                }
        )
    }
}

@PreviewLightDark
@Composable
private fun OptionTextFieldPreview() {
    FazTheme {
    }
}
