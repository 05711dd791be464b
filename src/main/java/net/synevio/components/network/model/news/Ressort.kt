/*
 * Gson-mapped news section holding an optional tree of feed items plus navigation and tracking
 * data. parentRessortId has no SerializedName and starts blank; isSubRessort reads it. articleIds
 * walks the item tree depth-first and collects the ids of ARTICLE items.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

class Ressort {
    @SerializedName("id")
    var id = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("items")
    var feedItems: ArrayList<FeedItem>? = null

    @SerializedName("navigationElement")
    var navigationElement: Boolean? = null

    @SerializedName("trackItem")
    var trackItem: TrackItem? = null

    @SerializedName("adobeData")
    var adobeData: AdobeData? = null

    var parentRessortId = ""

    /**
     * A blank parent means top level, and a parent of "HOME" also counts as top level, so "HOME"
     * gives false.
     */
    val isSubRessort get() = parentRessortId.isNotBlank() && parentRessortId != "HOME"

    /**
     * The list is rebuilt on each access and keeps duplicates; an item's id comes before its
     * children's ids.
     */
    val articleIds: List<String>
        get() {
            val articleIds = ArrayList<String>()
            feedItems?.forEach {
                addArticles(articleIds, it)
            }
            return articleIds
        }

    /**
     * Children are visited even when the item itself is not an article, so articles nested under
     * other item types are still collected.
     */
    private fun addArticles(articleIds: MutableList<String>, item: FeedItem) {
        if (item.type == FeedItemType.ARTICLE) {
            val id: String = item.id
            if (id.isNotBlank()) articleIds.add(id)
        }
        item.childItems.forEach { addArticles(articleIds, it) }
    }

    override fun toString(): String {
        return "Ressort(id=$id, name=$name, url=$url, feedItems=$feedItems, navigationElement=$navigationElement, trackItem=$trackItem, adobeData=$adobeData)"
    }

}
