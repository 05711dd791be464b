/*
 * Runs one of three pointer-input routines as a restricted suspend lambda over a
 * PointerEventScope, chosen by case_type. flow and usecase serve as that routine's inputs. Case 0
 * repeats a block once per gesture while an ActiveContext is active, case 1 presses and releases a
 * PressTracker, and any other case stores in a ResultRef how a tap ended. invoke makes a fresh
 * instance through create, stores the scope and starts it with Unit. Each routine is a resumable
 * state machine: label marks the suspension point, and the scope field is written back before
 * every suspension because it is read again on resume.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectSuspendLambda(
    var flow: Any?,
    val usecase: Any?,
    continuation: Continuation<Any?>?,
    val case_type: Byte
) : RestrictedSuspendBase(
    when (case_type.toInt()) {
        0 -> 2
        1 -> 2
        else -> 2
    }, continuation
), Function2<Any?, Any?, Any?> {
    // Suspension point of whichever routine case_type selects; its values mean different things
    // per routine.
    var label: Byte = 0
    // The PointerEventScope received through create, kept across suspensions.
    var scope: Any? = null

    // Case 1 has no flow input: flow starts null and later holds the first down change across
    // suspensions.
    constructor(tracker: PressTracker?, continuation: Continuation<Any?>?) : this(null, tracker, continuation, 1)

    // Copies the inputs into a new instance of the same case, with completion as its continuation
    // and value as its scope; any case other than 0 or 1 is rebuilt as case 2, with flow as a
    // PointerPass and usecase as a ResultRef.
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (case_type.toInt()) {
            0 -> {
                val u = CollectSuspendLambda(
                    flow as ActiveContext?,
                    usecase as Function2<*, *, *>?,
                    completion as Continuation<Any?>,
                    0
                )
                u.scope = value
                return u
            }

            1 -> {
                val u = CollectSuspendLambda(usecase as PressTracker?, completion as Continuation<Any?>)
                u.scope = value
                return u
            }

            else -> {
                val u = CollectSuspendLambda(
                    flow as PointerPass?,
                    usecase as ResultRef?,
                    completion as Continuation<Any?>,
                    2
                )
                u.scope = value
                return u
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1 as PointerEventScope?, p2 as Continuation<*>

        ) as CollectSuspendLambda).invokeSuspend(Unit)
    }

    // Any case_type above 1 runs the case-two routine.
    override fun invokeSuspend(result: Any?): Any? {
        when (case_type.toInt()) {
            0 -> {
                return invokeKindZero(result)
            }

            1 -> {
                return invokeKindOne(result)
            }

            else -> {
                return invokeKindTwo(result)
            }
        }
    }

    // Runs the block for each gesture while the context is active, waiting for all pointers to lift in between.
    @Suppress("UNCHECKED_CAST")
    private fun invokeKindZero(result: Any?): Any? {
        val context = flow as ActiveContext
        val scope: PointerEventScope
        var e: CancellationException? = null
        var step = 0
        // Labels 0 and 3 both lead to running the block (step 1): 0 is a fresh start, 3 follows
        // the wait after a cancellation. Label 1 resumes after the block and goes to wait for all
        // pointers up (step 2); label 2 resumes after that wait and runs the block again. A
        // CancellationException from 1 or 2 is kept in e and leads to step 0.
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                scope = this.scope as PointerEventScope
                step = 1
            }

            1 -> {
                scope = this.scope as PointerEventScope
                try {
                    ResultChecks.throwOnFailure(result)
                    step = 2
                } catch (e2: CancellationException) {
                    e = e2
                    step = 0
                }
            }

            2 -> {
                scope = this.scope as PointerEventScope
                try {
                    ResultChecks.throwOnFailure(result)
                    step = 1
                } catch (e2: CancellationException) {
                    e = e2
                    step = 0
                }
            }

            3 -> {
                scope = this.scope as PointerEventScope
                ResultChecks.throwOnFailure(result)
                step = 1
            }

            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                // Handles a caught cancellation: e is non-null because step 0 is set only together
                // with it. An inactive context rethrows it; otherwise the routine waits for all
                // pointers up on the Final pass and then reruns the block.
                0 -> {
                    if (!Contexts.isActive(context)) {
                        throw e!!
                    }
                    this.scope = scope
                    label = 3
                    if (PointerWaits.awaitAllUp(scope, PointerPass.Final, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 1
                }

                // The only normal exit, checked before each gesture; e.g. block returns, all
                // pointers lift, the context is now inactive, so Unit is returned.
                1 -> {
                    if (!Contexts.isActive(context)) {
                        return Unit
                    }
                    try {
                        val block = usecase as Function2<Any?, Any?, Any?>
                        this.scope = scope
                        label = 1
                        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 2
                    } catch (e2: CancellationException) {
                        e = e2
                        step = 0
                    }
                }

                else -> {
                    // Waits on the Final pass for every pointer to lift before the next gesture;
                    // label 2 resumes into running the block again.
                    try {
                        this.scope = scope
                        label = 2
                        if (PointerWaits.awaitAllUp(scope, PointerPass.Final, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 1
                    } catch (e2: CancellationException) {
                        e = e2
                        step = 0
                    }
                }
            }
        }
    }

    // Marks the tracker pressed after the first down and released once that pointer is no longer pressed.
    private fun invokeKindOne(result: Any?): Any? {
        val tracker = usecase as PressTracker
        var down: PointerChange
        var event: Any? = null
        val scope: PointerEventScope
        var step: Int
        // Label 2 resumes after an event wait: flow holds the down change and result is the new
        // event.
        if (label.toInt() == 2) {
            down = flow as PointerChange
            scope = this.scope as PointerEventScope
            ResultChecks.throwOnFailure(result)
            event = result
            step = 1
        } else {
            val first: Any?
            when (label.toInt()) {
                1 -> {
                    scope = this.scope as PointerEventScope
                    ResultChecks.throwOnFailure(result)
                    first = result
                }

                // Fresh start: waits for the first down and resumes at label 1 with it.
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    scope = this.scope as PointerEventScope
                    this.scope = scope
                    label = 1
                    first = DownWaits.awaitFirstDown(scope, this, 2)
                    if (first === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            down = first as PointerChange
            val timestamp = down.timestamp
            // Pressed as soon as the down arrives; step 0 then waits for the next event.
            tracker.press()
            step = 0
        }
        machine@ while (true) {
            // Keeps waiting while the event holds a change with the down's id that is still
            // pressed; once no change matches, the tracker is released and the routine ends.
            if (step != 0) {
                val changes = (event as PointerEvent).changes
                for (index in 0 until changes.size) {
                    val change = changes[index] as PointerChange
                    if (Ids.same(change.id, down.id) && change.pressed) {
                        step = 0
                        continue@machine
                    }
                }
                tracker.release()
                return Unit
            }
            this.scope = scope
            // The down is parked in flow so it survives the suspension and is read back at label
            // 2.
            flow = down
            label = 2
            event = PointerEventScope.awaitEventWithDefaults(scope, null, this, 1, null)
            if (event === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            step = 1
        }
    }

    // Stores into the result holder whether the gesture ended with an up, a release or a cancel.
    private fun invokeKindTwo(result: Any?): Any? {
        val holder = usecase as ResultRef
        var scope: PointerEventScope
        var firstEvent: Any? = null
        var finalEvent: Any? = null
        var step: Int
        // Label 0 starts, 1 resumes with the event from the wait on the stored pass and 2 with the
        // event from the Final-pass wait.
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                scope = this.scope as PointerEventScope
                step = 0
            }

            1 -> {
                scope = this.scope as PointerEventScope
                ResultChecks.throwOnFailure(result)
                firstEvent = result
                step = 1
            }

            2 -> {
                scope = this.scope as PointerEventScope
                ResultChecks.throwOnFailure(result)
                finalEvent = result
                step = 2
            }

            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        machine@ while (true) {
            when (step) {
                0 -> {
                    // Waits for the next event on the pass held in flow.
                    val pass = flow as PointerPass
                    this.scope = scope
                    label = 1
                    val impl = scope as PointerScopeImpl
                    firstEvent = impl.awaitEvent(pass, this)
                    if (firstEvent === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 1
                }

                1 -> {
                    // Only the first change that is not up decides: an event of type 2 stores
                    // TapRelease; any consumed change, or one outside the scope's bounds widened
                    // by touchPadding, stores TapCancel; otherwise the routine waits on the Final
                    // pass. If every change went up, TapUp with the first change is stored.
                    val event = firstEvent as PointerEvent
                    val changes = event.changes
                    for (index in 0 until changes.size) {
                        if (!UiHelpers.isChangedToUp(changes[index] as PointerChange)) {
                            if (event.type == 2) {
                                holder.value = TapRelease
                                return Unit
                            }
                            for (other in 0 until changes.size) {
                                val change = changes[other] as PointerChange
                                if (change.isConsumed() || UiHelpers.isOutOfBounds(
                                        change,
                                        (scope as PointerScopeImpl).bounds.packed,
                                        (scope as PointerScopeImpl).touchPadding()
                                    )
                                ) {
                                    holder.value = TapCancel
                                    return Unit
                                }
                            }
                            this.scope = scope
                            label = 2
                            val impl = scope as PointerScopeImpl
                            scope = impl
                            finalEvent = impl.awaitEvent(PointerPass.Final, this)
                            if (finalEvent === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 2
                            continue@machine
                        }
                    }
                    holder.value = TapUp(changes[0] as PointerChange)
                    return Unit
                }

                else -> {
                    // A consumed change on the Final pass means another handler took the gesture,
                    // so TapCancel; otherwise back to step 0. E.g. a press that moves inside
                    // bounds unconsumed loops until all changes go up and yields TapUp.
                    val changes = (finalEvent as PointerEvent).changes
                    for (index in 0 until changes.size) {
                        if ((changes[index] as PointerChange).isConsumed()) {
                            holder.value = TapCancel
                            return Unit
                        }
                    }
                    step = 0
                }
            }
        }
    }
}
