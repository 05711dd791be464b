/*
 * Animates an anchored drag from the current offset to the position of a target anchor, as a
 * four-argument suspend lambda. invoke stores the drag scope, the anchor set and the target value
 * in a new instance. invokeSuspend looks up the target position and, when it is a number, runs
 * Splines.animate with the owner's animation spec and decayRate. Frames are fed to
 * DragUpdateLambda through a shared FloatRef.
 */
package unnamed

class FlingSuspendLambda(
    @JvmField val owner: AnchoredDragState,
    @JvmField val decayRate: Float,
    completion: ContinuationHandle?
) : SuspendLambda(4, completion), FunctionOf4 {
    @JvmField
    var phase: Boolean = false

    @JvmField
    var frameContext: AnchoredDragScope? = null

    @JvmField
    var velocity: AnchorSet? = null

    @JvmField
    var animationState: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = phase
        if (resumed) {
            if (!resumed) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val frameContext = this.frameContext
            // A NaN position means there is nothing to animate to, and the lambda returns Unit
            // without moving.
            val target = velocity!!.positionOf(animationState)
            if (!target.isNaN()) {
                val ref = FloatRef()
                val owner = this.owner
                // A NaN current offset is treated as 0, so the animation starts from 0.
                val start = if (owner.offsetState.floatValue().isNaN()) 0f else owner.offsetState.floatValue()
                ref.element = start
                val spec = (owner.options.spec as SpecHolder).animationSpec
                val update = DragUpdateLambda(frameContext, ref, 0)
                // Both fields are cleared before suspending, so the suspended lambda no longer
                // references the scope or the anchors; resumption does not need them.
                this.frameContext = null
                this.velocity = null
                phase = true
                val outcome = Splines.animate(start, target, decayRate, spec, update, this)
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * p3 is stored unchecked, since positionOf accepts any value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val frameContext = p1 as AnchoredDragScope?
        val velocity = p2 as AnchorSet?
        val completion = p4 as ContinuationHandle?
        val lambda = FlingSuspendLambda(owner, decayRate, completion)
        lambda.frameContext = frameContext
        lambda.velocity = velocity
        lambda.animationState = p3
        return lambda.invokeSuspend(UnitValue.INSTANCE)
    }
}
