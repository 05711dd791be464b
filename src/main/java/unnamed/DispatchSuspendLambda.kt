/*
 * Runs one suspending call chosen by variant for a DeepLinkHandler and returns Unit once it
 * finishes. Variant 0 tracks an event through the analytics tracker. Variants 1 and 3 request the
 * session with the LIGHT and DARK preferences. Variant 2 refreshes the session with false, and
 * every other value refreshes it with true. create copies the variant into a new instance; phase
 * marks that the call was issued, so a resume only checks for failure.
 */
package unnamed

class DispatchSuspendLambda(
    @JvmField val owner: DeepLinkHandler,
    completion: ContinuationHandle?,
    @JvmField val variant: Byte
) : SuspendLambda(2, completion), FunctionOf2 {
    @JvmField
    var phase: Boolean = false

    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        val owner = this.owner
        // Any variant outside 0 to 3 becomes 4, which takes the same else branch in invokeSuspend.
        return when (variant.toInt()) {
            0 -> DispatchSuspendLambda(owner, completion, 0)
            1 -> DispatchSuspendLambda(owner, completion, 1)
            2 -> DispatchSuspendLambda(owner, completion, 2)
            3 -> DispatchSuspendLambda(owner, completion, 3)
            else -> DispatchSuspendLambda(owner, completion, 4)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val resumed = phase
        if (resumed) {
            if (!resumed) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            when (variant.toInt()) {
                0 -> {
                    val tracker = owner.analyticsTracker
                    // phase is set before each call, so a resumed invocation skips the switch,
                    // only checks the result, and ignores the call's value.
                    phase = true
                    if (tracker.trackEvent(false, false, this) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    val repository = owner.userRepository
                    phase = true
                    if (repository.sessionStore.getSession(SessionPreferences.LIGHT, this) === suspended) {
                        return suspended
                    }
                }
                2 -> {
                    val repository = owner.userRepository
                    phase = true
                    if (repository.sessionStore.refresh(false, this) === suspended) {
                        return suspended
                    }
                }
                3 -> {
                    val repository = owner.userRepository
                    phase = true
                    if (repository.sessionStore.getSession(SessionPreferences.DARK, this) === suspended) {
                        return suspended
                    }
                }
                else -> {
                    val repository = owner.userRepository
                    phase = true
                    if (repository.sessionStore.refresh(true, this) === suspended) {
                        return suspended
                    }
                }
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * The scope argument is dropped; only the continuation reaches the new instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHandle?, p2 as ContinuationHandle?) as DispatchSuspendLambda)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
