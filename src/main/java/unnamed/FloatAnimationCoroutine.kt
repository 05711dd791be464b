/*
 * Runs an animation of a float as a resumable suspend block and returns the part of the value the
 * animation leaves unconsumed. The first call, while started is false, boxes the initial value in
 * remaining and creates an animation state. It passes both, along with the handler's decaySpec and
 * a SharedLambda over those boxes, to ContinuationIntercepted.animate. Before that call it stores
 * remaining and animationState in fields and sets started, because if animate suspends, the later
 * resume takes the second path and reads only those fields. Both paths turn a
 * CancellationException into a remainder taken from the state's current value.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Runs an animation starting at [initialValue] and returns what is left of it once the
 * animation ends or is cancelled. Values with a magnitude of at most 1 are returned as they are.
 */
class FloatAnimationCoroutine(
    @JvmField val initialValue: Float,
    @JvmField val handler: FlingHandler,
    @JvmField val scope: ScrollScopeHandle,
    continuation: SuspendContinuation?
) : SuspendLambdaBase(2, continuation), TwoArgFunction {
    lateinit var remaining: FloatBox
    lateinit var animationState: AnimationStateHolder
    @JvmField
    var started = false

    override fun create(value: Any?, continuation: SuspendContinuation?): SuspendContinuation {
        return FloatAnimationCoroutine(initialValue, handler, scope, continuation)
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        return (create(receiver as CoroutineScope3, continuation as SuspendContinuation) as FloatAnimationCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (!started) {
            ResultChecks.throwOnFailure(result)
            val initial = initialValue
            // Small magnitudes skip the animation: 0.8 and -1.0 come back unchanged, while 1.5
            // goes on to animate.
            if (abs(initial) <= 1.0f) {
                return initial
            }
            val remaining = FloatBox()
            remaining.value = initial
            val lastValue = FloatBox()
            val state = DateTimeFormatHelper.createState(0.0f, initial, 28)
            val outcome: Any?
            try {
                val handler = this.handler
                val spec = handler.decaySpec
                val block = SharedLambda(lastValue, scope, remaining, handler)
                this.remaining = remaining
                this.animationState = state
                started = true
                outcome = ContinuationIntercepted.animate(state, spec, false, block, this)
            } catch (e: CancellationException) {
                remaining.value = (state.currentValue() as Number).toFloat()
                return remaining.value
            }
            if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                return outcome
            }
            return remaining.value
        }
        // This is the resume path: throwOnFailure rethrows a failed result, so a cancellation
        // surfaces here instead of as a return value from animate.
        val state = animationState
        val remaining = this.remaining
        try {
            ResultChecks.throwOnFailure(result)
            return remaining.value
        } catch (e: CancellationException) {
            // A cancelled animation leaves its current value as the remainder.
            remaining.value = (state.currentValue() as Number).toFloat()
        }
        return remaining.value
    }
}
