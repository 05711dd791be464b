/*
 * Holds composable lambdas: two run in a lazy grid item scope and draw a centered uppercase
 * subtitle heading and a bottom spacer, and one renders PodcastsScreen with
 * PreviewData.podcastTeasers.
 */
package net.synevio.components.screens.audiotab.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme

// Grid items and preview content for PodcastsScreen
object `ComposableSingletons$PodcastsScreenKt` {

    /**
     * Kotlin's uppercase() with no locale argument follows root-locale rules, not the device
     * locale, when it transforms the resolved string.
     */
    internal val `lambda$166998462`: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.podcasts_subtitle).uppercase(),
            modifier = Modifier
                .padding(top = 10.dp)
                .semantics {
                    // Marks the text as a heading, so accessibility services can jump to it as a
                    // section title.
                    heading()
                },
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.overline1
        )
    }

    /**
     * The height comes from a dimension resource, so resource qualifiers can change it without
     * code changes.
     */
    internal val `lambda$-199898315`: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(dimensionResource(R.dimen.podcasts_bottom_spacer))
        )
    }

    /**
     * The first two arguments are passed by position, so their meaning follows PodcastsScreen's
     * parameter order; teaser clicks do nothing.
     */
    internal val `lambda$1390082272`: @Composable () -> Unit = {
        val data = PreviewData.podcastTeasers
        PodcastsScreen(false, "", data, onTeaserClick = {})
    }
}
