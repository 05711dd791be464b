/*
 * Shows a remote image that fills its bounds with its aspect ratio kept, and lets the user pinch
 * to zoom within a fixed range. One remembered zoom state is shared by the zoomable modifier and
 * the custom double-tap handler, so both read and write the same value. A single tap is passed
 * straight to the caller's onClick.
 */
package net.synevio.components.screens.image.components

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.previewPlaceholder
import net.synevio.components.screens.theme.FazTheme
import nl.ralvario.zoombox.ZoomState
import nl.ralvario.zoombox.rememberMutableZoomState
import nl.ralvario.zoombox.zoomable
import nl.ralvario.zoombox.gesture.condition.WithinXBoundsTouchCondition
import nl.ralvario.zoombox.gesture.tap.OnDoubleTapHandler
import nl.ralvario.zoombox.gesture.tap.TapHandler
import nl.ralvario.zoombox.gesture.transform.TransformGestureHandler
import nl.ralvario.zoombox.util.animateZoomBy
import kotlin.ranges.ClosedFloatingPointRange

@Composable
fun FullscreenImage(imageUrl: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // With a blank URL nothing is composed: no zoom state is remembered and no image request is
    // made.
    if (imageUrl.isBlank()) return

    // Remembered across recompositions so the zoom survives redraws; the double-tap handler below
    // writes to this captured state rather than the zoomStateProvider and onZoomUpdated it
    // receives.
    val zoomState = rememberMutableZoomState()

    AsyncImage(
        model = imageUrl,
        modifier = modifier.zoomable(
            zoomState = zoomState,
            zoomRange = MIN_ZOOM_SCALE..MAX_ZOOM_SCALE,
            onTap = TapHandler(
                onDoubleTapHandler = object : OnDoubleTapHandler {
                    // A double tap always animates back to the default (unzoomed) state
                    override fun invoke(
                        scope: CoroutineScope,
                        pointerInputScope: PointerInputScope,
                        state: TransformableState,
                        zoomRange: ClosedFloatingPointRange<Float>,
                        offset: Offset,
                        zoomStateProvider: () -> ZoomState,
                        onZoomUpdated: (ZoomState) -> Unit,
                    ) {
                        // The handler is not a suspend function, so the suspending animation runs
                        // in a coroutine launched in the given scope.
                        scope.launch {
                            // Each intermediate value is written back into zoomState, which makes
                            // the image redraw on every animation step.
                            state.animateZoomBy(
                                zoomState.value,
                                ZoomState(),
                            ) { newValue -> zoomState.value = newValue }
                        }
                    }
                },
                onTap = onClick,
            ),
            gestureConditionHandler = TransformGestureHandler(
                condition = WithinXBoundsTouchCondition(),
            ),
        ),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        placeholder = previewPlaceholder(R.drawable.dummy_16x9),
    )
}


@PreviewLightDark
@Composable
private fun FullscreenImagePreview() {
    FazTheme {
    }
}

/**
 * Together with MIN_ZOOM_SCALE this gives the range 1f..5f passed to zoomable.
 */
private const val MAX_ZOOM_SCALE = 5f
private const val MIN_ZOOM_SCALE = 1f
