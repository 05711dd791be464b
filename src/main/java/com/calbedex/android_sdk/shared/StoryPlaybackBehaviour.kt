/*
 * Lists three playback behaviour options, each with a value string identical to its constant name.
 */
package com.calbedex.android_sdk.shared

enum class StoryPlaybackBehaviour(val value: String) {
    RESTART_STORIES_ON_APP_LAUNCH("RESTART_STORIES_ON_APP_LAUNCH"),

    RESTART_STORIES_WHEN_OPEN("RESTART_STORIES_WHEN_OPEN"),

    ALWAYS_RESUME_STORY_WHERE_STOPPED("ALWAYS_RESUME_STORY_WHERE_STOPPED")
}
