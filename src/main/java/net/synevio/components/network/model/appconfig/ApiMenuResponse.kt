/*
 * Models the app menu JSON for kotlinx.serialization: static items with an optional icon and link,
 * plus a tree of ressort entries. All properties default to null, so an absent key decodes as
 * null.
 */
package net.synevio.components.network.model.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.common.ApiLinkType

@Serializable
data class ApiMenuResponse(
    val staticItems: List<ApiStaticMenuItem>? = null,
    @SerialName("navigation") val ressorts: List<ApiRessortMenuItem>? = null
) {
    @Serializable
    data class ApiStaticMenuItem(
        val name: String? = null,
        val icon: ApiIcon? = null,
        val link: ApiLink? = null
    )

    @Serializable
    data class ApiIcon(
        val name: String? = null,
        val type: ApiIconType? = null
    )

    @Serializable
    enum class ApiIconType {
        /**
         * The JSON carries these SerialName strings, not the Kotlin constant names.
         */
        @SerialName("Internal")
        INTERNAL,
        @SerialName("External")
        EXTERNAL,
        @SerialName("InResponse")
        IN_RESPONSE
    }

    @Serializable
    data class ApiLink(
        val type: ApiLinkType? = null,
        val value: String? = null,
        val target: String? = null
    )

    @Serializable
    data class ApiRessortMenuItem(
        val title: String? = null,
        val isStartPage: Boolean? = null,
        val canonicalPath: String? = null,
        val pageId: String? = null,
        val isExternal: Boolean? = null,
        @SerialName("children") val subressorts: List<ApiRessortMenuItem>? = null
    )
}
