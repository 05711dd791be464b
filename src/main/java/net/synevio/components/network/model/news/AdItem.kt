/*
 * Describes an ad slot read from JSON: showSubscribers fills visibleToSubscribers, and every
 * property may be null.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class AdItem(
  @SerializedName("type")
  val type: AdType? = null,
  @SerializedName("identifier")
  val identifier: String? = null,
  @SerializedName("showSubscribers")
  val visibleToSubscribers: Boolean? = null
)
