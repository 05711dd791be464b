/*
 * Declares what a caller can do with a stories list: load and page it, change seen state, open a
 * story in three ways, and move focus to an item. It also exposes widget properties and server
 * segments as state flows that callers observe. Completion callbacks and story behaviour are
 * optional on every open call.
 */
package com.calbedex.android_sdk.ui.compose.controller

import com.calbedex.android_sdk.db.entity.SeenEntity
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.shared.StoryBehaviour
import com.calbedex.android_sdk.ui.theme.CalbedexMeWidgetProperties
import kotlinx.coroutines.flow.StateFlow
import unnamed.xy3

interface StoriesViewController {

    val widgetProperties: StateFlow<CalbedexMeWidgetProperties?>
    val serverSegments: StateFlow<List<String>>

    fun load()

    fun loadMore(): Boolean

    /**
     * Both clear methods take refreshList with a default of true, so a caller must pass false to
     * ask for no refresh.
     */
    fun clearSeenState(storyId: Long, refreshList: Boolean = true)

    fun clearAllSeenState(refreshList: Boolean = true)

    fun markStoryAsSeen(seenEntity: SeenEntity)

    fun openWidgetStoryById(
        id: Long,
        storyBehaviour: StoryBehaviour? = null,
        completion: xy3? = null,
    )

    fun openWidgetStoryByPosition(
        position: Int,
        storyBehaviour: StoryBehaviour? = null,
        completion: xy3? = null,
    )

    fun openWidgetStoryByHandle(
        handle: String,
        storyBehaviour: StoryBehaviour? = null,
        completion: xy3? = null,
    )

    fun setFocusOnStoryItem(story: StoryWithSeen)
}
