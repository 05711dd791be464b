/*
 * Renders one related-article teaser as a column: a row holding an optional access badge and the
 * uppercased tag, with the title below it. Which badge appears depends on the permission and, for
 * paid content, on the showFPlusIcon flag from LocalFazUIConfig. The title style switches on
 * isTablet(). The preview draws the first related article from PreviewData once for each
 * permission the provider supplies, in light and dark themes.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.articledetail.components.preview.RelatedArticlesPreviewParameterProvider
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.LocalFazUIConfig
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun RelatedArticle(permission: FazPermission?, title: String, tag: String?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // READ_PAID_CONTENT shows the icon only while the config flag is on. PREMIUM_BRIEFINGS
            // shows a text badge. Any other value, including null, shows no badge.
            if (permission == FazPermission.READ_PAID_CONTENT && LocalFazUIConfig.current.showFPlusIcon) {
                // Color.Unspecified leaves the drawable's own colours untinted, and the null
                // content description marks the icon as decorative for accessibility.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_fplus_black_on_grey_20dp),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            } else if (permission == FazPermission.PREMIUM_BRIEFINGS) {
                Text(
                    text = stringResource(id = R.string.premium_badge_text).uppercase(),
                    modifier = Modifier
                        .background(color = AppTheme.colors.button.primaryBackground)
                        .padding(horizontal = 5.dp),
                    color = AppTheme.colors.button.primaryText,
                    style = AppTheme.typography.overline2,
                )
            }
            // A null tag becomes an empty string. The 8dp gap is applied for any non-null
            // permission, even when no badge was drawn, for example READ_PAID_CONTENT with the
            // flag off.
            Text(
                text = tag?.uppercase() ?: "",
                modifier = Modifier
                    .padding(start = if (permission != null) 8.dp else 0.dp),
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.overline3
            )
        }
        Text(
            text = title,
            color = AppTheme.colors.text.primary,
            style = if (isTablet()) AppTheme.typography.subhead3M else AppTheme.typography.subhead3
        )
    }
}

@PreviewLightDark
@Composable
private fun RelatedArticlePreview(
    @PreviewParameter(RelatedArticlesPreviewParameterProvider::class) permission: FazPermission
) {
    FazTheme {
        // This throws if relatedArticles is null or empty, so the preview data must contain at
        // least one related article.
        val article = PreviewData.article.relatedArticles!!.first()
        RelatedArticle(permission, article.title, article.tag)
    }
}
