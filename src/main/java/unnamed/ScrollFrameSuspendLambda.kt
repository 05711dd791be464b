/*
 * Bundles three suspend bodies, selected by byte. Mode 0 scrolls a list so that an observed item
 * index sits at a computed offset. Mode 1 animates an animatable toward float using a transition
 * spec. Mode 2 calls a frame target on every frame while its coroutine scope stays active. scope,
 * float and obj carry each mode's inputs, and phase records that the suspending call was issued,
 * so a resume only checks the result.
 */
package unnamed

class ScrollFrameSuspendLambda(
    @JvmField var scope: Any?,
    @JvmField var float: Float,
    @JvmField val obj: Any?,
    completion: ContinuationHandle?,
    @JvmField val byte: Byte
) : SuspendLambda(2, completion), FunctionOf2 {
    @JvmField
    var phase: Boolean = false

    /**
     * The mode 2 constructor; scope and float start empty and are filled by create and by the
     * first invokeSuspend.
     */
    constructor(target: FrameTarget?, completion: ContinuationHandle?) : this(null, 0f, target, completion, 2)

    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        val obj = this.obj
        return when (byte.toInt()) {
            // Modes 0 and 1 ignore value and copy scope and float from this instance, while mode 2
            // takes its scope from value.
            0 -> ScrollFrameSuspendLambda(scope as ScrollableListState?, this.float, obj as ObservableState?, completion, 0)
            1 -> ScrollFrameSuspendLambda(scope as AnimationHolder?, this.float, obj as TransitionSpec?, completion, 1)
            else -> {
                val lambda = ScrollFrameSuspendLambda(obj as FrameTarget?, completion)
                lambda.scope = value
                lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val obj = this.obj
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (byte.toInt()) {
            0 -> {
                val listState = scope as ScrollableListState?
                val resumed = phase
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // viewportSize is a packed Long, and obj is read on each call, so the
                    // currently observed index is used.
                    val viewportSize = (listState!!.layoutInfo() as ListLayoutInfo).viewportSize()
                    val index = ((obj as ObservableState).value as Number).toInt()
                    // the upper 32 bits of the packed size hold the first dimension
                    val offset = (this.float / 2.0f - (viewportSize shr 32).toInt() / 2).toInt()
                    phase = true
                    if (listState.scrollToItem(index, offset, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val resumed = phase
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animatable = (scope as AnimationHolder).animatable as AnimatableValue?
                    val value = this.float
                    val boxed: Float? = value
                    val spec = obj as TransitionSpec?
                    phase = true
                    // The target is float, boxed; a null animatable or spec is passed on
                    // unchanged.
                    if (AnimatableValue.animateToDefault(animatable, boxed, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = phase
                val scale: Float
                val coroutineScope: CoroutineScopeHandle
                if (resumed) {
                    if (!resumed) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scale = this.float
                    coroutineScope = scope as CoroutineScopeHandle
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    coroutineScope = scope as CoroutineScopeHandle
                    // The duration scale is read once from the coroutine context on the first run
                    // and kept in float, so resumes reuse it.
                    scale = Splines.durationScale(coroutineScope.coroutineContext())
                }
                // Each pass requests one frame; after a resume the loop checks isActive again and
                // requests the next frame, ending with Unit once the scope is inactive.
                while (Scopes.isActive(coroutineScope)) {
                    val target = obj as FrameTarget?
                    val callback = FrameCallback(target, scale)
                    // scope and float are stored before each frame so that a resume can restore
                    // them.
                    scope = coroutineScope
                    this.float = scale
                    phase = true
                    // The frame clock comes from this lambda's own context.
                    if (FrameClocks.of(context).withFrame(callback, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHandle?, p2 as ContinuationHandle?) as ScrollFrameSuspendLambda)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
