/*
 * Hosts the view-based StoriesView inside Compose. An AndroidView factory builds and configures
 * the view once, and the update block reapplies id, config and option groups, reloading only when
 * id or config differ. Two process-wide maps outlive any one composable: one records which
 * widget-and-config keys finished loading, the other holds the largest measured height per widget
 * id and layout. Effects reach the created view through a one-slot list to wire a controller and
 * segment user id. Another effect installs a listener on the shared CalbedexMe instance that sends
 * each event to the matching callback group and then to the listener installed before it.
 */
package com.calbedex.android_sdk.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeError
import com.calbedex.android_sdk.CalbedexMeEventListener
import com.calbedex.android_sdk.WidgetScrollChange
import com.calbedex.android_sdk.db.relation.CalbedexMeAd
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.shared.CalbedexMeLinkTriggerCompletion
import com.calbedex.android_sdk.shared.CalbedexMeStoryDeeplinkTriggerCompletion
import com.calbedex.android_sdk.ui.compose.callbacks.CalbedexMeInteractionCallbacks
import com.calbedex.android_sdk.ui.compose.callbacks.CalbedexMeLifecycleCallbacks
import com.calbedex.android_sdk.ui.compose.callbacks.CalbedexMeLinkInterceptionCallbacks
import com.calbedex.android_sdk.ui.compose.callbacks.CalbedexMeLoadEventCallbacks
import com.calbedex.android_sdk.ui.compose.callbacks.CalbedexMeShoppingCallbacks
import com.calbedex.android_sdk.ui.compose.config.BehaviorOptions
import com.calbedex.android_sdk.ui.compose.config.MediaOptions
import com.calbedex.android_sdk.ui.compose.config.ProgressOptions
import com.calbedex.android_sdk.ui.compose.config.StyleOptions
import com.calbedex.android_sdk.ui.compose.controller.StoriesViewController
import com.calbedex.android_sdk.ui.compose.controller.StoriesViewControllerImpl
import com.calbedex.android_sdk.ui.theme.WidgetLoadingAnimationStyle
import com.calbedex.android_sdk.ui.view.StoriesView
import com.calbedex.android_sdk.ui.view.WidgetLayout
import org.json.JSONObject

/**
 * Keyed by buildCacheKey, set to true in onLoad and never cleared, so later StoriesView
 * composables with the same key pass true to load for the life of the process; a plain map, so
 * writes trigger no recomposition.
 */
private val loadedWidgetsCache = mutableMapOf<String, Boolean>()

/**
 * Pixel heights keyed by widget id and layout name, such as "42-DYNAMIC"; recordMeasuredHeight
 * only ever replaces an entry with a larger value and nothing removes entries.
 */
private val cachedHeights = mutableMapOf<String, Int>()

