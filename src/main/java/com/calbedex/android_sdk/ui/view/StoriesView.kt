/*
 * Shows a widget's stories as a carousel or grid inside a bordered card, loads them page by page,
 * and opens the full-screen story viewer when a story is picked. initView inflates the layout,
 * builds the WidgetTheme from XML attributes and creates the StoryAdapter. Most public setters
 * write into the theme's localConfiguration, and applyTheme and setupWidgetSize later read those
 * values back into views and sizes. load runs a page loader on the IO dispatcher and collects its
 * flow on the main dispatcher in the view's scope, keyed by the widget id. Attaching and detaching
 * move a replaceable lifecycle registry between RESUMED and DESTROYED. Heights, audience segments
 * and viewer callbacks are kept in shared preferences or static holders, so they outlive the view
 * and are shared between instances.
 */
package com.calbedex.android_sdk.ui.view

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeStoryViewSizeListener
import com.calbedex.android_sdk.WidgetScrollChange
import com.calbedex.android_sdk.db.entity.SeenEntity
import com.calbedex.android_sdk.db.relation.CalbedexMeAd
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.shared.LabelPosition
import com.calbedex.android_sdk.shared.CalbedexMeContentDirection
import com.calbedex.android_sdk.shared.CalbedexMeDynamicData
import com.calbedex.android_sdk.shared.CalbedexMeGridCollectionViewBehavior
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour
import com.calbedex.android_sdk.shared.CalbedexMeWidgetScrollNavigationBehaviour
import com.calbedex.android_sdk.shared.CalbedexMeWidgetStoryNavigatorExecutionResult
import com.calbedex.android_sdk.shared.StoryAudioBehaviour
import com.calbedex.android_sdk.shared.StoryAudioState
import com.calbedex.android_sdk.shared.StoryBehaviour
import com.calbedex.android_sdk.shared.StoryPlaybackBehaviour
import com.calbedex.android_sdk.shared.StoryTextPosition
import com.calbedex.android_sdk.shared.WidgetType
import com.calbedex.android_sdk.ui.slider.StoryViewer
import com.calbedex.android_sdk.ui.slider.StoryViewerActivity
import com.calbedex.android_sdk.ui.theme.LocalConfiguration
import com.calbedex.android_sdk.ui.theme.CalbedexMeWidgetProperties
import com.calbedex.android_sdk.ui.theme.StoryFeaturedStyle
import com.calbedex.android_sdk.ui.theme.StoryImageStyle
import com.calbedex.android_sdk.ui.theme.StoryImageType
import com.calbedex.android_sdk.ui.theme.StoryTextStyle
import com.calbedex.android_sdk.ui.theme.TitleAlign
import com.calbedex.android_sdk.ui.theme.WidgetLoadingAnimationStyle
import com.calbedex.android_sdk.ui.theme.WidgetTheme
import com.calbedex.android_sdk.ui.theme.WidgetTitleStyle
import com.calbedex.android_sdk.util.ThemeConfiguration

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import org.json.JSONObject

import unnamed.AccessibilityActionSpec
import unnamed.AccessibilityHelper
import unnamed.AttachedWidgets
import unnamed.AudienceSegmentsRequest
import unnamed.BufferedStoriesFlow
import unnamed.CachedSegments
import unnamed.CommonUtils2
import unnamed.CoroutineBlock
import unnamed.CoroutineScopeFactory
import unnamed.Defaults2
import unnamed.DimensionUtils
import unnamed.EmptyContext
import unnamed.ErrorLogger
import unnamed.Failures
import unnamed.FileList
import unnamed.FlowFromBlock
import unnamed.FlowOps
import unnamed.FocusStoryRunnable
import unnamed.GlobalLayoutAction
import unnamed.HashValidator
import unnamed.InsetsWrapper
import unnamed.IoDispatcher
import unnamed.LifecycleFlowBlock
import unnamed.LifecycleState
import unnamed.LifecycleStateHolder
import unnamed.ListenerHolder
import unnamed.LoadState
import unnamed.MainDispatcherProvider
import unnamed.MiscUtils
import unnamed.OnEachFlow
import unnamed.OverflowPolicy
import unnamed.PagedStoriesFlow
import unnamed.PublicApi
import unnamed.RefCounter
import unnamed.ScrollableView
import unnamed.SeenStoryResetJob
import unnamed.SegmentsResponse
import unnamed.StoriesCollector
import unnamed.StoriesDataObserver
import unnamed.StoriesPageLoader
import unnamed.StoriesScrollListener
import unnamed.CalbedexViewUtils
import unnamed.StoryAdapter
import unnamed.StoryCoroutine
import unnamed.StoryListLoader
import unnamed.StoryPresentation
import unnamed.StorySeenCoroutine
import unnamed.StoryStorageCache
import unnamed.SuspendLock
import unnamed.SuspendLockImpl
import unnamed.ViewerStoriesHolder
import unnamed.WidgetLifecycleOwner
import unnamed.WidgetLifecycleRegistry
import unnamed.WidgetStoryNavigator

/**
 * Acts as its own lifecycle owner, so the page flow and the coroutine scope follow attach and
 * detach. It is also a story navigator that opens stories by position, id or handle, and an
 * accessibility listener that toggles the carousel arrows when the accessibility state changes.
 */
