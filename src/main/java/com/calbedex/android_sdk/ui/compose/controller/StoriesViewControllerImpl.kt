/*
 * Forwards every controller call to the attached StoriesView, and does nothing while no view is
 * attached. attachView and detachView swap the view in and out. The two state flows change only
 * when updateWidgetProperties or updateServerSegments copies the current view's values into them.
 * Observers therefore see new data only after one of those update calls.
 */
package com.calbedex.android_sdk.ui.compose.controller

import com.calbedex.android_sdk.db.entity.SeenEntity
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.shared.StoryBehaviour
import com.calbedex.android_sdk.ui.theme.CalbedexMeWidgetProperties
import com.calbedex.android_sdk.ui.view.StoriesView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.xy3

/**
 * The view is a var so it can be replaced or cleared, and each method reads it at the moment it is
 * called.
 */
internal class StoriesViewControllerImpl(
    private var storiesView: StoriesView?,
) : StoriesViewController {

    private val widgetPropertiesState = MutableStateFlow<CalbedexMeWidgetProperties?>(null)
    override val widgetProperties: StateFlow<CalbedexMeWidgetProperties?> = widgetPropertiesState

    private val serverSegmentsState = MutableStateFlow<List<String>>(emptyList())
    override val serverSegments: StateFlow<List<String>> = serverSegmentsState

    internal fun attachView(newView: StoriesView) {
        storiesView = newView
    }

    internal fun detachView() {
        storiesView = null
    }

    /**
     * With no view attached this publishes null, which clears any properties published earlier.
     */
    internal fun updateWidgetProperties() {
        widgetPropertiesState.value = storiesView?.widgetProperties
    }

    /**
     * A missing view gives an empty list rather than null, which matches the flow's non-null type.
     */
    internal fun updateServerSegments() {
        serverSegmentsState.value = storiesView?.serverSegments ?: emptyList()
    }

    override fun load() {
        storiesView?.load()
    }

    override fun loadMore(): Boolean {
        // Returns false when no view is attached.
        return storiesView?.loadMore() ?: false
    }

    override fun clearSeenState(storyId: Long, refreshList: Boolean) {
        storiesView?.clearSeenState(storyId, refreshList)
    }

    override fun clearAllSeenState(refreshList: Boolean) {
        storiesView?.clearAllSeenState(refreshList)
    }

    override fun markStoryAsSeen(seenEntity: SeenEntity) {
        storiesView?.markStoryAsSeen(seenEntity)
    }

    override fun openWidgetStoryById(
        id: Long,
        storyBehaviour: StoryBehaviour?,
        completion: xy3?,
    ) {
        storiesView?.openWidgetStoryById(id, storyBehaviour, completion)
    }

    override fun openWidgetStoryByPosition(
        position: Int,
        storyBehaviour: StoryBehaviour?,
        completion: xy3?,
    ) {
        storiesView?.openWidgetStoryByPosition(position, storyBehaviour, completion)
    }

    override fun openWidgetStoryByHandle(
        handle: String,
        storyBehaviour: StoryBehaviour?,
        completion: xy3?,
    ) {
        storiesView?.openWidgetStoryByHandle(handle, storyBehaviour, completion)
    }

    override fun setFocusOnStoryItem(story: StoryWithSeen) {
        storiesView?.setFocusOnStoryItem(story)
    }
}
