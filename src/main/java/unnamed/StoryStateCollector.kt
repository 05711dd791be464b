/*
 * Follows one pointer through a gesture. Each round reads an event on the Main pass and another on
 * the Final pass. It stops on all-up, consumption, out-of-bounds, event type 2 (which also sets
 * `released`) or loss of every pressed pointer. Meanwhile it keeps `trackedChange` and
 * `currentChange` pointing at the followed pointer.
 */
package unnamed

class StoryStateCollector(
  private val released: SourceFlag,
  private val trackedChange: SourceResult,
  private val currentChange: SourceResult
) {

  suspend fun collect(pointerEventScope: PointerEventScope) {
    var done = false

    while(!done) {
      val pointerEvent = pointerEventScope.awaitPointerEvent(pass = CollectState.Main)

      if(pointerEvent.changes.all { changedToUp(it) }) done = true
      if(pointerEvent.changes.any { it.isConsumed() || isOutOfBounds(it, pointerEventScope.scope.size, pointerEventScope.getCenterOffset()) }) done = true

      if(pointerEvent.type == 2) {
        released.value = true
        done = true
      }

      // Setting `done` does not leave the loop at once. This Final-pass await and the tracking
      // update below still run in the same round.
      if (pointerEventScope.awaitPointerEvent(pass = CollectState.Final).changes.any { it.isConsumed() }
      ) {
        done = true
      }

      // When the tracked pointer went up, follow another pressed pointer if there is one
      if (isPointerUp(pointerEvent, trackedChange.value!!.id)) {
        val event = pointerEvent.changes.find { it.pressed }
        if (event == null) {
          done = true
          continue
        }
        trackedChange.value = event
        currentChange.value = event
      } else {
        // `trackedChange` must be set before `collect` starts, or `!!` throws. `currentChange`
        // becomes null if the tracked id is missing from this event.
        currentChange.value = pointerEvent.changes.find { it.id == trackedChange.value!!.id }
      }
    }
  }
}
