/*
 * Response-only holder. Gson sets teaser by reflection despite its private setter.
 */
package net.synevio.components.network.model.plista

import com.google.gson.annotations.SerializedName

class CustomFields {
    @SerializedName("teaser")
    var teaser: String? = null
        private set
}
