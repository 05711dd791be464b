/*
 * Mutes or unmutes a story web view through a JavaScript call, choosing the state by the
 * configured behaviour: a per-widget stored preference, the default applied once per story, or the
 * in-memory current state. Assigning currentAudioState also stores the muted flag under the
 * widget's key, which the stored-preference behaviour reads back.
 */
package com.calbedex.android_sdk.ui.slider

import androidx.core.content.edit
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.shared.StoryAudioBehaviour
import com.calbedex.android_sdk.shared.StoryAudioState
import com.calbedex.android_sdk.ui.view.StorifymeWebView

class StoryPageAudioControl constructor(
    private val behaviour: StoryAudioBehaviour,
    private val defaultState: StoryAudioState,
    val unmuteOnOutputVolumeChange: Boolean,
    val widgetId: Long
) {
    /**
     * Stories that already received the default state; later handle calls for them do nothing
     * unless force is set.
     */
    private val singleStoryIds = arrayListOf<Long>()

    /**
     * The initializer does not run the setter, so nothing is stored until the first assignment.
     */
    var currentAudioState: StoryAudioState = defaultState
        set(value) {
            field = value

            CalbedexMe.getInstance().sharedPrefs.edit {
                putBoolean(preferenceKey(), value == StoryAudioState.MUTED)
            }
        }

    private fun preferenceKey(): String {
        return "calbedex_me_audio_muted_widgetId__" + widgetId
    }

    fun handle(
        storyId: Long,
        webView: StorifymeWebView,
        force: Boolean = false
    ) {
        val state: StoryAudioState = when (behaviour) {
            StoryAudioBehaviour.APPLY_LAST_USER_CHANGE_FOR_ALL_FUTURE_STORIES -> {
                // When nothing is stored, falls back to whether defaultState is MUTED.
                when (CalbedexMe.getInstance().sharedPrefs.getBoolean(
                    preferenceKey(),
                    defaultState == StoryAudioState.MUTED
                )) {
                    true -> StoryAudioState.MUTED
                    else -> StoryAudioState.UNMUTED
                }
            }

            StoryAudioBehaviour.APPLY_CHANGE_FOR_SINGLE_STORY -> {
                if (singleStoryIds.contains(storyId)) {
                    if (!force) {
                        return
                    }
                }
                singleStoryIds.add(storyId)
                defaultState
            }

            StoryAudioBehaviour.APPLY_CHANGE_FOR_PRESENTED_STORIES -> currentAudioState
        }
        webView.evaluateJavascript(
            "window.storifyme.helpers.playStorySound(${state == StoryAudioState.UNMUTED})",
        ) { }
    }
}
