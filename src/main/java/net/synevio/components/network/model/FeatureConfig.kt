/*
 * Holds server feature flags; commentsFeatureEnabled stays null when its key is absent.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

class FeatureConfig {
    @SerializedName("CommentsFeature")
    var commentsFeatureEnabled: Boolean? = null
}
