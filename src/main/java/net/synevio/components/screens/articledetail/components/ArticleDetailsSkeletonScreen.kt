/*
 * Draws a shimmering placeholder shaped like an article detail page: varied header bars, an image
 * block, a random number of introduction bars and a fixed block of body bars. TextSkeleton and
 * ImageSkeleton each draw one shimmering box, and the screen only stacks them in a Column with
 * spacers between. Bar widths and the introduction count come from Random during composition
 * without remember, so each recomposition draws new values. Text-based sizes take the numeric
 * value of getFazSp results and use it as dp.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.core.math.MathUtils
import kotlin.random.Random
import net.synevio.components.R
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.isBigTablet
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.shimmerBackground
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.getFazSp

private const val INTRODUCTION_MIN_LINES = 3
private const val INTRODUCTION_MAX_LINES = 6
private const val BODY_LINE_COUNT = 20
private const val DEFAULT_PARAGRAPH_SPACING = 50
private const val LINE_SPACING = 8
private const val TABLET_IMAGE_RATIO = 2.3333333f
private const val PHONE_IMAGE_RATIO = 177f / 100f
private const val TEXT_VERTICAL_PADDING_DIVIDER = 4

@Composable
internal fun ArticleDetailsSkeletonScreen(modifier: Modifier = Modifier) {
    Column(modifier) {
        Spacer(Modifier.height(dimensionResource(R.dimen.article_detail_top_padding)))
        // With 0.7 and 0.3 this first bar spans 40% up to just under 70% of the width inside its
        // padding.
        TextSkeleton(
            skeletonTextSize = SkeletonTextSize.SMALL,
            maxWidthFraction = 0.7f,
            maxDeviation = 0.3f,
        )
        Spacer(Modifier.height(10.dp))
        TextSkeleton(
            skeletonTextSize = SkeletonTextSize.LARGE,
            maxDeviation = 0.4f,
        )
        Spacer(Modifier.height(20.dp))
        TextSkeleton(
            skeletonTextSize = SkeletonTextSize.SMALL,
            maxWidthFraction = 0.5f,
            maxDeviation = 0.2f,
        )
        Spacer(Modifier.height(5.dp))
        TextSkeleton(
            skeletonTextSize = SkeletonTextSize.SMALL,
            maxWidthFraction = 0.5f,
            maxDeviation = 0.1f,
        )
        Spacer(Modifier.height(20.dp))
        ImageSkeleton(Modifier.align(Alignment.CenterHorizontally).fillMaxWidth())
        Spacer(Modifier.height(dimensionResource(R.dimen.article_detail_introduction_top_padding)))

        // Introduction Lines
        val lineSpacing = LINE_SPACING.getFazSp().value.dp
        // The upper bound of nextInt is exclusive, so this draws 3, 4 or 5 introduction bars.
        repeat(Random.nextInt(INTRODUCTION_MIN_LINES, INTRODUCTION_MAX_LINES)) {
            TextSkeleton(skeletonTextSize = SkeletonTextSize.SMALL)
            Spacer(Modifier.height(lineSpacing))
        }
        // The last introduction bar already added one lineSpacing, so subtracting it keeps the
        // total gap at 50dp, for example 8dp plus 42dp.
        Spacer(Modifier.height(DEFAULT_PARAGRAPH_SPACING.dp - lineSpacing))

        // Paragraph Text Lines
        repeat(BODY_LINE_COUNT) {
            TextSkeleton(skeletonTextSize = SkeletonTextSize.SMALL)
            Spacer(Modifier.height(lineSpacing))
        }
    }
}

/**
 * Draws one rounded shimmering bar whose outer height equals the chosen font size in dp. Padding
 * of a quarter of that height above and below leaves a visible bar half as tall: a size of 20
 * gives a 20dp box with a 10dp bar.
 */
@Composable
private fun TextSkeleton(
    skeletonTextSize: SkeletonTextSize,
    modifier: Modifier = Modifier,
    maxDeviation: Float = 0.2f,
    maxWidthFraction: Float = 0.8f,
) {
    val fontSize = when (skeletonTextSize) {
        SkeletonTextSize.SMALL -> 20.getFazSp()
        SkeletonTextSize.LARGE -> if (isTablet()) 60.getFazSp() else 32.getFazSp()
    }
    val barHeight = fontSize.value.dp
    Box(
        modifier
            .height(barHeight)
            .padding(
                horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding),
                vertical = barHeight / TEXT_VERTICAL_PADDING_DIVIDER,
            )
            .fillMaxWidth(
                Random.nextDouble(
                    from = MathUtils.clamp(
                        maxWidthFraction - maxDeviation,
                        maxDeviation,
                        maxWidthFraction,
                    ).toDouble(),
                    until = maxWidthFraction.toDouble(),
                ).toFloat(),
            )
            .clip(RoundedCornerShape(2.dp))
            .shimmerBackground()
    )
}

/**
 * The aspect ratio is applied before the padding, so it sizes the outer box and the horizontal
 * padding narrows only the shimmering area. Big tablets use about 2.33:1, all other devices
 * 1.77:1.
 */
@Composable
private fun ImageSkeleton(modifier: Modifier = Modifier) {
    val aspectRatio = if (isBigTablet()) TABLET_IMAGE_RATIO else PHONE_IMAGE_RATIO
    Box(
        modifier
            .aspectRatio(aspectRatio)
            .padding(
                horizontal = dimensionResource(R.dimen.article_detail_header_image_horizontal_padding),
                vertical = 0.dp,
            )
            .fillMaxWidth()
            .shimmerBackground()
    )
}

@PreviewFull
@Composable
private fun ArticleDetailsSkeletonScreenPreview() {
    // Previews at FontScale.MEDIUM, so the getFazSp sizes are shown at that scale.
    FazTheme(fontScale = FontScale.MEDIUM) {
        ArticleDetailsSkeletonScreen()
    }
}
