/*
 * Builds a stateless, scrollable settings screen for an automotive layout: every shown value
 * arrives as a parameter and every user action leaves through a callback, so the caller owns
 * login, loading and tracking state. The loggedIn flag picks between a login form and an account
 * summary, while the spinner, logout button and consent dialog each follow their own flag. The
 * allow, deny and privacy callbacks are shared by the standard buttons and the consent dialog.
 */
package net.synevio.components.screens.automotive

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.components.FazLoadingIndicator
import net.synevio.components.screens.theme.AppTheme

/**
 * Renders top to bottom: optional spinner, login form or account cell, legal and tracking buttons,
 * close, optional logout, and the consent dialog on request; nothing changes on screen until the
 * caller updates the flags after a callback.
 */
@Composable
fun AutomotiveSettingsScreen(
    userName: String,
    loggedIn: Boolean,
    accessToFplusContent: Boolean,
    statusLabel: String,
    isLoading: Boolean,
    isAdobeTrackingEnabled: Boolean,
    showAllowAdobeTrackingDialog: Boolean,
    onCloseClick: () -> Unit,
    onLoginClick: (username: String, password: String) -> Unit,
    onAgbClick: () -> Unit,
    onImprintClick: () -> Unit,
    onAdobePrivacyClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onAllowTrackingClick: () -> Unit,
    onDenyTrackingClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Spinner
        AnimatedVisibility(
            visible = isLoading
        ) {
            // Sits above the form inside the column, so while isLoading is true it pushes the
            // content below it down rather than covering it.
            FazLoadingIndicator()
        }

        // Login form or userName cell
        if (loggedIn.not()) {
            // Credentials go to the caller as two plain strings through onLoginClick, so checking
            // them and reporting errors happen outside this screen.
            LoggedOutState(
                onLoginClick = onLoginClick,
                modifier = Modifier.width(500.dp)
            )
        } else {
            // The extra bottom padding keeps the account summary apart from the buttons below it.
            LoggedInState(
                userName = userName,
                accessToFplusContent = accessToFplusContent,
                statusLabel = statusLabel,
                modifier = Modifier
                    .width(500.dp)
                    .padding(bottom = 100.dp)
            )
        }
        Spacer(Modifier.weight(1f))

        // All user buttons: agb, imprint, privacy, tracking toggle
        StandardButtons(
            isAdobeTrackingEnabled = isAdobeTrackingEnabled,
            onAgbClick = onAgbClick,
            onImprintClick = onImprintClick,
            onPrivacyClick = onPrivacyClick,
            onAllowTrackingClick = onAllowTrackingClick,
            onDenyTrackingClick = onDenyTrackingClick,
            modifier = Modifier
        )

        // Close button
        TextButton(
            onClick = onCloseClick,
        ) {
            Text("Schließen")
        }

        // Logout button
        AnimatedVisibility(
            visible = loggedIn,
        ) {
            // Animated on loggedIn, so it leaves with an exit animation once the caller reports
            // the logout.
            TextButton(
                onClick = onLogoutClick
            ) {
                Text("Ausloggen")
            }
        }

        if (showAllowAdobeTrackingDialog) {
            // The dismiss handler is empty, so tapping outside or pressing back has no effect; the
            // dialog goes away only when the caller sets showAllowAdobeTrackingDialog to false.
            // onAdobePrivacyClick is used only here.
            AllowTrackingDialog(
                onDismissRequest = {},
                onAllowClick = onAllowTrackingClick,
                onDenyClick = onDenyTrackingClick,
                onAdobePrivacyClick = onAdobePrivacyClick,
                onPrivacyClick = onPrivacyClick
            )
        }
    }
}

@Composable
@Preview(device = "spec:parent=pixel_5,orientation=landscape")
private fun AutomotiveSettingsScreenPreview() {
    // Because loggedIn is false, the preview shows the login form and never displays the userName
    // or statusLabel values.
    AutomotiveSettingsScreen(
        userName = "Tom Ate",
        loggedIn = false,
        accessToFplusContent = false,
        statusLabel = "eingeloggt",
        isLoading = false,
        isAdobeTrackingEnabled = true,
        showAllowAdobeTrackingDialog = false,
        onCloseClick = {},
        onLoginClick = { _, _ -> },
        onAgbClick = {},
        onImprintClick = {},
        onAdobePrivacyClick = {},
        onPrivacyClick = {},
        onLogoutClick = {},
        onAllowTrackingClick = {},
        onDenyTrackingClick = {},
    )
}
