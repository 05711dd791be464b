/*
 * Removes a story's stored playback state from a stories widget. It deletes the story and its
 * slides through the DAO and drops it from the in-memory cache when this widget is the active one.
 * It also strips its last-presented slide entry from the JSON kept in shared preferences. With
 * markUnseen it clears the story's seen time in the adapter. resetScrollState only passes the
 * story id to onPreFling in one of two argument positions.
 */
package unnamed

import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.ui.view.StoriesView
import org.json.JSONObject

/**
 * markUnseen puts storyId first and 0 second; otherwise the order is reversed.
 */
internal suspend fun NestedScrollConnector.resetScrollState(storyId: Long, markUnseen: Boolean) {
    if (markUnseen) scrollDispatcher.onPreFling(storyId, 0)
    else scrollDispatcher.onPreFling(0, storyId)
}

internal suspend fun StoriesView.resetStoryState(storyId: Long, markUnseen: Boolean) {
    storyRepository.storyDao.value.deleteWidgetStoryById(storyId)

    storyRepository.storyDao.value.deleteWidgetStorySlidesByStoryId(storyId)

    val cacheInstance = StoryStorageCache
    val activeId = cacheInstance.activeWidgetId
    // The memory cache belongs to the active widget only; other widgets skip this step.
    if (activeId != null && activeId == getWidgetId()) {
        cacheInstance.playbackCache?.slidesById?.remove(storyId)
        cacheInstance.widgetStories[activeId]?.remove(storyId)
    }

    val prefsKey = "playback_${getWidgetId()}"
    CalbedexMe.getInstance().sharedPrefs.getString(prefsKey, null)?.let { raw ->
        try {
            val root = JSONObject(raw)
            root.optJSONObject("storiesLastPresentedSlides")?.remove(storyId.toString())
            CalbedexMe.getInstance().sharedPrefs.edit().putString(prefsKey, root.toString()).apply()
        } catch (_: Exception) {}
    }

    if (markUnseen) {
        val idx = storiesAdapter.stories.indexOfFirst { it.story.id == storyId }
        // The adapter refreshes only when the story is in its list.
        if (idx != -1) {
            storiesAdapter.stories[idx].seenAt = null
            storiesAdapter.refreshStories()
        }
    }
}
