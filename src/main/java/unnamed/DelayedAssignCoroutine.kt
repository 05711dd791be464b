/*
 * Each function waits DelayDefaults.emitDelay, passes the event to the sink's fetch, then stores
 * it as the last primary or secondary event.
 */
package unnamed

suspend fun delayedAssignPrimary(repository: AdEventSink, key: AdShownEvent, target: AdEventState) {
    ih8.v(DelayDefaults.emitDelay)
    repository.fetch(key)
    target.lastPrimaryEvent = key
}

suspend fun delayedAssignSecondary(repository: AdEventSink, key: AdShownEvent, target: AdEventState) {
    ih8.v(DelayDefaults.emitDelay)
    repository.fetch(key)
    target.lastSecondaryEvent = key
}
