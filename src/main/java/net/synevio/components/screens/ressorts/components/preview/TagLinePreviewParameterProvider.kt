/*
 * Provides six tag line preview states: the all-false baseline, one flag switched on at a time,
 * and the liveblog indicator combined with the colored background.
 */
package net.synevio.components.screens.ressorts.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TagLinePreviewParameterProvider : PreviewParameterProvider<TagLinePreviewParameterProvider.Data> {

    data class Data(
        val showLiveblogIndicator: Boolean = false,
        val usedOnDarkBackground: Boolean = false,
        val usedOnColoredBackground: Boolean = false,
        val centerAlignTag: Boolean = false
    )

    override val values = sequenceOf(
        Data(),
        Data(usedOnColoredBackground = true),
        Data(centerAlignTag = true),
        Data(usedOnDarkBackground = true),
        Data(showLiveblogIndicator = true),
        Data(showLiveblogIndicator = true, usedOnColoredBackground = true)
    )
}
