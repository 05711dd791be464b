/*
 * One push channel; the image, the newsletter id and URL, and the provider may each be null.
 */
package net.synevio.components.logic.models

data class PushChannel(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val description: String,
    val newsletterId: String?,
    val newsletterUrl: String?,
    val pushProvider: PushProvider?,
)
