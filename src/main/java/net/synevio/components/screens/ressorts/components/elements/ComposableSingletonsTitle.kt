/*
 * Holds four composable lambdas that render Title with the same sample text. One passes only the
 * title, two use the theme's headline1M and subhead3 styles, and one is centered.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import net.synevio.components.screens.theme.AppTheme

/**
 * Only the title is passed, so every other parameter takes its declared default.
 */
internal val lambda1201593777 = @Composable {
    Title(title = "Lorem ipsum dolor sit amet, consectetur adipisici elit")
}

internal val lambda_neg_1415918844 = @Composable {
    Title(
        title = "Lorem ipsum dolor sit amet, consectetur adipisici elit",
        style = AppTheme.typography.headline1M
    )
}

internal val lambda978707387 = @Composable {
    Title(
        title = "Lorem ipsum dolor sit amet, consectetur adipisici elit",
        style = AppTheme.typography.subhead3
    )
}

/**
 * Only textAlign is set here, and style is left unset.
 */
internal val lambda_neg_277056748 = @Composable {
    Title(
        title = "Lorem ipsum dolor sit amet, consectetur adipisici elit",
        textAlign = TextAlign.Center
    )
}