class StoriesView : FrameLayout, WidgetLifecycleOwner, WidgetStoryNavigator,
    AccessibilityManager.AccessibilityStateChangeListener {
    private val tag: String = "StoriesView"

    /**
     * 1-based page index. load() resets it to 1, load(skipNetwork) reloads it, and loadMore asks
     * for currentPage + 1 without changing it.
     */
    internal var currentPage: Int = 1
    /**
     * Replaced by a fresh registry in onAttachedToWindow once it reaches DESTROYED, because
     * onDetachedFromWindow destroys it. getLifecycle returns whichever instance is current.
     */
    private var lifecycleRegistry = WidgetLifecycleRegistry(this, true)
    /**
     * Raised at the start of applyTheme and lowered at its end, so it reads true while the views
     * are being restyled.
     */
    internal val themeUpdating = AtomicBoolean(false)

    /**
     * Added to the viewer intent in openStoryViewer; null adds no flags. The default keeps the
     * viewer out of the recent-apps list.
     */
    private var storyViewerFlags: Int? = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
    /**
     * Null is allowed. Checks against FIXED treat null like DYNAMIC, and setWidgetLayout still
     * hands DYNAMIC to the adapter. storyClosed compares against DYNAMIC, so a null layout does
     * not skip reordering there.
     */
    private var widgetLayout: WidgetLayout? = WidgetLayout.DYNAMIC
    /**
     * Read in onAttachedToWindow for non-FIXED layouts only; FIXED layouts use the cached height
     * whatever this flag says.
     */
    private var useCachedHeight = true
    /**
     * When false, onDetachedFromWindow returns early and keeps the adapter, listeners, static
     * callbacks and lifecycle state as they are.
     */
    private var releaseAdapterOnDetach = true

    /**
     * Widget id, 0 until setWidgetId is called. It keys the story loader, the cached height in
     * shared preferences and the viewer bundle.
     */
    @Volatile
    private var widgetIdHolder = AtomicLong(0L)
    /**
     * Serialises setSegmentUserId, so only one call at a time reads and writes the segment cache
     * and the config.
     */
    private val segmentsMutex: SuspendLock = SuspendLockImpl()

    /**
     * The lateinit views below are assigned in initView from the inflated layout; reading them
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var recycler: StoriesRecyclerView
    private lateinit var tvErrorMsg: TextView
    private lateinit var tvTitle: TextView
    private lateinit var vHeaderBorder: View
    private lateinit var progressBar: ProgressBar
    private lateinit var root: View
    private lateinit var mcvRoot: CardView
    private lateinit var llContainer: LinearLayout
    private lateinit var flContainer: FrameLayout
    private lateinit var accessibilityManager: AccessibilityManager
    /**
     * Set by setupAccessibilityButtons. While it is false, updateScrollButtonVisibility leaves the
     * arrow containers untouched.
     */
    private var navigationButtonsVisible = false

    /**
     * Client configuration. load reads it for the direction and the loader, setSegmentUserId
     * merges segments into it, and the viewer bundle takes its query parameters and the parcelled
     * config.
     */
    private var config: CalbedexMeWidgetConfig? = null
    /**
     * Called with width and height in pixels: from setupWidgetSize for FIXED layouts and from
     * onSizeChanged for other layouts.
     */
    private var onSizeChangedCallback: ((Int, Int) -> Unit)? = null

    /** Set by [markAsFlutterHost]; enables [schedulePostLayoutRefresh]. */
    private var flutterHost = false

    /** Set to true at the start of every [load]. */
    internal var loadStarted = false

    /** Reset to false when the first page is loaded again. */
    internal var loadingComplete = false

    internal var listenerHolder: ListenerHolder? = null

    /** Layout manager state restored by [restoreLayoutState]. */
    internal var savedLayoutState: Parcelable? = null

    /** One-shot story behaviour used for the next opened story. */
    private var storyBehaviour: StoryBehaviour? = null

    /**
     * Bar colours and translucency and fullscreen flags of the host activity window. They are
     * captured once in initView and passed to the viewer; the field stays null when the context
     * wraps no Activity.
     */
    private var themeConfiguration: ThemeConfiguration? = null

    /**
     * Replaced on every load with a loader for the current widget id and config.
     */
    internal var dataSource: StoryListLoader? = null

    /** Whether the last page has already been loaded. */
    internal var pagingFinished = false
    /**
     * Built in initView from styled attributes. Most public setters write into its
     * localConfiguration, and those values reach the views on the next applyTheme or
     * setupWidgetSize call. When localConfiguration is null, those setters do nothing.
     */
    private lateinit var widgetTheme: WidgetTheme
    /**
     * When present, its ads are parcelled into the viewer bundle under the ads key.
     */
    internal var adsHolder: FileList? = null
    /**
     * Passed unchanged into the viewer bundle under CUSTOM_ADS.
     */
    private var customAds: Array<CalbedexMeAd>? = null
    private var sizeListener: CalbedexMeStoryViewSizeListener? = null
    /**
     * Sent to the viewer as ACTIVITY_STORY_VIEWER_FULL_SCREEN.
     */
    private var fullscreenEnabled = false
    /**
     * Holds the restoreLayoutState call once registerLayoutListener has run. Being non-null also
     * blocks a second registration.
     */
    internal var layoutListener: (() -> Unit)? = null

    /**
     * Created in setupRecyclerView. Its stories list is the list that the open, focus and mark
     * methods search.
     */
    private lateinit var storiesAdapter: StoryAdapter

    /**
     * Each constructor ends in initView, so the views, the theme and the adapter exist as soon as
     * construction returns.
     */
    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs, defStyle)
    }

    /**
     * Marks the hosting platform as Flutter so that [schedulePostLayoutRefresh]
     * refreshes the adapter items after layout.
     */
    fun markAsFlutterHost() {
        flutterHost = true
    }

    /**
     * Applies the current [widgetTheme] to the recycler, the title, the header border,
     * the error message and the progress bar.
     */
    internal fun applyTheme(storiesCount: Int) {
        // Restyles the views in a fixed order: adapter theme and arrows, a layout manager for the
        // widget type, card background and inner margins, recycler padding, title, header border,
        // error text and the default spinner tint. storiesCount only decides whether padding is
        // applied.
        themeUpdating.set(true)
        storiesAdapter.widgetTheme = widgetTheme
        // Non-carousel widgets return from this call at once.
        setupAccessibilityButtons(isTalkBackEnabled())

        // Carousels and FIXED grids both scroll in one horizontal row with four items prefetched.
        // A DYNAMIC or null-layout grid uses the asymmetric manager when the first-story height
        // behaviour is chosen, and a plain GridLayoutManager otherwise.
        val layoutManager: LinearLayoutManager = when (widgetTheme.widgetType) {
            WidgetType.CAROUSEL -> {
                val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                manager.initialPrefetchItemCount = 4
                manager
            }

            WidgetType.GRID -> {
                if (widgetLayout == WidgetLayout.FIXED) {
                    val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    manager.initialPrefetchItemCount = 4
                    manager
                } else {
                    val gridCollectionViewBehavior = widgetTheme.localConfiguration?.gridCollectionViewBehavior
                    if (gridCollectionViewBehavior is CalbedexMeGridCollectionViewBehavior.AdjustFirstStoryHeight) {
                        AsymmetricGridLayoutManager(
                            context,
                            widgetTheme,
                            storiesAdapter,
                            gridCollectionViewBehavior.heightMultiplier
                        )
                    } else {
                        // Span count comes from the theme, and the orientation is derived from
                        // widgetType by toOrientation.
                        GridLayoutManager(
                            context,
                            widgetTheme.widgetSpanCount,
                            widgetTheme.widgetType.toOrientation(),
                            false
                        )
                    }
                }
            }
        }
        // Setting a new manager drops the scroll position held by the old one; restoreLayoutState
        // is how a saved state is put back.
        recycler.layoutManager = layoutManager

        // The card background is drawn by this drawable. The corner radius, the stroke width and
        // colour, and the fill all come from the theme.
        val drawable = GradientDrawable()
        drawable.setCornerRadius(widgetTheme.widgetBorderRadius)
        drawable.setStroke(widgetTheme.widgetBorderWidth, widgetTheme.widgetBorderColor)
        drawable.setColor(widgetTheme.widgetBackgroundColor)
        mcvRoot.background = drawable

        // The inner container is inset by the border width on all four sides, so content starts
        // inside the stroke. For example, a 3px border gives 3px margins on each side.
        val borderWidth = widgetTheme.widgetBorderWidth
        val containerParams = llContainer.layoutParams as ViewGroup.MarginLayoutParams
        containerParams.setMargins(borderWidth, borderWidth, borderWidth, borderWidth)
        llContainer.layoutParams = containerParams

        // With clipToPadding off, items scroll through the padded area instead of being cut at the
        // padding edge.
        recycler.clipToPadding = false
        // Left padding is the horizontal spacing for FIXED layouts and carousels, and 0 for a
        // dynamic grid. Right padding is 0 in every case, and top and bottom use the vertical
        // spacing.
        val horizontalSpacing = if (widgetLayout == WidgetLayout.FIXED) {
            widgetTheme.widgetHorizontalSpacing
        } else if (widgetTheme.widgetType == WidgetType.CAROUSEL) {
            widgetTheme.widgetHorizontalSpacing
        } else {
            0
        }
        // With no stories and a hidden title, the padding is left as it was.
        if (storiesCount > 0 || widgetTheme.isWidgetTitleVisible) {
            recycler.setPadding(
                horizontalSpacing,
                widgetTheme.widgetVerticalSpacing,
                0,
                widgetTheme.widgetVerticalSpacing
            )
        }

        tvTitle.visibility = if (widgetTheme.isWidgetTitleVisible) VISIBLE else GONE
        tvTitle.text = widgetTheme.widgetTitle
        tvTitle.setTextSize(widgetTheme.widgetTitleSize.toFloat())
        tvTitle.contentDescription = "Stories title"
        tvTitle.setTextColor(widgetTheme.widgetTitleColor)
        // A null result from the font lookup keeps the current typeface.
        CalbedexViewUtils.getTypeface(tvTitle.context, widgetTheme.widgetTitleFont)?.let {
            tvTitle.typeface = it
        }
        // LEFT and RIGHT map to START and END, so under RTL the title sits on the opposite
        // physical side.
        tvTitle.gravity = when (widgetTheme.widgetTitleAlign) {
            TitleAlign.LEFT -> Gravity.START or Gravity.CENTER_VERTICAL
            TitleAlign.RIGHT -> Gravity.END or Gravity.CENTER_VERTICAL
            TitleAlign.CENTER -> Gravity.CENTER
        }
        // Copies the existing params and replaces all four margins: top and left come from the
        // spacing, right and bottom are zeroed.
        val titleParams = LinearLayout.LayoutParams(tvTitle.layoutParams)
        titleParams.topMargin = widgetTheme.widgetVerticalSpacing
        titleParams.leftMargin = widgetTheme.widgetHorizontalSpacing
        titleParams.rightMargin = 0
        titleParams.bottomMargin = 0
        tvTitle.layoutParams = titleParams

        val titleBorderWidth = widgetTheme.widgetTitleBorderWidth
        // The divider under the title shows only when the title is visible and the border width is
        // positive. The width becomes the view height: width 2 gives a 2px line below a gap of the
        // vertical spacing.
        if (widgetTheme.isWidgetTitleVisible && titleBorderWidth > 0) {
            vHeaderBorder.visibility = VISIBLE
            vHeaderBorder.setBackgroundColor(widgetTheme.widgetTitleBorderColor)
            val borderParams = LinearLayout.LayoutParams(vHeaderBorder.layoutParams)
            borderParams.height = titleBorderWidth
            borderParams.topMargin = widgetTheme.widgetVerticalSpacing
            vHeaderBorder.layoutParams = borderParams
        } else {
            vHeaderBorder.visibility = GONE
        }

        // The error message uses the story text colour and font, not the title's.
        tvErrorMsg.setTextColor(widgetTheme.storyTextColor)
        CalbedexViewUtils.getTypeface(tvErrorMsg.context, widgetTheme.storyTextFont)?.let {
            tvErrorMsg.typeface = it
        }

        // The theme tints the default spinner only when neither a custom progress view nor a
        // loading animation style is set. setWidgetLoadingAnimationStyle tints it for the Default
        // style, and setProgressBarColor tints it directly.
        if (widgetTheme.progressBarView == null && widgetTheme.widgetLoadingAnimationStyle == null) {
            progressBar.indeterminateDrawable?.setTint(widgetTheme.progressBarColor)
        }
        themeUpdating.set(false)
    }

    /**
     * Runs AudienceSegmentsRequest on the IO dispatcher and casts the result. A result of another
     * type throws ClassCastException, which setSegmentUserId catches with its other fetch errors.
     */
    private suspend fun fetchAudienceSegments(userId: String): SegmentsResponse {
        return MiscUtils.withContext(IoDispatcher.dispatcher, AudienceSegmentsRequest(userId, null, 28)) as SegmentsResponse
    }

    /**
     * Starts the video poster of the first completely visible story, walking in the scroll
     * direction, and stops the one at [playingPosition].
     *
     * @return the position of the playing poster, or -1 when none is playing.
     */
    internal fun playFirstVisibleVideoPoster(recyclerView: RecyclerView, dx: Int, playingPosition: Int): Int {
        // A manager that is not a LinearLayoutManager, or a layout with no completely visible
        // item, gives -1 without stopping anything. GridLayoutManager qualifies because it extends
        // LinearLayoutManager.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return -1
        val firstVisible = manager.findFirstCompletelyVisibleItemPosition()
        val lastVisible = manager.findLastCompletelyVisibleItemPosition()
        if (firstVisible == -1 || lastVisible == -1) {
            return -1
        }
        val positions = if (dx >= 0) lastVisible downTo firstVisible else firstVisible..lastVisible
        for (position in positions) {
            val storyItem = recyclerView.findViewHolderForAdapterPosition(position)?.itemView as? StoryItem
            val videoPlayerView = storyItem?.videoPlayerView
            if (videoPlayerView != null && !videoPlayerView.videoUrl.isNullOrEmpty()) {
                // When the already playing position is found first, it keeps running and is
                // returned unchanged.
                if (playingPosition == position) {
                    return playingPosition
                }
                if (playingPosition != -1) {
                    stopVideoAt(recyclerView, playingPosition)
                }
                val mediaPlayer = videoPlayerView.mediaPlayer
                // A missing player, or one that is already playing, is left alone. A start that
                // throws IllegalStateException is logged, and the position is still returned as
                // the playing one.
                if (mediaPlayer != null && !mediaPlayer.isPlaying) {
                    try {
                        videoPlayerView.mediaPlayer?.start()
                        videoPlayerView.isPlaying = true
                    } catch (e: IllegalStateException) {
                        e.message
                        ErrorLogger().log(videoPlayerView.tag, e, null)
                    }
                }
                return position
            }
        }
        // No visible video: the previous one is stopped, and -1 tells the caller that nothing is
        // playing.
        if (playingPosition != -1) {
            stopVideoAt(recyclerView, playingPosition)
        }
        return -1
    }

    /**
     * Does nothing when the position has no bound holder or the holder is not a StoryItem.
     */
    private fun stopVideoAt(recyclerView: RecyclerView, position: Int) {
        val storyItem = recyclerView.findViewHolderForAdapterPosition(position)?.itemView as? StoryItem
        storyItem?.videoPlayerView?.stopPlayback()
    }

    /** Shows the recycler and the loading indicators according to [status]. */
    internal fun updateStatus(status: LoadState) {
        // Hide the recycler only when loading failed and there is nothing to show.
        recycler.visibility =
            if (status == LoadState.FAILED && storiesAdapter.stories.isEmpty()) INVISIBLE else VISIBLE
        // The loading indicator is shown only while the first stories are loading.
        val isLoadingActive = status == LoadState.LOADING && storiesAdapter.stories.isEmpty()
        // Example: with status LOADING, 10 stories and a Default style, the spinner stays hidden.
        // With no style and showProgressBarView() true, the legacy branch shows the spinner or the
        // custom progress view.
        val loadingAnimationStyle = widgetTheme.widgetLoadingAnimationStyle
        val isAnimationEnabled = widgetTheme.isWidgetLoadingAnimationEnabled

        // A loading animation style takes over completely, and the legacy progressBarView branch
        // below is skipped.
        if (loadingAnimationStyle != null) {
            when (loadingAnimationStyle) {
                is WidgetLoadingAnimationStyle.Custom -> {
                    loadingAnimationStyle.view.visibility =
                        if (isLoadingActive && isAnimationEnabled) VISIBLE else GONE
                    progressBar.visibility = GONE
                }

                is WidgetLoadingAnimationStyle.Default -> {
                    progressBar.visibility =
                        if (isLoadingActive && isAnimationEnabled) VISIBLE else GONE
                }
            }
            return
        }
        // Legacy path: unlike the style branch, it shows the indicator for any LOADING status,
        // even when stories are already listed. A custom progressBarView is used in place of the
        // built-in spinner.
        val visibility = if (status == LoadState.LOADING && widgetTheme.showProgressBarView()) VISIBLE else GONE
        val progressBarView = widgetTheme.progressBarView
        if (progressBarView != null) {
            progressBarView.visibility = visibility
        } else {
            progressBar.visibility = visibility
        }
    }

    /**
     * Clears the seen state of every story of this widget.
     *
     * @param refreshList whether the story list is refreshed afterwards.
     */
    fun clearAllSeenState(refreshList: Boolean = true) {
        // Fire-and-forget: the reset runs in the view's coroutine scope, and this call returns
        // before it finishes.
        MiscUtils.launch(
            CommonUtils2.getOrCreateScope(this),
            null,
            null,
            StoryCoroutine(0, null, this, refreshList),
            3
        )
    }

    /**
     * Clears the seen state of the story with the given [storyId].
     *
     * @param refreshList whether the story list is refreshed afterwards.
     */
    fun clearSeenState(storyId: Long, refreshList: Boolean = true) {
        // Same launch pattern as clearAllSeenState, for a single story id.
        MiscUtils.launch(
            CommonUtils2.getOrCreateScope(this),
            null,
            null,
            SeenStoryResetJob(this, storyId, refreshList, null),
            3
        )
    }

    /** Computes the item and widget heights for [stories] and caches the widget height. */
    fun setupWidgetSize(stories: List<StoryWithSeen>?) {
        // Computes itemHeight = image + text + 2 × (vertical spacing + border padding + border) +
        // label overhang, then adds the title, the title border and twice the widget border.
        // Example: image 240, padding 2, image border 4, live border 6 with a live story present,
        // spacing 8, no outside labels, hidden text, a title converting to 32, title border 1,
        // widget border 2. Then item = 240 + 2 × (8 + 8) = 272 and widget = 272 + 40 + 9 + 4 =
        // 325.
        val hasLive = stories != null && stories.any { it.isLive() }

        val hasNew = widgetTheme.showNewItemLabel() &&
            stories != null && stories.any { it.isNew() }

        // The thickest ring that can appear wins: the image border, the live border when a live
        // story exists, and the seen border when seen marking is on.
        var borderSize = widgetTheme.storyImageBorderSize
        if (hasLive) {
            borderSize = maxOf(widgetTheme.itemLiveBorderWidth, borderSize)
        }
        if (widgetTheme.markItemAsSeen()) {
            borderSize = maxOf(widgetTheme.itemSeenBorderWidth, borderSize)
        }
        val imagePadding = widgetTheme.storyBorderPadding + borderSize
        val verticalInsets = (widgetTheme.widgetVerticalSpacing + imagePadding) * 2

        // A label's height is its text size plus 16 before conversion. toPixels must return a
        // value here because of !!, while the title height below falls back to 0 on null.
        val liveLabelHeight = DimensionUtils.toPixels(context, widgetTheme.itemLiveLabelSize + 16)!!
        val newLabelHeight = DimensionUtils.toPixels(context, widgetTheme.itemNewLabelSize + 16)!!
        // Labels placed outside the image stick out by half of their height.
        val newLabelOffset = if (hasNew && widgetTheme.itemLiveLabelPosition == LabelPosition.OUT) {
            newLabelHeight / 2
        } else {
            0
        }
        val liveLabelOffset = if (hasLive && widgetTheme.itemLiveLabelPosition == LabelPosition.OUT) {
            liveLabelHeight / 2
        } else {
            0
        }
        // Only the larger of the two overhangs is added to the item height.
        val labelOffset = maxOf(newLabelOffset, liveLabelOffset)

        // Story text adds height only when it is visible and its position is not INLINE.
        val textHeight = if (widgetTheme.storyTextPosition != StoryTextPosition.INLINE && widgetTheme.isStoryTextVisible) {
            DimensionUtils.toPixels(context, widgetTheme.storyTextSize)!!
        } else {
            0
        }

        val itemHeight = widgetTheme.storyImageHeight + textHeight + verticalInsets + labelOffset
        // The item height is handed to the adapter through its highlightPosition property.
        storiesAdapter.highlightPosition = itemHeight

        val titleHeight = if (widgetTheme.isWidgetTitleVisible) {
            val titleSize = DimensionUtils.toPixels(context, widgetTheme.widgetTitleSize)
            if (titleSize != null) titleSize + widgetTheme.widgetVerticalSpacing else 0
        } else {
            0
        }
        val titleBorderWidth = widgetTheme.widgetTitleBorderWidth
        val titleBorderHeight = if (widgetTheme.isWidgetTitleVisible && titleBorderWidth > 0) {
            widgetTheme.widgetVerticalSpacing + titleBorderWidth
        } else {
            0
        }
        val widgetHeight = itemHeight + titleHeight + titleBorderHeight + widgetTheme.widgetBorderWidth * 2

        // The total is stored under the widget id before any layout change, so a later attach of a
        // view with the same id can start at this height.
        setCachedHeight(widgetHeight)

        // Only FIXED layouts get explicit heights and a size report from here. Other layouts
        // report through onSizeChanged after measuring.
        if (widgetLayout == WidgetLayout.FIXED) {
            recycler.layoutParams.height = itemHeight
            layoutParams.height = widgetHeight
            onSizeChangedCallback?.invoke(layoutParams.width, widgetHeight)
            sizeListener?.onSizeChange(layoutParams.width, widgetHeight)
        }
    }

    /**
     * buildViewerArguments reads these three values when a story opens; a one-shot storyBehaviour
     * can override the audio behaviour for a single opening.
     */
    fun setAudioOptions(
        behaviour: StoryAudioBehaviour,
        defaultState: StoryAudioState = StoryAudioState.UNMUTED,
        unmuteOnOutputVolumeChange: Boolean = true
    ) {
        widgetTheme.localConfiguration?.audioBehaviour = behaviour
        widgetTheme.localConfiguration?.audioDefaultState = defaultState
        widgetTheme.localConfiguration?.audioUnmuteOnOutputVolumeChange = unmuteOnOutputVolumeChange
    }

    /**
     * Sets the client's SDK configuration object of the widget.
     * @param value the widget configuration
     */
    fun setConfig(value: CalbedexMeWidgetConfig?) {
        config = value
    }

    /** Sets the ads shown in the story viewer. */
    fun setCustomAds(ads: Array<CalbedexMeAd>) {
        customAds = ads
    }

    /**
     * Sets the [data] for the given [dynamicIntegrationId], replacing an equal entry if present.
     */
    fun setDynamicData(dynamicIntegrationId: String, data: JSONObject) {
        val dynamicData = CalbedexMeDynamicData(dynamicIntegrationId, data)
        // Replacement relies on CalbedexMeDynamicData equality; an entry that is not equal to any
        // existing one is appended.
        val index = widgetTheme.localConfiguration?.dynamicData?.indexOf(dynamicData)
        // index is null when there is no configuration or no list, and the add below is then
        // skipped by the same null-safe chain.
        if (index != null && index > -1) {
            widgetTheme.localConfiguration?.dynamicData?.set(index, dynamicData)
        } else {
            widgetTheme.localConfiguration?.dynamicData?.add(dynamicData)
        }
    }

    /**
     * Scrolls the widget to the specified [story].
     *
     * @param story The story to focus on within the list.
     */
    fun setFocusOnStoryItem(story: StoryWithSeen) {
        // Matching is by story id, so another instance of the same story still matches. The scroll
        // is posted to run after pending layout work, and an unknown story is ignored.
        val index = storiesAdapter.stories.indexOfFirst { it.story.id == story.story.id }
        if (index != -1) {
            post { scrollToStoryPosition(index) }
        }
    }

    fun setFullscreenEnabled(enabled: Boolean) {
        fullscreenEnabled = enabled
    }

    fun setGifPosterEnabled(isGifPosterEnabled: Boolean) {
        widgetTheme.localConfiguration?.gifPosterEnabled = isGifPosterEnabled
    }

    /**
     * Sets the grid collection view behaviour used when the widget has a grid layout.
     * If the grid layout is not selected then this will have no effect.
     *
     * @param behaviour Choose whether the grid collection view should adjust the height of the first story
     */
    fun setGridCollectionViewBehavior(behaviour: CalbedexMeGridCollectionViewBehavior) {
        widgetTheme.localConfiguration?.gridCollectionViewBehavior = behaviour
    }

    fun getOnSizeChangedCallback(): ((Int, Int) -> Unit)? = onSizeChangedCallback

    /**
     * Sets a callback invoked with the widget width and height in pixels when the widget size changes.
     *
     * @param callback callback with (width, height) in pixels, or null to clear.
     */
    fun setOnSizeChangedCallback(callback: ((Int, Int) -> Unit)?) {
        onSizeChangedCallback = callback
    }

    /**
     * Sets the playback options used when the user opens stories
     *
     * @param behaviour the story playback behaviour
     */
    fun setPlaybackOptions(behaviour: StoryPlaybackBehaviour) {
        widgetTheme.localConfiguration?.playbackBehaviour = behaviour
    }

    /**
     * Apply a custom color for default progress bar
     */
    @PublicApi
    fun setProgressBarColor(color: Int) {
        // Takes effect at once. The next applyTheme can overwrite it with the theme colour when no
        // custom view or animation style is set.
        progressBar.indeterminateDrawable?.setTint(color)
    }

    /**
     * Apply a custom view to be displayed as a loading indicator
     * widget.
     */
    @PublicApi
    fun setProgressBarView(view: View) {
        // The view is stored in the theme and added centred in flContainer; updateStatus then
        // shows or hides it on the legacy loading path.
        widgetTheme.localConfiguration?.progressBarView = view

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        flContainer.addView(view, params)
    }

    fun getReleaseAdapterAndRemoveObserversOnDetachingFromWindow(): Boolean = releaseAdapterOnDetach

    fun setReleaseAdapterAndRemoveObserversOnDetachingFromWindow(release: Boolean) {
        releaseAdapterOnDetach = release
    }

    /**
     * Configures the widget to display personalized segments for the given user ID.
     *
     * Flow:
     * 1. Check SharedPreferences for cached segments (keyed by accountId + userId)
     * 2. If the cache is not expired, use the cached segments
     * 3. Otherwise, fetch fresh segments
     * 4. Cache the result and pass it to the widget configuration
     *
     * @param userId The unique identifier of the user
     */
    suspend fun setSegmentUserId(userId: String) {
        // Empty ids return before the lock is taken. Cached segments are applied even when stale;
        // if cacheUntil is still in the future the call ends there, otherwise a fetch follows.
        // Example: accountId acc and userId u1 give the key audience_segments_acc_u1.
        if (userId.isEmpty()) return

        val mutex = segmentsMutex
        // The finally block unlocks on every exit, including the early return for a fresh cache
        // and any thrown error.
        mutex.lock(null)
        try {
            val cacheKey = "audience_segments_" + CalbedexMe.instance.accountId + "_" + userId

            // 1. Check cache first
            val cached = readCachedSegments(cacheKey)
            if (cached != null) {
                val cachedSegments = cached.segments
                if (cachedSegments.isNotEmpty()) {
                    // Segments are merged into an existing config; with no config, a new one
                    // holding just these segments is set. An empty list changes nothing.
                    if (getConfig() != null) {
                        getConfig()?.mergeSegments(cachedSegments)
                    } else {
                        setConfig(CalbedexMeWidgetConfig.Builder().setSegments(cachedSegments).build())
                    }
                }

                // Check if cache is still valid (cacheUntil timestamp)
                val cacheUntil = cached.cacheUntil
                // A null cacheUntil, an unparsable value or a time already past all fall through
                // to a fresh fetch.
                if (cacheUntil != null) {
                    try {
                        // The pattern expects UTC timestamps with milliseconds and a literal Z
                        // suffix.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val expiry = dateFormat.parse(cacheUntil)
                        // Fresh cache: return without a network request; the finally block still
                        // releases the lock.
                        if (expiry != null && System.currentTimeMillis() < expiry.time) {
                            return
                        }
                    } catch (e: Exception) {
                        // If parsing fails, treat cache as expired and re-fetch
                    }
                }
            }

            // Any failure while fetching or caching is swallowed, so stale segments applied above
            // stay in effect.
            try {
                // 2. Fetch fresh segments
                val result = fetchAudienceSegments(userId)

                // 3. Cache the result
                cacheSegments(cacheKey, userId, result.segments, result.cacheUntil)

                // 4. Pass segments to the widget configuration
                val segments = result.segments
                if (segments.isNotEmpty()) {
                    if (getConfig() != null) {
                        getConfig()?.mergeSegments(segments)
                    } else {
                        setConfig(CalbedexMeWidgetConfig.Builder().setSegments(segments).build())
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        } finally {
            mutex.unlock(null)
        }
    }

    fun getSizeListener(): CalbedexMeStoryViewSizeListener? = sizeListener

    /** Sets the listener */
    fun setSizeListener(value: CalbedexMeStoryViewSizeListener?) {
        sizeListener = value
    }

    /**
     * Customize the styling of the story item "LIVE" label
     */
    fun setStoryFeaturedStyle(style: StoryFeaturedStyle) {
        // Sets the live label's container colour, label colour, border colour and border width.
        // setupWidgetSize reads the live border width when a live story is listed.
        widgetTheme.localConfiguration?.itemLiveBackground = style.containerColor
        widgetTheme.localConfiguration?.itemLiveColor = style.labelColor
        widgetTheme.localConfiguration?.itemLiveBorderColor = style.borderColor
        widgetTheme.localConfiguration?.itemLiveBorderWidth = style.borderWidth
    }

    /**
     * Use this to set any custom border color for the story avatar
     * image
     */
    @PublicApi
    fun setStoryImageBorderColor(color: Int) {
        widgetTheme.localConfiguration?.storyImageBorderColor = color
    }

    /**
     * Use this to set any custom border size for the story avatar
     * image
     */
    @PublicApi
    fun setStoryImageBorderSize(size: Int) {
        widgetTheme.localConfiguration?.storyImageBorderSize = size
    }

    /**
     * Configure the dimensions and corner radius of the story image.
     * A custom type requires a [StoryImageStyle]; other types use fixed dimensions.
     */
    @PublicApi
    fun setStoryImageStyle(type: StoryImageType?, style: StoryImageStyle? = null) {
        // CUSTOM converts the style's dp sizes to pixels. CIRCLE uses 80 × 80 dp with a 40 dp
        // radius, half the side, so the image is round. Null and any other type get 120 dp wide by
        // 180 dp high with a 10 dp radius.
        when (type) {
            StoryImageType.CUSTOM -> {
                // Without a style, the failure is reported and nothing is changed.
                if (style == null) {
                    Failures.fail("StoryImageStyle must be provided when 'custom' type is passed.")
                    return
                }
                widgetTheme.localConfiguration?.storyImageHeight = CalbedexViewUtils.dpToPixels(style.imageHeight)
                widgetTheme.localConfiguration?.storyImageWidth = CalbedexViewUtils.dpToPixels(style.imageWidth)
                widgetTheme.localConfiguration?.storyImageBorderRadius =
                    CalbedexViewUtils.dpToPixels(style.imageBorderRadius)?.toFloat()
            }

            StoryImageType.CIRCLE -> {
                widgetTheme.localConfiguration?.storyImageHeight = CalbedexViewUtils.dpToPixels(80)
                widgetTheme.localConfiguration?.storyImageWidth = CalbedexViewUtils.dpToPixels(80)
                widgetTheme.localConfiguration?.storyImageBorderRadius =
                    CalbedexViewUtils.dpToPixels(40)?.toFloat()
            }

            else -> {
                widgetTheme.localConfiguration?.storyImageHeight = CalbedexViewUtils.dpToPixels(180)
                widgetTheme.localConfiguration?.storyImageWidth = CalbedexViewUtils.dpToPixels(120)
                widgetTheme.localConfiguration?.storyImageBorderRadius =
                    CalbedexViewUtils.dpToPixels(10)?.toFloat()
            }
        }
    }

    /**
     * Sets the visibility, font, size and color of the text in the story frame item.
     * @param storyTextStyle The input data object
     */
    @PublicApi
    fun setStoryTextStyle(storyTextStyle: StoryTextStyle) {
        widgetTheme.localConfiguration?.storyTextIsVisible = storyTextStyle.textIsVisible
        widgetTheme.localConfiguration?.storyTextFont = storyTextStyle.textFont
        widgetTheme.localConfiguration?.storyTextSize = storyTextStyle.textSize
        widgetTheme.localConfiguration?.storyTextColor = storyTextStyle.textColor
    }

    /**
     * Sets the horizontal padding will be applied to the story title.
     * @param padding Sets horizontal padding in Int as pixels.
     */
    fun setStoryTitleHorizontalPadding(padding: Int) {
        widgetTheme.localConfiguration?.storyTitleHorizontalPadding = padding
    }

    /***
     * Configures the intent flags when opening the story viewer and whether to use the animated opening transaction.
     *
     * @param flags pass the flags that will be passed to the [android.content.Intent] when starting the StoryViewerActivity
     * @param enabledStoryItemPulseAnimation whether to apply the animated story opening
     */
    fun setStoryViewerOptions(
        flags: Int? = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS,
        enabledStoryItemPulseAnimation: Boolean? = null
    ) {
        // Null flags mean the viewer intent gets none; a null animation setting is stored as null
        // in the configuration.
        storyViewerFlags = flags
        widgetTheme.localConfiguration?.animatedStoryOpeningEnabled = enabledStoryItemPulseAnimation
    }

    fun setURLPresentationBehaviour(behaviour: CalbedexMeURLPresentationBehaviour) {
        widgetTheme.localConfiguration?.urlPresentationBehaviour = behaviour
    }

    /**
     * Set to true in order to use the previously calculated height for the initial view rendering.
     */
    fun setUseCachedHeightForInitialViewDisplaying(enabled: Boolean) {
        useCachedHeight = enabled
    }

    /**
     * Returns whether to use the previously calculated height when rendering or to use [ViewGroup.LayoutParams.WRAP_CONTENT].
     */
    fun getUseCachedHeightForInitialViewDisplaying(): Boolean = useCachedHeight

    /**
     * Enables or disables video posters of the story items.
     */
    fun setVideoPosterEnabled(isVideoPosterEnabled: Boolean) {
        widgetTheme.localConfiguration?.videoPosterEnabled = isVideoPosterEnabled
    }

    /**
     * Apply a custom solid color as background for the widget container
     * view
     */
    @PublicApi
    fun setWidgetBackgroundColor(color: Int) {
        widgetTheme.localConfiguration?.widgetBackgroundColor = color
    }

    /**
     * Apply a custom solid color as border for the widget container
     * view
     */
    @PublicApi
    fun setWidgetBorderColor(color: Int) {
        widgetTheme.localConfiguration?.widgetBorderColor = color
    }

    /**
     * Apply a custom radius for the widget border in dp.
     */
    @PublicApi
    fun setWidgetBorderRadius(radius: Int) {
        // The radius is converted here from dp, unlike setWidgetBorderWidth, which takes pixels.
        widgetTheme.localConfiguration?.widgetBorderRadius = CalbedexViewUtils.dpToPixels(radius)?.toFloat()
    }

    /**
     * Apply a custom border width for the widget in pixels.
     */
    @PublicApi
    fun setWidgetBorderWidth(width: Int) {
        widgetTheme.localConfiguration?.widgetBorderWidth = width
    }

    /**
     * Apply a custom horizontal spacing in pixels.
     */
    @PublicApi
    fun setWidgetHorizontalSpacing(horizontalSpacing: Int) {
        widgetTheme.localConfiguration?.widgetHorizontalSpacing = horizontalSpacing
    }

    /**
     * Sets the widget identifier.
     */
    fun setWidgetId(value: Long) {
        // The loader, the cached-height key and the viewer bundle read the id when they run, so it
        // has to be set before load() or attaching to take effect there.
        widgetIdHolder.set(value)
    }

    /**
     * Defines the widget layout type which can be
     * @see WidgetLayout.DYNAMIC
     * @see WidgetLayout.FIXED
     */
    fun setWidgetLayout(value: WidgetLayout?) {
        // The adapter gets DYNAMIC when the value is null, while the field keeps the raw value.
        storiesAdapter.layout = value ?: WidgetLayout.DYNAMIC
        widgetLayout = value
    }

    /**
     * Sets the widget loading animation style and optionally disables it
     */
    fun setWidgetLoadingAnimationStyle(style: WidgetLoadingAnimationStyle, enabled: Boolean = true) {
        // A previous custom view is removed when the new style is not Custom or uses a different
        // view. Passing the same view again keeps it attached.
        val currentStyle = widgetTheme.widgetLoadingAnimationStyle
        if (currentStyle is WidgetLoadingAnimationStyle.Custom &&
            currentStyle.view != (style as? WidgetLoadingAnimationStyle.Custom)?.view
        ) {
            flContainer.removeView(currentStyle.view)
        }

        widgetTheme.localConfiguration?.widgetLoadingAnimationStyle = style

        widgetTheme.localConfiguration?.widgetLoadingAnimationEnabled = enabled

        when (style) {
            is WidgetLoadingAnimationStyle.Default -> {
                style.color?.let {
                    progressBar.indeterminateDrawable?.setTint(it)
                }
            }

            is WidgetLoadingAnimationStyle.Custom -> {
                // A view that already has a parent, here or elsewhere, is not added again.
                if (style.view.parent != null) return
                val cl = style.view

                val layoutParams = cl.layoutParams
                // Keeps the view's own width and height (WRAP_CONTENT when it has no params),
                // centres it, and copies its margins if it had any.
                val newParams = FrameLayout.LayoutParams(
                    layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                    layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    this.gravity = Gravity.CENTER
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        // Copy margins from the original layoutParams
                        this.setMargins(
                            layoutParams.leftMargin,
                            layoutParams.topMargin,
                            layoutParams.rightMargin,
                            layoutParams.bottomMargin
                        )
                    }
                }
                flContainer.addView(cl, newParams)
            }
        }
    }

    /**
     * Defines the scroll navigation behaviour of the carousel widget
     */
    fun setWidgetScrollNavigationOptions(behaviour: CalbedexMeWidgetScrollNavigationBehaviour) {
        widgetTheme.localConfiguration?.widgetScrollNavigationBehaviour = behaviour
    }

    /**
     * Apply a custom title border color
     */
    @PublicApi
    fun setWidgetTitleBorderColor(color: Int) {
        widgetTheme.localConfiguration?.widgetTitleBorderColor = color
    }

    /** Apply a custom widget title border size in pixels */
    @PublicApi
    fun setWidgetTitleBorderWidth(width: Int) {
        widgetTheme.localConfiguration?.widgetTitleBorderWidth = width
    }

    /**
     * Customize the title of the widget
     */
    @PublicApi
    fun setWidgetTitleStyle(widgetTitleStyle: WidgetTitleStyle) {
        widgetTheme.localConfiguration?.widgetTitleVisible = widgetTitleStyle.titleIsVisible
        widgetTheme.localConfiguration?.widgetTitleFont = widgetTitleStyle.titleFont
        widgetTheme.localConfiguration?.widgetTitleSize = widgetTitleStyle.titleSize
        widgetTheme.localConfiguration?.widgetTitleColor = widgetTitleStyle.titleColor
        widgetTheme.localConfiguration?.widgetTitleAlign = widgetTitleStyle.titleAlign
    }

    /** Apply a custom vertical spacing in pixels */
    @PublicApi
    fun setWidgetVerticalSpacing(verticalSpacing: Int) {
        widgetTheme.localConfiguration?.widgetVerticalSpacing = verticalSpacing
    }

    /**
     * Enable/Disable the progress bar view
     */
    @PublicApi
    fun showProgressBarView(enabled: Boolean) {
        widgetTheme.localConfiguration?.showProgressBarView = enabled
    }

    /**
     * Invoked when a story of the widget [widgetId] was closed; reorders the stories
     * when seen stories are marked and reordered.
     */
    internal fun storyClosed(widgetId: Long, storyId: Long) {
        // A dynamic grid keeps its order. Events for other widget ids are ignored, and reordering
        // needs both seen marking and seen reordering switched on.
        if (widgetTheme.widgetType == WidgetType.GRID && widgetLayout == WidgetLayout.DYNAMIC) {
            return
        }
        if (getWidgetId() != widgetId) return
        if (!widgetTheme.itemSeenReorder() || !widgetTheme.markItemAsSeen()) return
        storiesAdapter.reorderSeenStories()
    }

    /** Lets the story viewer load more stories of this widget. */
    private fun registerLoadMoreCallback() {
        // HashValidator.loadMoreCallback is a single static slot. The widget that last built
        // viewer arguments receives load-more requests, and detaching any widget with release
        // enabled clears the slot.
        HashValidator.loadMoreCallback = { loadMoreAction() }
    }

    /**
     * Opens the story at [position], then calls [completion] with the result.
     */
    @PublicApi
    fun openWidgetStoryByPosition(position: Int, completion: ((CalbedexMeWidgetStoryNavigatorExecutionResult) -> Unit)?) {
        // getOrNull maps an out-of-range position to null, which openStory reports as NOT_FOUND.
        openStory(storiesAdapter.stories.getOrNull(position), completion)
    }

    /**
     * Finds the story with the given [id] in the current list and opens it, then calls [completion].
     * The result is [CalbedexMeWidgetStoryNavigatorExecutionResult.NOT_FOUND] when the story is not in the list.
     */
    @PublicApi
    fun openWidgetStoryById(id: Long, completion: ((CalbedexMeWidgetStoryNavigatorExecutionResult) -> Unit)?) {
        // Linear search by id over the currently loaded list; the first match wins.
        val story = storiesAdapter.stories.firstOrNull { it.story.id == id }
        openStory(story, completion)
    }

    /**
     * Finds the story with the given [handle] in the current list and opens it, then calls [completion].
     * The result is [CalbedexMeWidgetStoryNavigatorExecutionResult.NOT_FOUND] when the story is not in the list.
     */
    @PublicApi
    fun openWidgetStoryByHandle(handle: String, completion: ((CalbedexMeWidgetStoryNavigatorExecutionResult) -> Unit)?) {
        // The first story with an equal handle wins; a handle that is not loaded yet gives
        // NOT_FOUND.
        val story = storiesAdapter.stories.firstOrNull { it.story.handle == handle }
        openStory(story, completion)
    }

    /**
     * Loads the given page of stories.
     *
     * @param skipNetwork passed to the page loader to skip the network request.
     */
    internal fun load(page: Int = 1, size: Int = 50, skipNetwork: Boolean = false) {
        // Each call makes a loader for the current widget id and config and runs the page loader
        // on the IO dispatcher. That flow is wrapped with the lifecycle holder and buffered, then
        // collected on the main dispatcher by StoriesCollector, which receives this view, the page
        // and skipNetwork.
        loadStarted = true
        // Loading page 1 restarts paging, so the completion flag is cleared; later pages keep it.
        if (page == 1) loadingComplete = false
        val widgetId = getWidgetId()

        // The content direction is applied to the recycler before any data arrives.
        getConfig()?.direction?.let {
            setWidgetDirection(it)
        }

        // Kept on the view for internal callers; it is built with the same widget id, config and
        // database as the flow's loader.
        this.dataSource = StoryListLoader(widgetId, getConfig(), CalbedexMe.instance.database)

        val loader = StoryListLoader(widgetId, getConfig(), CalbedexMe.instance.database)
        val storiesFlow = FlowOps.flowOn(
            FlowFromBlock(StoriesPageLoader(page, loader, skipNetwork, size, null), 5),
            IoDispatcher.dispatcher
        )
        val lifecycleFlow = BufferedStoriesFlow(
            LifecycleFlowBlock(getLifecycle(), PagedStoriesFlow(storiesFlow, page), null, 1),
            EmptyContext.instance,
            -2,
            OverflowPolicy.SUSPEND
        )
        // launchIn returns at once, and StoriesCollector handles each page as it is emitted.
        MainDispatcherProvider.launchIn(
            OnEachFlow(lifecycleFlow, StoriesCollector(page, this, widgetId, skipNetwork, null), 1),
            CommonUtils2.getOrCreateScope(this)
        )
    }

    /** Reloads the current page. */
    internal fun load(skipNetwork: Boolean) {
        // Uses the default page size of 50.
        load(currentPage, skipNetwork = skipNetwork)
    }

    /**
     * Loads the page after the current one unless the last page was already loaded.
     *
     * @return `true` when a new page was requested, `false` when loading was
     *   skipped because the last page has already been received.
     */
    fun loadMore(): Boolean {
        // Example: with currentPage 2 and pagingFinished false, page 3 of size 50 is requested and
        // true is returned. Once pagingFinished is true, nothing loads and false is returned.
        if (!pagingFinished) {
            load(currentPage + 1, 50)
        }
        return !pagingFinished
    }

    /**
     * Marks the hosting platform as React Native.
     */
    fun markAsReactNativeHost() {
        storiesAdapter.reactNativeHost = true
    }

    /**
     * Updates the presentation date and the view count of the presented story.
     */
    internal fun markStoryAsPresented(presentationEntity: StoryPresentation) {
        // Updates the matching item in place without notifying the adapter. A null view count is
        // taken as 0, so the first presentation gives 1. Unknown ids are ignored.
        val stories = storiesAdapter.stories
        val index = stories.indexOfFirst { it.story.id == presentationEntity.storyId }

        if (index > -1 && index < stories.size) {
            stories[index].presentationDate = Date()
            stories[index].viewCount = (stories[index].viewCount ?: 0) + 1
        }
    }

    /**
     * Marks the story of [seenEntity] as seen and refreshes the list.
     * @param seenEntity The seen story
     */
    fun markStoryAsSeen(seenEntity: SeenEntity) {
        // Sets seenAt to now, puts the same item back at its index, and redraws the whole list
        // with notifyDataSetChanged. A story id not in the list changes nothing.
        val stories = storiesAdapter.stories
        val index = stories.indexOfFirst { it.story.id == seenEntity.storyId }
        if (index > -1 && index < stories.size) {
            val updatedItem = stories[index]
            updatedItem.seenAt = Date()
            stories.removeAt(index)
            stories.add(index, updatedItem)
            storiesAdapter.notifyDataSetChanged()
        }
    }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        // The arrows are treated as accessibility-driven only when accessibility is on and a
        // TalkBack service is enabled.
        setupAccessibilityButtons(enabled && isTalkBackEnabled())
    }

    override fun onAttachedToWindow() {
        // A detached view's registry is DESTROYED, so re-attaching creates a new one before moving
        // to RESUMED. A failure here is logged and attaching continues.
        super.onAttachedToWindow()
        try {
            var registry = lifecycleRegistry
            if (registry.currentState == LifecycleState.DESTROYED) {
                registry = WidgetLifecycleRegistry(this, true)
                lifecycleRegistry = registry
            }
            registry.moveToState(LifecycleState.RESUMED)
        } catch (e: Exception) {
            ErrorLogger().log(e.message ?: "StoriesView -> onAttachedToWindow()", e, null)
            e.message
        }
        // Registers the view in the shared attached list and for accessibility changes;
        // onDetachedFromWindow undoes both unless release is disabled.
        AttachedWidgets.views.add(this)
        accessibilityManager.addAccessibilityStateChangeListener(this)
        // Puts back the adapter that detaching removed, without replacing one that is still set.
        if (this::recycler.isInitialized && this::storiesAdapter.isInitialized && recycler.adapter == null) {
            recycler.adapter = storiesAdapter
        }
        val params = layoutParams
        // Width becomes MATCH_PARENT. FIXED layouts take the cached height, other layouts only
        // when useCachedHeight is on. A cached 0 means nothing was stored and gives WRAP_CONTENT,
        // while a stored 325 becomes the initial height.
        if (widgetLayout == WidgetLayout.FIXED) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = if (getCachedHeight() != 0) getCachedHeight() else ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            if (useCachedHeight) {
                params.height = if (getCachedHeight() != 0) getCachedHeight() else ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // With release disabled, the view stays registered and keeps its adapter and its RESUMED
        // lifecycle.
        if (!releaseAdapterOnDetach) return
        AttachedWidgets.views.remove(this)
        accessibilityManager.removeAccessibilityStateChangeListener(this)
        recycler.adapter = null
        lifecycleRegistry.moveToState(LifecycleState.DESTROYED)
        // Both static viewer callbacks are cleared, including ones set by another widget.
        HashValidator.loadMoreCallback = null
        HashValidator.viewerCallback = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // FIXED layouts are reported from setupWidgetSize, not here.
        if (widgetLayout != WidgetLayout.FIXED) {
            onSizeChangedCallback?.invoke(w, h)

            sizeListener?.onSizeChange(w, h)
        }
    }

    override fun openWidgetStoryByHandle(
        handle: String,
        storyBehaviour: StoryBehaviour?,
        completion: ((CalbedexMeWidgetStoryNavigatorExecutionResult) -> Unit)?
    ) {
        // openStoryViewer consumes and clears the behaviour. When the story is not found, the
        // behaviour stays stored and applies to the next story that opens.
        this.storyBehaviour = storyBehaviour
        val story = storiesAdapter.stories.firstOrNull { it.story.handle == handle }
        openStory(story, completion)
    }

    override fun openWidgetStoryById(
        id: Long,
        storyBehaviour: StoryBehaviour?,
        completion: ((CalbedexMeWidgetStoryNavigatorExecutionResult) -> Unit)?
    ) {
        // Same one-shot behaviour handling as the handle overload, matching by id.
        this.storyBehaviour = storyBehaviour
        val story = storiesAdapter.stories.firstOrNull { it.story.id == id }
        openStory(story, completion)
    }

    override fun openWidgetStoryByPosition(
        position: Int,
        storyBehaviour: StoryBehaviour?,
        completion: ((CalbedexMeWidgetStoryNavigatorExecutionResult) -> Unit)?
    ) {
        // Same one-shot behaviour handling, with an out-of-range position giving NOT_FOUND.
        this.storyBehaviour = storyBehaviour
        openStory(storiesAdapter.stories.getOrNull(position), completion)
    }

    /**
     * Loads the story at [indexOfStory] into a [StoryViewer] instance
     * @param storyViewer The story viewer instance to load the story data into
     * @param indexOfStory The story index to play
     */
    fun playStoryInStoryViewer(storyViewer: StoryViewer, indexOfStory: Int = 0) {
        // The widget's playback behaviour is registered only while the viewer has no bundle yet.
        // An index outside the list leaves the viewer unchanged.
        if (storyViewer.isStoryBundleEmpty()) {
            StoryStorageCache.instance.setPlaybackBehaviour(
                getWidgetId(),
                widgetTheme.localConfiguration?.playbackBehaviour
            )
        }

        val story = getStoriesList().getOrNull(indexOfStory)
        story?.let {
            storyViewer.storyBundle = buildViewerArguments(
                story = story,
                indexOfStoryToView = indexOfStory
            )
        }
    }

    private fun setWidgetDirection(config: CalbedexMeContentDirection) {
        // Horizontal managers order items from the right when the recycler is RTL.
        when (config) {
            CalbedexMeContentDirection.RTL -> {
                recycler.layoutDirection = LAYOUT_DIRECTION_RTL
            }

            CalbedexMeContentDirection.LTR -> {
                recycler.layoutDirection = LAYOUT_DIRECTION_LTR
            }
        }
    }

    /**
     * Updates arrow buttons visibility based on accessibility state.
     * Called from [applyTheme] and from [onAccessibilityStateChanged].
     */
    private fun setupAccessibilityButtons(isAccessibilityEnabled: Boolean) {
        // Carousel only. The arrows show when accessibility is on or the centred-controls
        // behaviour is chosen. The image views get accessibility scroll actions whether shown or
        // not. The arrow buttons get a click listener only when shown with accessibility off, and
        // the listener is removed when accessibility is on. updateScrollButtonVisibility then
        // hides arrows at the scroll ends.
        if (widgetTheme.widgetType != WidgetType.CAROUSEL) return
        val scrollNavigation = widgetTheme.localConfiguration?.widgetScrollNavigationBehaviour
        val showNavigationControls = scrollNavigation ==
            CalbedexMeWidgetScrollNavigationBehaviour.VERTICAL_CENTERED_CONTROLS

        navigationButtonsVisible = isAccessibilityEnabled || showNavigationControls

        // Each side is configured only when its arrow button exists in the inflated layout.
        val leftArrow = findViewById<AppCompatButton>(R.id.calbedex_me_left_arrow)
        if (leftArrow != null) {
            findViewById<FrameLayout>(R.id.calbedex_me_left_container)?.visibility =
                if (navigationButtonsVisible) VISIBLE else GONE

            findViewById<ImageView>(R.id.calbedex_me_left_imageView)?.apply {
                contentDescription = "Swipe left"
                AccessibilityHelper.addAction(this, AccessibilityActionSpec("Swipe left") { scrollBackwardAction() })
            }
            if (navigationButtonsVisible) {
                if (isAccessibilityEnabled) {
                    leftArrow.setOnClickListener(null) // no listener when TalkBack handles it
                    leftArrow.contentDescription = "Swipe left"
                    AccessibilityHelper.addAction(leftArrow, AccessibilityActionSpec("Swipe left") { scrollBackward() })
                } else {
                    leftArrow.setOnClickListener { scrollBackwardOnClick() }
                }
            }
        }

        val rightArrow = findViewById<AppCompatButton>(R.id.calbedex_me_right_arrow)
        if (rightArrow != null) {
            findViewById<FrameLayout>(R.id.calbedex_me_right_container)?.visibility =
                if (navigationButtonsVisible) VISIBLE else GONE

            findViewById<ImageView>(R.id.calbedex_me_right_imageView)?.apply {
                contentDescription = "Swipe right"
                AccessibilityHelper.addAction(this, AccessibilityActionSpec("Swipe right") { scrollForwardAction() })
            }
            if (navigationButtonsVisible) {
                rightArrow.contentDescription = "Swipe right"
                AccessibilityHelper.addAction(rightArrow, AccessibilityActionSpec("Swipe right") { scrollForward() })
                if (isAccessibilityEnabled) {
                    rightArrow.setOnClickListener(null) // no listener when TalkBack handles it
                    rightArrow.contentDescription = "Swipe right"
                    AccessibilityHelper.addAction(rightArrow, AccessibilityActionSpec("Swipe right") { scrollForwardAlt() })
                } else {
                    rightArrow.setOnClickListener { scrollForwardOnClick() }
                }
            }
        }

        updateScrollButtonVisibility()
    }

    private fun setThemeConfiguration(themeConfiguration: ThemeConfiguration) {
        this.themeConfiguration = themeConfiguration
    }

    /**
     * Order matters: the window state is captured first, the theme is built from styled
     * attributes, the layout is inflated into this view and its children are looked up. Only then
     * is the recycler set up, since setupRecyclerView uses recycler.
     */
    private fun initView(set: AttributeSet?, defStyle: Int) {
        val activity = findActivity()
        if (activity != null) {
            val window = activity.window
            // Each flag is a bit test on the window attributes; for example, FLAG_FULLSCREEN being
            // set gives true for the last argument.
            setThemeConfiguration(
                ThemeConfiguration(
                    window.navigationBarColor,
                    activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION != 0,
                    window.statusBarColor,
                    activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS != 0,
                    activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0
                )
            )
        }
        // defStyle is the default style attribute; no default style resource is passed.
        val attrs = context.obtainStyledAttributes(set, R.styleable.StoriesView, defStyle, 0)

        widgetTheme = WidgetTheme(localConfiguration = LocalConfiguration(attrs))
        // The TypedArray is recycled right after WidgetTheme is built, so its values have to be
        // read during that construction.
        attrs.recycle()

        root =
            View.inflate(
                context,
                R.layout.stories_view,
                this
            )

        recycler = root.findViewById(R.id.recycler)

        tvErrorMsg = root.findViewById(R.id.tvErrorMsg)
        tvTitle = root.findViewById(R.id.tvTitle)
        vHeaderBorder = root.findViewById(R.id.vHeaderBorder)
        progressBar = root.findViewById(R.id.progressBar)
        mcvRoot = root.findViewById(R.id.mcvRoot)
        llContainer = root.findViewById(R.id.llContainer)
        flContainer = root.findViewById(R.id.flContainer)

        // The title stays hidden until applyTheme decides its visibility.
        tvTitle.visibility = GONE

        accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // CardView elevation is set to zero so it draws no shadow; the visible border comes from
        // the drawable set in applyTheme.
        mcvRoot.elevation = 0f

        setupRecyclerView()

        // Tapping the error message reloads the stories.
        tvErrorMsg.setOnClickListener { onRetryClick() }
    }

    /**
     * Unwraps nested ContextWrappers until an Activity is found. An application context, or any
     * other chain without an Activity, gives null.
     */
    private fun findActivity(): Activity? {
        var current: Context = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * Posts a refresh of the adapter items when hosted by Flutter and the layout is not fixed.
     */
    internal fun schedulePostLayoutRefresh() {
        // Runs only after markAsFlutterHost and when the layout is not FIXED. The post defers the
        // refresh until the current work on the UI thread completes.
        if (flutterHost && widgetLayout != WidgetLayout.FIXED) {
            recycler.post { refreshAdapterItems() }
        }
    }

    /**
     * Launches the refresh in a new scope on the default dispatcher, not in this view's scope. An
     * adapter of another type is skipped, and errors while launching are dropped.
     */
    private fun refreshAdapterItems() {
        try {
            val adapter = recycler.adapter

            if (adapter is StoryAdapter) {
                MiscUtils.launch(
                    CoroutineScopeFactory.create(Defaults2.dispatcher),
                    null,
                    null,
                    CoroutineBlock(adapter, context, sizeListener, null, 14, false),
                    3
                )
            }
        } catch (e: Exception) { }
    }

    /**
     * Focus is cleared and the list jumps to the position. Focusing the story waits 50 ms so the
     * holder can be laid out first.
     */
    private fun scrollToStoryPosition(position: Int) {
        root.clearFocus()
        recycler.scrollToPosition(position)
        recycler.postDelayed(FocusStoryRunnable(this, position, 1), 50L)
    }

    /**
     * The scroll helpers move by one view width. Negative values scroll backward, which is left in
     * LTR.
     */
    private fun scrollBackward() {
        recycler.smoothScrollBy(-width, 0)
    }

    private fun scrollForward() {
        recycler.smoothScrollBy(width, 0)
    }

    private fun scrollForwardAction() {
        recycler.smoothScrollBy(width, 0)
    }

    private fun scrollBackwardAction() {
        recycler.smoothScrollBy(-width, 0)
    }

    private fun scrollForwardAlt() {
        recycler.smoothScrollBy(width, 0)
    }

    private fun scrollBackwardOnClick() {
        recycler.smoothScrollBy(-width, 0)
    }

    private fun scrollForwardOnClick() {
        recycler.smoothScrollBy(width, 0)
    }

    private fun loadMoreAction() {
        loadMore()
    }

    /**
     * Retry goes through the public load, so it restarts from page 1 and uses the network.
     */
    private fun onRetryClick() {
        load()
    }

    /** Re-attaches the layout manager and restores [savedLayoutState]. */
    private fun restoreLayoutState() {
        // Detaching and reattaching the same manager makes the recycler lay out again before the
        // saved state is applied. The state is then cleared, so it is restored once.
        val layoutManager = recycler.layoutManager
        recycler.layoutManager = null
        recycler.layoutManager = layoutManager
        recycler.layoutManager?.onRestoreInstanceState(savedLayoutState)
        savedLayoutState = null
    }

    /**
     * A case-sensitive substring match on the ids of enabled services of any feedback type.
     */
    private fun isTalkBackEnabled(): Boolean {
        val enabledServices =
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        return enabledServices.any {
            it.id.contains("TalkBack", ignoreCase = false)
        }
    }

    fun getConfig(): CalbedexMeWidgetConfig? {
        return config
    }

    /**
     * The key format is widget-<id>-height, so id 42 gives widget-42-height. 0 is returned when
     * nothing was stored.
     */
    private fun getCachedHeight(): Int {
        return CalbedexMe.instance.sharedPrefs.getInt("widget-${getWidgetId()}-height", 0)
    }

    /**
     * Gives an empty list before the adapter is created.
     */
    private fun getStoriesList(): List<StoryWithSeen> =
        if (this::storiesAdapter.isInitialized) storiesAdapter.stories else ArrayList()

    fun getServerSegments(): List<String> {
        val widget = widgetTheme.widget
        // Segments come from the widget held by the theme; the list is empty when no widget is
        // set.
        return if (widget != null) widget.segments else emptyList()
    }

    fun getWidgetId(): Long {
        return widgetIdHolder.get()
    }

    fun getWidgetLayout(): WidgetLayout? = widgetLayout

    /**
     * Recomputed on each read from the remote configuration, with spacing and radius converted
     * from dp to pixels. A null remote value is passed on to dpToPixels as null.
     */
    val widgetProperties: CalbedexMeWidgetProperties
        get() {
            val remoteConfig = widgetTheme.remoteConfiguration
            val horizontalSpacing = CalbedexViewUtils.dpToPixels(remoteConfig?.horizontalSpacing)
            val verticalSpacing = CalbedexViewUtils.dpToPixels(remoteConfig?.verticalSpacing)
            val imageBorderRadius = CalbedexViewUtils.dpToPixels(remoteConfig?.imageBorderRadius)
            return CalbedexMeWidgetProperties(
                horizontalSpacing,
                verticalSpacing,
                imageBorderRadius
            )
        }

    /**
     * Fetches the available list of Stories from the relevant
     * CalbedexMe Portal and feeds the [StoryAdapter] the data
     *
     * @see StoryAdapter
     */
    fun load() {
        // Public entry point: it resets to page 1 and never skips the network.
        currentPage = 1
        load(page = 1, skipNetwork = false)
    }

    private fun buildViewerArguments(story: StoryWithSeen, indexOfStoryToView: Int): Bundle {
        // Side effect: building the arguments also makes this widget the static load-more target.
        registerLoadMoreCallback()
        return Bundle().apply {
            // The keys below are read by the viewer. Widget-level audio and URL settings apply
            // unless a one-shot storyBehaviour overrides the audio behaviour.
            putBoolean("ACTIVITY_STORY_VIEWER_FULL_SCREEN", fullscreenEnabled)
            putLong("widgetId", getWidgetId())
            putLong("id", story.story.id)
            putInt("index", indexOfStoryToView)
            // The adapter's seenIds array travels under the stories key.
            putLongArray("stories", storiesAdapter.seenIds)
            putBoolean("item_mark_as_seen", widgetTheme.markItemAsSeen())
            putString("query_params", getConfig()?.queryParamsToString)
            putString(
                "URL_PRESENTATION_BEHAVIOUR",
                widgetTheme.localConfiguration?.urlPresentationBehaviour?.value
            )
            putString(
                "AUDIO_BEHAVIOUR",
                (storyBehaviour?.audioBehaviour ?: widgetTheme.localConfiguration?.audioBehaviour)?.value
            )
            putString(
                "AUDIO_BEHAVIOUR",
                storyBehaviour?.audioBehaviour?.value ?: widgetTheme.localConfiguration?.audioBehaviour?.value
            )
            putString("AUDIO_DEFAULT_STATE", widgetTheme.localConfiguration?.audioDefaultState?.value)
            putString("experience_type", widgetTheme.widget?.experienceType?.name)
            putBoolean(
                "AUDIO_UNMUTE_ON_OUTPUT_VALUE_CHANGE",
                widgetTheme.localConfiguration?.audioUnmuteOnOutputVolumeChange ?: true
            )
            // The config and the window theme are parcelled, and either may be null.
            putParcelable("widgetConfig", getConfig())
            putParcelable("ACTIVITY_THEME_CONFIGURATION", themeConfiguration)

            // Top and bottom inset padding is added only when the view is attached, because
            // rootWindowInsets is null otherwise.
            rootWindowInsets?.let {
                val safeAreaInsets = InsetsWrapper.wrap(it, null).impl.getInsets(647)
                putInt("SAFE_AREA_TOP_PADDING", safeAreaInsets.top)
                putInt("SAFE_AREA_BOTTOM_PADDING", safeAreaInsets.bottom)
            }
            widgetTheme.localConfiguration?.dynamicData?.let {
                putParcelableArray("DYNAMIC_DATA", it.toTypedArray())
            }
            widgetTheme.widget?.additionalPropsMobile?.let { additionalProps ->
                putStringArrayList(
                    "additional_props_mobile",
                    ArrayList(additionalProps)
                )
            }
            // The archived stories are not bundled. A copy goes into the static
            // ViewerStoriesHolder, replacing any previous list.
            ViewerStoriesHolder.stories = ArrayList(storiesAdapter.archivedStories)
            adsHolder?.ads?.let {
                putParcelableArray("ads", it.toTypedArray())
            }
            customAds?.let {
                putParcelableArray("CUSTOM_ADS", it)
            }
        }
    }

    /**
     * Launches [StoryViewerActivity] for [story] at [indexOfStoryToView] in the feed.
     */
    private fun openStoryViewer(
        story: StoryWithSeen,
        indexOfStoryToView: Int
    ) {
        val bundle = buildViewerArguments(story = story, indexOfStoryToView = indexOfStoryToView)
        // A one-shot storyBehaviour playback setting wins over the widget's, and the result is
        // registered for this widget id before launch.
        val pbb = storyBehaviour?.playBackBehaviour ?: widgetTheme.localConfiguration?.playbackBehaviour
        StoryStorageCache.instance.setPlaybackBehaviour(getWidgetId(), pbb)
        val intent = Intent(
            context,
            StoryViewerActivity::class.java
        )
        storyViewerFlags?.let {
            intent.addFlags(it)
        }
        intent.putExtra("data", bundle)

        // With animated opening off, present_from_center is the enter animation; with it on,
        // delayed is used. Both pair with nothing for the outgoing screen.
        val options = if (!widgetTheme.animatedStoryOpeningEnabled) {
            ActivityOptions.makeCustomAnimation(context, R.anim.present_from_center, R.anim.nothing)
        } else {
            ActivityOptions.makeCustomAnimation(context, R.anim.delayed, R.anim.nothing)
        }
        // Cleared before the start, so the override applies to one opening even if starting the
        // activity fails.
        storyBehaviour = null
        try {
            context.startActivity(
                intent,
                options.toBundle()
            )
        } catch (e: Exception) {
            // A launch failure is logged with the context, whether it is an Activity, and the
            // intent target, and is not rethrown.
            e.message
            val packageName = intent.component?.packageName
            val className = intent.component?.className
            val isContextActivity = context is Activity
            ErrorLogger().log(
                "StoriesView -> Context: $context, isContextActivity: $isContextActivity, " +
                    "packageName: $packageName, intentClass: $className",
                e,
                story
            )
        }
    }

    private fun openStory(
        story: StoryWithSeen?,
        completion: ((CalbedexMeWidgetStoryNavigatorExecutionResult) -> Unit)?
    ) {
        // indexOf relies on StoryWithSeen equality. A found story reports SUCCESS even if starting
        // the activity throws, because openStoryViewer catches that. completion runs synchronously
        // on the caller's thread.
        val index = storiesAdapter.stories.indexOf(story)
        val result = if (story != null && index >= 0) {
            openStoryViewer(story, index)
            CalbedexMeWidgetStoryNavigatorExecutionResult.SUCCESS
        } else {
            CalbedexMeWidgetStoryNavigatorExecutionResult.NOT_FOUND
        }
        completion?.invoke(result)
    }

    internal fun updateScrollButtonVisibility() {
        // Example: with a scroll range of 1000 and a recycler width of 400, offset 0 hides the
        // left arrow, offset 300 shows both, and offset 600 or more hides the right arrow. An
        // empty adapter hides both.
        if (!navigationButtonsVisible) return
        val isEmpty = recycler.adapter?.itemCount == 0
        val offset = recycler.computeHorizontalScrollOffset()
        // Hide the left container at the start of the content
        findViewById<FrameLayout>(R.id.calbedex_me_left_container)?.visibility =
            if (isEmpty || offset <= 0) GONE else VISIBLE

        // Hide the right container at the end of the content
        findViewById<FrameLayout>(R.id.calbedex_me_right_container)?.visibility =
            if (isEmpty || offset >= recycler.computeHorizontalScrollRange() - recycler.width) {
                GONE
            } else {
                VISIBLE
            }
    }

    internal fun registerLayoutListener() {
        // Registers the global layout listener at most once per view; the stored lambda doubles as
        // the registered marker.
        if (layoutListener != null) return

        layoutListener = { restoreLayoutState() }

        viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutAction(this, 3))
    }

    /**
     * Persists the height of the widget
     * @param height the total widget height
     */
    private fun setCachedHeight(height: Int) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        val editor = CalbedexMe.instance.sharedPrefs.edit()
        editor.putInt("widget-${getWidgetId()}-height", height)
        editor.apply()
    }

    private fun setupRecyclerView() {
        // The first callback opens the viewer at the tapped position; the second marks the story
        // seen in the view's scope.
        storiesAdapter = StoryAdapter(
            { story, position, _ ->
                openStoryViewer(story, position)
            },
            { story ->
                MiscUtils.launch(
                    CommonUtils2.getOrCreateScope(this),
                    null,
                    null,
                    StorySeenCoroutine(story, this, null),
                    3
                )
            }
        )

        // PREVENT stops RecyclerView from restoring layout state itself; restoreLayoutState
        // applies savedLayoutState instead.
        storiesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT)
        // The list starts fully transparent.
        recycler.alpha = 0f

        // Position state shared by the data observer and the scroll listener.
        val pendingScrollState = RefCounter()
        pendingScrollState.value = -1
        storiesAdapter.registerAdapterDataObserver(
            StoriesDataObserver(this, pendingScrollState)
        )
        recycler.addOnScrollListener(
            StoriesScrollListener(this, pendingScrollState)
        )

        recycler.adapter = storiesAdapter

        // The list has a variable size, caches 3 off-screen views, shows no overscroll effect and
        // has nested scrolling off, so it does not drive scrolling of parent views.
        recycler.setHasFixedSize(false)
        recycler.setItemViewCacheSize(3)
        recycler.overScrollMode = View.OVER_SCROLL_NEVER
        recycler.isNestedScrollingEnabled = false
        // This View-level listener runs alongside the RecyclerView scroll listener added above.
        recycler.setOnScrollChangeListener { recyclerView, scrollX, scrollY, oldScrollX, oldScrollY ->
            onWidgetScrollChanged(recyclerView, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    private fun onWidgetScrollChanged(recyclerView: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Arrow visibility is refreshed first; then the host event listener, when set, gets the
        // old and new scroll values with this widget's id.
        updateScrollButtonVisibility()

        // Send the widget scroll change event to the host app.
        CalbedexMe.instance.eventListener?.onWidgetScrollChangeListener(
            WidgetScrollChange(
                recyclerView as ScrollableView,
                getWidgetId(),
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        )
    }

    private fun readCachedSegments(key: String): CachedSegments? {
        // The stored JSON holds a tags array, a cacheUntil string and a userId. A missing entry, a
        // missing key or malformed JSON gives null, and an empty cacheUntil becomes null.
        val json = CalbedexMe.instance.sharedPrefs.getString(key, null) ?: return null
        return try {
            val jsonObject = JSONObject(json)
            val tags = jsonObject.getJSONArray("tags")
            val segments = ArrayList<String>()
            for (index in 0 until tags.length()) {
                segments.add(tags.getString(index))
            }
            val cacheUntilValue = jsonObject.optString("cacheUntil")
            val cacheUntil = if (cacheUntilValue.isEmpty()) null else cacheUntilValue
            val userId = jsonObject.getString("userId")
            CachedSegments(cacheUntil, userId, segments)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Writes JSON such as {"tags":["a","b"],"cacheUntil":...,"userId":"u1"} under the key, storing
     * a null cacheUntil as JSON null. Errors are ignored.
     */
    private fun cacheSegments(key: String, userId: String, segments: List<String>, cacheUntil: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("tags", JSONObject.wrap(segments))
            jsonObject.put("cacheUntil", cacheUntil ?: JSONObject.NULL)
            jsonObject.put("userId", userId)
            val editor = CalbedexMe.instance.sharedPrefs.edit()
            editor.putString(key, jsonObject.toString())
            editor.apply()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Returns the current registry. After a re-attach this is a new instance, so one fetched
     * earlier can stay DESTROYED.
     */
    override fun getLifecycle(): LifecycleStateHolder = lifecycleRegistry
}
