/*
 * Lists two choices, OPEN_STORY_BY_DEFAULT and IGNORE_PRESENTING_STORY, with no attached values.
 */
package com.calbedex.android_sdk.shared

public enum class CalbedexMeStoryDeeplinkTriggerCompletion {
    OPEN_STORY_BY_DEFAULT,
    IGNORE_PRESENTING_STORY
}
