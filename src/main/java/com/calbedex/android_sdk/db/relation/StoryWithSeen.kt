/*
 * Pairs a stored story with per-user viewing state and derives flags by comparing timestamps
 * against the story's updatedAt.
 */
package com.calbedex.android_sdk.db.relation

import com.calbedex.android_sdk.db.entity.StoryEntity
import java.util.Date

data class StoryWithSeen(
    val story: StoryEntity,
    var seenAt: Date? = null,
    var presentationDate: Date? = null,
    var viewCount: Int? = null
) {
    var queryParams: String? = null
    val previewImage: String?
        get() = story.previewImage

    val isLive: Boolean
        get() = story.live ?: false

    fun getUrlWithPause(): String {
        return queryParams?.let { story.url + "&platform=android&pause_story=true" + "&" + this.queryParams }
            ?: run { story.url + "&platform=android&pause_story=true" }
    }

    /**
     * A story counts as seen only if seenAt is strictly later than updatedAt; a missing date
     * counts as 0, so any seenAt with a null updatedAt counts as seen.
     */
    val isSeen: Boolean
        get() = (seenAt?.time ?: 0L) > (story.updatedAt?.time ?: 0L)

    val isNew: Boolean
        get() = !isLive && !isSeen

    val isAlreadyPresented: Boolean
        get() = (presentationDate?.time ?: 0L) > (story.updatedAt?.time ?: 0L)
}
