/*
 * Supplies sample tag configurations for design-time previews, where each FazTagData in the
 * sequence becomes one rendered preview. The eight samples combine a required permission (none,
 * paid content or premium briefings) with flags for feed use, background style and the liveblog
 * indicator.
 */
package net.synevio.components.screens.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.entities.user.FazPermission

class FazTagPreviewParameterProvider : PreviewParameterProvider<FazTagPreviewParameterProvider.FazTagData> {
    /**
     * Only requiredPermission must be given. Every flag defaults to false, so each sample names
     * just the flags it turns on.
     */
    data class FazTagData(
        val requiredPermission: FazPermission?,
        val usedInFeed: Boolean = false,
        val usedOnDarkBackground: Boolean = false,
        val usedOnColoredBackground: Boolean = false,
        val showLiveblogIndicator: Boolean = false
    )

    /**
     * The first five samples set usedInFeed and the last three leave every flag off. No sample
     * sets usedOnDarkBackground.
     */
    override val values = sequenceOf(
        FazTagData(
            requiredPermission = null,
            usedInFeed = true
        ),
        FazTagData(
            requiredPermission = FazPermission.READ_PAID_CONTENT,
            usedInFeed = true
        ),
        FazTagData(
            requiredPermission = FazPermission.READ_PAID_CONTENT,
            usedInFeed = true,
            usedOnColoredBackground = true
        ),
        FazTagData(
            requiredPermission = FazPermission.PREMIUM_BRIEFINGS,
            usedInFeed = true,
            usedOnColoredBackground = true
        ),
        FazTagData(
            requiredPermission = null,
            usedInFeed = true,
            showLiveblogIndicator = true
        ),
        FazTagData(
            requiredPermission = null
        ),
        FazTagData(requiredPermission = FazPermission.READ_PAID_CONTENT),
        FazTagData(requiredPermission = FazPermission.PREMIUM_BRIEFINGS)
    )
}