@Composable
fun StoriesView(
    widgetId: Long,
    modifier: Modifier = Modifier,
    config: CalbedexMeWidgetConfig? = null,
    onWidgetScroll: ((Int) -> Unit)? = null,
    onSizeChanged: ((Int) -> Unit)? = null,
    loadCallbacks: CalbedexMeLoadEventCallbacks? = null,
    lifecycleCallbacks: CalbedexMeLifecycleCallbacks? = null,
    interactionCallbacks: CalbedexMeInteractionCallbacks? = null,
    shoppingCallbacks: CalbedexMeShoppingCallbacks? = null,
    linkCallbacks: CalbedexMeLinkInterceptionCallbacks? = null,
    mediaOptions: MediaOptions? = null,
    behaviorOptions: BehaviorOptions? = null,
    styleOptions: StyleOptions? = null,
    progressOptions: ProgressOptions? = null,
    loadingStyle: WidgetLoadingAnimationStyle? = null,
    useLoadingAnimation: Boolean? = null,
    ads: Array<CalbedexMeAd>? = null,
    dynamicData: Map<String, JSONObject>? = null,
    segmentUserId: String? = null,
    layout: WidgetLayout = WidgetLayout.DYNAMIC,
    useCachedHeight: Boolean = true,
    releaseOnDetach: Boolean = true,
    cacheMeasuredHeight: Boolean = false,
    controller: StoriesViewController? = null,
    isFlutterHost: Boolean = false,
    isReactNativeHost: Boolean = false,
) {
    val context = LocalContext.current

    // Build cache key from widgetId + config (segments, language, etc.)
    val cacheKey = remember(widgetId, config) {
        buildCacheKey(widgetId, config)
    }

    // Despite the name this is true while no onLoad has been recorded for the key; read once per
    // key because the map is not observed, and createStoriesView negates it before calling load.
    val loaded = remember(cacheKey) {
        loadedWidgetsCache[cacheKey] != true
    }

    val seen = remember {
        mutableStateOf(false)
    }

    // Unlike cacheKey this ignores config, so language or segment variants of one widget and
    // layout share a height entry.
    val heightKey = "$widgetId-${layout.name}"

    // Seeded from the shared cache so a widget shown before starts at its recorded height; null
    // when none exists.
    val height = remember(widgetId, layout) { mutableStateOf(cachedHeights[heightKey]) }

    // One-slot holder filled by the factory so the effects below can reach the view; the
    // remembered list keeps one reference across recompositions, and changing its slot causes
    // none.
    val storiesViewWrapper = remember<MutableList<StoriesView?>> { mutableListOf(null) }

    // Captured at first composition with no keys, so every rebuilt eventListener still forwards to
    // this same earlier listener.
    val current = remember { CalbedexMe.getInstance().eventListener }

    val eventListener = remember(
        widgetId,
        loadCallbacks,
        lifecycleCallbacks,
        interactionCallbacks,
        shoppingCallbacks,
        linkCallbacks,
        cacheKey,
    ) {
        object : CalbedexMeEventListener {
            /**
             * In this and each notification handler below, the composable's callback runs first
             * and the earlier listener second, so both see the event.
             */
            override fun onLoad(widgetId: Long, stories: List<StoryWithSeen>) {
                // Recorded under this composable's cacheKey, not one built from the reported
                // widgetId, which shadows the outer parameter here.
                loadedWidgetsCache[cacheKey] = true

                loadCallbacks?.onLoad?.invoke(widgetId, stories)
                current?.onLoad(widgetId, stories)
            }

            override fun onFail(error: CalbedexMeError) {
                loadCallbacks?.onFail?.invoke(error)
                current?.onFail(error)
            }

            override fun onStoryClosed(story: StoryWithSeen) {
                lifecycleCallbacks?.onStoryClosed?.invoke(story)
                current?.onStoryClosed(story)
            }

            override fun onAction(type: String, data: JSONObject) {
                interactionCallbacks?.onAction?.invoke(type, data)
                current?.onAction(type, data)
            }

            override fun onEvent(type: String, data: JSONObject) {
                interactionCallbacks?.onEvent?.invoke(type, data)
                current?.onEvent(type, data)
            }

            override fun onShopping(type: String, data: JSONObject) {
                shoppingCallbacks?.onShopping?.invoke(type, data)
                current?.onShopping(type, data)
            }

            override fun onLinkOpenTriggered(url: String, completion: (CalbedexMeLinkTriggerCompletion) -> Unit) {
                // Link opening goes to just one handler: the composable callback if set, else the
                // earlier listener, else the default completion, so completion is called here only
                // when nobody else receives it.
                val onLinkOpenTriggered = linkCallbacks?.onLinkOpenTriggered
                if (onLinkOpenTriggered != null) {
                    onLinkOpenTriggered.invoke(url, completion)
                } else if (current != null) {
                    current.onLinkOpenTriggered(url, completion)
                } else {
                    completion(CalbedexMeLinkTriggerCompletion.OPEN_LINK_BY_DEFAULT)
                }
            }

            /**
             * Same single-handler chain as link opening, ending in OPEN_STORY_BY_DEFAULT.
             */
            override fun onStoryDeeplinkTriggered(story: StoryWithSeen, completion: (CalbedexMeStoryDeeplinkTriggerCompletion) -> Unit) {
                val onStoryDeeplinkTriggered = linkCallbacks?.onStoryDeeplinkTriggered
                if (onStoryDeeplinkTriggered != null) {
                    onStoryDeeplinkTriggered.invoke(story, completion)
                } else if (current != null) {
                    current.onStoryDeeplinkTriggered(story, completion)
                } else {
                    completion(CalbedexMeStoryDeeplinkTriggerCompletion.OPEN_STORY_BY_DEFAULT)
                }
            }

            override fun onStoryFinished(story: StoryWithSeen, index: Int) {
                lifecycleCallbacks?.onStoryFinished?.invoke(story, index)
                current?.onStoryFinished(story, index)
            }

            override fun onStoryOpened(story: StoryWithSeen, index: Int) {
                lifecycleCallbacks?.onStoryOpened?.invoke(story, index)
                current?.onStoryOpened(story, index)
            }

            override fun onStoryShared(story: StoryWithSeen) {
                lifecycleCallbacks?.onStoryShared?.invoke(story)
                current?.onStoryShared(story)
            }

            override fun onWidgetScrollChangeListener(widgetScrollChange: WidgetScrollChange) {
                interactionCallbacks?.onWidgetScrollChanged?.invoke(widgetScrollChange)
                current?.onWidgetScrollChangeListener(widgetScrollChange)
            }
        }
    }

    // With caching on, takes the larger of the shared entry and this composable's state, e.g. 300
    // px and 250 px give 300; with caching off, 0 leaves the size unconstrained.
    val rememberedHeight = if (cacheMeasuredHeight) {
        val cached = cachedHeights[heightKey] ?: 0
        val v = height.value ?: 0
        maxOf(cached, v)
    } else {
        0
    }

    // Keep at least the largest height measured so far for this widget and layout
    val heightModifier = if (rememberedHeight > 0) {
        // Pixels become dp at the current density, e.g. 300 px at density 2.0 is 150 dp; only a
        // minimum, so content can grow taller.
        Modifier.heightIn(min = with(LocalDensity.current) { rememberedHeight.toDp() })
    } else {
        Modifier
    }

    // Placed after heightIn, so reported sizes already include the minimum; cacheMeasuredHeight,
    // not useCachedHeight, is what recordMeasuredHeight receives as its useCachedHeight.
    val sizedModifier = modifier.then(heightModifier).onSizeChanged { size ->
        recordMeasuredHeight(cacheMeasuredHeight, heightKey, seen, height, size)
    }

    // The factory runs once per view node; later argument changes reach the view only through
    // update. Loading style, ads, dynamic data, layout, the cached-height and release flags, host
    // flags and the size callback are applied only here.
    AndroidView(
        factory = { viewContext ->
            createStoriesView(
                storiesViewWrapper,
                widgetId,
                config,
                mediaOptions,
                behaviorOptions,
                styleOptions,
                progressOptions,
                loadingStyle,
                useLoadingAnimation,
                ads,
                dynamicData,
                layout,
                useCachedHeight,
                releaseOnDetach,
                isFlutterHost,
                isReactNativeHost,
                controller,
                onWidgetScroll,
                onSizeChanged,
                loaded,
                viewContext,
            )
        },
        modifier = sizedModifier,
        update = { view ->
            bindStoriesView(
                widgetId,
                config,
                mediaOptions,
                behaviorOptions,
                styleOptions,
                progressOptions,
                controller,
                view,
            )
        },
    )

    // Runs after composition and again when the id changes; a null id is not forwarded, and
    // nothing happens while the slot is empty.
    LaunchedEffect(segmentUserId) {
        if (segmentUserId != null) {
            storiesViewWrapper[0]?.setSegmentUserId(segmentUserId)
        }
    }

    // Attach the created view to the controller and detach it when the controller changes or leaves
    DisposableEffect(controller) {
        // The factory and bindStoriesView attach too, so this can repeat an attach with the same
        // view; controllers other than StoriesViewControllerImpl are ignored.
        val view = storiesViewWrapper[0]
        if (controller is StoriesViewControllerImpl && view != null) {
            controller.attachView(view)
        }

        // Runs when the controller argument changes or the composable leaves, detaching the old
        // controller before the new effect attaches.
        onDispose {
            if (controller is StoriesViewControllerImpl) {
                controller.detachView()
            }
        }
    }

    // Install this composable's listener on the shared CalbedexMe instance while it is in the composition
    DisposableEffect(eventListener) {
        // The listener present before this one is kept so it can be restored when this effect
        // ends, either on leaving the composition or when the listener is rebuilt.
        val calbedexMe = CalbedexMe.getInstance()
        val previousListener = calbedexMe.eventListener

        // Set the listener
        calbedexMe.eventListener = eventListener

        onDispose {
            // Restore previous listener when this component is removed, unless another one has
            // been installed since
            if (CalbedexMe.getInstance().eventListener === eventListener) {
                CalbedexMe.getInstance().eventListener = previousListener
            }
        }
    }

    // Empties the slot when widgetId changes or the composable leaves, dropping the effects'
    // reference to the view.
    DisposableEffect(widgetId) {
        onDispose {
            storiesViewWrapper[0] = null
        }
    }
}

