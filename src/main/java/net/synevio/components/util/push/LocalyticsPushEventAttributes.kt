/*
 * Carries a push event's channel, serialized by Gson under the key "Label 1".
 */
package net.synevio.components.util.push

import com.google.gson.annotations.SerializedName

data class LocalyticsPushEventAttributes(
    @SerializedName("Label 1") val channel: String? = null,
)
