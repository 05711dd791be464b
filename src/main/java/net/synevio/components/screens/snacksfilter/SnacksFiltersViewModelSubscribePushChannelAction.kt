/*
 * When invoked, this callable object records its channel id as subscribed through the model's
 * notifications repository.
 */
package net.synevio.components.screens.snacksfilter

internal class SnacksFiltersViewModelSubscribePushChannelAction(private val model: SnacksFiltersViewModel, private val channelId: String) {
    suspend operator fun invoke() {
        model.notificationsRepository.addSubscribedPushChannelId(channelId)
    }
}
