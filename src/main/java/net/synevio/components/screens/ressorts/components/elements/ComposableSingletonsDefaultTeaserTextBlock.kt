package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.runtime.Composable

import net.synevio.components.screens.PreviewData

internal val lambda300640601 = @Composable {
    // The empty click lambda means tapping the context menu button does nothing.
    DefaultTeaserTextBlock(
        article = PreviewData.article,
        onContextMenuButtonClick = {}
    )
}
