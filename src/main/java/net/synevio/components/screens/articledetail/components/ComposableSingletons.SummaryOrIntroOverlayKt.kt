/*
 * Holds two composable lambdas that render the summary and introduction overlays with placeholder
 * content for previews. Each one lays its overlay over the theme's black background at half
 * opacity, so content underneath stays visible.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.theme.AppTheme

internal object `ComposableSingletons$SummaryOrIntroOverlayKt` {
    /**
     * Passes a three-line placeholder text, separated by newline characters, plus two no-op
     * callbacks, so the overlay can be laid out without any real article data.
     */
    val `lambda$-111547643`: @Composable () -> Unit = {
        SummaryOverlay(
            "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt\nLorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt\nLorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt",
            {
            },
            {
            },
            Modifier.background(
                AppTheme.colors
                    .background
                    .black
                    .copy(alpha = 0.5f)
            )
        )
    }

    /**
     * The !! throws if the preview article has no introduction. The true flag and the no-op
     * callback are passed unchanged to IntroductionOverlay.
     */
    val `lambda$1964977957`: @Composable () -> Unit = {
        IntroductionOverlay(
            PreviewData.article.introduction!!,
            true,
            {
            },
            Modifier.background(
                AppTheme.colors
                    .background
                    .black
                    .copy(alpha = 0.5f)
            )
        )
    }
}
