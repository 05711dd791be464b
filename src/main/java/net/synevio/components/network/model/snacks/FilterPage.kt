/*
 * Gson model of a page of snack filters with a title, a subtitle and a deeplink; the JSON list
 * under filters lands in snackFilters.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

class FilterPage(
        @SerializedName("title") var title: String? = null,
        @SerializedName("subTitle") var subTitle: String? = null,
        @SerializedName("deeplinkUrl") var deeplinkUrl: String? = null,
        @SerializedName("filters") var snackFilters: List<SnackFilter>? = null
)
