/*
 * Renders the teaser view-mode section: an uppercase heading above two radio buttons driven by one
 * hoisted Boolean, so exactly one is checked. The composable keeps no state, and the selection
 * moves only when the caller passes a new showFullTeasers after onChangeViewMode fires.
 */
package net.synevio.components.screens.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazRadioButton
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.grey25OrWhite
import net.synevio.components.screens.theme.menuCategory

/**
 * Setting to change compact/full teaser view.
 * @param showFullTeasers Whether full teasers should be shown (true) or compact teasers (false).
 * @param onChangeViewMode Call back for when the teaser view mode is changed.
 */
@Composable
fun ViewModeSetting(
    showFullTeasers: Boolean,
    onChangeViewMode: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 10.dp)
    ) {
        // Locale.ROOT keeps the uppercasing independent of the device locale, which would
        // otherwise change letters such as i under Turkish rules.
        Text(
            text = stringResource(R.string.settings_view).uppercase(Locale.ROOT),
            style = MaterialTheme.typography.menuCategory,
            color = MaterialTheme.colors.grey25OrWhite
        )

        // Any value FazRadioButton passes is ignored; this button always reports true (full) and
        // the next one always reports false (compact).
        FazRadioButton(
            checked = showFullTeasers,
            text = stringResource(R.string.settings_view_full),
            onCheckedChange = { onChangeViewMode(true) })

        FazRadioButton(
            checked = !showFullTeasers,
            text = stringResource(R.string.settings_view_compact),
            onCheckedChange = { onChangeViewMode(false) })
    }
}


/**
 * Preview with full teasers selected and a no-op callback, themed by FazTheme.
 */
@PreviewLightDark
@Composable
private fun ViewModeSettingPreview() {
    FazTheme {
        ViewModeSetting(
            showFullTeasers = true,
            onChangeViewMode = {},
        )
    }
}
