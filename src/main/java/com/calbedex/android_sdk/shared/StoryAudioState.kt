/*
 * Two audio states, each with a value string matching its constant name.
 */
package com.calbedex.android_sdk.shared

enum class StoryAudioState(val value: String) {
    MUTED("MUTED"),

    UNMUTED("UNMUTED")
}
