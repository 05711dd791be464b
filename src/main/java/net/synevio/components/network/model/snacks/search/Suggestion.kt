/*
 * Search suggestion parsed by Gson, where the JSON key localization fills typeDisplay; as a data
 * class it compares by value.
 */
package net.synevio.components.network.model.snacks.search

import com.google.gson.annotations.SerializedName

data class Suggestion(@SerializedName("type") val type: String? = null,
                        @SerializedName("localization") val typeDisplay: String? = null,
                        @SerializedName("term") val term: String? = null)
