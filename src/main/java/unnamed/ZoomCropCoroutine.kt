/*
 * Computes a zoomed crop from the current bounds and scale. It then runs a state machine inside
 * context.transform that moves from the old bounds to the crop.
 */
package unnamed

suspend fun zoomCrop(sizeHolder: SizeSource, bounds: Zoom, owner: ZoomState, context: CoroutineDispatcherHolder, scale: Float, offset: Long, callback: ZoomCallback) {
    val size = (sizeHolder as MeasuredSizeSource).size
    val currentBounds = bounds.area
    val animationSpec = owner.target as ZoomTarget
    // Zero or negative scale starts nothing and reports through Logger3.fail.
    if (scale > 0.0f) {
        // Width comes from the high 32 bits of size and height from the low 32. Each is paired
        // with the matching extent of currentBounds.
        val crop = bounds.copy(
            scale,
            packOffset(
                scaledOffset(scale, offsetX(offset), (size shr 32).toInt(), (currentBounds.right - currentBounds.left).toInt()),
                scaledOffset(scale, offsetY(offset), (size and 4294967295L).toInt(), (currentBounds.bottom - currentBounds.top).toInt())
            )
        )
        // The result starts at the old bounds. The state machine receives old bounds, crop and
        // callback.
        val sourceResult = SourceResult()
        sourceResult.value = bounds
        val startState = CoroutineStateMachine(animationSpec, bounds, crop, sourceResult, callback, null)
        context.transform(block = startState)
    } else {
        Logger3.fail("scale value should be greater than 0")
    }
}
