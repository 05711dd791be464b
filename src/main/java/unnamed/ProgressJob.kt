/*
 * Turns pointer input into callback values for a progress control. Kind 0 reports the pressed
 * position once per press; any other kind reports a 0..1 fraction on the press and again on each
 * horizontal drag step.
 */
package unnamed

class ProgressJob(
    val callback: (Any) -> Unit,
    val kind: Byte,
) {
    // kind 0 reports the pressed position, any other kind the horizontal progress
    suspend operator fun invoke(scope: PointerEventScope) {
        when (kind.toInt()) {
            0 -> collectProgress(scope)
            else -> trackPointer(scope)
        }
    }

    suspend fun collectProgress(scope: PointerEventScope) {
        val job = scope.awaitPointerDown()
        job.start()
        callback(PointerPosition(job.progress))
        // After the position is reported, this waits for the release and starts the returned
        // object only when it is non-null.
        val release = scope.awaitRelease(CollectState.Main)
        release?.start()
    }

    suspend fun trackPointer(scope: PointerEventScope) {
        val job = scope.awaitFirstPress()
        // the upper 32 bits hold the x coordinate and the width
        val progress = java.lang.Float.intBitsToFloat((job.progress shr 32).toInt())
        val total = ((scope as PointerEventHandler).scope.component1 shr 32).toInt()
        // With a zero width no value is reported. For example, x 150 over width 300 reports 0.5,
        // and x -20 is clamped to 0.
        if (total != 0) {
            callback(MediaUtil.coerceInFloat(progress / total, 0f, 1f))
        }
        val timestamp = job.timestamp
        // Drag changes use the same fraction formula and read the width again on every change.
        scope.trackHorizontalDrag(timestamp) { change ->
            val dragProgress = java.lang.Float.intBitsToFloat((change.progress shr 32).toInt())
            val dragTotal = (scope.scope.component1 shr 32).toInt()
            if (dragTotal != 0) {
                callback(MediaUtil.coerceInFloat(dragProgress / dragTotal, 0f, 1f))
            }
        }
    }
}
