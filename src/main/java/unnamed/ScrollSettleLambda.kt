/*
 * Implements three pointer-input handlers in one suspendable lambda type, chosen by the variant
 * byte. Variant 0 records how far the pointer moved between its press and the moment every pointer
 * is up. Variant 1 counts consecutive taps and hands the event to mouse or touch selection.
 * Variant 2 fires a press node's trigger when a held pointer moves past the tolerance before the
 * press timeout. invoke calls create to make a fresh instance bound to the given pointer scope and
 * then runs invokeSuspend on it. invokeSuspend is a resumable state machine: the state byte says
 * where to continue after a suspension, and pointerScope, primary and secondary keep the values
 * needed after the resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Обработчик указателя в трёх вариантах:
 * 0 — смещение между нажатием и отпусканием,
 * 1 — подсчёт последовательных касаний и передача выделению,
 * 2 — срабатывание при сдвиге удерживаемого указателя.
 */
class ScrollSettleLambda : CoroutineLambda, BinaryBlock {
    /**
     * Resume point of invokeSuspend; 0 means not started, and each suspending call stores the
     * state to continue from before it is made. A value a variant does not know leads to the
     * illegal-state failure.
     */
    var state: Byte = 0
    /**
     * The pointer scope passed to create; it is set to null before final calls after which no step
     * needs it.
     */
    var pointerScope: Any? = null
    /**
     * Selects the handler: 0, 1, or any other value for the press handler.
     */
    val variant: Byte
    /**
     * Together with secondary, keeps values across suspensions: in variant 1 the tap counter and
     * mouse selection from the constructor, in variants 0 and 2 the down change and, for variant
     * 2, the event pass.
     */
    var primary: Any? = null
    var secondary: Any? = null
    /**
     * The handler's fixed object: a DragTracker for variant 0, an optional TouchSelection for
     * variant 1 and a PressNode for variant 2.
     */
    val target: Any?

    constructor(
        counter: TapCounter,
        mouseSelection: MouseSelection,
        touchSelection: TouchSelection?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Only variant 1 keeps extra inputs, so it has its own constructor that stores the counter
        // and mouse selection in primary and secondary.
        variant = 1
        primary = counter
        secondary = mouseSelection
        target = touchSelection
    }

    constructor(target: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.target = target
    }

