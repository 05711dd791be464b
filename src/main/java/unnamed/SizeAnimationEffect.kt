/*
 * A coroutine body that animates a size holder towards targetDp. It picks an event object from the
 * holder's current value and passes that event to the animation. The state byte records progress:
 * 0 means not started and 2 means waiting on the animation, so a resumption only returns Unit. If
 * the current value already equals the target, nothing is animated and the body finishes at once.
 */
package unnamed

class SizeAnimationEffect(
    val sizeFlow: SizeHolder,
    val targetDp: Float,
    reporting: Reporting?,
    val animationSpec: Event2,
    continuation: a12<Any?>?
) : pt9(2, continuation), iz3<Any?, Any?, Any?> {
    
    var state: Byte = 0
    
    override fun create(value: Any?, continuation: a12<Any?>?): a12<Any?> {
        return SizeAnimationEffect(sizeFlow, targetDp, null, animationSpec, continuation)
    }
    
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return (create(p0 as CoroutineScope3, p1 as a12<Any?>?) as SizeAnimationEffect).invokeSuspend(Unit)
    }
    
    override fun invokeSuspend(p0: Any?): Any? {
        when (state.toInt()) {
            0 -> {
                rx9.R(p0)
                
                val holder = sizeFlow
                val currentSize = (holder.valueState.value as FloatCompare).value
                
                // Compares the values with FloatCompare, not with ==.
                if (!FloatCompare.areEqual(currentSize, targetDp)) {
                    val animEvent: Event2?
                    val current = (holder.valueState.value as FloatCompare).value
                    val isLargeEnough = FloatCompare.areEqual(current, 8.0f)
                    
                    // The event depends on the current value. For example, going from 8.0f to 4.0f
                    // uses AdShownEvent(0L); going from 4.0f to 8.0f uses MediumSizeEvent; any
                    // other start value passes null.
                    animEvent = if (!isLargeEnough) {
                        if (FloatCompare.areEqual(current, 4.0f)) {
                            MediumSizeEvent()
                        } else if (FloatCompare.areEqual(current, 4.0f)) {
                            FallbackSizeEvent()
                        } else {
                            null
                        }
                    } else {
                        AdShownEvent(0L)
                    }
                    
                    // Set before animateTo may suspend, so resuming this continuation enters the
                    // 1, 2 branch and does not restart the animation.
                    state = 2
                    
                    val result = ElevationAnimations.animateTo(holder, targetDp, animEvent, animationSpec, this)
                    if (result === p32.COROUTINE_SUSPENDED) {
                        return p32.COROUTINE_SUSPENDED
                    }
                }
                
                return Unit
            }
            // Reached only on resumption, after the animation returns.
            1, 2 -> {
                rx9.R(p0)
                return Unit
            }
            else -> {
                Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
