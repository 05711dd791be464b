/*
 * Hosts a pager of stories inside a fragment and routes page selection, navigation, ad failures,
 * sharing, key presses and accessibility changes to the story page fragments it tracks.
 * setStoryBundle stores the request bundle, and loadStories starts a coroutine job only once both
 * a non-empty bundle and the pager exist, so whichever of setStoryBundle or onCreateView comes
 * second triggers the load. currentIndex is the shared position that the next and previous
 * actions, key handling and story removal read and move. scrollablePages holds the live page
 * fragments that receive broadcast commands. Listeners on the CalbedexMe instance are registered
 * once per view lifetime, guarded by storiesLoaded, and cleared in onDestroyView.
 */
package com.calbedex.android_sdk.ui.slider

import android.content.Context
import android.content.Intent
import android.gesture.GestureOverlayView
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.a
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeError
import com.calbedex.android_sdk.CalbedexMeStoryViewerListener
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.shared.StoryAudioState
import com.calbedex.android_sdk.shared.StoryType
import com.calbedex.android_sdk.shared.WidgetExperienceType
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AccessibilityStatus
import unnamed.AdPlacement
import unnamed.CacheKeyBuilder
import unnamed.ExperienceTypeMappings
import unnamed.FailedAdPageCallback
import unnamed.FlowCollectJob
import unnamed.JavascriptBridge
import unnamed.MarkStorySeenJob
import unnamed.PlaybackControllerHandler
import unnamed.RequestInsetsOnAttach
import unnamed.ScrollablePage
import unnamed.SliderStories
import unnamed.StoriesViewRegistry
import unnamed.StoryListLoader
import unnamed.StoryPageFragment
import unnamed.StoryPagerAdapter
import unnamed.StoryPaging
import unnamed.StoryViewerBridge
import unnamed.StoryViewerHolder
import unnamed.StoryViewerPageListener
import unnamed.TouchOverlayGestureListener
import unnamed.j9b
import unnamed.qgb

/**
 * Also listens to the system accessibility state so pages can switch layouts when accessibility
 * turns on or off.
 */
class StoryViewer : Fragment(), AccessibilityManager.AccessibilityStateChangeListener {

    /**
     * Its ordinal is looked up in ExperienceTypeMappings.modes. Mode 1 makes the next-story action
     * finish every page instead of advancing the pager.
     */
    internal var experienceType: WidgetExperienceType? = null
    internal lateinit var viewPager2: ViewPager2
    /**
     * Starts empty, which keeps loadStories from doing anything until setStoryBundle supplies a
     * request.
     */
    private var storyBundle: Bundle = Bundle()
    /**
     * When false, onViewCreated pads the root view by the window insets.
     */
    internal var isFullScreenEnabled: Boolean = false
    /**
     * Set by disableCloseStoryViewer. closeViewer then skips removing the fragment but still
     * notifies the listener.
     */
    private var closeDisabled: Boolean = false
    /**
     * When true, onStorySelectedNotifier counts only non-ad stories in the position it reports and
     * sends no callback for stories that are not DEFAULT.
     */
    internal var adsExcludedFromIndex: Boolean = false
    /**
     * -1 means nothing has been selected yet. It is atomic, so each change and the value it
     * returns happen as one step.
     */
    @JvmField
    val currentIndex: AtomicInteger = AtomicInteger(-1)
    var pendingPosition: Int? = null

