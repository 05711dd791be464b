/*
 * User actions this screen can send, one type per action, carrying the id or URL that the action
 * needs.
 */
package net.synevio.components.screens.notification

sealed class UserEvent {
    data class ToggleNewsletterSubscription(val channelName: String, val newsletterId: String) :
        UserEvent()

    data class TogglePushChannelSubscription(val channelId: String) : UserEvent()
    data object OpenSystemNotificationSettings : UserEvent()
    data class OpenNewsletterUrl(val url: String) : UserEvent()
}
