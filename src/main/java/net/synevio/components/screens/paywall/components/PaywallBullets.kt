/*
 * Renders paywall selling points as a vertical list of check-mark rows. PaywallBullets drops null,
 * empty and blank input and emits one Bullet per remaining string, spaced 5dp apart. Each Bullet
 * pairs a fixed check icon with text styled from AppTheme. A light and dark preview shows three
 * sample bullets.
 */
package net.synevio.components.screens.paywall.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDarkOnFazGrey
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun PaywallBullets(
    bullets: List<String>?,
    modifier: Modifier = Modifier,
) {
    // A null or empty list emits nothing at all, so the modifier is not applied either.
    if (bullets.isNullOrEmpty()) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Blank strings are skipped, but a list of only blank strings still emits an empty Column
        // carrying the modifier.
        bullets.filter { it.isNotBlank() }.forEach { b -> Bullet(b) }
    }
}

@Composable
fun Bullet(bullet: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .padding(top = 2.dp),
            tint = Color.Unspecified,
        )
        Text(
            text = bullet,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.meta2,
        )
    }
}

@PreviewLightDarkOnFazGrey
@Composable
private fun PaywallBulletsPreview() {
    // The preview wraps the list in FazTheme, which supplies the theme the bullets are styled
    // with.
    FazTheme {
        PaywallBullets(
            bullets = listOf(
                "Zugang zu allen digitalen Angeboten mit einem Abonnement",
                "Vollständiger Zugang zu allen Texten im E-Paper und auf FAZ.NET",
                "Videos mit JOURNALplus entdecken",
            ),
        )
    }
}
