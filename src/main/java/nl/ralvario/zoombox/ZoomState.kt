/*
 * Immutable zoom snapshot, defaulting to scale 1 at zero offset.
 */
package nl.ralvario.zoombox

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

public data class ZoomState(
    val scale: Float = 1f,
    val offset: Offset = Offset.Zero,
    internal val childRect: Rect? = null
)
