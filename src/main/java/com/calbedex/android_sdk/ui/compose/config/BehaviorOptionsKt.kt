/*
 * Keeps a single BehaviorOptions instance alive across recompositions, keyed on all ten
 * parameters, so callers get the same object back until any argument changes by equality. A change
 * to any one key discards the cached value and builds a fresh instance. The parameter defaults
 * mirror those of the BehaviorOptions constructor, so omitting an argument here gives the same
 * value as omitting it there.
 */
package com.calbedex.android_sdk.ui.compose.config

import androidx.compose.runtime.Composable
import com.calbedex.android_sdk.shared.CalbedexMeGridCollectionViewBehavior
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour
import com.calbedex.android_sdk.shared.CalbedexMeWidgetScrollNavigationBehaviour
import com.calbedex.android_sdk.shared.StoryAudioBehaviour
import com.calbedex.android_sdk.shared.StoryAudioState
import com.calbedex.android_sdk.shared.StoryPlaybackBehaviour

/**
 * Remember [BehaviorOptions] across recompositions.
 */
@Composable
fun rememberBehaviorOptions(
    fullscreenEnabled: Boolean = false,
    storyViewerFlags: Int? = null,
    storyItemPulseAnimationEnabled: Boolean? = null,
    audioBehaviour: StoryAudioBehaviour? = null,
    audioDefaultState: StoryAudioState = StoryAudioState.UNMUTED,
    unmuteOnOutputVolumeChange: Boolean = true,
    playbackBehaviour: StoryPlaybackBehaviour? = null,
    scrollNavigationBehaviour: CalbedexMeWidgetScrollNavigationBehaviour? = null,
    urlPresentationBehaviour: CalbedexMeURLPresentationBehaviour? = null,
    gridCollectionViewBehavior: CalbedexMeGridCollectionViewBehavior? = null
): BehaviorOptions = androidx.compose.runtime.remember(
    fullscreenEnabled,
    storyViewerFlags,
    storyItemPulseAnimationEnabled,
    audioBehaviour,
    audioDefaultState,
    unmuteOnOutputVolumeChange,
    playbackBehaviour,
    scrollNavigationBehaviour,
    urlPresentationBehaviour,
    gridCollectionViewBehavior
) {
    // Arguments are passed by position, so their order must track the constructor;
    // fullscreenEnabled and unmuteOnOutputVolumeChange are both Boolean, so reordering those
    // fields would swap them with no compile error.
    BehaviorOptions(
        fullscreenEnabled,
        storyViewerFlags,
        storyItemPulseAnimationEnabled,
        audioBehaviour,
        audioDefaultState,
        unmuteOnOutputVolumeChange,
        playbackBehaviour,
        scrollNavigationBehaviour,
        urlPresentationBehaviour,
        gridCollectionViewBehavior
    )
}
