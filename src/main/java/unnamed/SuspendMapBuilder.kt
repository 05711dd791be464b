/*
 * Builds a map from a content's promotion items to data loaded for them, or an empty map when
 * disabled or when the content is null. Items that are PromotionManager instances are kept, each
 * is keyed by its hash code, and the ids of its entries are loaded one promotion at a time under
 * the content's id.
 */
package unnamed

class SuspendMapBuilder(val m: ArticleLoadingState2) : suspend (Content?, Boolean) -> Map<Int, Any?> {

    override suspend fun invoke(content: Content?, enabled: Boolean): Map<Int, Any?> {
        if (!enabled || content == null) {
            return emptyMap()
        }
        val iterable = content.items()
        val promotions = ArrayList<PromotionManager>()
        for (item in iterable) {
            if (item is PromotionManager) {
                promotions.add(item)
            }
        }
        var capacity = MapsHelper.mapCapacity(CollectionMapper.collectionSizeOrDefault(promotions, 10))
        // The map always starts with room for at least 16 entries.
        if (capacity < 16) {
            capacity = 16
        }
        val result = LinkedHashMap<Int, Any?>(capacity)
        val iterator = promotions.iterator()
        val loader = this.m
        // Keyed by each promotion's hash code.
        while (iterator.hasNext()) {
            val promotion = iterator.next()
            val key = promotion.hashCode()
            val contentId = content.contentId()
            val entries = promotion.entries()
            val ids = ArrayList<String>(CollectionMapper.collectionSizeOrDefault(entries, 10))
            for (entry in entries) {
                ids.add(entry.id)
            }
            val loaded = loader.load(contentId, ids)
            // If two promotions have the same hash code, the later one replaces the earlier value.
            // The LinkedHashMap keeps promotion order.
            result[key] = loaded
        }
        return result
    }
}
