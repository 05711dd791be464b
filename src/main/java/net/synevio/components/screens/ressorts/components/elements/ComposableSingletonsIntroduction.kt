/*
 * Holds four composable lambdas that each render Introduction with the same sample text and change
 * one input at a time. They cover plain, inverse, teaser1 typography and centered alignment.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import net.synevio.components.screens.theme.AppTheme

internal val lambda1819999481 = @Composable {
    Introduction(
        text = "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt",
        inverse = false
    )
}

/**
 * This matches the first lambda except that inverse is true.
 */
internal val lambda_neg_1716600009 = @Composable {
    Introduction(
        text = "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt",
        inverse = true
    )
}

/**
 * Only the text style is overridden here, and inverse stays false.
 */
internal val lambda553857513 = @Composable {
    Introduction(
        text = "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt",
        inverse = false,
        style = AppTheme.typography.teaser1
    )
}

/**
 * Only textAlign changes here, and style is left unset.
 */
internal val lambda_neg_1908588518 = @Composable {
    Introduction(
        text = "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt",
        inverse = false,
        textAlign = TextAlign.Center
    )
}