/**
 * Stores the view in the first slot of segments before any setup, applies each non-null option,
 * and calls load only after every setter has run.
 */
private fun createStoriesView(
    segments: MutableList<StoriesView?>,
    widgetId: Long,
    config: CalbedexMeWidgetConfig?,
    mediaOptions: MediaOptions?,
    behaviorOptions: BehaviorOptions?,
    styleOptions: StyleOptions?,
    progressOptions: ProgressOptions?,
    loadingStyle: WidgetLoadingAnimationStyle?,
    useLoadingAnimation: Boolean?,
    ads: Array<CalbedexMeAd>?,
    dynamicData: Map<String, JSONObject>?,
    layout: WidgetLayout,
    useCachedHeight: Boolean,
    releaseOnDetach: Boolean,
    isFlutterHost: Boolean,
    isReactNativeHost: Boolean,
    controller: StoriesViewController?,
    onWidgetScroll: ((Int) -> Unit)?,
    sizeCallback: ((Int) -> Unit)?,
    loadEnabled: Boolean,
    context: Context,
): StoriesView {
    val storiesView = StoriesView(context)

    segments[0] = storiesView

    storiesView.setWidgetId(widgetId)
    storiesView.setConfig(config)
    // A null option group skips all its setters; within behaviorOptions fullscreen is always set,
    // the rest only when non-null.
    mediaOptions?.let { storiesView.setVideoPosterEnabled(it.videoPosterEnabled); storiesView.setGifPosterEnabled(it.gifPosterEnabled) }
    behaviorOptions?.let {
        storiesView.setFullscreenEnabled(it.fullscreenEnabled)
        // Apply unified story viewer options when either value is explicitly provided
        if (it.storyViewerFlags != null || it.storyItemPulseAnimationEnabled != null) {
            storiesView.setStoryViewerOptions(
                it.storyViewerFlags,
                it.storyItemPulseAnimationEnabled,
            )
        }
        if (it.audioBehaviour != null) {
            // audioDefaultState and unmuteOnOutputVolumeChange are passed only when audioBehaviour
            // is set.
            storiesView.setAudioOptions(it.audioBehaviour, it.audioDefaultState, it.unmuteOnOutputVolumeChange)
        }
        if (it.playbackBehaviour != null) {
            storiesView.setPlaybackOptions(it.playbackBehaviour)
        }
        if (it.scrollNavigationBehaviour != null) {
            storiesView.setWidgetScrollNavigationOptions(it.scrollNavigationBehaviour)
        }
        if (it.urlPresentationBehaviour != null) {
            storiesView.setURLPresentationBehaviour(it.urlPresentationBehaviour)
        }
        if (it.gridCollectionViewBehavior != null) {
            storiesView.setGridCollectionViewBehavior(it.gridCollectionViewBehavior)
        }
    }
    styleOptions?.let {
        if (it.featuredStyle != null) {
            storiesView.setStoryFeaturedStyle(it.featuredStyle)
        }
        if (it.storyTitleHorizontalPadding != null) {
            storiesView.setStoryTitleHorizontalPadding(it.storyTitleHorizontalPadding)
        }
    }
    progressOptions?.let { storiesView.showProgressBarView(it.showProgressBar) }
    // useLoadingAnimation defaults to true when a style is given and is ignored without one.
    loadingStyle?.let { storiesView.setWidgetLoadingAnimationStyle(it, useLoadingAnimation ?: true) }
    ads?.let { storiesView.setCustomAds(it) }
    // One setter call per entry; an empty map calls nothing.
    dynamicData?.forEach { (key, value) -> storiesView.setDynamicData(key, value) }
    storiesView.setWidgetLayout(layout)
    storiesView.setUseCachedHeightForInitialViewDisplaying(useCachedHeight)
    storiesView.setReleaseAdapterAndRemoveObserversOnDetachingFromWindow(releaseOnDetach)
    if (isFlutterHost) storiesView.markAsFlutterHost()
    if (isReactNativeHost) storiesView.markAsReactNativeHost()
    if (controller is StoriesViewControllerImpl) {
        controller.attachView(storiesView)
    }
    // Only the height reaches sizeCallback; StoryViewSizeListener drops the width.
    if (sizeCallback != null) {
        val storyViewSizeListener = StoryViewSizeListener(sizeCallback)
        storiesView.setSizeListener(storyViewSizeListener)
    }
    // Negates loadEnabled back, so load gets true when onLoad was already recorded for this key.
    storiesView.load(!loadEnabled)
    return storiesView
}

