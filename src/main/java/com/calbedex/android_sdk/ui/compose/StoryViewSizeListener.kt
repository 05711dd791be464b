/*
 * Adapts a height callback to the SDK size-listener type, forwarding only the new height and
 * dropping width.
 */
package com.calbedex.android_sdk.ui.compose

import com.calbedex.android_sdk.CalbedexMeStoryViewSizeListener

internal class StoryViewSizeListener(
    private val callback: ((Int) -> Unit),
) : CalbedexMeStoryViewSizeListener() {
    override fun onSizeChange(
        width: Int,
        height: Int,
    ) {
        callback(height)
    }
}
