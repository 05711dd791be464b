/*
 * Supplies the settings screen's fixed pieces as shared composable lambdas: a full-width linear
 * progress bar for an animated-visibility slot, and underlined close and logout labels for row
 * slots. Strings, colors and type styles are looked up inside each body, so they reflect the
 * locale and AppTheme in effect whenever the lambda is composed.
 */
package net.synevio.components.screens.automotive

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme

/**
 * The progress bar needs an AnimatedVisibilityScope receiver, so it can only be passed as
 * AnimatedVisibility content. It gets no progress value, so it runs indeterminate. The close label
 * pads 100 dp above and 50 dp below, adding 150 dp of height to the text. The logout label pads
 * only 20 dp below and, unlike close, sets centred alignment.
 */
internal object `ComposableSingletons$AutomotiveSettingsScreenKt` {

    // Full-width progress bar shown while loading
    internal val `lambda$-687429103`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }

    // Label of the close button
    internal val `lambda$-385816586`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.common_close),
            modifier = Modifier.padding(top = 100.dp, bottom = 50.dp),
            color = AppTheme.colors.button.secondaryText,
            textDecoration = TextDecoration.Underline,
            style = AppTheme.typography.headline2Sans,
        )
    }

    // Label of the logout button
    internal val `lambda$-1251859259`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.profile_logout),
            modifier = Modifier.padding(bottom = 20.dp),
            color = AppTheme.colors.button.secondaryText,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline2Sans,
        )
    }
}
