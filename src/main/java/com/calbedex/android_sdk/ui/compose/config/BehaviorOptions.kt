package com.calbedex.android_sdk.ui.compose.config

import com.calbedex.android_sdk.shared.CalbedexMeGridCollectionViewBehavior
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour
import com.calbedex.android_sdk.shared.CalbedexMeWidgetScrollNavigationBehaviour
import com.calbedex.android_sdk.shared.StoryAudioBehaviour
import com.calbedex.android_sdk.shared.StoryAudioState
import com.calbedex.android_sdk.shared.StoryPlaybackBehaviour

/**
 * Grouped behavior-related options with sensible defaults.
 *
 * @property fullscreenEnabled Enable or disable fullscreen mode (default: OFF).
 * @property storyViewerFlags Story viewer flags; null for defaults.
 * @property storyItemPulseAnimationEnabled Enable/disable the story item pulse animation; null keeps defaults.
 * @property audioBehaviour Audio behavior for clips; null for defaults.
 * @property audioDefaultState Default audio state; defaults to UNMUTED.
 * @property unmuteOnOutputVolumeChange Unmute on output volume changes; defaults to `true`.
 * @property playbackBehaviour Playback behavior; null for defaults.
 * @property scrollNavigationBehaviour Widget scroll navigation behavior; null for defaults.
 * @property urlPresentationBehaviour URL presentation behavior; null for defaults.
 * @property gridCollectionViewBehavior Grid collection view behavior; null for defaults.
 */
data class BehaviorOptions(
    val fullscreenEnabled: Boolean = false,
    val storyViewerFlags: Int? = null,
    val storyItemPulseAnimationEnabled: Boolean? = null,
    val audioBehaviour: StoryAudioBehaviour? = null,
    val audioDefaultState: StoryAudioState = StoryAudioState.UNMUTED,
    val unmuteOnOutputVolumeChange: Boolean = true,
    val playbackBehaviour: StoryPlaybackBehaviour? = null,
    val scrollNavigationBehaviour: CalbedexMeWidgetScrollNavigationBehaviour? = null,
    val urlPresentationBehaviour: CalbedexMeURLPresentationBehaviour? = null,
    val gridCollectionViewBehavior: CalbedexMeGridCollectionViewBehavior? = null,
)
