/*
 * Tracks one press at a time on each of two paths. Pointer events drive the touch fields, from
 * activePointer to lastTouchTime, and indirect pointer changes drive the matching gesture fields.
 * On each path a press is recorded and consumed on the Main pass and watched until its pointers
 * are up. commitTouchAt or commitGestureAt then fires onPressCommit and clears that path.
 * resetState clears one path early when the press is consumed elsewhere, leaves bounds or passes
 * the slop. onAbort and onClear cancel and empty the two key maps through cancelAllJobs.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.Job

class TouchGestureHandler(
    callback: Callback2,
    host: TouchHost
) : ClickableNodeBase(host, null, false, true, null, null, callback) {

    /**
     * The change captured at press down, or null when no touch is tracked; while set, Main-pass
     * events go to the release checks instead of starting a new press.
     */
    var activePointer: Job2? = null
    var touchJob: PlaybackJob? = null
    var flingJob: PlaybackJob? = null
    /**
     * Set when a press interrupted a running flingJob; while true, commitTouchAt skips onIdleKey.
     */
    var flinging: Boolean = false
    /**
     * While true, every change is swallowed until all pointers are up, whether consumed or not.
     */
    var pendingCommit: Boolean = false
    /**
     * Set when a press lands within 40 ms of the last commit during a fling; the next
     * commitTouchAt then skips onPressCommit.
     */
    var ignoreNextTouch: Boolean = false

    /**
     * Gesture-path twins of the touch fields, with scrolling in the role of pendingCommit and
     * gestureActive in that of flinging.
     */
    var activeGesture: GesturePointer? = null
    var gestureJob: PlaybackJob? = null
    var scrollJob: PlaybackJob? = null
    var gestureActive: Boolean = false
    var scrolling: Boolean = false
    var ignoreNextGesture: Boolean = false

    /**
     * Keyed by PointerUtils.keyOf; onKeyUp removes a key's job, and cancelAllJobs empties both
     * maps.
     */
    val keyDownJobs: LongMap<KeyJob> = LongMap(6)
    val keyEvents: LongMap<KeyPress> = LongMap(6)

    /**
     * Uptime of the last commit on each path, or -1 after a reset; a press during a running fling
     * or scroll is measured against it.
     */
    var lastTouchTime: Long = -1L
    var lastGestureTime: Long = -1L

    /**
     * Tells the host the current press was cancelled, when both exist, then drops the press; only
     * the touch path is reset here, and the gesture path is left to cancelGesture.
     */
    override fun resetGesture() {
        val host = this.host
        val press = this.currentPress
        if (host != null && press != null) {
            host.tryEmit(
                PressCancel(
                    press
                )
            )
        }

        currentPress = null
        resetState(false)
    }

    override fun cancelGesture() {
        resetState(true)
    }

    override fun onTouchConfig(receiver: SemanticsReceiver) = Unit
    /**
     * Both end the key jobs and empty the key maps without touching touch or gesture state.
     */
    override fun onAbort() = cancelAllJobs()
    override fun onClear() = cancelAllJobs()

    override fun onPointerEvent(
        event: PointerEvent,
        pass: CollectState,
        size: Long,
    ) {
        super.onPointerEvent(event, pass, size)

        // Only the Main pass advances a press. On the Final pass, a change consumed by another
        // handler, other than the tracked one, drops the touch unless a commit is pending.
        if (pass != CollectState.Main) {
            if (pass == CollectState.Final && activePointer != null && !pendingCommit) {
                val changes = event.changes
                for (i in changes.indices) {
                    val change = changes[i]
                    if (change.isConsumed() && change !== activePointer) {
                        resetState(false)
                        return
                    }
                }
            }
            return
        }

        if (activePointer != null) {
            val changes = event.changes

            // Every change is swallowed until all pointers are up, ignoring consumption; the first
            // change's time then becomes the commit time.
            if (pendingCommit) {
                var allUp = true
                for (i in changes.indices) {
                    if (!PointerUtils.changedToUpIgnoreConsumed(changes[i])) {
                        allUp = false
                        break
                    }
                }

                if (allUp) {
                    val up = changes[0]
                    up.consume()
                    this.commitTouchAt(up.uptimeMillis, this.activePointer!!)
                } else {
                    for (i in changes.indices) {
                        changes[i].consume()
                    }
                }
                return
            }

            // The touch commits only once every change went up. Until then, any consumed change,
            // or one outside the bounds widened by touchPadding(size), drops the touch.
            var allReleased = true
            for (i in changes.indices) {
                if (!PointerUtils.changedToUp(changes[i])) {
                    allReleased = false
                    break
                }
            }

            if (!allReleased) {
                val padding = touchPadding(size)
                for (i in changes.indices) {
                    val change = changes[i]
                    if (change.isConsumed() || PointerUtils.isOutOfBounds(change, size, padding)) {
                        resetState(false)
                        return
                    }
                }
                return
            }

            // changes[0] supplies the commit time even when several pointers were down.
            val up = changes[0]
            up.consume()
            this.commitTouchAt(up.uptimeMillis, this.activePointer!!)
            return
        }

        // With no touch tracked, only a new press starts one.
        if (!PointerEventChecks.hasNewPress(event, true)) {
            return
        }

        // The press is recorded and consumed even when disabled, so the rest of it is swallowed
        // and its commit only clears state.
        val down = event.changes[0]
        down.consume()
        activePointer = down
        if (!enabled) {
            return
        }

        // A press during a running fling is either ignored or stops the fling. With the last
        // commit at 1000 ms, a press at 1030 ms (30 < 40) sets ignoreNextTouch and skips
        // onTouchBegin. A press at 1050 ms cancels the fling and sets flinging.
        val interceptJob = flingJob
        if (interceptJob != null && interceptJob.isRunning()) {
            // the view configuration is read, but the 40 ms threshold is fixed
            Logger4.currentValueOf(this, LocalKeys.viewConfiguration) as ViewSettings
            if (down.uptimeMillis - lastTouchTime < 40L) {
                this.ignoreNextTouch = true
                return
            }
            flinging = true
            flingJob?.cancel()
            flingJob = null
        }

        // Cleared so the new press starts on the plain release path rather than the swallowing
        // one.
        this.pendingCommit = false
        onTouchBegin(down)
    }

    override fun onPointerChanged(
        event: PointerChange,
        pass: CollectState,
    ) {
        // The cast requires changes to be an ArrayList of GesturePointer.
        val changes = event.changes as ArrayList<GesturePointer>
        onIndirectEventStart()

        // The IndirectInputNode is made and attached once, on the first event that arrives while
        // enabled, and kept in indirectNode.
        if (enabled && indirectNode == null) {
            val node = IndirectInputNode(this)
            attachDelegate(node)
            indirectNode = node
        }

        if (pass == CollectState.Main) {
            // With no gesture tracked, any pointer pressed down starts one, but changes[0] is what
            // gets consumed and tracked. As on the touch path, a press within 40 ms of
            // lastGestureTime while scrollJob runs is marked to be ignored.
            if (activeGesture == null) {
                for (i in changes.indices) {
                    val pointer = changes[i]
                    if (IndirectPointers.isPressDown(pointer)) {
                        val active = changes[0]
                        active.consumed = true
                        this.activeGesture = active
                        // When disabled the pointer is still tracked, so later changes are handled
                        // until release without onGestureBegin.
                        if (enabled) {
                            val interceptJob = scrollJob
                            if (interceptJob != null && interceptJob.isRunning()) {
                                // the view configuration is read, but the 40 ms threshold is fixed
                                Logger4.currentValueOf(this, LocalKeys.viewConfiguration) as ViewSettings
                                if (active.uptimeMillis - lastGestureTime < 40L) {
                                    this.ignoreNextGesture = true
                                    return
                                }
                                gestureActive = true
                                scrollJob?.cancel()
                                scrollJob = null
                            }
                            scrolling = false
                            onGestureBegin(active)
                        }
                        return
                    }
                }
                return
            }

            // While scrolling, changes are swallowed until every pointer is released and none is
            // canceled, and consumption is not checked.
            if (scrolling) {
                var allPass = true
                for (i in changes.indices) {
                    val pointer = changes[i]
                    if (!pointer.released || pointer.canceled) {
                        allPass = false
                        break
                    }
                }

                if (!allPass) {
                    for (i in changes.indices) {
                        changes[i].consumed = true
                    }
                    return
                }

                val first = changes[0]
                first.consumed = true
                this.commitGestureAt(first.uptimeMillis, this.activeGesture!!)
                return
            }

            // A normal commit needs every pointer released, unconsumed and not canceled.
            var allReleased = true
            for (i in changes.indices) {
                val pointer = changes[i]
                if (pointer.consumed || !pointer.released || pointer.canceled) {
                    allReleased = false
                    break
                }
            }

            if (allReleased) {
                val first = changes[0]
                first.consumed = true
                this.commitGestureAt(first.uptimeMillis, this.activeGesture!!)
                return
            }

            // Only vertical travel from the start position counts against the slop. With a slop of
            // 8 and a press at y 100, a pointer at y 109 gives |dy| 9 > 8 and resets the gesture
            // path. Horizontal travel never does.
            val slop = (Logger4.currentValueOf(this, LocalKeys.viewConfiguration) as ViewSettings).touchSlop()
            val active = activeGesture!!
            for (i in changes.indices) {
                val pointer = changes[i]
                val dy = Offsets.y(Offsets.minus(pointer.position, active.position))
                val crossedSlop = kotlin.math.abs(dy) > slop

                if (pointer.consumed || crossedSlop) {
                    resetState(true)
                    return
                }
            }
            return
        }

        // Final-pass mirror of the touch check: another handler consuming a different pointer
        // drops the gesture unless it is scrolling.
        if (pass == CollectState.Final && activeGesture != null && !scrolling) {
            for (i in changes.indices) {
                val pointer = changes[i]
                if (pointer.consumed && pointer !== activeGesture) {
                    resetState(true)
                    return
                }
            }
        }
    }

    /**
     * Always reports the key as unhandled.
     */
    override fun onKeyDown(event: KeyEvent): Boolean {
        val keyId = PointerUtils.keyOf(event)
        val press = keyEvents.get(keyId)

        return false
    }

    /**
     * A job still pending for the key is cancelled and onIdleKey runs. A job no longer pending
     * suppresses onIdleKey, and with no job onIdleKey runs. The key's job is removed whenever one
     * exists.
     */
    override fun onKeyUp(event: KeyEvent) {
        val keyId = PointerUtils.keyOf(event)
        val jobs = keyDownJobs
        val existingJob = jobs.get(keyId)
        var needsCleanup = false

        if (existingJob != null) {
            val activeJob = jobs.get(keyId)
            if (activeJob != null) {
                if (activeJob.isPending()) {
                    activeJob.cancel()
                } else {
                    needsCleanup = true
                }
            }
            jobs.remove(keyId)
        }

        if (!needsCleanup) {
            onIdleKey()
        }
    }

    /**
     * Fires onPressCommit with the gesture flag true unless disabled or marked ignored, and
     * records the time for the next 40 ms check. onIdleKey runs only when neither scrolling nor an
     * interrupted scroll applies. The tracked gesture and its flags are cleared in every case,
     * while scrollJob is left running.
     */
    fun commitGestureAt(
        timestamp: Long,
        pointer: GesturePointer,
    ) {
        if (enabled) {
            if (!ignoreNextGesture) {
                onPressCommit(pointer.position, true)
                lastGestureTime = timestamp
                if (!scrolling && !gestureActive) {
                    onIdleKey()
                }
            }
        }

        activeGesture = null
        ignoreNextGesture = false
        gestureActive = false
        gestureJob?.cancel()
        gestureJob = null
        scrolling = false
    }

    /**
     * Clears one whole path and sets its last commit time to -1, so a later press is no longer
     * measured against the dropped commit. onResetState is then told which path was cleared.
     */
    fun resetState(gesture: Boolean) {
        if (gesture) {
            activeGesture = null
            gestureJob?.cancel()
            gestureJob = null
            scrollJob?.cancel()
            scrollJob = null
            gestureActive = false
            scrolling = false
            lastGestureTime = -1L
            ignoreNextGesture = false
        } else {
            activePointer = null
            touchJob?.cancel()
            touchJob = null
            flingJob?.cancel()
            flingJob = null
            flinging = false
            pendingCommit = false
            lastTouchTime = -1L
            ignoreNextTouch = false
        }

        onResetState(gesture)
    }

    /**
     * Touch-path twin of commitGestureAt with the flag false; it cancels touchJob but leaves
     * flingJob and lastTouchTime for the next press's check.
     */
    fun commitTouchAt(
        timestamp: Long,
        pointer: Job2,
    ) {
        if (enabled && !ignoreNextTouch) {
            onPressCommit(pointer.position, false)
            lastTouchTime = timestamp
            if (!pendingCommit && !flinging) {
                onIdleKey()
            }
        }

        activePointer = null
        ignoreNextTouch = false
        flinging = false
        touchJob?.cancel()
        touchJob = null
        pendingCommit = false
    }

    /**
     * Walks each key map directly over its metadata and values arrays, then clears that map.
     */
    fun cancelAllJobs() {
        // walks the map's metadata in groups of 8 slots; a slot byte below 0x80 is occupied
        val jobs = keyDownJobs
        val jobValues = jobs.values
        val jobMetadata = jobs.metadata
        // metadata holds one 64-bit word per group of eight slots; nothing is walked when it has
        // fewer than two words.
        val lastJobGroup = jobMetadata.size - 2
        if (lastJobGroup >= 0) {
            var group = 0
            while (true) {
                var slots = jobMetadata[group]
                // The word-level test screens a whole group at once; only groups that pass it are
                // read slot by slot.
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 before the last group and 7 for it. For group 2 with lastJobGroup
                    // 2, (0).inv() ushr 31 is 1, giving 7. For group 0, (-2).inv() is 1 and ushr
                    // 31 gives 0, so count is 8.
                    val count = 8 - ((group - lastJobGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        // The low byte is the current slot, whose value sits at group*8+slot, e.g.
                        // group 2 slot 5 is index 21; shifting right by 8 brings the next slot's
                        // byte down.
                        if ((slots and 0xffL) < 128L) {
                            (jobValues[(group shl 3) + slot] as KeyJob).cancel()
                        }
                        slots = slots shr 8
                    }
                    // Only the last group has count 7, so this break ends the walk after it.
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastJobGroup) {
                    break
                }
                group++
            }
        }
        // Emptied only after every stored job was cancelled.
        jobs.clear()

        // The same group walk runs over the press map before it is cleared.
        val presses = keyEvents
        val pressValues = presses.values
        val pressMetadata = presses.metadata
        val lastPressGroup = pressMetadata.size - 2
        if (lastPressGroup >= 0) {
            var group = 0
            while (true) {
                var slots = pressMetadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - lastPressGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((slots and 0xffL) < 128L) {
                            pressValues[(group shl 3) + slot] as KeyPress
                            // the job cancelled here is always null
                            (null as Job?)!!.cancel()
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastPressGroup) {
                    break
                }
                group++
            }
        }
        presses.clear()
    }
}
