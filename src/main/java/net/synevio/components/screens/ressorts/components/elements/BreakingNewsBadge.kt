/*
 * Shows the localized breaking-news label as a small badge with a themed background, 2dp rounded
 * corners, inverse text colour and overline typography. A preview renders it inside the app theme.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun BreakingNewsBadge(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.breaking_news),
        modifier = modifier
            .background(
                color = AppTheme.colors.background.breakingNews,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 5.dp, vertical = 2.5.dp),
        style = AppTheme.typography.overline2,
        color = AppTheme.colors.text.inverse,
    )
}

@PreviewLightDark
@Composable
private fun BreakingNewsBadgePreview() {
    FazTheme { BreakingNewsBadge() }
}
