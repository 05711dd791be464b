/*
 * Animates a zoom toward a target scale and offset and reports each step through a callback,
 * returning nothing itself. The touch-based overload works out the target offset on each axis with
 * Calculator and then hands off to the state-based overload. That overload blends the previous and
 * next states by an animation progress running from 0 to 1.
 */
package nl.ralvario.zoombox.util

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

import nl.ralvario.zoombox.ZoomState

suspend fun TransformableState.animateZoomBy(
    previousZoomState: ZoomState,
    scale: Float,
    touchPoint: Offset,
    size: IntSize,
    childImageBounds: Rect,
    zoomAnimationSpec: AnimationSpec<Float> = SpringSpec(stiffness = 400f),
    onZoomUpdated: (ZoomState) -> Unit,
) {
    // A zero or negative scale throws IllegalArgumentException before any animation starts.
    require(scale > 0) {
        "scale value should be greater than 0"
    }
    // The other ZoomState fields come from the previous state. The bounds' width and height are
    // truncated to Int before the calculation.
    val nextZoomState = previousZoomState.copy(
        scale = scale,
        offset = Offset(
            x = Calculator.calculateFutureTranslation(
                scale = scale,
                tapPosition = touchPoint.x,
                parentDimen = size.width,
                maxDimen = childImageBounds.width.toInt()
            ),
            y = Calculator.calculateFutureTranslation(
                scale = scale,
                tapPosition = touchPoint.y,
                parentDimen = size.height,
                maxDimen = childImageBounds.height.toInt()
            )
        )
    )
    animateZoomBy(
        previousZoomState = previousZoomState,
        nextZoomState = nextZoomState,
        zoomAnimationSpec = zoomAnimationSpec,
        onZoomUpdated = onZoomUpdated
    )

}

suspend fun TransformableState.animateZoomBy(
    previousZoomState: ZoomState,
    nextZoomState: ZoomState,
    zoomAnimationSpec: AnimationSpec<Float> = SpringSpec(stiffness = 200f),
    onZoomUpdated: (ZoomState) -> Unit,
) {
    // Each frame copies currentZoom, so fields not set here keep their previous values.
    var currentZoom = previousZoomState
    transform {
        // `value` goes from 0 to 1. For example, going from scale 1 to scale 3 gives 2 at value
        // 0.5, and offsets blend the same way.
        AnimationState(initialValue = 0f).animateTo(targetValue = 1f, animationSpec = zoomAnimationSpec) {
            currentZoom = currentZoom.copy(
                previousZoomState.scale + (value * (nextZoomState.scale - previousZoomState.scale)),
                offset = Offset(
                    x = previousZoomState.offset.x * (1 - value) + nextZoomState.offset.x * value,
                    y = previousZoomState.offset.y * (1 - value) + nextZoomState.offset.y * value
                )
            )

            // This is called on every frame. The final call, at value 1, carries the next state's
            // scale and offset.
            onZoomUpdated(currentZoom)
        }
    }
}
