/*
 * Builds a map from a feed's ad slot items to the results of per-slot ad requests, as a resumable
 * suspend lambda. invoke copies its five arguments into a fresh instance and starts invokeSuspend.
 * The first pass collects the eligible slots and creates a LinkedHashMap. Each slot's request then
 * runs on DispatcherHolder.io through withContext. Before every suspension all locals, including
 * the live iterator and the map, are saved into fields and phase is set. A resume restores them,
 * stores the returned pair and continues the loop with the next slot.
 */
package unnamed

class CategoryMapLambda(
    @JvmField val owner: AdBannerViewModel,
    completion: ContinuationHandle?
) : SuspendLambda(6, completion), FunctionOf6 {
    @JvmField
    var source: AdBannerViewModel? = null

    @JvmField
    var collected: MutableMap<Any?, Any?>? = null

    /**
     * Iterator over the eligible slots, saved so that a resume continues after the slot whose
     * request just completed.
     */
    @JvmField
    var list: Iterator<*>? = null

    /**
     * Holds the same map as collected; the resume path puts the returned pair here.
     */
    @JvmField
    var destination: MutableMap<Any?, Any?>? = null

    @JvmField
    var capacity: Int = 0

    /**
     * False until the first request is issued; true makes invokeSuspend take the restore path.
     */
    @JvmField
    var phase: Boolean = false

    @JvmField
    var articles: FeedItemList? = null

    @JvmField
    var mandateAdsLimit: Boolean = false

    @JvmField
    var existingAdMap: Map<*, *>? = null

    @JvmField
    var filterItems: Boolean = false

    @JvmField
    var categories: Set<*>? = null

    override fun invokeSuspend(value: Any?): Any? {
        val articles = this.articles
        val mandateAdsLimit = this.mandateAdsLimit
        val existingAdMap = this.existingAdMap
        val filterItems = this.filterItems
        val categories = this.categories
        val resumed = phase
        var map: MutableMap<Any?, Any?>?
        var capacity: Int
        val iterator: Iterator<*>
        var source: AdBannerViewModel?
        if (resumed) {
            if (!resumed) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            capacity = this.capacity
            val destination = this.destination
            iterator = this.list!!
            map = this.collected
            source = this.source
            ResultUtils.throwOnFailure(value)
            val pair = value as ResultPair
            // The resumed value is the finished request's pair, and its first part is the key, so
            // a later slot with an equal key replaces the earlier entry.
            destination!!.put(pair.first, pair.second)
        } else {
            ResultUtils.throwOnFailure(value)
            // An empty map is returned without any requests when the limit flag is off, when there
            // are no articles, or when items() gives null.
            if (!mandateAdsLimit) {
                return EmptyMapValue.INSTANCE
            }
            if (articles == null) {
                return EmptyMapValue.INSTANCE
            }
            val items = articles.items() ?: return EmptyMapValue.INSTANCE

            // flatten groups into their ad slot items
            val collectedItems = ArrayList<Any?>()
            // Only AdSlotItem entries and the direct AdSlotItem children of a FeedGroup are kept,
            // in feed order; any other item adds nothing, and deeper nesting is not searched.
            for (item in items as Iterable<FeedItem>) {
                val matches: List<*> = if (item is AdSlotItem) {
                    ListUtils.listOf(item)
                } else if (item is FeedGroup) {
                    val children = item.children()
                    val filtered = ArrayList<Any?>()
                    for (child in children) {
                        if (child is AdSlotItem) {
                            filtered.add(child)
                        }
                    }
                    filtered
                } else {
                    EmptyListValue.INSTANCE
                }
                CollectionUtils.addAll(collectedItems, matches)
            }
            val eligible = ArrayList<Any?>()
            for (candidate in collectedItems) {
                val slot = candidate as AdSlotItem
                // With filterItems set, slots whose config is disabled are dropped; without it,
                // every collected slot gets a request.
                if (filterItems && !slot.config().isEnabled()) {
                    continue
                }
                eligible.add(candidate)
            }
            // The capacity comes from the eligible count and is floored at 16, so a small result
            // such as 3 slots still gets a table of at least 16.
            capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(eligible, 10))
            if (capacity < 16) {
                capacity = 16
            }
            map = LinkedHashMap<Any?, Any?>(capacity)
            iterator = eligible.iterator()
            source = this.owner
        }
        // With no eligible slots the loop is skipped, and the empty LinkedHashMap is returned
        // rather than EmptyMapValue.
        while (iterator.hasNext()) {
            val slot = iterator.next() as AdSlotItem
            val config = slot.config()
            val slotKey = articles!!.slotKey()
            val adUnitPath = source!!.adUnitPath
            val adCache = source.adCache
            // slotKey, the owner's adUnitPath and its adCache are read for each slot and passed,
            // together with a callback, into the IO request.
            val onLoaded = AdSlotCallback(source, slot, 19)
            this.articles = articles
            this.existingAdMap = existingAdMap
            this.categories = categories
            this.source = source
            this.collected = map
            this.list = iterator
            this.destination = map
            this.mandateAdsLimit = mandateAdsLimit
            this.filterItems = filterItems
            this.capacity = capacity
            // Set before withContext so that, if it suspends, the next invokeSuspend call restores
            // its state from the fields above.
            phase = true
            val outcome = CoroutineUtils.withContext(
                DispatcherHolder.io,
                AdRequestLambda(config, adCache, adUnitPath, categories, existingAdMap, slotKey, onLoaded, null),
                this
            )
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            // Reached when withContext completed without suspending; the pair is stored the same
            // way as on the resume path.
            val pair = outcome as ResultPair
            map!!.put(pair.first, pair.second)
        }
        if (map != null) {
            return map
        }
        return EmptyMapValue.INSTANCE
    }

    /**
     * Takes five typed arguments plus the continuation; each call builds a new instance, so
     * separate invocations share no saved state.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        val articles = p1 as FeedItemList?
        val mandateAdsLimit = p2 as Boolean
        val existingAdMap = p3 as Map<*, *>?
        val filterItems = p4 as Boolean
        val categories = p5 as Set<*>?
        val completion = p6 as ContinuationHandle?
        val lambda = CategoryMapLambda(this.owner, completion)
        lambda.articles = articles
        lambda.mandateAdsLimit = mandateAdsLimit
        lambda.existingAdMap = existingAdMap
        lambda.filterItems = filterItems
        lambda.categories = categories
        return lambda.invokeSuspend(UnitValue.INSTANCE)
    }
}
