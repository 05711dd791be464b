/*
 * Maps one JSON object to nullable fields that all default to null, so any key may be absent.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiRessort(
        val id: String? = null,
        val name: String? = null,
        val url: String? = null,
        @SerialName("items") val feedItems: ArrayList<ApiFeedItem>? = null,
        val navigationElement: Boolean? = null,
        val adobeData: ApiAdobeData? = null
)
