/*
 * Renders a "more on the topic" section label from a string resource in the primary text color,
 * using section2M typography on tablets and section2 otherwise, with a light/dark preview.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun MoreOnSubjectLabel(modifier: Modifier = Modifier) {
    // The localized string is loaded first and then uppercased with the locale-independent rules
    // of String.uppercase().
    Text(
        text = stringResource(R.string.common_more_on_the_topic).uppercase(),
        modifier = modifier,
        color = AppTheme.colors.text.primary,
        style = if (isTablet()) AppTheme.typography.section2M else AppTheme.typography.section2,
    )
}

@Composable
@PreviewLightDark
private fun MoreOnSubjectLabelPreview() {
    FazTheme {
        MoreOnSubjectLabel()
    }
}
