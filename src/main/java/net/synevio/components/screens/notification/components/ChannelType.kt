/*
 * Names the three kinds of notification channel, each with a lowercase label.
 */
package net.synevio.components.screens.notification.components

enum class ChannelType(
    val label: String
) {
    IMPORTANT("wichtige mitteilungen"),
    PODCASTS("podcasts"),
    NEWSLETTER("newsletter")
}
