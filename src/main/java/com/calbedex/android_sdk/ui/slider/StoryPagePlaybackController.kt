/*
 * Decides which slide a story opens on and remembers the last opened slide for each story, stored
 * in shared preferences as JSON under a per-widget key. setup must run first: it sets the widget,
 * loads saved slides and picks the behaviour. Before setup, queryItem returns null and saving does
 * nothing. One shared instance is reached through the companion object.
 */
package com.calbedex.android_sdk.ui.slider

import androidx.core.content.edit
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.shared.StoryPlaybackBehaviour
import org.json.JSONObject

class StoryPagePlaybackController {
    private var savedState: SavedPlaybackState? = null
    private var widgetId: Long? = null
    private var playbackBehaviour: StoryPlaybackBehaviour? = null
    /**
     * Per widget, every story id passed to queryItem, duplicates included; the restart behaviours
     * use it to tell a first open from a repeat.
     */
    private val storyQueryHistory = mutableMapOf<Long, ArrayList<Long>>()

    companion object {
        val instance: StoryPagePlaybackController = StoryPagePlaybackController()
    }

    private fun preferenceKey(): String {
        // Before setup, the key falls back to widget 0.
        return "playback_" + (widgetId ?: 0)
    }

    fun didOpenSlide(storyId: Long, slide: Int) {
        saveLastPresentedSlide(storyId, slide)
    }

    fun queryItem(storyId: Long): String? {
        val widgetId = widgetId ?: return null

        if (!storyQueryHistory.containsKey(widgetId)) {
            storyQueryHistory[widgetId] = arrayListOf()
        }
        // Checked before recording, so the first query for a story sees false.
        val hasInHistory = storyQueryHistory[widgetId]!!.contains(storyId)
        storyQueryHistory[widgetId]!!.add(storyId)

        return when (playbackBehaviour ?: StoryPlaybackBehaviour.ALWAYS_RESUME_STORY_WHERE_STOPPED) {
            // The first query in the history saves slide 1 and returns page=1; later ones return
            // the saved slide. RESTART_STORIES_WHEN_OPEN clears the history in each setup, while
            // RESTART_STORIES_ON_APP_LAUNCH keeps it for the life of the instance.
            StoryPlaybackBehaviour.RESTART_STORIES_WHEN_OPEN, StoryPlaybackBehaviour.RESTART_STORIES_ON_APP_LAUNCH -> {
                if (hasInHistory) {
                    savedState?.lastPresentedSlides?.get(storyId)
                } else {
                    saveLastPresentedSlide(storyId, 1)
                    "1"
                }
            }

            // Returns the saved slide, or null when the story has none; for example, a saved "3"
            // gives page=3.
            StoryPlaybackBehaviour.ALWAYS_RESUME_STORY_WHERE_STOPPED ->
                savedState?.lastPresentedSlides?.get(storyId)
        }?.let {
            "page=$it"
        }
    }

    fun setup(widgetId: Long, playbackBehavior: StoryPlaybackBehaviour?) {
        this.widgetId = widgetId

        // Starts empty. The state stays empty if CalbedexMe is not initialized or nothing is
        // stored.
        savedState = SavedPlaybackState(
            widgetId = widgetId, lastPresentedSlides = mutableMapOf()
        )
        if (CalbedexMe.isInitialized()) {
            CalbedexMe.getInstance().sharedPrefs.getString(preferenceKey(), null)?.let { savedStateJson ->
                savedState = try {
                    val json = JSONObject(savedStateJson)

                    val storiesLastPresentedSlides = json.getJSONObject("storiesLastPresentedSlides")

                    val lastPresentedSlides = mutableMapOf<Long, String>()

                    storiesLastPresentedSlides.keys().forEach { key ->
                        lastPresentedSlides[key.toLong()] =
                            storiesLastPresentedSlides.getString(key)
                    }

                    SavedPlaybackState(
                        widgetId = json.getLong("widgetId"),
                        lastPresentedSlides = lastPresentedSlides
                    )

                } catch (e: Exception) {
                    SavedPlaybackState(
                        widgetId = widgetId, lastPresentedSlides = mutableMapOf()
                    )
                }
            }
        }

        this.playbackBehaviour =
            playbackBehavior ?: StoryPlaybackBehaviour.ALWAYS_RESUME_STORY_WHERE_STOPPED

        if (playbackBehavior == StoryPlaybackBehaviour.RESTART_STORIES_WHEN_OPEN) {
            storyQueryHistory[widgetId] = arrayListOf()
        }
    }

    /**
     * Rewrites the whole map to preferences on each call, so the stored JSON matches savedState
     * after every save.
     */
    private fun saveLastPresentedSlide(storyId: Long, slide: Int) {
        savedState?.let {
            it.lastPresentedSlides[storyId] = "${slide}"

            val output = JSONObject()
            output.put("widgetId", it.widgetId)

            val storiesLastPresentedSlides = JSONObject()

            it.lastPresentedSlides.forEach { (storyId, value) ->
                storiesLastPresentedSlides.put(storyId.toString(), value)
            }
            output.put("storiesLastPresentedSlides", storiesLastPresentedSlides)

            val savedStateJson = output.toString()

            CalbedexMe.getInstance().sharedPrefs.edit {
                putString(preferenceKey(), savedStateJson)
            }
        }
    }
}
