/*
 * Runs one of two pointer-gesture routines on a PointerScope, picked by the variant byte that each
 * public constructor sets. Variant 0 waits for the first down event and passes it, with the stored
 * press state, config and callbacks, to CoroutineBlock.run. Variant 1 starts a press-start block
 * in the given scope and consumes the down event. It then hands the press callback and a press-end
 * block to Job2.launchAfter along with that start job, and reports the up position to onTap. The
 * untyped fields are cast back to the types their constructor stored, so variant and field
 * contents must stay paired.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Shared body of two pointer gesture handlers, selected by variant.
class ArticleLoadContinuation2 private constructor(
    val variant: Byte,
    val pressState: PressState?,
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any
) {
    /**
     * Variant 0: pressState is non-null here, which the unchecked cast in invoke relies on.
     */
    constructor(
        pressState: PressState,
        config: PressConfig,
        onGesture: Function2<*, *, *>,
        callback: GestureCallback,
        listener: GestureListener
    ) : this(0, pressState, config, onGesture, callback, listener)

    /**
     * Variant 1 stores null for pressState, which only variant 0 reads.
     */
    constructor(
        scope: CoroutineScope,
        onPress: PressHandler,
        onTap: PositionCallback,
        pressScope: PressScope
    ) : this(1, null, scope, onPress, onTap, pressScope)

    suspend operator fun invoke(pointerScope: PointerScope) {
        when (variant) {
            0.toByte() -> {
                val down = Job2.start(pointerScope, false, CollectState.Initial)
                CoroutineBlock.run(
                    pointerScope,
                    down,
                    pressState as PressState,
                    first as PressConfig,
                    second as Function2<*, *, *>,
                    third as GestureCallback,
                    fourth as GestureListener
                )
            }
            else -> {
                val scope = first as CoroutineScope
                val onPress = second as PressHandler
                val onTap = third as PositionCallback
                val pressScope = fourth as PressScope
                // UNDISPATCHED runs the start block at once in the current thread until its first
                // suspension, before the down event is awaited.
                val startJob = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PressStartBlock(pressScope, null, 0)
                )
                val down = Job2.start(pointerScope)
                down.consume()
                // The press callback is skipped when onPress is the Job2.noPress instance,
                // compared by reference.
                if (onPress !== Job2.noPress) {
                    Job2.launchAfter(scope, startJob, PressCallbackBlock(onPress, pressScope, down, null, 1))
                }
                val up = Job2.awaitUp(pointerScope, CollectState.Main)
                // With no up event, the end block gets 0 and onTap is not called; otherwise the up
                // is consumed, the end block gets 1 and the tap position is reported.
                if (up == null) {
                    Job2.launchAfter(scope, startJob, PressEndBlock(pressScope, null, 0))
                } else {
                    up.consume()
                    Job2.launchAfter(scope, startJob, PressEndBlock(pressScope, null, 1))
                    onTap.invoke(Position(up.position))
                }
            }
        }
    }
}
