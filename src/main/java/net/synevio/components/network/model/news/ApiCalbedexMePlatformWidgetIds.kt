package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

/**
 * Platform for a story
 */
@Serializable
data class ApiCalbedexMePlatformWidgetIds(
    /**
     * Device type for a story: phone, tablet
     */
    val phone: ApiCalbedexMeDeviceTypeWidgetIds? = null,
    /**
     * Device type for a story: phone, tablet
     */
    val tablet: ApiCalbedexMeDeviceTypeWidgetIds? = null,
)
