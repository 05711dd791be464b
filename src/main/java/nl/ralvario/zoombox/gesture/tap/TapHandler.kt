package nl.ralvario.zoombox.gesture.tap

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import nl.ralvario.zoombox.ZoomState

/**
 * What a zoomable does on taps: [onTap] for a single tap, [onDoubleTapHandler] for a double tap.
 */
class TapHandler(
    val onDoubleTapHandler: OnDoubleTapHandler,
    val onTap: () -> Unit,
)

/**
 * Handles a double tap at [offset]; it may animate [state] (launched in [scope]) and reports each
 * new zoom through [onZoomUpdated].
 */
interface OnDoubleTapHandler {
    fun invoke(
        scope: CoroutineScope,
        pointerInputScope: PointerInputScope,
        state: TransformableState,
        zoomRange: ClosedFloatingPointRange<Float>,
        offset: Offset,
        zoomStateProvider: () -> ZoomState,
        onZoomUpdated: (ZoomState) -> Unit,
    )
}
