package nl.ralvario.zoombox.gesture.condition

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import nl.ralvario.zoombox.ZoomState

/**
 * A pan belongs to the zoomed content only while it moves the content within its horizontal
 * overhang; unzoomed, or at an edge, the swipe is left to the parent (e.g. a pager).
 */
class WithinXBoundsTouchCondition {
    fun accepts(zoomState: ZoomState, pan: Offset, size: IntSize): Boolean {
        val bound = size.width * (zoomState.scale - 1f) / 2f
        return zoomState.scale > 1f && (zoomState.offset.x + pan.x) in -bound..bound
    }
}
