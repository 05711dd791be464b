// Stand-in for the stories SDK's carousel view (com.calbedex.android_sdk.ui.view.StoriesView). The
// tree's own copy needs some 500 classes of the obfuscated build that exist nowhere, and the stories
// portal it loads from can't be had: this view keeps the widget id and scroll option the feed's
// CalbedexMeWidget sets, load() shows the widget's story group from the stand-in portal
// (StandInStoriesServer) as a row of story titles, and a tap opens the story player
// (StoryViewerActivity) at that story, with the extras the tree's copy hands it.
package com.calbedex.android_sdk.ui.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.calbedex.android_sdk.network.StandInStoriesServer
import com.calbedex.android_sdk.shared.CalbedexMeWidgetScrollNavigationBehaviour
import com.calbedex.android_sdk.ui.slider.StoryViewerActivity

class StoriesView(context: Context) : HorizontalScrollView(context) {
    private var widgetId: Long = 0
    private var scrollNavigationBehaviour = CalbedexMeWidgetScrollNavigationBehaviour.NONE
    private val row = LinearLayout(context).also { addView(it) }

    fun setWidgetId(value: Long) {
        widgetId = value
    }

    fun setWidgetScrollNavigationOptions(behaviour: CalbedexMeWidgetScrollNavigationBehaviour) {
        scrollNavigationBehaviour = behaviour
    }

    /** Shows the widget's stories; a tap on one opens the player there. */
    fun load() {
        row.removeAllViews()
        StandInStoriesServer.widgetStories(widgetId).forEachIndexed { index, story ->
            row.addView(TextView(context).apply {
                text = story.name
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.rgb(0x1f, 0x3a, 0x5f))
                setPadding(32, 48, 32, 48)
                setOnClickListener { openStoryViewer(story.id, index) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = 16
            })
        }
    }

    private fun openStoryViewer(storyId: Long, index: Int) {
        val data = Bundle().apply {
            putBoolean("ACTIVITY_STORY_VIEWER_FULL_SCREEN", false)
            putLong("widgetId", widgetId)
            putLong("id", storyId)
            putInt("index", index)
        }
        context.startActivity(Intent(context, StoryViewerActivity::class.java).putExtra("data", data))
    }
}