    /**
     * Changed through addScrollablePage and removeScrollablePage. Every broadcast below casts the
     * entries to StoryPageFragment, so only those may be added.
     */
    internal val scrollablePages = ArrayList<ScrollablePage>()
    internal val storyPageTouchEvents: AccessibilityStatus = AccessibilityStatus(this)
    private lateinit var sliderAdapter: StoryPagerAdapter
    private lateinit var accessibilityManager: AccessibilityManager
    /**
     * Cleared by handleOnTouchEvent on ACTION_UP or ACTION_CANCEL, which also turns pager swiping
     * and page touch handling back on.
     */
    internal var gestureDetected: Boolean = false
    /**
     * Lock for dispatchKeyEvent, so one press is acted on once until its ACTION_UP arrives.
     */
    private var keyDown: Boolean = false
    private var storyViewerListener: CalbedexMeStoryViewerListener? = null
    internal var bundleParsed: Boolean = false
    /**
     * Id of the most recently selected story. setStoryBundle ignores a bundle carrying this id,
     * and both close paths report it to the listeners.
     */
    internal var lastStoryId: Long = -1
    /**
     * Guards listener registration on the CalbedexMe instance so it happens once, until
     * onDestroyView resets it.
     */
    private var storiesLoaded: Boolean = false

    // JavaScript interface not bound to a particular story
    internal val jsInterface: JavascriptBridge = StoryViewerBridge(this, -1L)

    /**
     * Each call builds a new bridge tied to one story id, unlike the shared jsInterface built with
     * -1.
     */
    internal fun getJsInterfaceForStory(storyId: Long): JavascriptBridge {
        return StoryViewerBridge(this, storyId)
    }

    internal val isStoryBundleEmpty: Boolean
        get() = storyBundle.isEmpty

    /**
     * Registers the listeners if that has not happened yet, then accepts the bundle only when its
     * id differs from lastStoryId. A bundle with no id reads as 0. Example: with lastStoryId 12, a
     * bundle with id 12 is ignored, so the story already shown does not reload.
     */
    internal fun setStoryBundle(bundle: Bundle) {
        if (CalbedexMe.isInitialized() && !storiesLoaded) {
            CalbedexMe.getInstance().setStoriesSliderEventListener(StoryViewerHolder(this))
            CalbedexMe.getInstance().setPlaybackControllerListener(PlaybackControllerHandler(this, 1.toByte()))
            storiesLoaded = true
        }
        val newStoryId = bundle.getLong("id", 0L)
        if (newStoryId != this.lastStoryId) {
            this.bundleParsed = false
            this.storyBundle = bundle
            // Does nothing yet if the view has not been created; onCreateView calls it again
            // later.
            loadStories(isUpdate = false)
        }
    }

    fun setStoryViewerListener(storyViewerListener: CalbedexMeStoryViewerListener) {
        this.storyViewerListener = storyViewerListener
    }

    fun disableCloseStoryViewer() {
        closeDisabled = true
    }

    internal fun addScrollablePage(scrollablePage: ScrollablePage) {
        scrollablePages.add(scrollablePage)
    }

    /**
     * Ignores ids that are not in the adapter's list. Otherwise it tells every registered stories
     * view, with the story's widget id, and then the global event listener.
     */
    fun notifyStoryClosed(storyId: Long) {
        val story = sliderAdapter.stories.find { it.story.id == storyId }
        if (story != null) {
            val widgetId = story.story.widgetId
            for (storiesView in StoriesViewRegistry.views) {
                storiesView.storyClosed(widgetId, storyId)
            }
            CalbedexMe.getInstance().eventListener?.onStoryClosed(story)
        }
    }


    internal fun removeScrollablePage(scrollablePage: ScrollablePage) {
        scrollablePages.remove(scrollablePage)
    }


