/*
 * Runs as a three-argument suspending lambda whose kind byte picks one of ten bodies. The bodies
 * build feed widgets from combined feed state, derive channel order and settings entries, pick
 * search and profile-status states, forward flows, and emit a fallback session. invoke makes a
 * fresh instance with the same kind and captured object, stores its two arguments in firstArgument
 * and secondArgument, and calls invokeSuspend(Unit). Each body does its work on first entry, sets
 * resumed and then makes at most one suspending call. If that call returns COROUTINE_SUSPENDED,
 * the body passes it up; when the coroutine is resumed, the body only checks the result and
 * returns.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import net.synevio.FAZ.R
import net.synevio.components.entities.appconfig.FeatureConfig
import net.synevio.components.network.model.comments.CommentInfoResponse

/**
 * Suspending three-argument lambda shared by several flows. [kind] selects which body runs and
 * [captured] holds the object that body works on.
 */
class FeedWidgetMapper : CoroutineLambda, TriFunction {
    /**
     * False on first entry. Each body sets it just before its single suspending call, so the next
     * invokeSuspend call skips the work and only checks the resumed result.
     */
    var resumed = false
    /**
     * First lambda argument as stored by invoke: the flow collector for kinds 2 to 9, the article
     * for kind 0, the load state for kind 1. Bodies clear it before suspending, so the instance
     * stops holding it while suspended.
     */
    var firstArgument: Any? = null
    /**
     * Second lambda argument: the combined values array, the single upstream value, the comment
     * response, the saved order or the error, depending on kind.
     */
    var secondArgument: Any? = null
    val kind: Byte
    val captured: Any?

    constructor(completion: CoroutineContinuation?, captured: Any?, kind: Byte) : super(3, completion) {
        this.kind = kind
        this.captured = captured
    }

