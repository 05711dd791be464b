/*
 * Mutable pair of optional audio and playback behaviours, both null by default.
 */
package com.calbedex.android_sdk.shared

data class StoryBehaviour(
    var audioBehaviour: StoryAudioBehaviour? = null,
    var playBackBehaviour: StoryPlaybackBehaviour? = null
)
