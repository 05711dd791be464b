/*
 * Holds one ressort read from JSON by Gson, with its tree of feed items; getArticleIds flattens
 * that tree into its article ids.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.adobe.AdobeData

class Ressort {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("items")
    var feedItems: ArrayList<FeedItem>? = null

    @SerializedName("navigationElement")
    var navigationElement: Boolean? = null

    // pass the parent ressort id
    var parentRessortId: String = ""

    @SerializedName("trackItem")
    var trackItem: TrackItem? = null

    @SerializedName("adobeData")
    var adobeData: AdobeData? = null

    override fun toString(): String {
        return "Ressort(id=$id, name=$name, url=$url, feedItems=$feedItems, navigationElement=$navigationElement, " +
                "trackItem=$trackItem, adobeData=$adobeData)"
    }

    /**
     * Returns an empty list when feedItems is null; ids come out in depth-first pre-order, and
     * duplicates are kept.
     */
    fun getArticleIds(): ArrayList<String> {
        val ids = ArrayList<String>()
        feedItems?.forEach {
            addArticles(ids, it)
        }
        return ids
    }

    private fun addArticles(articleIds: ArrayList<String>, item: FeedItem) {
        // Non-article items and blank ids are skipped, but their children are still searched.
        if (item.type == FeedItemType.ARTICLE && item.id.isNotBlank()) {
            articleIds.add(item.id)
        }
        item.getChildItems().forEach { addArticles(articleIds, it) }
    }
}
