/*
 * Holds the settings of an audio paywall as Gson reads them from JSON. Several JSON keys map to
 * shorter Kotlin property names: audioInfo becomes adAudio, descriptionAndroid becomes
 * description, and productIdAndroid becomes productId.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.ClickTracking
import net.synevio.components.network.model.audio.AdAudio

/**
 * Only enabled is non-nullable. The audio, click tracking, texts, bullets and links may each be
 * null, and productId defaults to null when the object is built in code.
 */
data class AudioPaywallConfig (
    @SerializedName("enabled")
    val enabled: Boolean,

    @SerializedName("audioInfo")
    val adAudio: AdAudio?,

    @SerializedName("clickTracking")
    val clickTracking: ClickTracking?,

    @SerializedName("descriptionAndroid")
    val description: String?,

    @SerializedName("priceTag")
    val priceTag: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("bullets")
    val bullets: List<String>?,

    @SerializedName("ctaButtonText")
    val ctaButtonText: String?,

    @SerializedName("ctaLink")
    val ctaLink: String?,

    @SerializedName("info")
    val info: String?,

    @SerializedName("productIdAndroid")
    val productId: String? = null
)
