/*
 * Fling behavior that runs the wrapped TargetedFlingBehavior first, then adjusts slider state, and
 * returns the delegate's value unchanged.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import kotlin.math.abs
import kotlinx.coroutines.launch

class SliderValueCollector(
    val animator: TargetedFlingBehavior,
    val sliderState: fa7,
) : FlingBehavior {

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val updatedValue = with(animator) {
            performFling(initialVelocity, yf4(this@SliderValueCollector, this@performFling))
        }
        val state = sliderState
        // A near-zero leftover offset is snapped back onto the current position.
        if ((state.d.e as rb7).i() == 0.0f || !(abs((state.d.e as rb7).i()) < 0.001)) {
            (state.d.e as rb7).i()
        } else {
            val chartUuid = (state.d.d as sb7).i()
            // The t97 coroutine is launched only when state.k.b() is true; state.t runs in either
            // case.
            if (state.k.b()) {
                state.m.value.s.launch(block = t97(state, null, 2.toByte()))
            }
            state.t(0.0f, chartUuid, false)
        }
        return updatedValue
    }
}
