/*
 * Supplies shared text-field styling taken from AppTheme: a text style, a full TextFieldColors
 * set, and Label and Placeholder composables for the field's slots. Every value is exposed through
 * a @Composable getter or function, so each read uses the theme currently in scope and nothing is
 * cached on the object. A caller passes textStyle and colors to a Material 3 text field and fills
 * its label and placeholder slots with Label and Placeholder.
 */
package net.synevio.components.screens.components.defaults

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import net.synevio.components.screens.theme.AppTheme

object FazTextFieldDefaults {

    /**
     * This is a getter rather than a stored value, so it can only be read from inside composition,
     * where AppTheme resolves.
     */
    val textStyle: TextStyle @Composable get() = AppTheme.typography.meta15

    /**
     * Text, indicator, label, supporting, prefix and suffix colors are the same whether focused or
     * not. Only the leading and trailing icons change with focus: primary text color when focused,
     * label color otherwise. The containers are transparent, so the field draws over its parent's
     * background.
     */
    val colors: TextFieldColors @Composable get() = TextFieldDefaults.colors(
        focusedTextColor = AppTheme.colors.text.primary,
        unfocusedTextColor = AppTheme.colors.text.primary,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        cursorColor = AppTheme.colors.input.label,
        selectionColors = TextSelectionColors(
            handleColor = AppTheme.colors.input.textSelectionHandle,
            backgroundColor = AppTheme.colors.input.textSelectionBackground,
        ),
        focusedIndicatorColor = AppTheme.colors.input.label,
        unfocusedIndicatorColor = AppTheme.colors.input.label,
        focusedLeadingIconColor = AppTheme.colors.text.primary,
        unfocusedLeadingIconColor = AppTheme.colors.input.label,
        focusedTrailingIconColor = AppTheme.colors.text.primary,
        unfocusedTrailingIconColor = AppTheme.colors.input.label,
        focusedLabelColor = AppTheme.colors.input.label,
        unfocusedLabelColor = AppTheme.colors.input.label,
        focusedPlaceholderColor = AppTheme.colors.input.placeholder,
        unfocusedPlaceholderColor = AppTheme.colors.input.placeholder,
        focusedSupportingTextColor = AppTheme.colors.input.label,
        unfocusedSupportingTextColor = AppTheme.colors.input.label,
        focusedPrefixColor = AppTheme.colors.text.primary,
        unfocusedPrefixColor = AppTheme.colors.text.primary,
        focusedSuffixColor = AppTheme.colors.text.primary,
        unfocusedSuffixColor = AppTheme.colors.text.primary,
    )

    /**
     * The label uses meta15, the same typography as textStyle, so label and entered text match in
     * style.
     */
    @Composable
    fun Label(label: String, modifier: Modifier = Modifier) {

        Text(
            text = label,
            modifier = modifier,
            color = AppTheme.colors.input.label,
            style = AppTheme.typography.meta15,
        )
    }

    /**
     * The placeholder is italic meta2 in the placeholder color, which is also the placeholder
     * color that colors sets.
     */
    @Composable
    fun Placeholder(placeholder: String, modifier: Modifier = Modifier) {

        Text(
            text = placeholder,
            modifier = modifier,
            color = AppTheme.colors.input.placeholder,
            style = AppTheme.typography.meta2Italic,
        )
    }
}
