/*
 * Two results, SUCCESS or NOT_FOUND, with no data attached.
 */
package com.calbedex.android_sdk.shared

public enum class CalbedexMeWidgetStoryNavigatorExecutionResult {
    SUCCESS,
    NOT_FOUND
}
