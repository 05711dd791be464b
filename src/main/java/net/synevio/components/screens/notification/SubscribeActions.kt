/*
 * Declares the callbacks that turn push or newsletter subscriptions for a channel on or off.
 */
package net.synevio.components.screens.notification

interface SubscribeActions {
    fun changePushSubscription(channelId: String, active: Boolean)
    fun changeNewsletterSubscription(channelId: String, active: Boolean)
}
