/*
 * Article entry in PlistaResponse.articleItems. Unlike the other response models, its properties
 * are publicly settable.
 */
package net.synevio.components.network.model.plista

import com.google.gson.annotations.SerializedName

class PlistaArticleItem : PlistaBaseItem() {
    @SerializedName("category")
    var category: String? = null

    @SerializedName("object_id")
    var objectId: String? = null

    @SerializedName("tracking_url")
    var trackingUrl: String? = null

    @SerializedName("custom_fields")
    var customFields: CustomFields? = null

    /**
     * Remains 0 when published_at or updated_at is absent from the JSON.
     */
    @SerializedName("published_at")
    var publishedAt: Long = 0

    @SerializedName("updated_at")
    var updatedAt: Long = 0
}
