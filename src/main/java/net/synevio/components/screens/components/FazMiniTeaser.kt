/*
 * Lays out a compact article teaser as one row: an optional square illustration, a text column,
 * and an optional trailing action supplied by the caller. The text column always shows the
 * article's tag and title. On tablets, isTablet() switches the title to a larger style and adds
 * the introduction below it. All sizes and spacings come from dimension resources, except the
 * introduction's fixed top padding.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.ressorts.components.elements.Introduction
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazMiniTeaser(
    article: Article.Full,
    modifier: Modifier = Modifier,
    actionIcon: (@Composable RowScope.() -> Unit)? = null,
) {
    // SpaceBetween with Top alignment keeps the image, text and action top-aligned, and pushes the
    // action to the row's end.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // If either teaserIllustration or its image is null, nothing is drawn here, and the text
        // column starts at the row's left edge.
        article.teaserIllustration?.image?.let {
            // The image is cropped to a 1:1 ratio and sized by mini_teaser_image_size, so its
            // width and height are equal.
            FazImage(
                image = it,
                ratio = Image.Ratio.ONE_BY_ONE,
                modifier = Modifier.size(dimensionResource(R.dimen.mini_teaser_image_size)),
            )
        }
        // weight(1f) makes the column take all width the image and action leave over. Long titles
        // wrap inside it rather than pushing the action out.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.mini_teaser_inner_spacing)
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // usedInFeed is fixed to true here. The tag also receives the article's
            // requiredPermission.
            FazTag(
                requiredPermission = article.requiredPermission,
                tag = article.tag,
                usedInFeed = true,
            )

            Text(
                text = article.title,
                style = if (isTablet()) {
                    AppTheme.typography.headline3
                } else {
                    AppTheme.typography.subhead3
                },
                color = AppTheme.colors.teaser.titleStandard
            )

            // On phones the teaser shows only the tag and title. On tablets the introduction
            // follows with 8dp top spacing and the teaser2 style.
            if (isTablet()) {
                Introduction(
                    introduction = article.introduction,
                    showGuestLabel = article.isGuestArticle,
                    modifier = Modifier.padding(top = 8.dp),
                    textStyle = AppTheme.typography.teaser2
                )
            }
        }
        // A null actionIcon leaves the row with only the image and the column.
        if (actionIcon != null) {
            actionIcon()
        }
    }
}

@PreviewFull
@Composable
private fun FazMiniTeaserPreview() {
    FazTheme {
    }
}
