// Stand-in for the stories SDK's player fragment (com.calbedex.android_sdk.ui.slider.StoryViewer).
// The tree's copy renders stories through some twenty classes of the obfuscated build that exist
// nowhere (page fragments, pager, JavaScript bridge); this one shows the stories of the widget that
// the bundle names, from the stand-in portal, as pages of text: a tap goes to the next page, then to
// the next story, and after the last one the player closes.
package com.calbedex.android_sdk.ui.slider

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calbedex.android_sdk.CalbedexMeStoryViewerListener
import com.calbedex.android_sdk.db.entity.StoryEntity
import com.calbedex.android_sdk.network.StandInStoriesServer

class StoryViewer : Fragment() {
    private var storyBundle = Bundle()
    private var fullScreenEnabled = false
    private var closeDisabled = false
    private var storyViewerListener: CalbedexMeStoryViewerListener? = null
    private var stories: List<StoryEntity> = emptyList()
    private var storyIndex = 0
    private var pageIndex = 0
    private var title: TextView? = null
    private var page: TextView? = null

    fun setFullScreenEnabled(enabled: Boolean) {
        fullScreenEnabled = enabled
    }

    fun setStoryViewerListener(listener: CalbedexMeStoryViewerListener) {
        storyViewerListener = listener
    }

    fun setStoryBundle(bundle: Bundle) {
        storyBundle = bundle
    }

    fun disableCloseStoryViewer() {
        closeDisabled = true
    }

    /** No answer of its own: keys take the activity's default handling. */
    fun dispatchKeyEvent(event: KeyEvent?): Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        stories = StandInStoriesServer.widgetStories(storyBundle.getLong("widgetId"))
        storyIndex = stories.indexOfFirst { it.id == storyBundle.getLong("id") }.coerceAtLeast(0)
        val root = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setOnClickListener { next() }
        }
        title = TextView(requireContext()).apply { textSize = 24f; setTextColor(Color.WHITE) }.also(root::addView)
        page = TextView(requireContext()).apply { textSize = 18f; setTextColor(Color.LTGRAY) }.also(root::addView)
        show()
        return root
    }

    private fun pages(story: StoryEntity) = story.content.orEmpty().split("\n")

    private fun show() {
        val story = stories.getOrNull(storyIndex) ?: return
        title?.text = story.name
        page?.text = pages(story)[pageIndex]
        if (pageIndex == 0) storyViewerListener?.onStorySelected(story, storyIndex)
    }

    private fun next() {
        val story = stories.getOrNull(storyIndex)
        when {
            story != null && pageIndex + 1 < pages(story).size -> pageIndex++
            storyIndex + 1 < stories.size -> { storyIndex++; pageIndex = 0 }
            else -> return storyViewerListener?.onStoryViewerClosed() ?: Unit
        }
        show()
    }
}
