package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.runtime.Composable

import net.synevio.components.screens.ressorts.components.preview.PreviewData

/**
 * Uses the PreviewData from the preview package, not net.synevio.components.screens.
 */
internal val lambda344371961 = @Composable {
    PremiumWidgetLinks(
        onFazIdLinkClick = {},
        links = PreviewData.premiumWidget.links
    )
}
