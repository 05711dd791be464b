/*
 * Page tracking values: the JSON key subressort1 fills subressort, and type and title default to
 * empty strings instead of null.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class AdobePage(
    val name: String? = null,
    val ressort: String? = null,
    @SerializedName("subressort1")
    val subressort: String? = null,
    val subressort2: String? = null,
    val type: String = "",
    val title: String = ""
)
