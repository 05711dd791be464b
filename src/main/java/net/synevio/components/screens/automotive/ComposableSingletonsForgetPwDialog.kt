/*
 * Keeps the forgot-password dialog's underlined, centred close label and a preview that renders
 * ForgetPwDialog. Both are lambdas held once in an object, and the label resolves its string and
 * theme values each time it is composed.
 */
package net.synevio.components.screens.automotive

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme

/**
 * The preview passes an empty lambda as ForgetPwDialog's first argument, so whatever the dialog
 * invokes through it does nothing. The label shares the common_close string with the settings
 * screen's close label.
 */
internal object `ComposableSingletons$ForgetPwDialogKt` {

    // Label of the close button
    internal val `lambda$135668486`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.common_close),
            color = AppTheme.colors.button.secondaryText,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline2Sans,
        )
    }

    // Preview of the dialog with a no-op dismiss callback
    internal val `lambda$-117940166`: @Composable () -> Unit = {
        ForgetPwDialog({})
    }
}
