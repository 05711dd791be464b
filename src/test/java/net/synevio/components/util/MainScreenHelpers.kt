package net.synevio.components.util

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.time.Duration
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.faz.MainActivity
import net.synevio.faz.NetApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the paused main looper, with time for network and database work, until [done] (at most [steps] times); whether it holds. */
internal fun settleUntil(steps: Int = 60, done: () -> Boolean): Boolean {
    repeat(steps) {
        if (done()) return true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
    return done()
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
