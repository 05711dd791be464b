/*
 * Lists two playback choices, FROM_BEGINNING and CONTINUE, with no attached values.
 */
package com.calbedex.android_sdk.shared

public enum class CalbedexMePlaybackMode {
    FROM_BEGINNING,
    CONTINUE
}
