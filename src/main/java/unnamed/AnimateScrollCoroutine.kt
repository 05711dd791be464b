/*
 * Runs one animated scroll step as a two-argument coroutine. It picks the orientation's component
 * of the packed delta, hands it to the controller's performer, and writes the consumed amount back
 * into offsetRef. If perform suspends, the saved fields and started carry the state until
 * invokeSuspend is entered again.
 */
package unnamed

class AnimateScrollCoroutine(
    @JvmField val source: ScrollController,
    @JvmField val offsetRef: OffsetRef,
    @JvmField val continuation: Long,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These copies of the locals are read back only on the resumed path, after the locals from the
     * first run are gone.
     */
    @JvmField var savedSource: ScrollController? = null
    @JvmField var savedOffsetRef: OffsetRef? = null
    @JvmField var savedOffset: Long = 0L
    @JvmField var started = false
    /**
     * Holds the ScrollEvent given to create until the first run, then the controller, which the
     * resumed path uses as the adjust target.
     */
    @JvmField var state: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val offsetRef = this.offsetRef
        val continuation = this.continuation
        val b = AnimateScrollCoroutine(source, offsetRef, continuation, completion)
        b.state = value
        return b
    }

    override fun invoke(event: Any?, completion: Any?): Any? =
        (create(event as ScrollEvent?, completion as Continuation<*>) as AnimateScrollCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        val horizontal = ComposeAnimationState.Horizontal
        var value = result
        val offset: Long
        val offsetRef: OffsetRef
        val controller: ScrollController
        val target: ScrollController
        if (started) {
            if (!started) {
                LoggerHolder.logger("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            offset = savedOffset
            offsetRef = savedOffsetRef!!
            controller = savedSource!!
            target = state as ScrollController
            ResultKt.throwOnFailure(value)
        } else {
            ResultKt.throwOnFailure(value)
            val event = state as ScrollEvent?
            controller = source
            val animation = ScrollAnimation(controller, event)
            val performer = controller.performer
            offsetRef = this.offsetRef
            offset = offsetRef.value
            val orientation = controller.orientation
            val continuation = this.continuation
            // The Long passed to the constructor packs two floats. A horizontal controller takes
            // PackedFloats.x of it and any other orientation takes y. The component goes through
            // adjust before it reaches perform.
            val amount = controller.adjust(
                if (orientation == horizontal) PackedFloats.x(continuation) else PackedFloats.y(continuation)
            )
            state = controller
            savedSource = controller
            savedOffsetRef = offsetRef
            savedOffset = offset
            this.started = true
            // All state is saved and started is set before this call, because a suspension returns
            // at once and later re-enters on the resume branch.
            value = performer.perform(animation, amount, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
            target = controller
        }
        // The performer's result must be a Number. Its float value is adjusted again before the
        // horizontal or vertical slot of offset is filled.
        val consumed = target.adjust((value as Number).toFloat())
        // keep only the component along the scroll orientation
        offsetRef.value =
            if (controller.orientation == horizontal) PackedFloats.copy(offset, consumed, 0.0f, 2)
            else PackedFloats.copy(offset, 0.0f, consumed, 1)
        return Unit
    }
}
