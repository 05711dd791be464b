/*
 * Records a story view; the one-argument constructor stamps the current time.
 */
package com.calbedex.android_sdk.db.entity

import java.util.Date

data class SeenEntity (
    val storyId: Long,
    val seenAt: Date?) {
    constructor(storyId: Long) : this(storyId, Date())
}
