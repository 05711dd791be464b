/*
 * Renders the heading block of a ressort widget from its RessortWidgetType. The title and subtitle
 * come either from a string resource or from literal text. Nothing is drawn when the title is
 * missing or blank. Otherwise a column stacks the title row, an optional subtitle and a short
 * divider bar. isPhone() switches the alignment and the title style between phone and larger
 * layouts.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.ressorts.state.RessortWidgetType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
internal fun RessortWidgetHeader(
    type: RessortWidgetType,
    modifier: Modifier = Modifier
) {
    // Resource titles are resolved with stringResource, which is why resolution happens here
    // inside composition; Text titles pass through unchanged.
    val titleText = when (val title = type.title) {
        is RessortWidgetType.Title.Resource -> stringResource(title.resId)
        is RessortWidgetType.Title.Text -> title.text
        null -> null
    }
    // Exits before emitting anything, so a title of Text("  ") or null yields no column, no
    // subtitle and no divider, even when a subtitle is set.
    if (titleText.isNullOrBlank()) return

    var subtitleText = when (val subtitle = type.subtitle) {
        is RessortWidgetType.Title.Resource -> stringResource(subtitle.resId)
        is RessortWidgetType.Title.Text -> subtitle.text
        null -> null
    }
    // Blank subtitles become null so the let block below skips them; for example, "" or " "
    // produces no second Text.
    if (subtitleText.isNullOrBlank()) {
        subtitleText = null
    }

    val spacing = 8.dp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = if (isPhone()) Alignment.Start else Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.semantics {
                    heading()
                }.focusable(),
                text = titleText,
                style = if (isPhone()) {
                    AppTheme.typography.headline2
                } else {
                    AppTheme.typography.headline1M
                },
                color = AppTheme.colors.text.primary,
            )

            // Only the FPlus variant gets this icon; its null contentDescription keeps screen
            // readers from announcing it.
            if (type is RessortWidgetType.FPlus) {
                Image(
                    painter = painterResource(R.drawable.ic_fplus_black_on_grey_20dp),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.fplus_module_icon_size))
                )
            }
        }

        subtitleText?.let { subtitle ->
            Text(
                modifier = Modifier.focusable(),
                text = subtitle,
                style = AppTheme.typography.meta3,
                color = AppTheme.colors.text.primary,
                textAlign = if (isPhone()) TextAlign.Start else TextAlign.Center,
            )
        }

        // An empty Box sized by dimension resources and filled with the tertiary background colour
        // draws the divider under the header.
        Box(
            modifier = Modifier
                .size(
                    width = dimensionResource(R.dimen.section_divider_length),
                    height = dimensionResource(R.dimen.section_divider_height)
                )
                .background(AppTheme.colors.background.tertiary),
        )
    }
}

@PreviewFull
@Composable
private fun RessortWidgetHeaderPreview() {
    FazTheme {
    }
}
