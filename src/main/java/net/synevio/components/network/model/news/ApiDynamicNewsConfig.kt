/*
 * Deserializable pair of nullable slider item lists; neither property has a default value.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiDynamicNewsConfig(
    val sliderItems: List<ApiNavigationSliderItem>?,
    val optionalSliderItems: List<ApiNavigationSliderItem>?
)
