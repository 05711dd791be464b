/*
 * Scrolls a list to an item index plus an offset. It records the target position, then jumps near
 * the target first when it is off screen and at least three items away. It then animates from 0 to
 * the target's offset through an AnimationStepCallback.
 */
package unnamed

import kotlin.math.abs

internal suspend fun ScrollingScope.scrollToIndexAnimation(
    state: ListScrollState,
    index: Int,
    offset: Float,
    animationSpec: ValueAnimationSpec
) {
    val layoutInfo = ScrollLayoutInfo(this, state, 1)

    val targetIndex = state.resolveIndex(index)
    state.scrollPosition.update(targetIndex)

    val forward = index > state.firstVisibleIndex

    val viewportSize = layoutInfo.lastVisibleIndex() - state.firstVisibleIndex + 1

    val outsideVisibleBounds = (forward && index > layoutInfo.lastVisibleIndex()) ||
            (!forward && index < state.firstVisibleIndex)

    // Far-away targets are approached by jumping close to them first.
    val shouldJump = outsideVisibleBounds && abs(index - state.firstVisibleIndex) >= 3
    if (shouldJump) {
        // Example: with the first visible index at 10, a viewport of 5 and a forward target of 30,
        // the list jumps to max(25, 10) = 25. That leaves one viewport to animate.
        val jumpIndex = if (forward) maxOf(index - viewportSize, state.firstVisibleIndex) else minOf(index + viewportSize, state.firstVisibleIndex)
        layoutInfo.scrollTo(index = jumpIndex, scrollOffset = 0)
    }

    val targetItem = layoutInfo.itemOffset(index)
    val targetOffset = targetItem + offset

    val animationStep = AnimationStepCallback(FloatBox(), layoutInfo, 4)
    animateValue(0f, targetOffset, 0f, animationSpec, animationStep)
}
