/*
 * Holds article metadata parsed by Gson, each field bound to its SerializedName key.
 */
package net.synevio.components.network.model.adobe

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the defaults: empty text, zero, or null for untouched.
 */
data class AdobeArticle(
    @SerializedName("author")
    val author: String = "",
    @SerializedName("characterCount")
    val characterCount: Int = 0,
    @SerializedName("publishedFirst")
    val publishedFirst: String = "",
    @SerializedName("publishedLast")
    val publishedLast: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("untouched")
    val untouched: Boolean? = null
)