    /**
     * The page on screen is never removed here, which is why a failed ad on the current page goes
     * through the next-story path instead.
     */
    internal fun removeStory(position: Int) {
        if (position == currentIndex.get()) {
            return
        }

        val oldIndex = currentIndex.get()
        // Works on a copy and checks bounds, then refills the adapter's own list in place, so the
        // adapter keeps the same list object.
        val updatedList = sliderAdapter.stories.toMutableList()

        if (position >= 0 && position < updatedList.size) {
            updatedList.removeAt(position)

            sliderAdapter.stories.clear()
            if (updatedList.isNotEmpty()) {
                sliderAdapter.stories.addAll(updatedList)
            }
            sliderAdapter.notifyItemRemoved(position)

            // Live page fragments keep their own pageIndex, so those after the removed slot shift
            // down by one to stay in line with the adapter. Example: removing position 2 turns
            // pages 3 and 4 into 2 and 3.
            if (isAdded && !isDetached) {
                try {
                    childFragmentManager.c.f().forEach { fragment ->
                        (fragment as? StoryPageFragment)?.let { slideFragment ->
                            val currentIndex = slideFragment.pageIndex
                            if (currentIndex > position) {
                                slideFragment.pageIndex = currentIndex - 1
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            // Removing an item before the shown page moves that page down one slot, so
            // currentIndex follows it. Example: shown 5, remove 1, and currentIndex becomes 4,
            // which is then passed to the pager.
            if (position < oldIndex) {
                currentIndex.decrementAndGet()
                viewPager2.d(currentIndex.get(), false)
            }
        }
    }

    // Re-enables paging and the pages' touch handling once a gesture ends
    internal fun handleOnTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        if ((action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) && gestureDetected) {
            gestureDetected = false
            viewPager2.isUserInputEnabled = true
            scrollablePages.forEach { page ->
                (page as StoryPageFragment).gestureController?.setTouchEnabled(true)
            }
        }
        // Always returns true, whether or not a gesture ended.
        return true
    }

    // Inserts the given stories every interval positions after the offset, up to the maximum count
    internal fun merge(list: ArrayList<StoryWithSeen>, adStories: Array<StoryWithSeen>, placement: AdPlacement) {
        // Ad i goes at interval*i+offset in the list as it has already grown, so later positions
        // count the ads inserted before them. Example: interval 3, offset 2, six stories: ad 0
        // goes at 2 (size 7), ad 1 at 5 (size 8) and ad 2 at 8, which is allowed because the
        // position may equal the size. Ad 3 would go at 11, past size 9, so the loop stops.
        // maxCount also caps it.
        for (i in adStories.indices) {
            val story = adStories[i]
            val position = placement.interval * i + placement.offset
            if (list.size < position || i >= placement.maxCount) {
                break
            }
            list.add(position, story)
        }
    }

    /**
     * Ignores story ids that are not in the list. Otherwise it reports AD_LOAD_FAILED to the ad
     * listener. A failed ad on the current page cannot be removed, so a FailedAdPageCallback for
     * that index is handed to the pager and the viewer advances; any other failed ad page is
     * removed.
     */
    internal fun onAdFailedForStory(storyId: Long, adData: JSONObject?) {
        val index = sliderAdapter.stories.indexOfFirst { it.story.id == storyId }
        if (index == -1) {
            return
        }
        CalbedexMe.getInstance().adEventListener?.onFail(
            CalbedexMeError(
                CalbedexMeError.ErrorType.AD_LOAD_FAILED,
                CalbedexMeError.ObjectType.ADS,
                sliderAdapter.stories.getOrNull(index)?.story?.id
                    ?: sliderAdapter.stories.getOrNull(currentIndex.get())?.story?.id
                    ?: 0L,
                "Failed to display ad",
                null
            )
        )
        if (index == currentIndex.get()) {
            viewPager2.b(FailedAdPageCallback(this, index))
            performNextStoryAction()
            return
        }
        removeStory(index)
    }

    /**
     * Reads SliderStories.stories rather than the adapter's list, and records the id in
     * lastStoryId even when no callback is sent.
     */
    internal fun onStorySelectedNotifier(position: Int) {
        val stories = SliderStories.stories
        val selected = stories.getOrNull(position) ?: return
        if (adsExcludedFromIndex) {
            if (selected.story.storyType == StoryType.DEFAULT) {
                // Position among the non-ad stories
                var storyIndex = position
                for (i in position downTo 0) {
                    if (stories[i].story.storyType == StoryType.AD) {
                        storyIndex--
                    }
                }
                storyViewerListener?.onStorySelected(selected.story, storyIndex)
            }
        } else {
            storyViewerListener?.onStorySelected(selected.story, position)
        }
        lastStoryId = selected.story.id
    }

    internal fun performNextStoryAction() {
        // Falls back to -1 when no experience type is set.
        val mode = experienceType?.let { ExperienceTypeMappings.modes[it.ordinal] } ?: -1
        if (mode == 1) {
            scrollablePages.forEach { page ->
                (page as StoryPageFragment).finishStory(true)
            }
            return
        }
        // Advances while a later item exists. On the last item, or with no adapter, the viewer
        // closes and the last selected story is reported as closed.
        if (currentIndex.get() < (viewPager2.adapter?.itemCount ?: 0) - 1) {
            viewPager2.d(currentIndex.incrementAndGet(), true)
            return
        }
        closeViewer()
        notifyStoryClosed(lastStoryId)
    }

    internal fun performPreviousStoryAction() {
        // At index 0, or before any selection, going back closes the viewer.
        if (currentIndex.get() > 0) {
            viewPager2.d(currentIndex.decrementAndGet(), true)
            return
        }
        closeViewer()
        notifyStoryClosed(lastStoryId)
    }

    internal fun setStoryAsSeen(storyId: Long?) {
        // Null ids are ignored. The job runs in the fragment's lifecycle scope, so it is cancelled
        // when that lifecycle is destroyed.
        if (storyId != null) {
            lifecycleScope.launch(block = MarkStorySeenJob(this, storyId, null))
        }
    }

    /**
     * Opens the system share chooser with the link as plain text. The share event fires once the
     * chooser starts, not when a target is picked, and only if the story is in the adapter's list.
     */
    internal fun shareStoryAsLink(storyId: Long, link: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, null))
        val story = sliderAdapter.stories.firstOrNull { it.story.id == storyId }
        if (story != null) {
            CalbedexMe.getInstance().eventListener?.onStoryShared(story)
        }
    }

    /**
     * Returns null for events it leaves to the caller (null events, back, volume and unlisted
     * keys) and false for keys it handled or swallowed as repeats.
     */
    fun dispatchKeyEvent(event: KeyEvent?): Boolean? {
        if (event == null)
            return null

        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            return null
        }

        // While locked, every event returns false, the release included. Only ACTION_UP clears the
        // lock.
        if (keyDown) {
            // The up event ends the repeat removing the lock
            if (event.action == KeyEvent.ACTION_UP) {
                keyDown = false
            }
            return false
        }
        // Set for every key other than back, unhandled keys included, so their repeats and release
        // are swallowed too.
        keyDown = true // Prevent key repeat

        when (event.keyCode) {

            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // Volume keys unmute only when audioControl allows it, and they still return null
                // like unhandled keys.
                if (sliderAdapter.audioControl.unmuteOnVolumeKeys) {
                    scrollablePages.forEach { page ->
                        (page as StoryPageFragment).setAudioState(StoryAudioState.UNMUTED, currentIndex.get())
                    }
                }
                return null
            }

            KeyEvent.KEYCODE_SPACE -> {
                scrollablePages.forEach { page ->
                    (page as StoryPageFragment).let {
                        if (it.pageIndex == currentIndex.get()) {
                            // Only the page whose pageIndex equals currentIndex toggles: state
                            // ordinal 0 pauses, 1 resumes and any other value throws.
                            when (CacheKeyBuilder.ordinalOf(it.playbackState)) {
                                0 -> it.pauseStory()
                                1 -> it.resumeStory()
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
                return false
            }

            KeyEvent.KEYCODE_M -> {
                // Toggles from the adapter's audio state, so any state other than UNMUTED becomes
                // UNMUTED.
                val newState =
                    if (sliderAdapter.audioControl.audioState == StoryAudioState.UNMUTED) {
                        StoryAudioState.MUTED
                    } else {
                        StoryAudioState.UNMUTED
                    }

                scrollablePages.forEach { page ->
                    (page as StoryPageFragment).setAudioState(newState, currentIndex.get())
                }
                return false
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // Each tracked page receives currentIndex here. Unlike the space key, there is no
                // pageIndex filter at this level.
                scrollablePages.forEach { page ->
                    (page as StoryPageFragment).goToPreviousSlide(currentIndex.get())
                }
                return false
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                scrollablePages.forEach { page ->
                    (page as StoryPageFragment).goToNextSlide(currentIndex.get())
                }
                return false
            }
            KeyEvent.KEYCODE_ESCAPE -> {
                // Unlike the end-of-list path, escape does not call notifyStoryClosed.
                closeViewer()
                return false
            }
            else -> {

            }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close the viewer when CalbedexMe is not initialized
        if (!CalbedexMe.isInitialized()) {
            // CalbedexMe is not initialized, so the adapter and accessibility listener are never
            // set up.
            closeViewer()
            return
        }
        // Registered so onAccessibilityStateChanged reaches the pages; onDestroyView removes it.
        this.accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        this.accessibilityManager.addAccessibilityStateChangeListener(this)

        // The adapter holds the touch-event helper only through a weak reference.
        this.sliderAdapter =
            StoryPagerAdapter(this, WeakReference(this.storyPageTouchEvents))

        // Register listeners once
        if (CalbedexMe.isInitialized() && !storiesLoaded) {
            CalbedexMe.getInstance().setStoriesSliderEventListener( StoryViewerHolder(this) )
            CalbedexMe.getInstance().setPlaybackControllerListener(PlaybackControllerHandler(this, 1.toByte()))
            storiesLoaded = true
        }
    }

    /**
     * Returns no view when CalbedexMe is not initialized. Listeners are registered again here
     * because onDestroyView clears them, while a recreated view does not pass through onCreate
     * again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        if (!CalbedexMe.isInitialized()) return null
        if (!storiesLoaded) {
            CalbedexMe.getInstance().setStoriesSliderEventListener(StoryViewerHolder(this))
            CalbedexMe.getInstance().setPlaybackControllerListener(PlaybackControllerHandler(this, 1.toByte()))
            storiesLoaded = true
        }
        val itemView = inflater.inflate(R.layout.activity_slider, container, false)

        // Use the configured story background color
        itemView.setBackgroundColor(CalbedexMe.getInstance().storyViewBackgroundColor)

        val viewPager = itemView.findViewById<ViewPager2>(R.id.viewPager)

        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1

        // Must be assigned before loadStories runs below, because loadStories checks that it is
        // initialized.
        this.viewPager2 = viewPager

        viewPager.b(pageChangeCallback)

        (this.viewPager2.children.firstOrNull { it is RecyclerView } as? RecyclerView)?.apply {
            // Stops the pager's inner RecyclerView from taking focus or joining nested scrolling.
            isFocusable = false
            isNestedScrollingEnabled = false
        }

        val gestureOverlay = itemView.findViewById<GestureOverlayView>(R.id.touchOverlay)
        // Touch gestures over the pager reach this fragment through the overlay's listener.
        gestureOverlay.addOnGestureListener(TouchOverlayGestureListener(this))

        // Loads only if a bundle was already supplied.
        loadStories(isUpdate = false)

        return itemView
    }

    override fun onDestroyView() {
        // Clears the shared paging hooks so the lambda set in prefetchWhenNearEnd no longer calls
        // into this fragment.
        StoryPaging.loadNextPage = null
        StoryPaging.onNextPageLoaded = null

        this.storyViewerListener = null
        // Checked because onCreate returns early, before setting this up, when CalbedexMe is not
        // initialized.
        if (::accessibilityManager.isInitialized) {
            accessibilityManager.removeAccessibilityStateChangeListener(this)
        }

        // Unregister the page callback and detach the adapter
        if (::viewPager2.isInitialized) {
            (this.viewPager2.c.b as ArrayList<Any?>).remove(this.pageChangeCallback)
            this.viewPager2.adapter = null // Detach adapter before view is destroyed
        }

        if (CalbedexMe.isInitialized()) {
            CalbedexMe.getInstance().setPlaybackControllerListener(null)
            CalbedexMe.getInstance().setStoriesSliderEventListener(null)
            // Resetting the flag lets onCreateView register the listeners again if the view is
            // recreated.
            storiesLoaded = false
        }

        super.onDestroyView()
    }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        // Pages use the accessibility layout only if both the system service and
        // storyPageTouchEvents report enabled.
        val isEnabled = enabled && storyPageTouchEvents.isEnabled()
        scrollablePages.forEach { page ->
            (page as StoryPageFragment).updateAccessibilityLayout(isEnabled)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isFullScreenEnabled) {
            applyWindowInsets(view)
        }
    }

    /**
     * Exceptions, such as having no parent fragment manager, are swallowed. If removal throws, the
     * listener is not told.
     */
    fun closeViewer() {
        try {
            if(!closeDisabled) {
                val fragmentManager = this.parentFragmentManager
                val fragmentTransaction = a(fragmentManager)

                fragmentTransaction.o(this)
                fragmentTransaction.i()
            }

            this.storyViewerListener?.onStoryViewerClosed()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Kept as a field so onDestroyView can remove the same instance that onCreateView passed to
     * the pager.
     */
    private val pageChangeCallback : StoryViewerPageListener = StoryViewerPageListener(this)

    internal var pendingCallbacks: StoryListLoader? = null
    internal var pendingKey: String? = null
    internal var pendingFlag = false

    /**
     * Loads the stories described by the current bundle once the pager exists.
     *
     * @param isUpdate `true` when the list was replaced by a newly loaded page.
     */
    fun loadStories(isUpdate: Boolean) {
        // isUpdate is passed through to FlowCollectJob. prefetchWhenNearEnd passes true after a
        // new page has replaced SliderStories.stories.
        if (storyBundle.isEmpty() || !::viewPager2.isInitialized) return

        lifecycleScope.launch(block = FlowCollectJob(4.toByte(), null, this@StoryViewer, isUpdate))
    }

    // Requests the next page of stories when the pager is two items from the end
    internal fun prefetchWhenNearEnd(position: Int) {
        // Acts only when exactly two items follow the position. Example: with 10 items, position 7
        // triggers and positions 8 and 9 do not. Each trigger replaces the onNextPageLoaded hook
        // before calling the loader, and nothing loads while loadNextPage is null.
        val adapter: RecyclerView.Adapter<*> = this.viewPager2.adapter ?: return
        val tail = adapter.itemCount
        val lastIndex = tail - 1
        val type = lastIndex - position
        if (type != 2) return

        StoryPaging.onNextPageLoaded = { stories: ArrayList<StoryWithSeen> ->
            SliderStories.stories = stories
            loadStories(isUpdate = true)
        }
        val loader = StoryPaging.loadNextPage
        loader?.invoke()
    }

    private fun applyWindowInsets(view: View) {
        // Insets are applied only on API 35 and later; older versions get no padding here. A view
        // that is not yet attached gets a RequestInsetsOnAttach listener instead of an immediate
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            j9b.c(view) { insetView, insets ->
                applyInsetPadding(insetView, insets)
            }

            if (view.isAttachedToWindow) {
                view.requestApplyInsets()
            } else {
                view.addOnAttachStateChangeListener(
                    RequestInsetsOnAttach(2.toByte())
                )
            }
        }
    }

    // Pads the view by the system bar and display cutout insets
    private fun applyInsetPadding(view: View, insets: qgb): qgb {
        val systemBars = insets.a.i(647)
        view.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d)
        return insets
    }
}
