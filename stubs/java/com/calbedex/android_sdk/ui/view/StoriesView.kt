// Stand-in for the stories SDK's carousel view (com.calbedex.android_sdk.ui.view.StoriesView). The
// tree's own copy needs some 500 classes of the obfuscated build that exist nowhere, and the stories
// portal it loads from can't be had: this view keeps the widget id and scroll option the feed's
// CalbedexMeWidget sets, and load() finds no stories, so it stays empty.
package com.calbedex.android_sdk.ui.view

import android.content.Context
import android.widget.FrameLayout
import com.calbedex.android_sdk.shared.CalbedexMeWidgetScrollNavigationBehaviour

class StoriesView(context: Context) : FrameLayout(context) {
    private var widgetId: Long = 0
    private var scrollNavigationBehaviour = CalbedexMeWidgetScrollNavigationBehaviour.NONE

    fun setWidgetId(value: Long) {
        widgetId = value
    }

    fun setWidgetScrollNavigationOptions(behaviour: CalbedexMeWidgetScrollNavigationBehaviour) {
        scrollNavigationBehaviour = behaviour
    }

    /** No portal answers here: no stories, so the view shows nothing. */
    fun load() {
        removeAllViews()
    }
}
