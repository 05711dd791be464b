/*
 * Parsed reply. Either list is null when its key is missing, so callers must null-check both.
 */
package net.synevio.components.network.model.plista

import com.google.gson.annotations.SerializedName

class PlistaResponse {
    @SerializedName("ad_items")
    var adItems: List<PlistaAdItem>? = null
        private set

    @SerializedName("article_items")
    var articleItems: List<PlistaArticleItem>? = null
        private set
}