    /**
     * Builds a new instance of the same variant with the same captured objects and stores the
     * argument as its pointer scope, so each run starts from state 0 with nothing left over from
     * an earlier one.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val target = this.target
        when (variant.toInt()) {
            0 -> {
                val lambda = ScrollSettleLambda(target as DragTracker, completion, 0)
                lambda.pointerScope = value
                return lambda
            }
            1 -> {
                val lambda = ScrollSettleLambda(
                    primary as TapCounter,
                    secondary as MouseSelection,
                    target as TouchSelection?,
                    completion,
                )
                lambda.pointerScope = value
                return lambda
            }
            else -> {
                val lambda = ScrollSettleLambda(target as PressNode, completion, 2)
                lambda.pointerScope = value
                return lambda
            }
        }
    }

    /**
     * All three branches do the same thing: a fresh instance is created for the scope and run at
     * once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = p1 as PointerScope
        val completion = p2 as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(scope, completion) as ScrollSettleLambda).invokeSuspend(unit)
            1 -> (create(scope, completion) as ScrollSettleLambda).invokeSuspend(unit)
            else -> (create(scope, completion) as ScrollSettleLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val initialPass = EventPass.Initial
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val target = this.target
        when (variant.toInt()) {
            // Variant 0: wait for a press, reset the tracker offset to zero, then read events
            // until every change in one event is up.
            0 -> {
                val tracker = target as DragTracker
                val state = this.state
                val down: PointerChange
                var up: PointerChange?
                var scope: PointerScope
                var eventResult: Any?
                if (state.toInt() == 2) {
                    up = this.secondary as PointerChange?
                    down = this.primary as PointerChange
                    scope = this.pointerScope as PointerScope
                    Results.throwIfFailure(result)
                    eventResult = result
                } else {
                    val downScope: PointerScope
                    val downResult: Any?
                    if (state.toInt() == 0) {
                        Results.throwIfFailure(result)
                        downScope = this.pointerScope as PointerScope
                        this.pointerScope = downScope
                        this.state = 1
                        // The false argument is passed to awaitDown; state 1 is stored first, so a
                        // suspended call resumes in the next branch with the down change as its
                        // result.
                        downResult = PointerWaits.awaitDown(downScope, false, initialPass, this)
                        if (downResult === suspended) {
                            return suspended
                        }
                    } else if (state.toInt() == 1) {
                        downScope = this.pointerScope as PointerScope
                        Results.throwIfFailure(result)
                        downResult = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    down = downResult as PointerChange
                    // The offset is cleared at the start of each gesture, so the previous
                    // gesture's value does not remain while this one is in progress.
                    tracker.offset.value = PackedOffset(0L)
                    up = null
                    this.pointerScope = downScope
                    this.primary = down
                    this.secondary = up
                    this.state = 2
                    val impl = downScope as PointerScopeImpl
                    scope = impl
                    eventResult = impl.awaitEvent(initialPass, this)
                    if (eventResult === suspended) {
                        return suspended
                    }
                }
                // Ждём, пока все указатели не будут отпущены
                while (true) {
                    // An event ends the gesture only if every one of its changes is up; the first
                    // change of that event is then taken as the up change, even when several
                    // pointers were involved.
                    val event = eventResult as PointerEventData
                    val changes = event.changes
                    val size = changes.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            up = event.changes[0] as PointerChange
                            break
                        }
                        if (!PointerChecks.isUp(changes[index] as PointerChange)) {
                            break
                        }
                        index++
                    }
                    // While up stays null, the locals are saved under state 2 and the next event
                    // is awaited on the initial pass.
                    if (up != null) {
                        break
                    }
                    this.pointerScope = scope
                    this.primary = down
                    this.secondary = up
                    this.state = 2
                    val impl = scope as PointerScopeImpl
                    scope = impl
                    eventResult = impl.awaitEvent(initialPass, this)
                    if (eventResult === suspended) {
                        return suspended
                    }
                }
                // The stored result is the up position minus the down position; for example, a
                // press at (10, 20) released at (40, 25) leaves an offset of (30, 5).
                val delta = PackedOffset.subtract(up!!.position, down.position)
                tracker.offset.value = PackedOffset(delta)
                return unit
            }
            1 -> {
                // Variant 1: wait for a down event, update the tap count, then pass the event to
                // mouse selection or touch selection.
                val counter = this.primary as TapCounter
                val state = this.state
                val scope: PointerScope
                val eventResult: Any?
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() != 2 && state.toInt() != 3 && state.toInt() != 4) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwIfFailure(result)
                        return unit
                    }
                    scope = this.pointerScope as PointerScope
                    Results.throwIfFailure(result)
                    eventResult = result
                } else {
                    Results.throwIfFailure(result)
                    scope = this.pointerScope as PointerScope
                    this.pointerScope = scope
                    this.state = 1
                    // State 1 is stored before waiting, so a resume takes the event from the
                    // result.
                    eventResult = SelectionGestures.awaitDownEvent(scope, this)
                    if (eventResult === suspended) {
                        return suspended
                    }
                }
                val event = eventResult as PointerEventData
                val config = counter.config as GestureConfig
                val previous = counter.lastChange as PointerChange?
                val current = event.changes[0] as PointerChange
                // Касание считается повторным, если оно быстрое и рядом с предыдущим
                if (previous != null && current.uptime - previous.uptime < config.doubleTapTimeout()) {
                    // The slop comes from the gesture config for the previous change's pointer
                    // type. For example, with a timeout of 300, a press at uptime 1200 after one
                    // at 1000 that lies 5 away with a slop of 8 raises the count from 1 to 2; at
                    // 12 away, or 400 later, the count restarts at 1.
                    val slop = TouchSlop.forPointerType(config, previous.type)
                    if (PackedOffset.length(PackedOffset.subtract(previous.position, current.position)) < slop) {
                        counter.count++
                    } else {
                        counter.count = 1
                    }
                } else {
                    // With no earlier tap, or one too old, the count restarts at 1.
                    counter.count = 1
                }
                // The current change becomes the reference for the next tap, whether or not this
                // one counted as repeated.
                counter.lastChange = current
                val isMouse = EventKinds.isMouse(event)
                // Mouse selection runs only for a mouse event whose buttons match mask 0x21 and in
                // which no change is already consumed; if any change is consumed, the loop breaks
                // and, since the event is from a mouse, the handler returns Unit without a
                // selection call.
                if (isMouse && (event.buttons and 0x21) != 0) {
                    val changes = event.changes
                    val size = changes.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            // The scope is dropped and state 2 stored before the hand-off, since
                            // nothing after it needs them.
                            val mouseSelection = this.secondary as MouseSelection
                            this.pointerScope = null
                            this.state = 2
                            if (SelectionGestures.mouseSelection(scope, mouseSelection, counter, event, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if ((changes[index] as PointerChange).isConsumed()) {
                            break
                        }
                        index++
                    }
                }
                // Non-mouse events go to touch selection only when one was given; with a null
                // TouchSelection the tap is counted and nothing else happens.
                if (!isMouse) {
                    val touchSelection = target as TouchSelection?
                    if (touchSelection != null) {
                        val count = counter.count
                        // A first tap calls touchFirstPress under state 3; a repeated tap calls
                        // touchNextPress with the current count under state 4.
                        if (count == 1) {
                            this.pointerScope = null
                            this.state = 3
                            if (SelectionGestures.touchFirstPress(scope, touchSelection, event, this) === suspended) {
                                return suspended
                            }
                        } else {
                            this.pointerScope = null
                            this.state = 4
                            if (SelectionGestures.touchNextPress(scope, touchSelection, event, count, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
            else -> {
                // Variant 2: wait for a press of pointer type 3 or 4 and follow that pointer until
                // it moves, is released, times out or is consumed; on a move past the tolerance,
                // trigger the node and then consume the rest of that pointer's events.
                val node = target as PressNode
                val state = this.state
                var scope: PointerScope
                val down: PointerChange
                var drainResult: Any?
                if (state.toInt() == 3) {
                    down = this.primary as PointerChange
                    scope = this.pointerScope as PointerScope
                    Results.throwIfFailure(result)
                    drainResult = result
                } else {
                    val pass: EventPass
                    var pressScope: PointerScope
                    var pressResult: Any?
                    if (state.toInt() == 2) {
                        pass = this.secondary as EventPass
                        down = this.primary as PointerChange
                        pressScope = this.pointerScope as PointerScope
                        Results.throwIfFailure(result)
                        pressResult = result
                    } else {
                        val downScope: PointerScope
                        val downResult: Any?
                        if (state.toInt() == 0) {
                            Results.throwIfFailure(result)
                            downScope = this.pointerScope as PointerScope
                            this.pointerScope = downScope
                            this.state = 1
                            // Unlike variant 0, true is passed to awaitDown here.
                            downResult = PointerWaits.awaitDown(downScope, true, initialPass, this)
                            if (downResult === suspended) {
                                return suspended
                            }
                        } else if (state.toInt() == 1) {
                            downScope = this.pointerScope as PointerScope
                            Results.throwIfFailure(result)
                            downResult = result
                        } else {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        down = downResult as PointerChange
                        val type = down.type
                        val position = down.position
                        // A press not of type 3 or 4 ends the handler at once without triggering.
                        if (type != 3 && type != 4) {
                            return unit
                        }
                        // Координаты упакованы в long: x — старшие 32 бита, y — младшие
                        val xBits = (position shr 32).toInt()
                        val yBits = (position and 0xffffffffL).toInt()
                        val inside: Boolean
                        // The press is inside when 0 <= x < width and 0 <= y < height, with the
                        // surface size unpacked the same way as the position; for example, in a
                        // 100 by 50 surface a press at (20, 60) is outside.
                        if (Float.fromBits(xBits) >= 0.0f &&
                            Float.fromBits(xBits) < ((downScope as PointerScopeImpl).surface.size shr 32).toInt() &&
                            Float.fromBits(yBits) >= 0.0f &&
                            Float.fromBits(yBits) < ((downScope as PointerScopeImpl).surface.size and 0xffffffffL).toInt()
                        ) {
                            inside = true
                        } else {
                            inside = false
                        }
                        // An active node whose press started outside the surface watches on the
                        // Main pass; a passive node, or a press inside, uses the initial pass.
                        if (!node.passive && !inside) {
                            pass = EventPass.Main
                        } else {
                            pass = initialPass
                        }
                        this.pointerScope = downScope
                        this.primary = down
                        this.secondary = pass
                        this.state = 2
                        val impl = downScope as PointerScopeImpl
                        pressScope = impl
                        pressResult = impl.awaitEvent(pass, this)
                        if (pressResult === suspended) {
                            return suspended
                        }
                    }
                    var pressed: PointerChange? = null
                    // Each event is searched for an unconsumed, still pressed change with the down
                    // change's id; if there is none, the pointer was released or taken by another
                    // handler, and the loop ends with no trigger.
                    while (true) {
                        val event = pressResult as PointerEventData
                        val changes = event.changes
                        val size = changes.size
                        var index = 0
                        var candidate: Any? = null
                        while (true) {
                            if (index >= size) {
                                candidate = null
                                break
                            }
                            candidate = changes[index]
                            val change = candidate as PointerChange
                            if (!change.isConsumed() && (PointerIds.equal(change.id, down.id) && change.pressed)) {
                                break
                            }
                            index++
                        }
                        pressed = candidate as PointerChange?
                        if (pressed == null) {
                            break
                        }
                        val elapsed = pressed.uptime - down.uptime
                        val impl = pressScope as PointerScopeImpl
                        // Reaching the press timeout, or an event of type 2, also cancels the
                        // trigger.
                        if (elapsed >= impl.settings().pressTimeout() || event.type == 2) {
                            pressed = null
                            break
                        }
                        // Moving farther than the move tolerance from the down position ends the
                        // wait with the change kept, which leads to the trigger; with a tolerance
                        // of 8, a move to a distance of 5 keeps waiting while one to 10 triggers.
                        if (PackedOffset.length(PackedOffset.subtract(pressed.position, down.position)) > impl.settings().moveTolerance()) {
                            break
                        }
                        // Otherwise the locals are stored under state 2 and the next event is
                        // awaited on the same pass.
                        this.pointerScope = impl
                        this.primary = down
                        this.secondary = pass
                        this.state = 2
                        pressScope = impl
                        pressResult = impl.awaitEvent(pass, this)
                        if (pressResult === suspended) {
                            return suspended
                        }
                    }
                    if (pressed == null) {
                        return unit
                    }
                    // Only an active node searches for a PressTarget, and it calls handle on at
                    // most one, the first found.
                    if (!node.passive) {
                        // Ищем первый PressTarget: сначала среди узла и его делегатов, затем среди дочерних
                        var current: ElementNode? = node.element
                        // Holds the extra delegates when an element has more than one delegate
                        // with the 0x400 kind bit.
                        var stack: NodeStack? = null
                        while (true) {
                            // Once the node's own element and its matching delegates are checked
                            // without a match, the search moves to the descendants; the node must
                            // be attached at this point, otherwise NodeErrors.fail is called.
                            if (current == null) {
                                if (!node.element.attached) {
                                    NodeErrors.fail("visitChildren called on an unattached node")
                                }
                                val branches = NodeStack(arrayOfNulls<ElementNode>(16))
                                val root = node.element
                                val child = root.child
                                // Starts from the root's direct child when it has one, and
                                // otherwise from the children that addChildren pushes.
                                if (child == null) {
                                    NodeTraversal.addChildren(branches, root)
                                } else {
                                    branches.add(child)
                                }
                                branchLoop@ while (true) {
                                    var size = branches.size
                                    // Branches are taken from the end of the stack, so the search
                                    // is depth first, with the most recently pushed branch first.
                                    if (size == 0) {
                                        break
                                    }
                                    size--
                                    val first = branches.removeAt(size) as ElementNode
                                    // A branch whose childKinds lack the 0x400 bit cannot hold a
                                    // match, so only its children are pushed.
                                    if ((first.childKinds and 0x400) == 0) {
                                        NodeTraversal.addChildren(branches, first)
                                        continue
                                    }
                                    var element: ElementNode? = first
                                    while (true) {
                                        if (element == null) {
                                            continue@branchLoop
                                        }
                                        // The chain is followed through child links to the first
                                        // element with the 0x400 bit, whose delegates are then
                                        // expanded as for the node itself.
                                        if ((element.kinds and 0x400) != 0) {
                                            var nested: NodeStack? = null
                                            while (element != null) {
                                                if (element is PressTarget) {
                                                    PressTarget.handle(element)
                                                    break@branchLoop
                                                }
                                                if ((element.kinds and 0x400) != 0 && element is DelegatingElement) {
                                                    var delegate = element.firstDelegate
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kinds and 0x400) != 0) {
                                                            // The first matching delegate replaces the element;
                                                            // a second one moves the element and each further
                                                            // delegate onto the nested stack.
                                                            if (++count == 1) {
                                                                element = delegate
                                                            } else {
                                                                if (nested == null) {
                                                                    nested = NodeStack(arrayOfNulls<ElementNode>(16))
                                                                }
                                                                if (element != null) {
                                                                    nested.add(element)
                                                                    element = null
                                                                }
                                                                nested.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    // With exactly one matching delegate the walk goes
                                                    // on with it; otherwise the next element comes from
                                                    // the nested stack, and the branch ends when that is
                                                    // empty.
                                                    if (count == 1) {
                                                        continue
                                                    }
                                                }
                                                element = NodeTraversal.popOrNull(nested)
                                            }
                                            continue@branchLoop
                                        }
                                        element = element.child
                                    }
                                }
                                break
                            }
                            // A PressTarget found on the node's own element or its delegates ends
                            // the search without looking at descendants.
                            if (current is PressTarget) {
                                PressTarget.handle(current)
                                break
                            }
                            // Same delegate expansion as in the descendant search, with stack
                            // holding the extra delegates.
                            if ((current.kinds and 0x400) != 0 && current is DelegatingElement) {
                                var delegate = current.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kinds and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<ElementNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // popOrNull yields null once the stack is empty or was never made,
                            // which sends the search on to the descendants.
                            current = NodeTraversal.popOrNull(stack)
                        }
                    }
                    // The trigger callback runs for passive and active nodes alike, target found
                    // or not, and then the moving change is consumed so other handlers see it as
                    // taken.
                    node.onTrigger.invoke()
                    pressed.consume()
                    this.pointerScope = pressScope
                    this.primary = down
                    this.secondary = null
                    // State 3 starts the drain on the initial pass.
                    this.state = 3
                    val impl = pressScope as PointerScopeImpl
                    scope = impl
                    drainResult = impl.awaitEvent(initialPass, this)
                    if (drainResult === suspended) {
                        return suspended
                    }
                }
                // Поглощаем оставшиеся события того же указателя
                while (true) {
                    // Each remaining unconsumed, pressed change of the same pointer is consumed,
                    // one event at a time, until an event has none, so no other handler acts on
                    // the rest of this press.
                    val changes = (drainResult as PointerEventData).changes
                    val size = changes.size
                    var index = 0
                    var candidate: Any? = null
                    while (true) {
                        if (index >= size) {
                            candidate = null
                            break
                        }
                        candidate = changes[index]
                        val change = candidate as PointerChange
                        if (!change.isConsumed() && PointerIds.equal(change.id, down.id) && change.pressed) {
                            break
                        }
                        index++
                    }
                    val change = candidate as PointerChange?
                    if (change == null) {
                        break
                    }
                    change.consume()
                    this.pointerScope = scope
                    this.primary = down
                    this.secondary = null
                    this.state = 3
                    val impl = scope as PointerScopeImpl
                    scope = impl
                    drainResult = impl.awaitEvent(initialPass, this)
                    if (drainResult === suspended) {
                        return suspended
                    }
                }
                // The drain ends once the pointer is released or its change is already consumed.
                return unit
            }
        }
    }
}
