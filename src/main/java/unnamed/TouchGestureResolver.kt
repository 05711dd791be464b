package unnamed

internal suspend fun awaitTouchGesture(
    extendedTimeout: Long,
    dragOffset: DragOffsetHolder,
    scope: PointerEventScope
): GestureResult {
    // Null means the timeout expired before a result arrived, so the gesture cannot be a drag.
    val firstUp: Job2? = scope.withTimeoutOrNull(extendedTimeout) { _, offset ->
        dragOffset.offset = offset
    }

    // A drag needs a result and a recorded offset that is not the packed "unspecified" value
    val result = if (firstUp != null && (dragOffset.offset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        GestureResult.Drag
    } else {
        // Otherwise the gesture ends as an up if the first pointer went up, else it is cancelled
        val change = scope.currentEvent.changes.items.first()
        if (change.isUp()) {
            change.consume()
            GestureResult.Up
        } else {
            GestureResult.Cancel
        }
    }

    return result
}

internal suspend fun awaitTimeoutInput(
    input: Job2,
    scope: PointerEventScope,
): Job2 {
    scope.viewConfiguration
    // Only a down at least 40 ms after the given input counts
    val timeoutTime = input.uptime + 40L
    var currentInput: Job2
    // Downs earlier than the cutoff are discarded. With input uptime 1000, the first down at 1040
    // or later is returned.
    do {
        currentInput = scope.awaitFirstDown()
    } while (currentInput.uptime < timeoutTime)

    return currentInput
}
