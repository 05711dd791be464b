/*
 * Shows an upgrade prompt as a centered column with 20dp gaps: optional info text, an optional
 * bullet list, then a button. The button's label comes from the paywall upgrade-button info, and
 * its click goes straight to the caller's onUpgradeClick. The button's style follows the system
 * dark theme, and its width depends on whether the device is a phone. The preview renders it with
 * sample data in light and dark variants on a grey background.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.screens.PreviewLightDarkOnFazGrey
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.paywall.components.PaywallBullets
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun UpgradeOffer(
    upgradeInfo: String?,
    bullets: List<String>?,
    buttonUpgradeButtonInfo: SessionInfo.FailureData.Paywall.UpgradeButtonInfo,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Null or blank text, such as "   ", emits no Text at all, so spacedBy adds no empty 20dp
        // slot for it.
        upgradeInfo?.let {
            if (it.isNotBlank()) {
                Text(
                    text = it,
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.meta2,
                )
            }
        }

        // A null or empty list skips the bullets entirely, so the button moves up directly under
        // the info text.
        if (!bullets.isNullOrEmpty()) PaywallBullets(bullets)

        // Dark theme uses the primary style, and light theme uses the style meant for the grey
        // background the preview also uses.
        val buttonType =
            if (isSystemInDarkTheme()) FazButtonType.primary() else FazButtonType.onFazGrey()
        // Only the title of the button info is read here. Phones get a full-width button, and any
        // other device gets a fixed 196dp width.
        FazButton(
            type = buttonType,
            size = AppTheme.configurations.button.medium,
            text = buttonUpgradeButtonInfo.title,
            onClick = onUpgradeClick,
            modifier = if (isPhone()) Modifier.fillMaxWidth()
            else Modifier.width(196.dp)
        )
    }
}

/**
 * Uses sample data with a no-op click, so tapping does nothing in the preview.
 */
@PreviewLightDarkOnFazGrey
@Composable
private fun UpgradeOfferPreview() {
    FazTheme {
        UpgradeOffer(
            upgradeInfo = "Upgrade info message",
            bullets = listOf("Bullet 1", "Bullet 2", "Bullet 3"),
            buttonUpgradeButtonInfo = SessionInfo.FailureData.Paywall.UpgradeButtonInfo(
                title = "Get access now",
                deeplink = "https://news.example",
                adobeTrackingClickElement = "some_component_name",
                adobeTrackingClickLabel = null
            ),
            onUpgradeClick = {}
        )
    }
}