    /** Maps the combined feed state to the widgets shown in the feed and emits them. */
    @Suppress("UNCHECKED_CAST")
    private fun mapFeedItems(result: Any?): Any? {
        val controller = captured as FeedController
        val collector = firstArgument as FlowEmitter?
        val values = secondArgument as Array<*>?
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The combined values arrive in fixed positions, 0 to 11, from the upstream combine.
            // Reading them by the wrong index fails the cast at once, since positions hold
            // different types.
            val snacksEnabled = values!![11] as Boolean
            val isTablet = values[10] as Boolean
            val insetOrders = values[9] as Map<Any?, List<*>>?
            val newArticlesEnabled = values[8] as Boolean
            val adobeTargets = values[7] as Map<Any?, String>?
            val selectedFilters = values[6] as Set<*>?
            val snacksFilters = values[5] as Map<Any?, List<*>>?
            val snacksContent = values[4] as Map<Any?, List<*>>?
            val ads = values[3] as Map<Any?, AdConfig>?
            val articles = values[2] as Set<Article>?
            val page = values[1] as FeedPage?
            val showSnacksContent = values[0] as Boolean
            // With no page or an empty article set, the flow emits an empty widget list, so the
            // feed shows nothing rather than teasers that cannot be resolved.
            val widgets: List<Any> = if (page != null && !articles!!.isEmpty()) {
                val items = page.items
                // Runs of neighbouring teasers of the same bundleable type are shown as one bundle.
                val bundleRanges = LinkedHashSet<IntRange>()
                // start and end mark the current run of same-typed bundleable teasers, and -1
                // means no run is open.
                var start = -1
                var end = -1
                items.forEachIndexed { index, item ->
                    if (item is TeaserItem && FeedController.BUNDLED_TEASER_TYPES.contains(item.teaserType)) {
                        // Only the next item decides whether the run goes on, so a run holds only
                        // directly neighbouring items. Example: bundleable teasers of one type at
                        // 0, 1, 2 and another item at 3 give start=0 and end=2, and the range 0..2
                        // is added when index 2 is reached.
                        val next = items.getOrNull(index + 1)
                        if (next is TeaserItem && next.teaserType == item.teaserType) {
                            if (start == -1) {
                                start = index
                            }
                            // end is always the index of the neighbour, so the last teaser of the
                            // run is inside the range.
                            end = index + 1
                        } else {
                            // A teaser with no same-typed neighbour and no open run adds no range
                            // and stays a single teaser. A run at the end of the list closes here
                            // too, because getOrNull gives null past the end.
                            if (start != -1 && end != -1) {
                                bundleRanges.add(start until end + 1)
                            }
                            start = -1
                            end = -1
                        }
                    }
                }
                // Null results are dropped, so any item whose data is missing, disabled or
                // switched off just leaves no widget. Widget order follows page order.
                page.items.mapIndexedNotNull { index, feedItem ->
                    when (feedItem) {
                        is AdItem -> {
                            // An ad slot with no config, or with a disabled config, gives no
                            // widget. A missing item id falls back to the config's identifier.
                            val ad = ads!![feedItem.adSlot.key]
                            if (ad != null && !ad.disabled) {
                                AdWidget(feedItem.id ?: ad.identifier.toString(), ad)
                            } else {
                                null
                            }
                        }
                        is AdobeTargetItem -> {
                            // A blank target string counts as missing, so only a non-blank target
                            // makes a widget.
                            var target = adobeTargets!![feedItem.location]
                            if (target != null && target.isBlank()) {
                                target = null
                            }
                            if (target != null) {
                                AdobeTargetWidget(feedItem.id ?: IndexedIds.of(index, "AdobeTargetWidget"), target)
                            } else {
                                null
                            }
                        }
                        is ArticlesItem -> {
                            val id = feedItem.id ?: IndexedIds.of(index, "ArticlesWidget")
                            val header = WidgetHeader(feedItem.title)
                            // Teasers that TeaserWidgets cannot resolve against the article set
                            // are dropped.
                            val teasers = feedItem.teasers.mapNotNull { TeaserWidgets.fromTeaser(it, articles) }
                            SectionWidget(id, null, ArticlesContent(header, teasers))
                        }
                        is BetterLifeItem -> {
                            val id = feedItem.id ?: IndexedIds.of(index, "BetterLifeWidget")
                            val title = feedItem.title
                            val teasers = feedItem.teasers.mapNotNull { TeaserWidgets.fromTeaser(it, articles) }
                            BetterLifeWidget(id, title, teasers)
                        }
                        is CommentaryItem -> {
                            // One commentary loader is shared by every entry of this widget, and
                            // each article gets its own per-article loader built on it.
                            val loader = CommentaryLoader(controller, null, 12)
                            val id = feedItem.id ?: IndexedIds.of(index, "CommentaryWidget")
                            // The entries follow the iteration order of the article set, not
                            // teaser order, and only articles named by a teaser are kept.
                            val commented = articles.filter { article ->
                                feedItem.teasers.any { it.id == article.id }
                            }
                            CommentaryWidget(
                                id,
                                commented.map { CommentaryEntry(it, CommentaryArticleLoader(loader, it, null, 3)) },
                            )
                        }
                        is InsetItem -> {
                            val orders = insetOrders!!
                            val id = feedItem.id ?: IndexedIds.of(index, "InsetWidget")
                            val title = feedItem.title
                            val highlighted = feedItem.isHighlighted
                            val teasers = feedItem.teasers
                            // The saved order for an inset is keyed by the item's hashCode. With
                            // no saved order, an empty list is used.
                            val order = orders[feedItem.hashCode()] ?: emptyList<Any?>()
                            val sorted = teasers.sortedWith(SelectorComparator(InsetOrderSelector(order, 0), 1))
                            // Teasers whose article is not in the set are dropped after sorting,
                            // so the saved order holds among the rest.
                            val insetArticles = sorted.mapNotNull { teaser ->
                                articles.firstOrNull { it.id == teaser.id }
                            }
                            InsetWidget(id, title, insetArticles, highlighted)
                        }
                        is NewArticlesItem -> {
                            // When new articles are switched off the item is dropped entirely.
                            if (newArticlesEnabled) {
                                val id = feedItem.id ?: IndexedIds.of(index, "NewArticlesWidget")
                                val teasers = feedItem.teasers.mapNotNull { TeaserWidgets.fromTeaser(it, articles) }
                                SectionWidget(id, null, NewArticlesContent(teasers))
                            } else {
                                null
                            }
                        }
                        is SectionListItem -> {
                            val id = feedItem.id
                            val teasers = feedItem.teasers.mapNotNull { TeaserWidgets.fromTeaser(it, articles) }
                            SectionWidget(id, "SL", SectionListContent(feedItem.id, teasers))
                        }
                        is SponsoredItem -> {
                            // The section is taken from the first article in the whole set that
                            // has one, not from this item's teasers, and its name becomes the
                            // widget label.
                            val section = articles.firstNotNullOfOrNull { it.section }
                            val id = feedItem.id
                            val label = section?.name
                            val header = WidgetHeader(feedItem.title)
                            val teasers = feedItem.teasers.mapNotNull { TeaserWidgets.fromTeaser(it, articles) }
                            SectionWidget(id, label, SponsoredContent(header, teasers, section))
                        }
                        is ThemePackageItem -> {
                            // A missing target key gives a null target. Unlike the target item
                            // above, the widget is still built.
                            val target = adobeTargets!![feedItem.targetKey]
                            val id = feedItem.id ?: IndexedIds.of(index, "ThemePackage")
                            val typedArticles = feedItem.teasers.mapNotNull { teaser ->
                                val article = articles.firstOrNull { it.id == teaser.id }
                                // Each article keeps the teaser type given by its own teaser.
                                if (article == null) null else TypedArticle(article, teaser.teaserType)
                            }
                            ThemePackageWidget(id, typedArticles, feedItem.tags, target)
                        }
                        is LinkListItem -> {
                            val id = feedItem.id ?: IndexedIds.of(index, "NewArticlesWidget")
                            val header = feedItem.title?.let { WidgetHeader(it) }
                            val subHeader = feedItem.subtitle?.let { WidgetHeader(it) }
                            val links = feedItem.links.map { link ->
                                LinkWidget(link.id ?: link.url, link.url, link.title, link.text, link.imageUrl, link.label)
                            }
                            SectionWidget(id, null, LinkListContent(header, subHeader, links))
                        }
                        is RessortIntroductionItem -> {
                            val id = feedItem.id ?: IndexedIds.of(index, "RessortIntroduction")
                            RessortIntroductionWidget(id, feedItem.title, feedItem.text, feedItem.imageUrl)
                        }
                        is RessortItem -> {
                            val id = feedItem.id
                            var sectionId: String? = feedItem.sectionId
                            // This one hard-coded section id is treated like a missing one, so its
                            // widget gets an empty label.
                            if (sectionId == "200029197") {
                                sectionId = null
                            }
                            val label = sectionId ?: ""
                            val header = WidgetHeader(feedItem.title)
                            val teasers = feedItem.teasers.mapNotNull { TeaserWidgets.fromTeaser(it, articles) }
                            SectionWidget(id, label, ArticlesContent(header, teasers))
                        }
                        is SnacksItem -> {
                            // The snacks maps are asserted non-null only when snacks are enabled,
                            // so they may be null while the feature is off.
                            if (snacksEnabled) {
                                val contents = snacksContent!!
                                val filters = snacksFilters!!
                                val selected = selectedFilters!!
                                // The flag chooses between the content widget and the filter
                                // widget for the same item. Either one is dropped when its map has
                                // no entry for the item's key.
                                if (showSnacksContent) {
                                    val content = contents[feedItem.contentKey]
                                    if (content != null) {
                                        val id = feedItem.id ?: IndexedIds.of(index, "SnacksContentWidget")
                                        SnacksContentWidget(id, content, feedItem.title)
                                    } else {
                                        null
                                    }
                                } else {
                                    // The filter widget gets the set of selected filters so it can
                                    // show which are chosen.
                                    val filterItems = filters[feedItem.filterKey]
                                    if (filterItems != null) {
                                        val id = feedItem.id ?: IndexedIds.of(index, "SnacksFilterWidget")
                                        SnacksFilterWidget(id, feedItem.title, feedItem.subtitle, filterItems, selected)
                                    } else {
                                        null
                                    }
                                }
                            } else {
                                null
                            }
                        }
                        is SnacksFilterItem -> {
                            // Same checks as the snacks branch above, but this item can only
                            // produce the filter widget.
                            if (snacksEnabled) {
                                val title = feedItem.title
                                val filters = snacksFilters!!
                                val selected = selectedFilters!!
                                val filterItems = filters[feedItem.filterKey]
                                if (filterItems != null) {
                                    val id = feedItem.id ?: IndexedIds.of(index, "SnacksFilterWidget")
                                    SnacksFilterWidget(id, feedItem.title, title, filterItems, selected)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        is CalbedexMeItem -> {
                            val id = feedItem.id ?: IndexedIds.of(index, "CalbedexMeWidget")
                            // Height and width each pick the tablet or phone value. Either is null
                            // when the item has no dimensions.
                            val height = if (isTablet) {
                                feedItem.dimensions?.height?.tablet
                            } else {
                                feedItem.dimensions?.height?.phone
                            }
                            val width = if (isTablet) {
                                feedItem.dimensions?.width?.tablet
                            } else {
                                feedItem.dimensions?.width?.phone
                            }
                            CalbedexMeWidget(id, height, width, feedItem.storyKey)
                        }
                        is TeaserItem -> {
                            val allItems = page.items
                            // Finds the bundle range holding this index, if any. Example: with the
                            // range 0..2, indices 0, 1 and 2 all match.
                            val range = bundleRanges.firstOrNull { index <= it.last && it.first <= index }
                            if (range == null) {
                                val article = articles.firstOrNull { it.id == feedItem.id }
                                if (article != null) {
                                    TeaserWidget(feedItem.id, article, feedItem.teaserType)
                                } else {
                                    null
                                }
                            } else if (index == range.first) {
                                // Only the first index of a range builds the bundle. It rechecks
                                // each member's type against the first teaser and drops members
                                // without an article.
                                val bundle = allItems.subList(index, range.last + 1).mapNotNull { member ->
                                    val article = articles.firstOrNull { it.id == member.id }
                                    if (article != null && member is TeaserItem && member.teaserType == feedItem.teaserType) {
                                        TeaserWidget(member.id, article, member.teaserType)
                                    } else {
                                        null
                                    }
                                }
                                // If no member resolves, the run shows nothing. The other indices
                                // of the range return null below, so the bundle stands in for the
                                // whole run.
                                if (bundle.isNotEmpty()) {
                                    TeaserBundleWidget(
                                        TextJoin.concat("TeaserBundle", bundle.first().id),
                                        bundle,
                                        feedItem.teaserType,
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        is ThemeBoxItem -> {
                            val id = feedItem.id ?: IndexedIds.of(index, "ThemePackage")
                            val typedArticles = feedItem.teasers.mapNotNull { teaser ->
                                val article = articles.firstOrNull { it.id == teaser.id }
                                if (article == null) null else TypedArticle(article, teaser.teaserType)
                            }
                            ThemeBoxWidget(id, typedArticles, feedItem.title, feedItem.subtitle, feedItem.imageUrl)
                        }
                        is TopItem -> {
                            // Unlike plain ad items, ad children here become entries whenever a
                            // config exists for their slot.
                            val adConfigs = ads!!
                            val id = feedItem.id ?: IndexedIds.of(index, "TopWidget")
                            val entries = feedItem.children.mapNotNull { child ->
                                when (child) {
                                    is AdItem -> {
                                        val ad = adConfigs[child.adSlot.key]
                                        if (ad != null) TopAdEntry(ad) else null
                                    }
                                    is TeaserItem -> when (child.teaserType) {
                                        // Only three teaser types map to top entries. Each needs
                                        // its article in the set.
                                        TeaserType.TOP -> {
                                            val article = articles.firstOrNull { it.id == child.id }
                                            if (article == null) null else TopTeaserEntry(article)
                                        }
                                        TeaserType.TOP_HTML -> {
                                            val article = articles.firstOrNull { it.id == child.id }
                                            if (article == null) null else TopHtmlEntry(article)
                                        }
                                        TeaserType.DEFAULT_NO_IMAGE -> {
                                            val article = articles.firstOrNull { it.id == child.id }
                                            if (article == null) null else TopPlainEntry(article)
                                        }
                                        else -> {
                                            // Other teaser types are logged as a warning and
                                            // dropped, so the top widget is still built from the
                                            // rest.
                                            val message = "TopWidget child teaser with unsupported teaser type " + child.teaserType
                                            val logger = AppLog.logger
                                            logger.setTag("FeedItemMapper")
                                            logger.warn(null, message)
                                            null
                                        }
                                    }
                                    else -> {
                                        // Child item kinds other than ads and teasers are dropped
                                        // with a warning as well.
                                        val message = TextJoin.concat(
                                            "TopWidget child with unsupported feed item type ",
                                            child::class.simpleName,
                                        )
                                        val logger = AppLog.logger
                                        logger.setTag("FeedItemMapper")
                                        logger.warn(null, message)
                                        null
                                    }
                                }
                            }
                            TopWidget(id, entries)
                        }
                        is VideoItem -> {
                            // Only the first teaser is used. An item without teasers, or whose
                            // first teaser has no article, gives no widget.
                            val article = articles.firstOrNull { it.id == feedItem.teasers.firstOrNull()?.id }
                            if (article != null) {
                                val id = feedItem.id ?: IndexedIds.of(index, "VideoWidget")
                                VideoWidget(article, id, feedItem.title)
                            } else {
                                null
                            }
                        }
                        is LinkItem, is NestedItem -> {
                            // These item kinds are only valid inside other items, so at top level
                            // they are logged as errors and dropped.
                            val message = TextAppend.concat(
                                feedItem::class.simpleName,
                                " is not supported as (top-level) feed item",
                            )
                            val logger = AppLog.logger
                            logger.setTag(FeedController::class.java.simpleName)
                            logger.error(null, message)
                            null
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                // Empty when there is no page or no articles, as decided above.
                emptyList()
            }
            // Cleared before emit so the instance holds neither argument while emit is suspended.
            firstArgument = null
            secondArgument = null
            resumed = true
            // If the collector suspends, COROUTINE_SUSPENDED is passed up. The next call comes
            // back in through the resumed branch above.
            if (collector!!.emit(widgets, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Reached both after a direct emit and after resuming.
        return Unit
    }

    /**
     * Each call builds a new instance, so concurrent invocations never share argument fields or
     * the resumed flag. The instance that receives invoke acts only as a factory.
     */
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val captured = this.captured
        // Any kind other than 0 to 8 falls to the last branch, which always builds kind 9.
        when (kind.toInt()) {
            0 -> {
                val article = first as Article?
                val response = second as CommentInfoResponse?
                val completion = continuation as CoroutineContinuation?
                val lambda = FeedWidgetMapper(captured as ArticleCommentsModel, completion, 0)
                // Kinds 0, 1 and 8 use the constructor that takes captured first. The other kinds
                // use the one that takes completion first.
                lambda.firstArgument = article
                lambda.secondArgument = response
                // Starts the body at once with a Unit result. The return is either its value or
                // COROUTINE_SUSPENDED.
                return lambda.invokeSuspend(Unit)
            }
            1 -> {
                val state = first as LoadState?
                val order = second as List<*>?
                val completion = continuation as CoroutineContinuation?
                val lambda = FeedWidgetMapper(captured as ChannelListModel, completion, 1)
                lambda.firstArgument = state
                lambda.secondArgument = order
                return lambda.invokeSuspend(Unit)
            }
            2 -> {
                val collector = first as FlowEmitter?
                val values = second as Array<*>?
                val completion = continuation as CoroutineContinuation?
                val lambda = FeedWidgetMapper(completion, captured as SettingsModel, 2)
                lambda.firstArgument = collector
                lambda.secondArgument = values
                return lambda.invokeSuspend(Unit)
            }
            3 -> {
                val collector = first as FlowEmitter?
                val completion = continuation as CoroutineContinuation?
                val lambda = FeedWidgetMapper(completion, captured as ArticleFlowModel, 3)
                lambda.firstArgument = collector
                lambda.secondArgument = second
                return lambda.invokeSuspend(Unit)
            }
            4 -> {
                val collector = first as FlowEmitter?
                val completion = continuation as CoroutineContinuation?
                val lambda = FeedWidgetMapper(completion, captured as MenuListModel, 4)
                lambda.firstArgument = collector
                lambda.secondArgument = second
                return lambda.invokeSuspend(Unit)
            }
            5 -> {
                val collector = first as FlowEmitter?
                val completion = continuation as CoroutineContinuation?
                val lambda = FeedWidgetMapper(completion, captured as FlowProvider, 5)
                lambda.firstArgument = collector
                lambda.secondArgument = second
                return lambda.invokeSuspend(Unit)
            }
            6 -> {
                val collector = first as FlowEmitter?
                val values = second as Array<*>?
                val completion = continuation as CoroutineContinuation?
                val lambda = FeedWidgetMapper(completion, captured as SearchModel, 6)
                lambda.firstArgument = collector
                lambda.secondArgument = values
                return lambda.invokeSuspend(Unit)
            }
            7 -> {
                val collector = first as FlowEmitter?
                val values = second as Array<*>?
                val completion = continuation as CoroutineContinuation?
                val lambda = FeedWidgetMapper(completion, captured as FeedController, 7)
                lambda.firstArgument = collector
                lambda.secondArgument = values
                return lambda.invokeSuspend(Unit)
            }
            8 -> {
                val collector = first as FlowEmitter?
                val error = second as Throwable?
                val completion = continuation as CoroutineContinuation?
                val lambda = FeedWidgetMapper(captured as SessionStore, completion, 8)
                lambda.firstArgument = collector
                lambda.secondArgument = error
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                val collector = first as FlowEmitter?
                val values = second as Array<*>?
                val completion = continuation as CoroutineContinuation?
                val lambda = FeedWidgetMapper(completion, captured as ProfileStatusModel, 9)
                lambda.firstArgument = collector
                lambda.secondArgument = values
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Dispatches on kind to the matching body. Each body reads the arguments saved by invoke and
     * uses resumed to tell a first entry from a resumption.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val captured = this.captured
        when (kind.toInt()) {
            0 -> {
                val article = firstArgument as Article?
                val response = secondArgument as CommentInfoResponse?
                val configResult: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    configResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null article, or one without comments, returns false at once without
                    // waiting for the feature config.
                    val comments = article?.comments
                    if (comments == null || comments.isEmpty()) {
                        return false
                    }
                    // Only the first value of the feature config flow is awaited, not later
                    // updates.
                    val featureConfigFlow = (captured as ArticleCommentsModel).services.configRepository.featureConfig
                    firstArgument = null
                    // The response is kept across the suspension because the final check still
                    // needs it, while the article is cleared.
                    secondArgument = response
                    resumed = true
                    // On a suspended path this resumes through the resumed branch, and result then
                    // holds the config value.
                    configResult = FlowQueries.firstValue(featureConfigFlow, this)
                    if (configResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The result is true only when a config exists, comments are on in it, and the
                // response says commentsEnabled == true. A null response or a null flag gives
                // false.
                val config = configResult as FeatureConfig?
                return config != null && config.commentsFeatureEnabled &&
                    (response != null && response.commentsEnabled == true)
            }
            1 -> {
                val model = captured as ChannelListModel
                val state = firstArgument as LoadState?
                val order = secondArgument as List<*>?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Loading does nothing and falls through to the pending result. Idle starts a
                    // reload first and then also returns pending.
                    when (state) {
                        is LoadingState -> {}
                        is IdleState -> {
                            firstArgument = null
                            secondArgument = null
                            resumed = true
                            // After the reload resumes, control enters the resumed branch and
                            // returns ChannelsPending.
                            if (model.reloadAction.perform(this, Unit) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        is LoadedState -> {
                            // Fixed entries are always visible. The two partitions below differ
                            // only for non-fixed entries.
                            val entries = state.data as Iterable<*>
                            // Without a saved order the default visibility decides; otherwise only saved topics stay visible.
                            val (visible, hidden) = if (order == null) {
                                entries.partition { entry ->
                                    entry as ChannelEntry
                                    entry.isFixed || entry.isShownByDefault
                                }
                            } else {
                                entries.partition { entry ->
                                    entry as ChannelEntry
                                    // With a saved order, non-fixed links always stay visible, and
                                    // only topics need their key in the order.
                                    entry.isFixed || entry !is ChannelTopic || order.contains(entry.key)
                                }
                            }
                            val fixedTopics = visible.filterIsInstance<ChannelTopic>().filter { it.isFixed }
                            val fixedLinks = visible.filterIsInstance<ChannelLink>().filter { it.isFixed }
                            // Fixed entries are taken out here so the saved order can rearrange
                            // only the movable ones.
                            var movable: List<Any?> = visible.filter { !(it as ChannelEntry).isFixed }
                            if (order != null) {
                                // Example: order [b, a] and movable topics a, b plus a non-fixed
                                // link l give ordered [b, a] and rest [l], so movable becomes [b,
                                // a, l]. Keys in the order with no matching entry are skipped.
                                val byKey = movable.associateBy { ChannelKeys.keyOf(it as ChannelEntry) }
                                val ordered = order.mapNotNull { byKey[it as String] as ChannelEntry? }
                                val rest = movable.filter { !ordered.contains(it as ChannelEntry) }
                                movable = ordered + rest
                            }
                            // Fixed topics always come first and fixed links last, whatever the
                            // saved order says.
                            val sorted = fixedTopics + movable + fixedLinks
                            return ChannelsResult(sorted, hidden)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Reached for loading, and after the idle reload completes.
                return ChannelsPending
            }
            2 -> {
                val model = captured as SettingsModel
                val collector = firstArgument as FlowEmitter?
                val values = secondArgument as Array<*>?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Thirteen combined values arrive in fixed positions 0 to 12. Position 12
                    // holds the section list and position 0 the login flag.
                    val sections = values!![12] as List<*>?
                    val account = values[11] as AccountState?
                    val dialog = values[10] as DialogState?
                    val topics = values[9] as Set<*>?
                    val teaserLayout = values[8] as TeaserLayout?
                    val imagesEnabled = values[7] as Boolean
                    val appVersion = values[6] as String?
                    val darkModeEnabled = values[5] as Boolean
                    val appearanceMode = values[4] as AppearanceMode?
                    val fontScale = values[3] as FontScale?
                    val autoplayEnabled = values[2] as Boolean
                    val accountName = values[1] as String?
                    val loggedIn = values[0] as Boolean
                    // The appearance mode is mapped once, and the mapped selection supplies both
                    // the entry's mode and its details.
                    val appearanceSelection = model.appearanceMapper.map(appearanceMode)
                    // The login entry is built from the negated logged-in flag.
                    val loginEntry = LoginEntry(!loggedIn)
                    val accountNameEntry = AccountNameEntry(accountName ?: "")
                    val autoplayEntry = AutoplayEntry(autoplayEnabled)
                    // The crash reporting flag is read by running a query to completion through
                    // Blocking.execute inside this body, and the result is cast to Boolean.
                    val trackers = mapOf(
                        Pair("Adjust", TrackingConsent.isAdjustEnabled()),
                        Pair(
                            "Firebase Crashlytics",
                            Blocking.execute(EmptyCoroutineContext, CrashlyticsStatusQuery(2, null, 5)) as Boolean,
                        ),
                        Pair("Localytics", TrackingConsent.isLocalyticsEnabled()),
                    )
                    val trackingEntry = TrackingEntry(trackers)
                    val appearanceEntry = AppearanceEntry(appearanceSelection.mode, appearanceSelection)
                    val fontScaleEntry = FontScaleEntry(fontScale)
                    val darkModeEntry = DarkModeEntry(darkModeEnabled)
                    val versionEntry = VersionEntry(appVersion ?: "")
                    val teaserLayoutEntry = TeaserLayoutEntry(teaserLayout)
                    val imagesEntry = ImagesEntry(imagesEnabled)
                    val topicsEntry = TopicsEntry(topics)
                    // The list order is the order in which entries appear. Help, push, feedback
                    // and imprint are fixed objects that do not depend on any value.
                    val entries = listOf<SettingsEntry>(
                        loginEntry,
                        accountNameEntry,
                        HelpEntry,
                        PushEntry,
                        FeedbackEntry,
                        autoplayEntry,
                        trackingEntry,
                        ImprintEntry,
                        appearanceEntry,
                        fontScaleEntry,
                        darkModeEntry,
                        versionEntry,
                        teaserLayoutEntry,
                        imagesEntry,
                        topicsEntry,
                    )
                    // Dialog, account and sections are passed through unchanged next to the built
                    // entries.
                    val screenState = SettingsScreenState(SettingsDefaults.headline, entries, dialog, account, sections)
                    firstArgument = null
                    secondArgument = null
                    resumed = true
                    if (collector!!.emit(screenState, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                val collector = firstArgument as FlowEmitter?
                val value = secondArgument
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = value as LoadState?
                    val flow: DataFlow = if (state !is IdleState) {
                        // Any state other than idle, null included, is emitted as a one-value
                        // flow.
                        SingleStateFlow(state, 2)
                    } else {
                        // Idle switches to observing the repository, so its values are forwarded
                        // from then on.
                        MappedStateFlow((captured as ArticleFlowModel).repository.observe(), 3)
                    }
                    firstArgument = null
                    secondArgument = null
                    resumed = true
                    // emitAll forwards every value of the chosen flow to this collector before the
                    // body completes.
                    if (FlowEmission.emitAll(collector!!, flow, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4 -> {
                val collector = firstArgument as FlowEmitter?
                val value = secondArgument
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = value as MenuSource?
                    val formatter = (captured as MenuListModel).formatter
                    // The build step fills the new list in place, so the list is complete before
                    // it is emitted.
                    val buildStep = MenuBuildStep(source, formatter, 7)
                    val menu = MenuItemList(ArrayList())
                    buildStep.invoke(menu)
                    firstArgument = null
                    secondArgument = null
                    resumed = true
                    // A failed collector rethrows its stored error instead of receiving the menu.
                    if (collector is FailedEmitter) {
                        throw collector.error
                    }
                    if (collector!!.emit(menu, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            5 -> {
                val collector = firstArgument as FlowEmitter?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The provider is called once per invocation, and the flow it returns is
                    // forwarded as a whole.
                    val flow = (captured as FlowProvider).invoke() as DataFlow
                    firstArgument = null
                    secondArgument = null
                    resumed = true
                    if (FlowEmission.emitAll(collector!!, flow, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                val collector = firstArgument as FlowEmitter?
                val values = secondArgument as Array<*>?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Eight combined values arrive in fixed positions 0 to 7. Position 0 is the
                    // loaded flag.
                    val queryRequired = values!![7] as Boolean
                    val results = values[6] as List<*>?
                    val hasMore = values[5] as Boolean
                    val subline = values[4] as String?
                    val filter = values[3] as SearchFilter?
                    val sorting = values[2] as SearchSort?
                    val headline = values[1] as String?
                    val loaded = values[0] as Boolean
                    // Results are asserted non-null only once loading has finished. An empty
                    // finished search gives the empty state.
                    val searchState: Any = if (loaded && results!!.isEmpty()) {
                        EmptySearchState
                    } else {
                        // The query hint shows only when a query is required and the model's query
                        // is still empty.
                        val showsQueryHint = queryRequired && (captured as SearchModel).query == ""
                        SearchResultsState(loaded, sorting, headline, filter, subline, hasMore, results, showsQueryHint)
                    }
                    firstArgument = null
                    secondArgument = null
                    resumed = true
                    if (collector!!.emit(searchState, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Kind 7 has its own method, which reads the same fields and the same resumed flag.
            7 -> return mapFeedItems(result)
            8 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // This cast is not nullable, so a null collector fails here before any
                    // fallback session is made.
                    val collector = firstArgument as FlowEmitter
                    val error = secondArgument as Throwable?
                    val session = (captured as SessionStore).sessionGenerator.generateSession(null)
                    // A new session is generated and wrapped with null for the other two snapshot
                    // fields. It is emitted in place of the session that could not be loaded.
                    val fallback = SessionSnapshot(session, null, null)
                    Log.d(
                        "FirebaseSessions",
                        "Init session datastore failed with exception message: " + error!!.message +
                            ". Emit fallback session " + session.sessionId,
                    )
                    // Only the collector is cleared. The error is no longer read after the log
                    // call.
                    firstArgument = null
                    resumed = true
                    if (collector.emit(fallback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val collector = firstArgument as FlowEmitter?
                val values = secondArgument as Array<*>?
                if (!resumed) {
                    // Six combined values arrive in fixed positions 0 to 5. Position 0 is the
                    // display name and position 5 the extra access flag.
                    ResultChecks.throwOnFailure(result)
                    val hasPurAccess = values!![5] as Boolean
                    val hasGamesAccess = values[4] as Boolean
                    val level = values[3] as SubscriptionLevel?
                    val isSubscriber = values[2] as Boolean
                    val source = values[1] as SubscriptionSource?
                    val displayName = values[0] as String?
                    val builder = StringBuilder()
                    var label = ""
                    // hasStatus is true when any of the three access flags is set.
                    val hasStatus = isSubscriber || hasGamesAccess || hasPurAccess
                    // Store subscriptions show the plain name; other access rights get a status label.
                    if (!listOf<SubscriptionSource?>(
                            SubscriptionSource.DIGITAL_SUBSCRIPTION,
                            SubscriptionSource.PLENIGO_SUBSCRIPTION,
                        ).contains(source) && hasStatus
                    ) {
                        if (isSubscriber) {
                            // Example: a subscriber with level PREMIUM and a source outside the
                            // two listed ones gets the premium label. A null level leaves the
                            // label empty.
                            label = when (level) {
                                null -> label
                                SubscriptionLevel.FPLUS ->
                                    AppContext.get().getString(R.string.profile_user_status_label_fplus)
                                SubscriptionLevel.PREMIUM ->
                                    AppContext.get().getString(R.string.profile_user_status_label_premium)
                                SubscriptionLevel.DERTAG ->
                                    AppContext.get().getString(R.string.profile_user_status_label_dertag)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        } else if (hasGamesAccess) {
                            // Games access gives a label only for non-subscribers.
                            label = AppContext.get().getString(R.string.profile_user_status_label_games)
                        }
                        builder.append(label)
                    } else {
                        builder.append(displayName ?: label)
                    }
                    // The extra access label is appended after any text already built. Example:
                    // premium label plus access gives "<premium>, <access>".
                    if (hasPurAccess) {
                        // The separator is added only when something came before, so the access
                        // label alone carries no leading comma.
                        if (!builder.isBlank()) {
                            builder.append(", ")
                        }
                        builder.append((captured as ProfileStatusModel).context.getString(R.string.profile_user_status_label_pur))
                    }
                    val status = builder.toString()
                    firstArgument = null
                    secondArgument = null
                    resumed = true
                    if (collector!!.emit(status, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                // Resumed path: the emit has completed, so only its result is checked.
                ResultChecks.throwOnFailure(result)
                return Unit
            }
        }
    }

    /**
     * Used for kinds 0, 1 and 8. It takes captured first and otherwise matches the other
     * constructor.
     */
    constructor(captured: Any?, completion: CoroutineContinuation?, kind: Byte) : super(3, completion) {
        this.kind = kind
        this.captured = captured
    }
}
