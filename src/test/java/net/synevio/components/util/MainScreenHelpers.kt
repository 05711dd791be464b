package net.synevio.components.util

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.net.URI
import java.time.Duration
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.faz.BuildConfig
import net.synevio.faz.MainActivity
import net.synevio.faz.NetApplication
import net.synevio.stubs.server.NewsServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The news stand-in where the app's base URL points, for a test class (`@get:ClassRule`). */
class NewsServerRule : ExternalResource() {
    private val server = NewsServer()
    override fun before() {
        server.start(URI(BuildConfig.BASE_URL).port)
    }
    override fun after() = server.stop()
}

/** Runs the paused main looper, with time for network and database work, until [done]. */
internal fun settleUntil(done: () -> Boolean) {
    repeat(60) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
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
