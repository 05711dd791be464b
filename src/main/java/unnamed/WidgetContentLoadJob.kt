/*
 * Wraps one call to StoryCleanup.removeStaleStories as a restartable coroutine block. The call
 * receives the repository, timeout, presented UUIDs, source and content type. invoke makes a fresh
 * copy bound to the given continuation and starts it with the unit result. If the cleanup
 * suspends, a later resume only rethrows any failure and then finishes.
 */
package unnamed

import com.calbedex.android_sdk.shared.CalbedexMeWidgetContentType

class WidgetContentLoadJob(
    @JvmField val storyRepository: StoryRepository,
    @JvmField val timeoutMillis: Long,
    @JvmField val presentedUuids: List<*>?,
    @JvmField val source: String?,
    @JvmField val contentType: CalbedexMeWidgetContentType?,
    continuation: FrameContinuation?,
) : SuspendLambdaBase(1, continuation), UnaryFunction {

    @JvmField
    var isStarted: Boolean = false

    /**
     * Each copy starts with isStarted false, so the original object can be invoked more than once.
     */
    override fun create(continuation: FrameContinuation?): FrameContinuation {
        val source = this.source
        val contentType = this.contentType
        return WidgetContentLoadJob(storyRepository, timeoutMillis, presentedUuids, source, contentType, continuation)
    }

    override fun invoke(argument: Any?): Any? {
        return (create(argument as FrameContinuation?) as WidgetContentLoadJob).invokeSuspend(VoidResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.isStarted
        if (started) {
            if (!started) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Set before the call, so a resume after suspension skips the cleanup.
            this.isStarted = true
            val outcome = StoryCleanup.removeStaleStories(
                storyRepository,
                timeoutMillis,
                presentedUuids,
                source,
                contentType,
                this,
            )
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return VoidResult.INSTANCE
    }
}
