/*
 * Bundles a caption's variant, its expanded state (true by default), extra side padding and an
 * optional toggle callback.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class CaptionParams(
    val captionType: CaptionType,
    val captionExpanded: Boolean = true,
    val extraHorizontalPadding: Dp = 0.dp,
    val onToggleCaption: (() -> Unit)? = null
)
