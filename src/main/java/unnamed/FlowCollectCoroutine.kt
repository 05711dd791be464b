/*
 * Emits one ad event for `info` to the owner's `eventSink`, chosen by `kind`. Kinds 0 and 1 emit
 * an AdDismissedEvent, kind 2 emits `info` itself, and every other kind emits an AdClosedEvent.
 * When the sink is null nothing is emitted and the result is Unit. `create` and `invoke` build a
 * fresh instance with the same captured values before running `invokeSuspend`, and `started` lets
 * a resumed call skip the emit and only check its result.
 */
package unnamed

class FlowCollectCoroutine(
    val owner: AdEventEmitter,
    val info: AdInfo,
    continuation: ContinuationRef?,
    val kind: Byte
) : SuspendLambdaBase(2, continuation), Function2Callback {

    /**
     * Set to true just before `emit`, so a resume after suspension only checks `result` for
     * failure and does not emit again.
     */
    var started: Boolean = false

    /**
     * Returns a new instance with the same owner, info and kind, bound to the given continuation;
     * `value` is not used.
     */
    override fun create(value: Any?, continuation: ContinuationRef): ContinuationRef {
        val info = this.info
        val owner = this.owner
        return when (kind.toInt()) {
            0 -> FlowCollectCoroutine(owner, info, continuation, 0)
            1 -> FlowCollectCoroutine(owner, info, continuation, 1)
            2 -> FlowCollectCoroutine(owner, info, continuation, 2)
            else -> FlowCollectCoroutine(owner, info, continuation, 3)
        }
    }

    /**
     * Always runs a fresh instance with Unit as the initial result, so the `started` flag of this
     * instance is not reused.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = UnitValue.instance
        val scopeRef = scope as CoroutineScopeRef
        val continuationRef = continuation as ContinuationRef
        return when (kind.toInt()) {
            0 -> (create(scopeRef, continuationRef) as FlowCollectCoroutine).invokeSuspend(unit)
            1 -> (create(scopeRef, continuationRef) as FlowCollectCoroutine).invokeSuspend(unit)
            2 -> (create(scopeRef, continuationRef) as FlowCollectCoroutine).invokeSuspend(unit)
            else -> (create(scopeRef, continuationRef) as FlowCollectCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any): Any? {
        // Starts as Unit and becomes the suspension marker only when `emit` suspends.
        var outcome: Any? = UnitValue.instance
        val info = this.info
        val owner = this.owner
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = owner.eventSink
                    // With no sink, `started` stays false and the branch returns Unit without
                    // emitting.
                    if (sink != null) {
                        val event = AdDismissedEvent(info)
                        started = true
                        // This coroutine is the continuation; passing the marker up makes the
                        // caller wait until the sink resumes it.
                        if (sink.emit(event, this) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            1 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = owner.eventSink
                    if (sink != null) {
                        // Emits the same dismissed event as kind 0.
                        val event = AdDismissedEvent(info)
                        started = true
                        if (sink.emit(event, this) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            2 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = owner.eventSink
                    if (sink != null) {
                        started = true
                        // Emits the bare `info` rather than wrapping it in an event.
                        if (sink.emit(info, this) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            else -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = owner.eventSink
                    if (sink != null) {
                        // The only branch that emits a closed event.
                        val event = AdClosedEvent(info)
                        started = true
                        if (sink.emit(event, this) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
        }
    }
}
