/*
 * Holds the tracking dialog's two underlined, centred button labels as composable lambdas stored
 * in an object, so every read returns the same lambda instance. Each body looks up its text with
 * stringResource and its color and style from AppTheme when it is composed, so the labels follow
 * the current locale and theme.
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
 * Both values take a RowScope receiver that their bodies never use, so it only limits which slots
 * accept them. The allow label uses headline1Sans and the deny label headline2Sans; nothing else
 * differs between them.
 */
internal object `ComposableSingletons$AllowTrackingDialogKt` {

    // Label of the allow-tracking button
    internal val `lambda$-253312404`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.automotive_allow_tracking),
            color = AppTheme.colors.text.primary,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline1Sans,
        )
    }

    // Label of the deny-tracking button
    internal val `lambda$163367637`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.automotive_deny_tracking),
            color = AppTheme.colors.text.primary,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline2Sans,
        )
    }
}
