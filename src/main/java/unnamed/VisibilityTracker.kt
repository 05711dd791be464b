/*
 * A layout node that works out whether its bounds overlap their container and reports changes to
 * `callback` as a boolean. `updateVisibility` computes the visible share of the bounds, and any
 * positive share counts as visible. `isVisible` holds the latest computed state and
 * `appliedVertical` holds the last state reported, so the callback fires only when they differ.
 * Attach, remeasure and dispose reset the state to not visible, which reports false only if true
 * was last reported.
 */
package unnamed

class VisibilityTracker(
    var callback: DispatchLambda2
) : ModifierNodeBase(), LayoutCallbackNode, ObservingNode {

    var pendingTask: ObservationHandle? = null
    var scheduledJob: SourceJob? = null
    var isVisible: Boolean = false
    var appliedVertical: Boolean = false
    var measuredSize: ClippedBounds? = null
    /**
     * Passed to NodeObservation.observe each time `onReset` registers a new observation.
     */
    val timer: ObserverLambda = ObserverLambda(this, 26)

    override fun onAttach() {
        resetVisibility()
    }

    override fun onDetach() {
        // intentionally empty
    }

    override fun onReset() {
        val task = pendingTask
        task?.dispose()
        // The previous observation is disposed before a new one is registered, so only one is held
        // in `pendingTask`.
        pendingTask = NodeObservation.observe(this, timer)
    }

    override fun onRemeasured() {
        val task = pendingTask
        task?.dispose()
        resetVisibility()
    }

    override fun onDispose() {
        resetVisibility()
        scheduledJob?.cancel()
        scheduledJob = null
        isVisible = false
        measuredSize = null
    }

    fun updateVisibility(bounds: ClippedBounds) {
        measuredSize = bounds
        // Sizes and corners are packed as two ints: x in the high 32 bits, y in the low 32 bits
        val containerSize = bounds.containerSize
        val right = (containerSize shr 32).toInt()
        val bottom = containerSize.toInt()
        val topLeft = bounds.topLeft
        val left = (topLeft shr 32).toInt()
        var nowVisible = false
        // Each edge is clamped into the container. For example, a 100x100 container and bounds
        // from (-20,0) to (30,50) give a visible rectangle of 0..30 by 0..50, an area of 1500. The
        // total area is min(10000, 2500) = 2500, so the ratio is 0.6 and the bounds count as
        // visible.
        val visibleLeft = Math.min(Math.max(left, 0), right)
        val top = topLeft.toInt()
        val visibleTop = Math.min(Math.max(top, 0), bottom)
        val bottomRight = bounds.bottomRight
        val endX = (bottomRight shr 32).toInt()
        val visibleRight = Math.max(Math.min(endX, right), 0)
        val endY = bottomRight.toInt()
        val visibleBottom = Math.max(Math.min(endY, bottom), 0)
        val visibleArea = Math.max((visibleBottom - visibleTop) * (visibleRight - visibleLeft), 0)
        val totalArea = Math.min((bottom - 0) * (right - 0), (endY - top) * (endX - left))
        val ratio = visibleArea.toFloat() / totalArea
        // A zero visible area gives ratio 0, or NaN when the total area is also 0, so the bounds
        // count as not visible.
        if (ratio > 0.0f || ratio == 1.0f) {
            nowVisible = true
        }
        if (nowVisible != isVisible) {
            isVisible = nowVisible
            scheduledJob?.cancel()
            scheduledJob = null
            // The callback fires only when the new state differs from the last reported one.
            if (nowVisible != appliedVertical) {
                notifyVisibilityChange()
            }
        }
    }

    fun resetVisibility() {
        scheduledJob?.cancel()
        scheduledJob = null
        isVisible = false
        // False is reported only if true was the last reported state.
        if (appliedVertical) {
            notifyVisibilityChange()
        }
    }

    fun notifyVisibilityChange() {
        scheduledJob?.cancel()
        scheduledJob = null
        callback.invoke(isVisible)
        // Recorded after the callback, as the last reported state.
        appliedVertical = isVisible
    }
}
