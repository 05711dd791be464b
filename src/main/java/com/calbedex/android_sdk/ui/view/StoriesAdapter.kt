/*
 * Shows a list of stories as StoryItem rows and turns a click, a Space/Enter key press or a touch
 * into one call to the onClick callback. submitList replaces the shown and unfiltered lists.
 * calculateAndSendMaxStoryHeight measures every story in an off-screen item, stores the largest
 * name line count and height, rebinds, and can report the tallest item in dp. onBindViewHolder
 * picks a touch path with a press animation when animated opening is on and no accessibility
 * service is enabled; otherwise it uses a plain click listener. All open paths share
 * launchPending, and the touch path keeps its gesture state in adapter fields shared by every row.
 */
package com.calbedex.android_sdk.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.RecyclerView
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeStoryViewSizeListener
import com.calbedex.android_sdk.db.entity.PresentationEntity
import com.calbedex.android_sdk.db.entity.SeenEntity
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.ui.theme.WidgetTheme
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class StoriesAdapter(
    private val onStorySeenThroughDeepLink: (story: StoryWithSeen) -> Unit,
    private val onClick: (story: StoryWithSeen, position: Int, itemView: View) -> Unit
) : RecyclerView.Adapter<StoriesAdapter.StoryViewHolder>(), StoryProvider {
    /**
     * Passed as given into every StoryBindModel, both when binding and when measuring.
     */
    var itemHeight: Int? = null
    /**
     * A value of 0 means not measured yet: in React Native mode, creating or binding a row while
     * it is 0 starts calculateAndSendMaxStoryHeight, and submitList sets it back to 0 when it gets
     * a non-null list.
     */
    private var storyNameMaxLineCount = 0
    private var storyNameLineHeight = 0
    var isReactNative = false
    private var widgetTheme: WidgetTheme? = null

    /**
     * One gesture state for the whole adapter, not one per row; each ACTION_DOWN resets it before
     * the row's later events use it.
     */
    private var moved = false
    private var downRawX = 0f
    private var downRawY = 0f
    private var lastDeltaX = 0f
    private var lastDeltaY = 0f

    var widgetLayout: WidgetLayout = WidgetLayout.DYNAMIC

    /**
     * Background scope with its own Job; listeners use it to reach the openStoryFrom* methods,
     * which switch to the main thread for onClick.
     */
    private val scope = CoroutineScope(Dispatchers.Default + Job())

    /**
     * Lets one open through at a time: the first compareAndSet wins and the flag clears only after
     * onClick has returned on the main thread, so opens that arrive meanwhile are dropped, not
     * queued.
     */
    private val launchPending = AtomicBoolean(false)
    /**
     * Stored by submitList; nothing else in this class reads it.
     */
    var storyIds: LongArray = LongArray(0)
    private val stories: ArrayList<StoryWithSeen> = arrayListOf()
    private val allStories: ArrayList<StoryWithSeen> = arrayListOf()

    /**
     * Returns the backing list itself, so later changes from submitList or markStoryAsSeen show
     * through the same reference.
     */
    val storiesList: List<StoryWithSeen>
        get() = stories

    val unfilteredStories: List<StoryWithSeen>
        get() = allStories

    fun setWidgetTheme(widgetTheme: WidgetTheme) {
        this.widgetTheme = widgetTheme
    }

    /**
     * Runs its work on the main thread because it builds and measures a view. Example: names
     * wrapping to 1, 2 and 2 lines give a line count of 2, so the line height is 2 × (bottom −
     * top); a tallest item of 300 px at density 2.0 is reported as 150.
     */
    fun calculateAndSendMaxStoryHeight(context: Context, sizeListener: CalbedexMeStoryViewSizeListener?) {
        CoroutineScope(Dispatchers.Default).launch {
            withContext(Dispatchers.Main) {
                // measure every story in an off-screen item to find the tallest one
                val storyItem = StoryItem(context)
                val unspecifiedSpec =
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                var maxStoryViewGroupHeight = 0
                // Starts at 1, so an empty list still stores one line and non-zero values, which
                // stops further React Native re-measuring.
                var lineCount = 1
                stories.forEachIndexed { index, story ->
                    storyItem.updateStory(
                        StoryBindModel(
                            widgetTheme = widgetTheme,
                            story = story,
                            widgetLayout = widgetLayout,
                            itemHeight = itemHeight,
                            position = index,
                            numOfStories = stories.size
                        )
                    )
                    storyItem.measure(unspecifiedSpec, unspecifiedSpec)
                    maxStoryViewGroupHeight = max(maxStoryViewGroupHeight, storyItem.measuredHeight)
                    lineCount = max(lineCount, storyItem.storyName.lineCount)
                }
                // Read from the single reused StoryItem's paint after the loop, so every story
                // shares these metrics.
                val lineHeight =
                    storyItem.storyName.paint.fontMetricsInt.bottom - storyItem.storyName.paint.fontMetricsInt.top
                storyNameLineHeight = lineHeight * lineCount
                storyNameMaxLineCount = lineCount
                // Rebinds every row so each one gets the new shared name line count and height,
                // and the rows line up.
                notifyDataSetChanged()
                sizeListener?.onStoryViewHeight(maxStoryViewGroupHeight / context.resources.displayMetrics.density)
            }
        }
    }

    override fun getItemCount(): Int = stories.size

    /**
     * Any index outside the list, including a negative one, yields null instead of throwing.
     */
    override fun getStoryAtIndex(index: Int): StoryWithSeen? {
        return if (index > -1 && index < stories.size) {
            stories[index]
        } else {
            null
        }
    }

    /**
     * Unknown ids give -1 and are ignored; the adapter is not notified here, so the new date takes
     * effect only at the next bind.
     */
    fun markStoryAsPresented(presentationEntity: PresentationEntity) {
        val index = stories.indexOfFirst { it.story.id == presentationEntity.storyId }
        if (index in 0 until stories.size) {
            stories[index].presentationDate = Date()
        }
    }

    fun markStoryAsSeen(seen: SeenEntity) {
        val index = stories.indexOfFirst { it.story.id == seen.storyId }
        if (index in 0 until stories.size) {
            val story: StoryWithSeen = stories[index]
            story.seenAt = Date()
            // Removing and re-adding at the same index keeps the order; notifyDataSetChanged then
            // redraws every row so the seen state shows.
            stories.removeAt(index)
            stories.add(index, story)
            notifyDataSetChanged()
        }
    }

    /**
     * The adapter is not notified here; function runs after both lists are replaced. A null
     * storiesList leaves the shown list empty and keeps the old measured name values.
     */
    fun submitList(
        storyIds: LongArray,
        storiesList: List<StoryWithSeen>?,
        unfilteredStories: List<StoryWithSeen>?,
        function: () -> Unit
    ) {
        this.storyIds = storyIds
        stories.clear()
        allStories.clear()
        unfilteredStories?.let { allStories.addAll(it) }
        storiesList?.let {
            storyNameLineHeight = 0
            storyNameMaxLineCount = 0
            stories.addAll(it)
        }
        function()
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // The measuring runs later, so until it finishes storyNameMaxLineCount stays 0 and each
        // further bind starts it again.
        if (isReactNative && storyNameMaxLineCount == 0) {
            calculateAndSendMaxStoryHeight(holder.itemView.context, null)
        }
        val storyWithSeen = stories[position]
        holder.setIsRecyclable(false)
        holder.bind(
            StoryBindModel(
                widgetTheme = widgetTheme,
                story = storyWithSeen,
                widgetLayout = widgetLayout,
                itemHeight = itemHeight,
                position = position,
                numOfStories = stories.size
            )
        )
        val itemView = holder.itemView
        if (itemView is StoryItem) {
            itemView.setStoryNameMaxLineCount(storyNameMaxLineCount)
            itemView.setStoryNameLineHeight(storyNameLineHeight)
            // A null theme counts as animated opening being on.
            if (widgetTheme == null || widgetTheme?.animatedStoryOpeningEnabled == true) { //animated story opening enabled

                val manager =
                    holder.itemView.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // The mask -1 sets every feedback-type bit, so any enabled accessibility service
                // of any kind makes the list non-empty.
                val serviceList = manager.getEnabledAccessibilityServiceList(-1)
                if (serviceList.isEmpty()){ //accessibility disabled, allow touch event for animation compatibility
                    // The row itself is not clickable; touches go to the image's listener, and the
                    // key listener still lets the keyboard open the story.
                    itemView.setClickable(false)
                    itemView.setOnKeyListener { view, keyCode, event ->
                        onItemKey(
                            storyWithSeen,
                            position,
                            itemView,
                            view,
                            keyCode,
                            event
                        )
                    }

                    itemView.circleImageView.setOnTouchListener { view, event ->
                        onItemTouch(
                            itemView,
                            storyWithSeen,
                            holder,
                            view,
                            event
                        )
                    }
                }else{ //accessibility enabled use standard click listener
                    // With a service enabled, a plain clickable, focusable row lets that service
                    // activate it.
                    itemView.isClickable = true
                    itemView.isFocusable = true
                    itemView.isFocusableInTouchMode = false

                    itemView.setOnClickListener { view ->
                        onItemClick(
                            storyWithSeen,
                            position,
                            itemView,
                            view
                        )
                    }

                }
            } else { //standard click listener
                itemView.isClickable = true
                itemView.isFocusable = true
                itemView.isFocusableInTouchMode = false

                itemView.setOnClickListener { view ->
                    onItemClick(
                        storyWithSeen,
                        position,
                        itemView,
                        view
                    )
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        if (isReactNative && storyNameMaxLineCount == 0) {
            calculateAndSendMaxStoryHeight(parent.context, null)
        }
        val itemView = StoryItem(parent.context)
        // Outside React Native these values are applied at bind time only.
        if (isReactNative) {
            itemView.setStoryNameMaxLineCount(storyNameMaxLineCount)
            itemView.setStoryNameLineHeight(storyNameLineHeight)
        }
        return StoryViewHolder(itemView)
    }

    /**
     * Every row uses the one StoryItem layout.
     */
    override fun getItemViewType(position: Int): Int = 0

    private fun onItemClick(
        story: StoryWithSeen,
        position: Int,
        itemView: StoryItem,
        view: View
    ) {
        scope.launch {
            openStoryFromClick(story, position, itemView)
        }
    }

    /**
     * Only the down event of Space or Enter opens the story and is consumed; every other key or
     * action returns false.
     */
    private fun onItemKey(
        story: StoryWithSeen,
        position: Int,
        itemView: StoryItem,
        view: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        //on key press
        if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_SPACE || keyCode == KeyEvent.KEYCODE_ENTER)) {
            scope.launch {
                openStoryFromKey(story, position, itemView)
            }
            return true
        }

        return false
    }

    class StoryViewHolder(itemView: StoryItem) : RecyclerView.ViewHolder(itemView) {
        fun bind(model: StoryBindModel) {
            // The constructor only accepts a StoryItem, so this cast always holds.
            val stroyItemView = itemView as StoryItem
            stroyItemView.updateStory(model)
        }
    }

    private suspend fun openStoryFromClick(
        story: StoryWithSeen,
        position: Int,
        itemView: StoryItem
    ) {
        if (launchPending.compareAndSet(false, true)) {
            withContext(Dispatchers.Main) {
                onClick(story, position, itemView)
            }
            launchPending.set(false)
        }
    }

    private suspend fun openStoryFromKey(
        story: StoryWithSeen,
        position: Int,
        itemView: StoryItem
    ) {
        if (launchPending.compareAndSet(false, true)) {
            withContext(Dispatchers.Main) {
                onClick(story, position, itemView)
            }
            launchPending.set(false)
        }
    }

    /**
     * Returning true on ACTION_DOWN makes later events of the gesture arrive here. A move counts
     * as scrolling when the distance from the down point changes by more than 3 px between two
     * move events: distances 1 then 5 change by 4 and set moved; distances rising by 2 each event
     * never do.
     */
    private fun onItemTouch(
        itemView: StoryItem,
        story: StoryWithSeen,
        holder: StoryViewHolder,
        view: View,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> {
                if (moved) {
                    return false
                }
                // A deep link counts only if it is non-empty and is not the literal text "null".
                val deepLinkSeen =
                    !story.story.deeplink.isNullOrEmpty() && story.story.deeplink != "null"

                val eventListener = CalbedexMe.getInstance().eventListener
                if (deepLinkSeen && eventListener != null) {
                    // When no event listener is set, a story with a deep link opens like any other.
                    eventListener.onStoryDeeplinkTriggered(story) { ignorePresenting ->
                        if (ignorePresenting) {
                            handleDeepLinkPresentingIgnored(itemView, story)
                        } else {
                            launchStorySlider(itemView, story, holder)
                        }
                    }
                } else {
                    launchStorySlider(itemView, story, holder)
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (moved) {
                    return false
                }
                val oldDeltaX = lastDeltaX
                lastDeltaX = abs(event.rawX - downRawX)
                val oldDeltaY = lastDeltaY
                lastDeltaY = abs(event.rawY - downRawY)

                //detect scrolling by comparing
                //delta every move event with
                //delta from previous move event
                //and a threshold of 3 pixels

                val deltaMoveX = abs(lastDeltaX - oldDeltaX)
                val deltaMoveY = abs(lastDeltaY - oldDeltaY)
                if (deltaMoveX > 3f || deltaMoveY > 3f) {
                    moved = true
                    itemView.setPrimaryOverlayColorFilter()
                }
                return false
            }

            MotionEvent.ACTION_DOWN -> {
                itemView.setOverlayColorFilter()
                downRawX = event.rawX
                downRawY = event.rawY
                moved = false
                lastDeltaX = 0f
                lastDeltaY = 0f
                return true
            }

            else -> {
                moved = true
                itemView.setPrimaryOverlayColorFilter()
            }
        }
        return false
    }

    private fun handleDeepLinkPresentingIgnored(itemView: StoryItem, story: StoryWithSeen) {
        itemView.setPrimaryOverlayColorFilter()
        onStorySeenThroughDeepLink(story)
    }

    /**
     * Starts the open and the press feedback at the same time: the row scales to 0.95 over half
     * the duration and back to 1 over the other half, so the default 200 ms gives 100 ms each. The
     * overlay is restored after 800 ms regardless.
     */
    private fun launchStorySlider(
        itemView: StoryItem,
        story: StoryWithSeen,
        holder: StoryViewHolder
    ) {
        scope.launch {
            openStoryFromTouch(story, holder, itemView)
        }

        Handler(Looper.getMainLooper()).postDelayed({
            itemView.setPrimaryOverlayColorFilter() }, 800L)

        val itemCloseAnimationDuration = widgetTheme?.itemOpeningAnimationDurationInMillis ?: 200L

        val firstAnimatorSet =
            ObjectAnimator.ofPropertyValuesHolder(itemView,
                PropertyValuesHolder.ofFloat("scaleX", 0.95f),
                PropertyValuesHolder.ofFloat("scaleY", 0.95f))
        firstAnimatorSet.setDuration(itemCloseAnimationDuration / 2)

        firstAnimatorSet.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val secondAnimatorSet =
                    ObjectAnimator.ofPropertyValuesHolder(itemView,
                        PropertyValuesHolder.ofFloat("scaleX", 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f))
                secondAnimatorSet.setDuration(itemCloseAnimationDuration / 2)
                secondAnimatorSet.start()
            }
        })

        firstAnimatorSet.start()

    }

    private suspend fun openStoryFromTouch(
        story: StoryWithSeen,
        holder: StoryViewHolder,
        itemView: StoryItem
    ) {
        if (launchPending.compareAndSet(false, true)) {
            withContext(Dispatchers.Main) {
                // The position is read when the story opens, not when the row was bound;
                // RecyclerView gives NO_POSITION (-1) if the holder is no longer bound.
                onClick(story, holder.bindingAdapterPosition, itemView)
            }
            launchPending.set(false)
        }
    }
}
