/*
 * Renders a small uppercase tag that marks an article as a guest contribution. The text sits on a
 * rounded background in the tag colour and uses the theme's guest colour and overline2 style. The
 * preview shows it inside FazTheme in light and dark.
 */
package net.synevio.components.screens.articledetail.components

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
fun GuestLabel(modifier: Modifier = Modifier) {
    // Kotlin's uppercase() ignores the device locale, so the resource always shows in capitals
    // with locale-independent casing.
    val guest = stringResource(R.string.common_guest_article).uppercase()

    // The background comes before the padding, so the 5dp horizontal inset falls inside the
    // coloured area with 2dp rounded corners.
    Text(
        modifier = modifier
            .background(
                color = AppTheme.colors.background.tag,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 5.dp),
        text = guest,
        color = AppTheme.colors.teaser.guestContribution,
        style = AppTheme.typography.overline2
    )
}

@PreviewLightDark
@Composable
private fun GuestLabelPreview() {
    FazTheme {
        GuestLabel()
    }
}
