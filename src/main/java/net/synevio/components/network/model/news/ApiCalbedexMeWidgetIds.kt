package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

/**
 * IDs of CalbedexMe widgets displaying the stories
 */
@Serializable
data class ApiCalbedexMeWidgetIds(
    /**
     * Platform for a story
     */
    val android: ApiCalbedexMePlatformWidgetIds? = null,
)
