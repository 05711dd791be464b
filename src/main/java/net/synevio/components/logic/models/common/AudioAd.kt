/*
 * Holds an audio ad's URL with an optional length and title.
 */
package net.synevio.components.logic.models.common

data class AudioAd(
    val url: String,
    val length: Long?,
    val title: String?
)
