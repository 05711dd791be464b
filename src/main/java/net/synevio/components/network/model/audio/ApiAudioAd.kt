/*
 * Serializable audio ad; every field is nullable and defaults to null.
 */
package net.synevio.components.network.model.audio

import kotlinx.serialization.Serializable

@Serializable
data class ApiAudioAd(
    val url: String? = null,
    val length: Long? = null,
    val title: String? = null
)
