/*
 * Lists the navigation target kinds, each tied to its exact JSON string through SerialName.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName

enum class ApiNavigationType {
    /**
     * By default matching is case-sensitive, so other spellings fail to decode.
     */
    @SerialName("Ressort")
    RESSORT,

    @SerialName("Article")
    ARTICLE,

    @SerialName("RessortOverview")
    RESSORT_OVERVIEW
}
