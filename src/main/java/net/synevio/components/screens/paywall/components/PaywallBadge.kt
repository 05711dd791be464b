/*
 * Draws a fixed-size paywall badge: a stretched background image with a label over it, whose font
 * shrinks until the label fits the badge height. The label stays invisible while it overflows.
 * Each layout that overflows stores a smaller style, which triggers a new layout. The first layout
 * that fits marks the text ready, and it is drawn from then on.
 */
package net.synevio.components.screens.paywall.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import net.synevio.components.R
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun PaywallBadge(label: String, modifier: Modifier = Modifier) {
    val isPhone = isPhone()
    val typography = AppTheme.typography
    // Keyed on isPhone, so a change of device class resets the style to that class's starting
    // style. Non-phones drop subhead1's fixed line height.
    var textStyle: TextStyle by remember(isPhone) {
        mutableStateOf(
            if (isPhone) typography.button
            else typography.subhead1.copy(
                lineHeight = TextUnit.Unspecified
            )
        )
    }
    // Starts false and is only ever set to true, so once set it stays set for this composition.
    var isTextReady by remember { mutableStateOf(false) }
    // Width and height come from dimension resources, so the height the text must fit is fixed.
    Box(
        modifier = modifier
            .width(dimensionResource(R.dimen.article_paywall_badge_width))
            .height(dimensionResource(R.dimen.article_paywall_badge_height)),
        contentAlignment = Alignment.TopStart,
    ) {
        // FillBounds stretches the background to the badge size, and the null description marks it
        // as decorative.
        Image(
            painter = painterResource(R.drawable.paywall_badge_bg),
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
        )
        // Each overflowing layout multiplies the font size by 0.9: for example 16sp becomes
        // 14.4sp, then about 12.96sp, until didOverflowHeight is false.
        Text(
            label,
            Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.article_paywall_badge_inner_padding))
                // hide the text until a font size has been found that fits
                .drawWithContent { if (isTextReady) drawContent() },
            color = AppTheme.colors.text.inverse,
            style = textStyle,
            overflow = TextOverflow.Clip,
            onTextLayout = { result ->
                if (result.didOverflowHeight) {
                    // shrink the text step by step until it fits the badge
                    textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.9)
                } else {
                    isTextReady = true
                }
            },
        )
    }
}

@Preview(backgroundColor = -1, showBackground = true, group = "paywall")
@Composable
private fun PaywallBadgePreview() {
    // The preview renders the badge inside FazTheme with a sample label.
    FazTheme {
        PaywallBadge(
            label = "Sale bis 2025",
            modifier = Modifier,
        )
    }
}
