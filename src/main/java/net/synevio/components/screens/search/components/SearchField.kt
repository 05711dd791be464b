/*
 * Renders a search text field that keeps its own TextFieldValue, so the cursor position survives
 * recomposition and saved state, while mirroring a query string owned by the caller. Typing
 * updates the local value and reports text changes through onQueryChange. The keyboard search
 * action passes the current text to onQuerySubmit. When the caller changes query, a LaunchedEffect
 * copies it into the field with the cursor at the end. While the field is focused, a close icon
 * first clears the text and, on a second tap, drops focus.
 */
package net.synevio.components.screens.search.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.defaults.FazTextFieldDefaults
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit,
    onQuerySubmit: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // Written by onFocusChanged, and decides whether the trailing close icon is drawn.
    var isFocused by rememberSaveable { mutableStateOf(false) }

    // Saved with TextFieldValue.Saver so both text and selection survive configuration changes.
    // The initial cursor sits after the last character, e.g. query "abc" gives selection 3.
    var fieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text = query, selection = TextRange(query.length)))
    }

    // automatically apply changes from outside
    LaunchedEffect(query) {
        // The check skips replacing the value when query only echoes what the user typed, which
        // would otherwise reset the selection to the end on every keystroke.
        if (query != fieldValue.text) {
            fieldValue = TextFieldValue(text = query, selection = TextRange(query.length))
        }
    }

    TextField(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { isFocused = it.isFocused },
        value = fieldValue,
        textStyle = AppTheme.typography.meta15,
        onValueChange = {
            fieldValue = it
            if (fieldValue.text != query) {
                // Only text changes are reported. Cursor or selection moves also call
                // onValueChange but leave the text equal to query, so no callback fires.
                onQueryChange(fieldValue.text)
            }
        },
        label = { Text(stringResource(R.string.common_search_placeholder)) },
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_cm_search),
                contentDescription = stringResource(R.string.common_search),
            )
        },
        trailingIcon = {
            if (isFocused) {
                Icon(
                    painter = painterResource(R.drawable.ic_cm_close),
                    contentDescription = stringResource(R.string.common_close),
                    modifier = Modifier.clickable {
                        // With text present, a tap clears it locally and tells the caller the
                        // query is now empty. On an already empty field, the same tap goes to the
                        // else branch instead.
                        if (fieldValue.text.isNotEmpty()) {
                            fieldValue = TextFieldValue("", TextRange(0))
                            onQueryChange("")
                        } else {
                            // Removing focus makes isFocused false, which hides this icon.
                            focusManager.clearFocus()
                        }
                    }
                )
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(onSearch = {
            onQuerySubmit(fieldValue.text)
        }),
        colors = FazTextFieldDefaults.colors,
    )
}

/**
 * Preview with an empty query inside FazTheme, so the field shows only its label and leading icon,
 * and both callbacks do nothing.
 */
@PreviewFull
@Composable
private fun SearchFieldPreview() {
    FazTheme {
        SearchField(
            query = "",
            onQueryChange = {},
            onQuerySubmit = {},
        )
    }
}
