/*
 * Applies pinch zoom, pans and taps to the content through one shared MutableZoomState. The
 * transform callback writes a clamped scale and a bounded offset into it, and the double-tap
 * handler reads and writes it through lambdas. The graphics layer draws from it. The measured
 * size, kept in remembered state, limits how far the content may move, and pans go through only
 * where the gesture handler's condition accepts them.
 */
package nl.ralvario.zoombox

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import nl.ralvario.zoombox.gesture.tap.TapHandler
import nl.ralvario.zoombox.gesture.transform.TransformGestureHandler

/**
 * Zooms and pans the content by [zoomState]: pinches scale it within [zoomRange] around its centre,
 * pans move it within the zoomed content's overhang (those [gestureConditionHandler] accepts), and
 * taps go to [onTap].
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.zoomable(
    zoomState: MutableZoomState,
    zoomRange: ClosedFloatingPointRange<Float>,
    onTap: TapHandler,
    gestureConditionHandler: TransformGestureHandler,
): Modifier = composed {
    val scope = rememberCoroutineScope()
    var size by remember { mutableStateOf(IntSize.Zero) }
    val state = rememberTransformableState { zoomChange, panChange, _ ->
        val current = zoomState.value
        // For example, scale 1.5 with zoomChange 2 gives 3, and a zoomRange of 1..2.5 clamps that
        // to 2.5.
        val scale = (current.scale * zoomChange).coerceIn(zoomRange)
        // The offset is bounded with the new scale, so zooming out also pulls the offset back
        // inside the smaller overhang.
        zoomState.value = current.copy(scale = scale, offset = bounded(current.offset + panChange, scale, size))
    }
    onSizeChanged { size = it }
        .pointerInput(onTap) {
            detectTapGestures(
                onTap = { onTap.onTap() },
                onDoubleTap = { offset ->
                    onTap.onDoubleTapHandler.invoke(scope, this, state, zoomRange, offset, { zoomState.value }) {
                        zoomState.value = it
                    }
                },
            )
        }
        .transformable(state, canPan = { pan ->
            gestureConditionHandler.condition.accepts(zoomState.value, pan, size)
        })
        .graphicsLayer {
            val current = zoomState.value
            scaleX = current.scale
            scaleY = current.scale
            translationX = current.offset.x
            translationY = current.offset.y
        }
}

/** Keeps the offset within the overhang of content of [size] scaled by [scale]. */
private fun bounded(offset: Offset, scale: Float, size: IntSize): Offset {
    // Worked example: width 400 and scale 1.5 give 400 × 0.5 / 2 = 100, so x stays within
    // −100..100. At scale 1 or below, or while the size is still IntSize.Zero, the bound is 0 and
    // the offset is pinned to zero.
    val boundX = (size.width * (scale - 1f) / 2f).coerceAtLeast(0f)
    val boundY = (size.height * (scale - 1f) / 2f).coerceAtLeast(0f)
    return Offset(offset.x.coerceIn(-boundX, boundX), offset.y.coerceIn(-boundY, boundY))
}
