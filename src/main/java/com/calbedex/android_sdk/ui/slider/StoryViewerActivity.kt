/*
 * Hosts a StoryViewer fragment configured from the "data" bundle of the launching intent. onCreate
 * leaves early when the SDK is not initialized or the bundle is missing, then sets the window to
 * full screen or to fit the system bars and attaches the fragment. A reference to the fragment is
 * kept so key events reach it, and the viewer's close callback clears that reference and finishes
 * the activity with its transition.
 */
package com.calbedex.android_sdk.ui.slider

import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeStoryViewerListener
import com.calbedex.android_sdk.db.entity.StoryEntity

class StoryViewerActivity : AppCompatActivity(), CalbedexMeStoryViewerListener {

    /**
     * Set only after the fragment transaction is committed in onCreate and cleared in
     * onStoryViewerClosed; while it is null, key events get only the default handling.
     */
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

        // The fragment is built from this bundle, so a launch without the "data" extra finishes
        // the screen instead.
        val data = intent?.getBundleExtra("data") ?: run {
            supportFinishAfterTransition()
            return
        }

        // If the key is missing, this defaults to false, so the decor fits the system windows.
        val fullScreen = data.getBoolean("ACTIVITY_STORY_VIEWER_FULL_SCREEN", false)
        if (fullScreen) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // The compat controller picks its implementation by API level.
            val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsControllerCompat.hide(519)
            windowInsetsControllerCompat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }

        val fragment = StoryViewer().also {
            it.setFullScreenEnabled(fullScreen)
            // The activity listens to its own viewer, so closing the viewer returns through
            // onStoryViewerClosed.
            it.setStoryViewerListener(this)
            it.setStoryBundle(data)
            it.disableCloseStoryViewer()
        }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container_view, fragment, null)
            commit()
        }
        storyViewer = fragment
    }

    override fun onStorySelected(story: StoryEntity, position: Int) {
        super.onStorySelected(story, position)
    }

    override fun onStoryViewerClosed() {
        super.onStoryViewerClosed()
        storyViewer = null
        supportFinishAfterTransition()
    }

}
