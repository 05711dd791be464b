/*
 * Models a feed section with its items and parent id. On first access, articleIds walks the item
 * tree once and caches the ids of the non-blank teasers it finds.
 */
package net.synevio.components.entities.feed

import net.synevio.components.entities.common.AdobeData

data class Ressort(
    val id: String,
    val name: String,
    val url: String?,
    val isNavigationElement: Boolean,
    val adobeData: AdobeData?,
    val feedItems: List<FeedItem>,
    val parentRessortId: String,
) {

    /**
     * Is sub ressort, i.e. has a non-blank parent ressort id
     */
    val isSubRessort: Boolean = parentRessortId.isNotBlank()

    /**
     * Ids of all teasers, collected recursively through child containers
     */
    val articleIds: List<String> by lazy {
        val ids = mutableListOf<String>()
        feedItems.forEach { addArticles(ids, it) }
        ids
    }

    /**
     * Depth-first, appending into one shared list so ids keep feed order: teaser A, container
     * [teaser B], teaser C yields A, B, C.
     */
    private fun addArticles(articleIds: MutableList<String>, item: FeedItem) {
        if (item is FeedItem.Teaser && item.id.isNotBlank()) {
            articleIds.add(item.id)
        }
        if (item is FeedItem.ChildContainer) {
            item.children?.forEach {
                addArticles(articleIds, it)
            }
        }
    }
}
