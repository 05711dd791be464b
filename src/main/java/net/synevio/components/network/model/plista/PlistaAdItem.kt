/*
 * Ad entry in PlistaResponse.adItems. It adds a brand and impression tracker strings to the base
 * item fields.
 */
package net.synevio.components.network.model.plista

import com.google.gson.annotations.SerializedName

class PlistaAdItem : PlistaBaseItem() {
    @SerializedName("brand")
    var brand: String? = null
        private set

    @SerializedName("impression_trackers")
    var impressionTrackers: List<String>? = null
        private set
}
