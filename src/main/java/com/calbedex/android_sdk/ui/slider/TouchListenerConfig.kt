/*
 * Holds the same values as TouchContext plus resume and finish callbacks, bundling them into one
 * data class.
 */
package com.calbedex.android_sdk.ui.slider

import com.calbedex.android_sdk.ui.view.StorifymeWebView

import java.lang.ref.WeakReference

data class TouchListenerConfig(
    val webView: StorifymeWebView,
    val index: Int,
    val viewWidth: Float,
    val viewHeight: Float,
    val storyPageTouchEvents: WeakReference<StoryPageTouchEvents?>?,
    val pauseStory: () -> Unit,
    val resumeStory: () -> Unit,
    val finishActivity: () -> Unit
)
