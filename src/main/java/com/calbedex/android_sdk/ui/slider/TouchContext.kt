/*
 * Bundles a story web view with its page index, view size, a weakly held touch-event handler and a
 * pause callback.
 */
package com.calbedex.android_sdk.ui.slider

import com.calbedex.android_sdk.ui.view.StorifymeWebView

import java.lang.ref.WeakReference

data class TouchContext(
    val webView: StorifymeWebView,
    val index: Int,
    val viewWidth: Float,
    val viewHeight: Float,
    val storyPageTouchEvents: WeakReference<StoryPageTouchEvents?>?,
    val pauseStory: () -> Unit
)
