package net.synevio.components.screens.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of FazAudioBadge: the compact one sits in track rows, the medium one on teasers.
 */
enum class AudioBadgeDimens(
    val height: Dp,
    val paddingStart: Dp,
    val paddingEnd: Dp,
    val playAnimHeight: Dp,
) {
    SMALL(height = 24.dp, paddingStart = 6.dp, paddingEnd = 8.dp, playAnimHeight = 10.dp),
    MEDIUM(height = 32.dp, paddingStart = 10.dp, paddingEnd = 12.dp, playAnimHeight = 14.dp),
}
