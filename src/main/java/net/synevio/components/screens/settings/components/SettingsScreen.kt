/*
 * Renders a stateless Compose settings page. Every current value arrives as a parameter and every
 * change goes out through a callback, so the caller owns all state and must pass the new value
 * back before a control visibly changes. An outer scrollable Box fills the space inside the given
 * padding, and a width-limited Column is centered at its top. The font-size and night-mode
 * controls are always shown, while four switches and the account-deletion entry appear only when
 * their visibility flags are true. Two previews render the screen with every optional item on and
 * with every one off.
 */
package net.synevio.components.screens.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import net.synevio.components.R
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazSwitchLabeled
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * Each visibility flag gates exactly one item. The matching value and callback must still be
 * passed when that item is hidden, but they are then unused.
 */
@Composable
fun SettingsScreen(
    paddingValues: PaddingValues,
    podcastSettingsVisible: Boolean,
    snacksSettingsVisible: Boolean,
    personaliseHomepage: Boolean,
    onChangePersonaliseHomepage: (Boolean) -> Unit,
    fontScale: FontScale,
    onChangeFontScale: (fontScale: FontScale) -> Unit,
    uiTheme: UiTheme,
    onChangeUiTheme: (uiTheme: UiTheme) -> Unit,
    newArticlesSettingVisible: Boolean,
    showNewArticles: Boolean,
    onChangeShowNewArticles: (showNewArticles: Boolean) -> Unit,
    autoplayPodcast: Boolean,
    onChangeAutoplayPodcast: (autoplayPodcast: Boolean) -> Unit,
    externalContentSettingVisible: Boolean,
    allowExternalContent: Boolean,
    onChangeExternalContentPermission: (allow: Boolean) -> Unit,
    showDeleteAccountSetting: Boolean,
    onDeleteAccountClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes first so the scroll area sits inside the insets. The background is added after
    // verticalScroll, so it belongs to the scrolled content and moves with it.
    Box(
        modifier = modifier
            .padding(paddingValues = paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.background.primary)
    ) {
        // The width fraction is stored as a float dimension resource, which dimensionResource
        // cannot read as a plain number, so the raw Resources is needed for
        // ResourcesCompat.getFloat.
        val resources = LocalContext.current.resources
        val horizontalPadding = dimensionResource(R.dimen.menu_padding_horizontal)
        // The padding is applied before fillMaxWidth, so the fraction applies to the width left
        // after padding. For example, with 400dp available, 16dp horizontal padding and a fraction
        // of 0.5, the content is 0.5 × 368 = 184dp wide and 216dp with padding, centered by
        // TopCenter.
        Column(
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    top = 20.dp,
                    end = horizontalPadding,
                    bottom = 0.dp,
                )
                .fillMaxWidth(fraction = ResourcesCompat.getFloat(resources, R.dimen.common_page_content_width_in_percent))
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The font-size control always comes first. The explicit zero padding adds no spacing
            // beyond the column's 20dp gaps.
            FontSizeSetting(
                scale = fontScale,
                onChangeFontScale = onChangeFontScale,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)
            )
            // Each switch hands its new checked state directly to the caller's callback. Because
            // spacedBy only spaces items that are actually emitted, a hidden switch leaves no
            // empty gap.
            if (newArticlesSettingVisible) {
                FazSwitchLabeled(
                    label = stringResource(id = R.string.settings_show_new_articles),
                    checked = showNewArticles,
                    description = stringResource(id = R.string.settings_show_new_articles_info),
                    onCheckedChange = onChangeShowNewArticles
                )
            }
            if (podcastSettingsVisible) {
                FazSwitchLabeled(
                    label = stringResource(id = R.string.settings_podcast_autoplay),
                    checked = autoplayPodcast,
                    description = stringResource(id = R.string.settings_podcast_autoplay_info),
                    onCheckedChange = onChangeAutoplayPodcast
                )
            }
            // This switch is gated by the snacks flag but shows and changes the homepage
            // personalisation value.
            if (snacksSettingsVisible) {
                FazSwitchLabeled(
                    label = stringResource(id = R.string.settings_personalisation_show),
                    checked = personaliseHomepage,
                    description = stringResource(id = R.string.settings_personalisation_show_info),
                    onCheckedChange = onChangePersonaliseHomepage
                )
            }
            // The description text reuses the info string shown by the external content
            // placeholder.
            if (externalContentSettingVisible) {
                FazSwitchLabeled(
                    label = stringResource(id = R.string.settings_allow_external_content),
                    checked = allowExternalContent,
                    description = stringResource(id = R.string.external_content_placeholder_info),
                    onCheckedChange = onChangeExternalContentPermission
                )
            }
            // Night mode always follows the optional switches, whichever of them are visible.
            NightModeSetting(
                uiTheme = uiTheme,
                onChangeUiTheme = onChangeUiTheme
            )
            // The deletion entry is clickable text rather than a switch, and it only reports the
            // click. Its 10dp top padding adds to the 20dp column spacing, giving 30dp above it.
            if (showDeleteAccountSetting) {
                Text(
                    text = stringResource(R.string.account_deletion_title),
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .clickable(onClick = onDeleteAccountClick),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.subheadSection1
                )
            }
        }
    }
}

