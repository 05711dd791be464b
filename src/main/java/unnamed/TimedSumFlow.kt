package unnamed

/**
 * Dispatches the pre-fling, flings with the velocity that is left, dispatches the post-fling and
 * returns the velocity consumed overall.
 */
internal fun flingWithNestedDispatch(handler: FlingHandler): suspend (PackedVelocity) -> PackedVelocity = { available ->
    val preConsumed = handler.nestedDispatcher.dispatchPreFling(available)
    val left = available - preConsumed
    val remaining = handler.performFling(left)
    val postConsumed = handler.nestedDispatcher.dispatchPostFling(left - remaining, remaining)
    available - (remaining - postConsumed)
}
