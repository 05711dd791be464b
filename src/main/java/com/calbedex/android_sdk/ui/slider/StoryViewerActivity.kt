package com.calbedex.android_sdk.ui.slider

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.a

import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeStoryViewerListener
import com.calbedex.android_sdk.db.entity.StoryEntity

import unnamed.BaseCompatActivity
import unnamed.SystemBarsController20
import unnamed.SystemBarsController30
import unnamed.SystemBarsController35
import unnamed.TaggedHolder2
import unnamed.WindowDecor

class StoryViewerActivity : BaseCompatActivity(), CalbedexMeStoryViewerListener {

    private var storyViewer: StoryViewer? = null

    @Suppress("SameReturnValue", "ReturnCount")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The viewer's answer, when it gives one, takes precedence over the default handling
        storyViewer?.dispatchKeyEvent(event)?.let { return it }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CalbedexMe.instance is read below, so an uninitialized SDK closes the screen before
        // anything touches it.
        if (!CalbedexMe.isInitialized()) {
            supportFinishAfterTransition()
            return
        }

        window.decorView.setBackgroundColor(CalbedexMe.instance.storyViewBackgroundColor)
        setContentView(R.layout.activity_story_viewer)

        // A missing "data" bundle closes the screen, since every viewer setting below is read from
        // it.
        val data = intent?.getBundleExtra("data") ?: run {
            supportFinishAfterTransition()
            return
        }

        val fullScreen = data.getBoolean("ACTIVITY_STORY_VIEWER_FULL_SCREEN", false)
        if (fullScreen) {
            // Full screen turns off fitting the window to the system bars, and other modes keep it
            // on.
            WindowDecor.setFitsSystemWindows(window, false)
            // The controller is picked by API level: 35 and up, 30 to 34, and anything older each
            // get their own.
            val windowInsetsControllerCompat = when {
                Build.VERSION.SDK_INT >= 35 ->
                    SystemBarsController35(
                        window,
                        TaggedHolder2(window.decorView)
                    )

                Build.VERSION.SDK_INT >= /*R*/30 ->
                    SystemBarsController30(
                        window,
                        TaggedHolder2(window.decorView)
                    )

                else ->
                    SystemBarsController20(
                        window,
                        TaggedHolder2(window.decorView)
                    )
            }
            windowInsetsControllerCompat.hide(519)
            windowInsetsControllerCompat.applySystemBarsBehavior()
        } else {
            WindowDecor.setFitsSystemWindows(window, true)
        }

        val fragment = StoryViewer().also {
            it.setFullScreenEnabled(fullScreen)
            it.setStoryViewerListener(this)
            it.setStoryBundle(data)
            it.disableCloseStoryViewer()
        }

        a(supportFragmentManager).apply {
            f(R.id.fragment_container_view, fragment, null)
            i()
        }
        // Kept so dispatchKeyEvent can forward key events to the viewer.
        storyViewer = fragment
    }

    override fun onStorySelected(story: StoryEntity, position: Int) {
        super.onStorySelected(story, position)
    }

    override fun onStoryViewerClosed() {
        super.onStoryViewerClosed()
        // Cleared before finishing so any late key events fall back to the default handling.
        storyViewer = null
        supportFinishAfterTransition()
    }

}
