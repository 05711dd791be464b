/*
 * Checks the zoomable modifier in two ways. The first test uses Compose's test rule, with a
 * double-tap handler that zooms straight to the top of the range, followed by a pan that has to
 * stop at the zoomed edge. The second test calls WithinXBoundsTouchCondition.accepts directly for
 * three zoom states.
 */
package nl.ralvario.zoombox

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import nl.ralvario.zoombox.gesture.condition.WithinXBoundsTouchCondition
import nl.ralvario.zoombox.gesture.tap.OnDoubleTapHandler
import nl.ralvario.zoombox.gesture.tap.TapHandler
import nl.ralvario.zoombox.gesture.transform.TransformGestureHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class ZoomableTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun doubleTapZoomsThroughItsHandlerAndAPanStopsAtTheZoomedEdge() {
        val zoomState = MutableZoomState(ZoomState())
        var width = 0
        // This handler stores the measured width of the input area and sets the scale to the
        // range's upper bound. With the range 1f..2f, the double click must leave the scale at
        // exactly 2f.
        val doubleTap = object : OnDoubleTapHandler {
            override fun invoke(
                scope: CoroutineScope,
                pointerInputScope: PointerInputScope,
                state: TransformableState,
                zoomRange: ClosedFloatingPointRange<Float>,
                offset: Offset,
                zoomStateProvider: () -> ZoomState,
                onZoomUpdated: (ZoomState) -> Unit,
            ) {
                width = pointerInputScope.size.width
                onZoomUpdated(zoomStateProvider().copy(scale = zoomRange.endInclusive))
            }
        }
        compose.setContent {
            Box(
                Modifier.size(200.dp).testTag("zoom").zoomable(
                    zoomState, 1f..2f, TapHandler(doubleTap) {}, TransformGestureHandler(WithinXBoundsTouchCondition()),
                )
            )
        }
        compose.onNodeWithTag("zoom").performTouchInput { doubleClick() }
        compose.waitForIdle()
        assertEquals(2f, zoomState.value.scale)

        // Drags from the right edge to twice the width to the left, far beyond the half width the
        // zoomed content may move.
        compose.onNodeWithTag("zoom").performTouchInput { swipe(centerRight, Offset(-2f * width, centerY)) }
        compose.waitForIdle()
        // Zoomed to twice the size, the content can move half its width, and no further.
        val x = zoomState.value.offset.x
        // For a box 300 px wide, the offset must land between -150 and 0, with 0 itself excluded.
        assertTrue("moved left, but not past the edge: $x", x < 0f && x >= -width / 2f)
    }

    @Test
    fun panBelongsToTheContentOnlyWhileZoomedAndWithinItsXBounds() {
        val condition = WithinXBoundsTouchCondition()
        val size = androidx.compose.ui.unit.IntSize(100, 100)
        // At scale 1 a 10 px drag to the left is refused.
        assertFalse(condition.accepts(ZoomState(), Offset(-10f, 0f), size))
        assertTrue(condition.accepts(ZoomState(scale = 2f), Offset(-10f, 0f), size))
        // An offset of -50 is half the 100 px width, so at scale 2 the content already sits at its
        // left edge, and the same drag is refused.
        assertFalse(condition.accepts(ZoomState(scale = 2f, offset = Offset(-50f, 0f)), Offset(-10f, 0f), size))
    }
}
