package com.calbedex.android_sdk

import com.calbedex.android_sdk.db.entity.StoryEntity

/** Events of the story player; each has a default that does nothing. */
interface CalbedexMeStoryViewerListener {
    fun onStorySelected(story: StoryEntity, position: Int) {}
    fun onStoryViewerClosed() {}
}
