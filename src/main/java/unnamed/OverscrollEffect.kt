/*
 * Drives a pull-to-overscroll gesture as a Compose nested-scroll node: leftover user scroll deltas
 * grow a raw pull distance, and an eased display offset is derived from it. A fling reports
 * whether the pull passed the pixel threshold, then animates back to rest through the animatable
 * in config. In reversed mode nothing is consumed, and post-scrolls instead animate that
 * animatable toward 1.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

/**
 * Reusable modifier/logic for overscroll handling.
 */
class OverscrollEffect(
    var isReversed: Boolean,
    var onEdgeReached: () -> Unit,
    var config: OverscrollConfig,
    var thresholdDp: Float,
) : DelegatingNode(), NestedScrollConnection {

    /**
     * While false the scroll callbacks do nothing; onPreFling does not check it.
     */
    var isActive = true
    val nestedScrollNode = nestedScrollModifierNode(this, null)
    val offsetValue = mutableFloatStateOf(0f)
    val overscrollValue = mutableFloatStateOf(0f)

    override val shouldAutoInvalidate: Boolean get() = false

    /**
     * Delegating puts this connection into the nested-scroll chain; in reversed mode the display
     * offset starts at the threshold.
     */
    override fun onAttach() {
        delegate(nestedScrollNode)
        coroutineScope.launch { releaseOverscroll() }
        setOffset(if (isReversed) getThresholdPx().toFloat() else 0f)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (config.animatable.isRunning) return Offset.Zero
        // Only user scrolls with negative y are taken before the child, so an existing pull
        // shrinks before the content scrolls.
        if (!isActive || source != NestedScrollSource.UserInput || !(available.y < 0f)) return Offset.Zero

        return applyScrollDelta(available)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (config.animatable.isRunning) return Offset.Zero
        if (!isActive || source != NestedScrollSource.UserInput) return Offset.Zero

        val d = applyScrollDelta(available)
        // Reversed mode consumes nothing and starts the snap animation on every post-scroll.
        if (isReversed) coroutineScope.launch { flingBack() }

        return d
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val y = settleTowards(available.y)

        return Velocity(0f, y)
    }

    /**
     * Both values are pinned only while the node is attached, because getThresholdPx needs its
     * density.
     */
    suspend fun flingBack() {
        try {
            config.animatable.animateTo(1f)
        } finally {
            if (isAttached) {
                setOverscrollOffset(getThresholdPx().toFloat())
                setOffset(getThresholdPx().toFloat())
            }
        }
    }

    /**
     * Needs an attached node for density; e.g. 48dp at density 2 gives 96px.
     */
    fun getThresholdPx(): Int = requireDensity().run { thresholdDp.dp.roundToPx() }

    fun setOverscrollOffset(offset: Float) {
        overscrollValue.floatValue = offset.toFloat()
    }

    fun setOffset(offset: Float) {
        offsetValue.floatValue = offset
    }

    fun applyScrollDelta(delta: Offset): Offset {
        val consumed: Offset

        if (isReversed) {
            consumed = Offset.Zero
        } else {
            // E.g. a pull of 10 with delta -30 gives -20, which is clamped to 0, so only -10 is
            // reported as consumed.
            val dragProgress = overscrollValue.floatValue + delta.y
            val coercedDragProgress = if (dragProgress < 0) 0f else dragProgress
            consumed = Offset(0f, coercedDragProgress - overscrollValue.floatValue)
            setOverscrollOffset(coercedDragProgress)

            // Half of the drag follows directly; past the threshold it is eased with x - x^2 / 4.
            val halfProgress = overscrollValue.floatValue * 0.5f
            setOffset(
                if (halfProgress <= getThresholdPx()) {
                    halfProgress
                } else {
                    // E.g. threshold 100 and half progress 150 give x = 0.5 and an offset of 100 +
                    // 100 × 0.4375 = 143.75; x tops out at 2, which caps the offset at twice the
                    // threshold.
                    val x = (abs(halfProgress / getThresholdPx()) - 1f).coerceIn(0f, 2f)
                    getThresholdPx() + getThresholdPx() * (x - x.pow(2) / 4f)
                }
            )
        }

        return consumed
    }

    suspend fun settleTowards(velocity: Float): Float {
        if (isReversed) return 0f

        val progress = overscrollValue.floatValue * 0.5f
        if (progress > getThresholdPx()) onEdgeReached()
        // Velocity passes on only when it is positive and a pull is in progress; it is captured
        // before the reset.
        val newVelocity = if (overscrollValue.floatValue == 0f || velocity < 0f) 0f else velocity

        releaseOverscroll()
        setOverscrollOffset(0f)

        return newVelocity
    }

    /**
     * The finally block resets both values even if the animation is cancelled.
     */
    suspend fun releaseOverscroll() {
        try {
            config.animatable.animateTo(0f)
        } finally {
            setOverscrollOffset(0f)
            setOffset(0f)
        }
    }
}
