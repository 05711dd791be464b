/*
 * Both ids are nullable and default to null, so a JSON object missing either key still
 * deserializes.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiCalbedexMeDeviceTypeWidgetIds(
        val withAds: Int? = null,
        val noAds: Int? = null
)