@[PreviewFull Composable]
/**
 * Shows every optional item, with switch values mixed so both on and off states appear.
 */
private fun SettingsScreenPreviewFull() {
    FazTheme {
        val personaliseHomepage = true
        val fontScale = FontScale.EXTRA_SMALL
        val uiTheme = UiTheme.LIGHT
        val showNewArticles = true
        val autoplayPodcast = true
        val allowExternalContent = false
        // The callbacks are no-ops and the values are fixed locals, so tapping a control in the
        // preview changes nothing.
        SettingsScreen(
            paddingValues = PaddingValues(0.dp),
            podcastSettingsVisible = true,
            snacksSettingsVisible = true,
            personaliseHomepage = personaliseHomepage,
            onChangePersonaliseHomepage = { },
            fontScale = fontScale,
            onChangeFontScale = { },
            uiTheme = uiTheme,
            onChangeUiTheme = { },
            newArticlesSettingVisible = true,
            showNewArticles = showNewArticles,
            onChangeShowNewArticles = { },
            autoplayPodcast = autoplayPodcast,
            onChangeAutoplayPodcast = { },
            externalContentSettingVisible = true,
            allowExternalContent = allowExternalContent,
            onChangeExternalContentPermission = { },
            showDeleteAccountSetting = true,
            onDeleteAccountClick = { }
        )
    }
}

@[PreviewFull Composable]
/**
 * With every visibility flag false, only the font-size and night-mode controls are rendered.
 */
private fun SettingsScreenPreviewMinimum() {
    FazTheme {
        val personaliseHomepage = false
        val fontScale = FontScale.EXTRA_SMALL
        val uiTheme = UiTheme.LIGHT
        val showNewArticles = false
        val autoplayPodcast = false
        val allowExternalContent = true
        // The switch values here are the opposite of the full preview, but they have no visible
        // effect because their switches are hidden.
        SettingsScreen(
            paddingValues = PaddingValues(0.dp),
            podcastSettingsVisible = false,
            snacksSettingsVisible = false,
            personaliseHomepage = personaliseHomepage,
            onChangePersonaliseHomepage = { },
            fontScale = fontScale,
            onChangeFontScale = { },
            uiTheme = uiTheme,
            onChangeUiTheme = { },
            newArticlesSettingVisible = false,
            showNewArticles = showNewArticles,
            onChangeShowNewArticles = { },
            autoplayPodcast = autoplayPodcast,
            onChangeAutoplayPodcast = { },
            externalContentSettingVisible = false,
            allowExternalContent = allowExternalContent,
            onChangeExternalContentPermission = { },
            showDeleteAccountSetting = false,
            onDeleteAccountClick = { }
        )
    }
}
