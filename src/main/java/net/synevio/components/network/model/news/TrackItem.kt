/*
 * Gson-mapped tracking descriptor with an optional keyword and template, both defaulting to null.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class TrackItem (
    @SerializedName("keyword")
    val keyword: String? = null,

    @SerializedName("template")
    val template: String? = null
)
