/*
 * Tracks pointer motion for a drag and turns it into a fling velocity. hasSwipeTarget puts
 * sign-flipped positions from each input change into the velocities queue, historical samples
 * first; animateFling feeds the given delta and the merged queued samples into the per-axis
 * trackers, runs the drag, then reports the combined x and y velocity to onFling.
 */
package unnamed

class PointerTracker(
    scrollHelper: NestedScrollHelper,
    onFling: FlingHandler,
    density: Density
) : TaskRunner(scrollHelper, onFling, density) {
    /**
     * Queue of pending position samples, filled by hasSwipeTarget and drained by mergePending.
     */
    val velocities: EventQueue = QueueFactory.create(Int.MAX_VALUE, 6, null)

    var playbackJob: PlaybackJob? = null

    suspend fun animateFling(helper: NestedScrollHelper, delta: Velocity) {
        val axes = trackers
        val total = ValueRef()
        total.value = delta
        val time = delta.time
        val offset = delta.offset
        (axes.x as AxisTracker).add(Float.fromBits((offset shr 32).toInt()), time)
        (axes.y as AxisTracker).add(Float.fromBits((offset and 0xffffffffL).toInt()), time)
        val pending = mergePending(velocities)
        if (pending != null) {
            val pendingTime = pending.time
            val pendingOffset = pending.offset
            (axes.x as AxisTracker).add(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
            (axes.y as AxisTracker).add(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
            // The total passed to the drag is the incoming delta merged with all samples queued so
            // far.
            total.value = (total.value as Velocity).merge(pending)
        }

        runDrag(DragBlock(this, helper, total, null, 12))

        val speed = FloatPacking.pack(
            (axes.x as AxisTracker).velocity(Float.MAX_VALUE),
            (axes.y as AxisTracker).velocity(Float.MAX_VALUE)
        )
        onFling.invoke(FlingSpeed(speed))
    }

    fun hasSwipeTarget(event: SessionMutex): Boolean {
        val change = ListUtils.firstOrNull(event.changes) as InputChange?
        var consumed = false
        if (change != null) {
            val history = change.history()
            val size = history.size
            var index = 0
            while (index < size) {
                val sample = history[index] as HistoricalSample
                // flip the sign of both packed float components
                val position = sample.position xor -0x7fffffff80000000L
                if (scrollHelper.axisValue(scrollHelper.adjust(position)) != 0f) {
                    // Samples that map to zero on the scroll axis are not queued; consumed turns
                    // true once any offer succeeds.
                    consumed = velocities.offer(Velocity(position, sample.uptime, false)) !is SendFailure || consumed
                }
                index++
            }
            val position = change.position xor -0x7fffffff80000000L
            // An event of type 12 is queued as terminal even when its axis value is zero.
            val isTerminal = event.type == 12
            if (scrollHelper.axisValue(scrollHelper.adjust(position)) != 0f || isTerminal) {
                consumed = velocities.offer(Velocity(position, change.uptime, isTerminal)) !is SendFailure || consumed
            }
        }
        return consumed || forceConsume
    }

    companion object {
        // drains the queued samples and merges them into one
        @JvmStatic
        fun mergePending(queue: EventQueue): Velocity? {
            val source = QueueSource(queue, 1)
            var merged: Velocity? = null
            val iterator = IteratorBuilder.build(DrainSequence(source, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as Velocity
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
