/*
 * Provides the logged-out form's fixed texts as shared composable lambdas: labels for the username
 * and password fields, an underlined, centred forgot-password link label, and a LoggedOutState
 * preview. Every text and color is resolved inside the lambda body from resources and AppTheme.
 */
package net.synevio.components.screens.automotive

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme

internal object `ComposableSingletons$LoggedOutStateKt` {

    // Label of the username field
    internal val `lambda$-2063319154`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.username_mail),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.headline2Sans,
        )
    }

    // Label of the password field
    internal val `lambda$1511698501`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.password),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.headline2Sans,
        )
    }

    // Label of the forgot-password link
    internal val `lambda$-78941232`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.forgot_password_link),
            modifier = Modifier,
            color = AppTheme.colors.button.secondaryText,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline2Sans,
        )
    }

    // Preview of the logged-out state with a no-op login callback
    internal val `lambda$-330771494`: @Composable () -> Unit = {
        LoggedOutState({ _, _ -> })
    }
}
