/*
 * Holds an audio paywall configuration decoded from JSON with kotlinx.serialization: an optional
 * audio ad, display texts, bullets, a call-to-action link and a product id.
 */
package net.synevio.components.network.model.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.audio.ApiAudioAd

/**
 * Every field defaults to null, so absent keys decode without error; audioAd, description and
 * productId read the JSON keys audioInfo, descriptionAndroid and productIdAndroid.
 */
@Serializable
data class ApiAudioPaywallConfig(
    @SerialName("audioInfo")
            
    val audioAd: ApiAudioAd? = null,
    @SerialName("descriptionAndroid")
    val description: String? = null,     
    val priceTag: String? = null, 
    val name: String? = null,     
    val bullets: List<String>? = null,
    val ctaButtonText: String? = null,  
    val ctaLink: String? = null,     
    val info: String? = null,  
    @SerialName("productIdAndroid")          
    val productId: String? = null,
)
