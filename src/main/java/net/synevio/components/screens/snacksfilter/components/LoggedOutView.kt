/*
 * Shows the logged-out state of the snacks filter as one full-screen column, centered both ways,
 * on the theme's primary background. An explanatory message sits above two prompt-and-button
 * pairs, register then login, and their clicks go straight to the caller's callbacks. Colors,
 * fonts and button sizes are read from AppTheme, which the preview supplies by wrapping the view
 * in FazTheme.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * This view is shown to a user, who isn't logged in. It shows the call to action to register or log in.
 */
@Composable
fun LoggedOutView(
    onRegisterClick: () -> Unit,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this message is text-centered and padded 50dp on each side, so long lines wrap
        // short of the edges. The shorter prompts below rely on the column's alignment.
        Text(
            text = stringResource(R.string.snacks_manage_logout_text),
            modifier = Modifier.padding(horizontal = 50.dp, vertical = 0.dp),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body2
        )
        Spacer(Modifier.height(50.dp))
        Text(
            text = stringResource(R.string.register_hint),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.meta25
        )
        // The click callback is passed positionally as the fourth argument. Primary styling marks
        // register as the main action.
        FazButton(
            type = FazButtonType.primary(),
            size = AppTheme.configurations.button.medium,
            text = stringResource(R.string.register).uppercase(),
            onRegisterClick
        )
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.already_have_account),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.meta25
        )
        // Secondary styling sets login apart from the register button above.
        FazButton(
            type = FazButtonType.secondary(),
            size = AppTheme.configurations.button.medium,
            text = stringResource(R.string.common_login).uppercase(),
            onLoginClick
        )
    }
}

@PreviewLightDark
@Composable
private fun LoggedOutViewPreview() {
    // Empty callbacks suffice since the preview only renders the layout.
    FazTheme {
        LoggedOutView(
            onRegisterClick = {},
            onLoginClick = {},
            )
    }
}
