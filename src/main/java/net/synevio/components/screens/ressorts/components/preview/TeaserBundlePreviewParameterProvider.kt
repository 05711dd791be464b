/*
 * Previews teaser bundles in two fixed states from PreviewData: the compact bundle, then the
 * default bundle.
 */
package net.synevio.components.screens.ressorts.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.screens.ressorts.state.UiFeedItem

class TeaserBundlePreviewParameterProvider : PreviewParameterProvider<UiFeedItem.TeaserBundle> {

    override val values = sequenceOf(
        PreviewData.teaserBundleCompact,
        PreviewData.teaserBundleDefault
    )
}
