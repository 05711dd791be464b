/*
 * Nested-scroll consumer that routes fling velocity and scroll deltas through a NestedScrollHelper
 * and consumes nothing while enabled is false.
 */
package unnamed

class NestedFlingConsumer(val delegate: NestedScrollHelper, var enabled: Boolean) : gu6 {
    override suspend fun V(consumed: Long, available: Long): i7b {
        // An ongoing fling pairs available with 0L; otherwise a new fling is started for the pair.
        val consumedVelocity = when {
            !enabled -> 0L
            delegate.isFlinging -> i7b.d(available, 0L)
            else -> i7b.d(available, delegate.fling(available).a)
        }
        return i7b(consumedVelocity)
    }

    override fun S1(source: Int, consumed: Long, available: Long): Long {
        // Deltas pass only when the state is not busy; direction is applied before and after
        // state.consume, then converted back to an offset.
        if (enabled && !delegate.state.isBusy()) {
            var remaining = delegate.axisValue(available)
            remaining = delegate.applyDirection(remaining)
            remaining = delegate.state.consume(remaining)
            remaining = delegate.applyDirection(remaining)
            return delegate.toOffset(remaining)
        }
        return 0L
    }
}
