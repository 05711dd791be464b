/*
 * Feeds the related-articles preview three permission states: no permission (null), paid-content
 * reading and premium briefings, each shown as its own preview.
 */
package net.synevio.components.screens.articledetail.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.entities.user.FazPermission

class RelatedArticlesPreviewParameterProvider : PreviewParameterProvider<FazPermission?> {
    override val values: Sequence<FazPermission?> = sequenceOf(
        null,
        FazPermission.READ_PAID_CONTENT,
        FazPermission.PREMIUM_BRIEFINGS
    )
}
