/*
 * Renders a session-limit wall as a centered column on the secondary background, with 20 dp
 * between its children. The column shows a header, an optional introduction, the Tabs section and
 * an optional info block, taking every text from the paywall part of the failure data. Tabs gets
 * the full failure data and both callbacks, so upgrade and logout actions go straight back to the
 * caller. Nothing here holds state; what appears depends only on which paywall fields are
 * non-null.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.paywall.components.PaywallHeader
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun SessionWall(
    sessionFailureData: SessionInfo.FailureData,
    onUpgradeClick: (SessionInfo.FailureData.Paywall.UpgradeButtonInfo) -> Unit,
    onLogoutSession: (String) -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
) {
    // The paywall is read once here, and every text shown below comes from it.
    val paywall = sessionFailureData.paywall
    Column(
        modifier = modifier
            .background(color = AppTheme.colors.background.secondary)
            .padding(
                horizontal = dimensionResource(id = R.dimen.article_session_wall_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.article_paywall_vertical_padding),
            ),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the icon and headline change from caller to caller; the second and third arguments
        // are passed as the fixed values false and null.
        PaywallHeader(
            iconResId,
            false,
            null,
            paywall.headline,
        )
        // With a null introduction no Text is emitted at all, so spacedBy adds no empty 20 dp gap
        // in its place.
        paywall.introduction?.let { introduction ->
            Text(
                text = introduction,
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.teaser2,
            )
        }
        // The whole failure data goes in, not just the paywall, because Tabs also needs the
        // session list.
        Tabs(
            failureData = sessionFailureData,
            onUpgradeClick = onUpgradeClick,
            onLogoutSession = onLogoutSession,
        )
        // The info block needs both headlineInfo and info; if either one is null, the whole block
        // is left out.
        if (paywall.headlineInfo != null && paywall.info != null) {
            Info(
                infoHeader = paywall.headlineInfo,
                infoText = paywall.info,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.article_session_wall_info_extra_horizontal_padding),
                ),
            )
        }
    }
}

@PreviewFull
@Composable
private fun SessionWallPreview() = FazTheme {
    // The preview uses the shared PreviewData failure data and the timer icon, with callbacks that
    // do nothing.
    SessionWall(
        sessionFailureData = PreviewData.sessionFailureData,
        onUpgradeClick = {},
        onLogoutSession = {},
        iconResId = R.drawable.ic_timer,
    )
}