/**
 * Acts only when enabled and the height is positive, so zero heights never touch the cache. The
 * stored value only grows: with 300 px cached, 280 leaves it and 320 replaces it and updates the
 * state, raising the minimum on recomposition. The flag is set on any positive measurement, even
 * one that changes nothing.
 */
private fun recordMeasuredHeight(
    useCachedHeight: Boolean,
    cacheKey: String,
    loaded: MutableState<Boolean>,
    height: MutableState<Int?>,
    size: IntSize,
) {
    if (useCachedHeight) {
        val measured: Int = size.height
        if (measured > 0) {
            val current: Int = cachedHeights.get(cacheKey) ?: 0
            if (measured > current) {
                cachedHeights.put(cacheKey, measured)
                height.value = measured
            }

            loaded.value = true
        }
    }
}

/**
 * Called from the update block. Reloads only when the view's id or config differ from the
 * arguments, passing the cached flag for the new key or false when absent; option groups and
 * controller are reapplied on every call.
 */
private fun bindStoriesView(
    widgetId: Long,
    config: CalbedexMeWidgetConfig?,
    mediaOptions: MediaOptions?,
    behaviorOptions: BehaviorOptions?,
    styleOptions: StyleOptions?,
    progressOptions: ProgressOptions?,
    controller: StoriesViewController?,
    storiesView: StoriesView,
) {
    if (storiesView.getWidgetId() != widgetId || storiesView.getConfig() != config) {
        storiesView.setWidgetId(widgetId)

        storiesView.setConfig(config)

        val cacheKey = buildCacheKey(widgetId, config)

        val alreadyLoaded = loadedWidgetsCache[cacheKey]

        storiesView.load(alreadyLoaded ?: false)
    }

    mediaOptions?.let { storiesView.setVideoPosterEnabled(it.videoPosterEnabled); storiesView.setGifPosterEnabled(it.gifPosterEnabled) }
    behaviorOptions?.let {
        storiesView.setFullscreenEnabled(it.fullscreenEnabled)
        // Apply unified story viewer options when either value is explicitly provided
        if (it.storyViewerFlags != null || it.storyItemPulseAnimationEnabled != null) {
            storiesView.setStoryViewerOptions(
                it.storyViewerFlags,
                it.storyItemPulseAnimationEnabled,
            )
        }
        if (it.audioBehaviour != null) {
            storiesView.setAudioOptions(it.audioBehaviour, it.audioDefaultState, it.unmuteOnOutputVolumeChange)
        }
        if (it.playbackBehaviour != null) {
            storiesView.setPlaybackOptions(it.playbackBehaviour)
        }
        if (it.scrollNavigationBehaviour != null) {
            storiesView.setWidgetScrollNavigationOptions(it.scrollNavigationBehaviour)
        }
        if (it.urlPresentationBehaviour != null) {
            storiesView.setURLPresentationBehaviour(it.urlPresentationBehaviour)
        }
        if (it.gridCollectionViewBehavior != null) {
            storiesView.setGridCollectionViewBehavior(it.gridCollectionViewBehavior)
        }
    }
    styleOptions?.let {
        if (it.featuredStyle != null) {
            storiesView.setStoryFeaturedStyle(it.featuredStyle)
        }
        if (it.storyTitleHorizontalPadding != null) {
            storiesView.setStoryTitleHorizontalPadding(it.storyTitleHorizontalPadding)
        }
    }
    progressOptions?.let { storiesView.showProgressBarView(it.showProgressBar) }
    // Attaches on every update, not only when the controller changes.
    if (controller is StoriesViewControllerImpl) controller.attachView(storiesView)
}

/**
 * A null config gives the bare id, e.g. "42". Otherwise parts join with "-": widget 42, language
 * "de", no segments gives "42-lang:de-type:" plus the content type's raw value. Empty language and
 * segment strings are skipped, but the type part is always added, so a non-null config never
 * yields the bare-id key.
 */
private fun buildCacheKey(widgetId: Long, config: CalbedexMeWidgetConfig?): String {
    if (config == null) return widgetId.toString()
    val parts =
        mutableListOf<String>().apply {
            add(widgetId.toString())
            val language = config.getLanguage()
            if (language.isNotEmpty()) {
                add("lang:$language")
            }
            val inSegments = config.getSegmentsAsQueryParams()
            if (inSegments.isNotEmpty()) {
                add("seg:$inSegments")
            }
            val exSegments = config.getExceptSegmentsAsQueryParams()
            if (exSegments.isNotEmpty()) {
                add("exc:$exSegments")
            }

            val contentType = config.getContentType().rawValue
            add("type:$contentType")
        }
    return parts.joinToString("-")
}
