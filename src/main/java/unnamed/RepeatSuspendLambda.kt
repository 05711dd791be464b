/*
 * Emits an ad event into an interaction flow, either wrapped in AdClosedEvent or unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.repeatSuspendLambda(event: AdEvent, flow: InteractionFlow) {
    flow.emit(AdClosedEvent(event))
}

suspend fun CoroutineScope.repeatSuspendLambdaWith(event: AdEvent, flow: InteractionFlow) {
    flow.emit(event)
}
