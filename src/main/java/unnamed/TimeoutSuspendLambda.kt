/*
 * Runs a TimedBlockLambda on the source inside a TimeoutCoroutine built with 1500L, then releases
 * the view model unless mode is PreventUserInput. The release happens on every exit: when starting
 * the block throws, when the resumed result is a failure, and on normal completion. Any exception
 * is rethrown after the release.
 */
package unnamed

class TimeoutLambda(
    @JvmField val wmViewModel: CoroutineScopes,
    @JvmField val source: TaskSource,
    @JvmField val mode: ButtonMode,
    completion: ContinuationHandle?
) : SuspendLambda(1, completion), FunctionOf1 {
    /**
     * Starts at 0 and is set to 2 before the block starts, so a resume takes the other branch; 1
     * is also accepted on resume.
     */
    @JvmField
    var state: Byte = 0

    override fun create(completion: ContinuationHandle?): ContinuationHandle {
        return TimeoutLambda(wmViewModel, source, mode, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val source = this.source
        val state = this.state.toInt()
        val batteryPreventingUserActions = ButtonMode.PreventUserInput
        val mode = this.mode
        val wmViewModel = this.wmViewModel

        if (state == 0) {
            ResultUtils.throwOnFailure(result)
            val outcome = try {
                val block = TimedBlockLambda(source, null, 13)
                this.state = 2
                // Returns COROUTINE_SUSPENDED if the block did not finish synchronously; otherwise
                // the release below runs at once.
                MiscUtils.startInCoroutine(TimeoutCoroutine(1500L, this), block)
            } catch (e: Throwable) {
                if (mode != batteryPreventingUserActions) {
                    wmViewModel.release()
                }
                throw e
            }
            if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                return outcome
            }
        } else {
            if (state != 1 && state != 2) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                if (mode != batteryPreventingUserActions) {
                    wmViewModel.release()
                }
                throw e
            }
        }
        if (mode != batteryPreventingUserActions) {
            wmViewModel.release()
        }

        return UnitValue.INSTANCE
    }

    /**
     * Each invocation runs a fresh instance built by create.
     */
    override fun invoke(p0: Any?): Any? {
        return (create(p0 as ContinuationHandle?) as TimeoutLambda).invokeSuspend(UnitValue.INSTANCE)
    }
}
