/*
 * Runs one of four key-based operations on its owner, chosen by the action byte. 0 and 2 call the
 * two push-channel fetches, 1 adds the key to the context, and any other value removes the key
 * from the context's store.
 */
package unnamed

class DispatchSuspendLambda2(
    val action: Byte,
    val owner: NotificationChannelsManager,
    val key: String,
) {
    suspend fun dispatchSuspend() {
        when (action.toInt()) {
            0 -> {
                owner.analyticsTracker.fetchPushChannels(key)
            }

            1 -> {
                owner.context.add(key)
            }

            2 -> {
                owner.analyticsTracker.fetchPushChannelsByKey(key)
            }

            else -> {
                owner.context.store.remove(key)
            }
        }
    }
}
