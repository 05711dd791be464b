package com.calbedex.android_sdk

import com.calbedex.android_sdk.shared.CalbedexMeControlsVisibility
import com.calbedex.android_sdk.shared.CalbedexMePlaybackMode

/** Pauses, resumes or closes the story that is playing. */
abstract class CalbedexMePlaybackController {
    abstract fun pausePlayback(controlsVisibility: CalbedexMeControlsVisibility)
    abstract fun resumePlayback(playbackMode: CalbedexMePlaybackMode)
    abstract fun closePlayback()
}
