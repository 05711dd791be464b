package net.synevio.components.util

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.Configuration
import androidx.work.WorkManager
import java.time.Duration
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.faz.MainActivity
import net.synevio.faz.NetApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the paused main looper, with time for network and database work, and lays out a frame, until
 * [done] (at most [steps] times); whether it holds.
 */
internal fun settleUntil(steps: Int = 60, done: () -> Boolean): Boolean {
    repeat(steps) {
        if (done()) return true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        layoutFrame()
    }
    return done()
}

/**
 * Lays out the resumed activities' Compose content as a device's frame does before it draws:
 * Compose measures changed content (a feed's items) in the draw pass, which Robolectric never runs.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun layoutFrame() {
    fun layout(view: View) {
        (view as? RootForTest)?.measureAndLayoutForTest()
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { layout(group.getChildAt(it)) } }
    }
    ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).forEach { layout(it.window.decorView) }
}

/** Opens the main screen with [intent] as Android does and settles it until [check] gives a value. */
internal fun <T> onMainScreen(intent: Intent, check: (MainActivity) -> T?): T? {
    val app = ApplicationProvider.getApplicationContext<NetApplication>()
    if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    var result: T? = null
    settleUntil { check(controller.get()).also { result = it } != null }
    controller.pause().stop().destroy()
    return result
}

/** The article id of the article screen that [activity] opened, if any. */
internal fun openedArticleId(activity: MainActivity): String? =
    shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == LoadingActivity::class.java.name }
        ?.getStringExtra("arg.article.id")
