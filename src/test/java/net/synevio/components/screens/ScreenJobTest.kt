package net.synevio.components.screens

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import net.synevio.components.util.composeNodes
import net.synevio.components.util.logIn
import net.synevio.components.util.screenTexts
import net.synevio.components.util.settleUntil
import net.synevio.components.util.texts
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NetApplication
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/**
 * Base of the my-area screen tests: the news stand-in runs for the class, screens start as the program
 * starts them. Compose's main dispatcher serves the first test of a JVM only, and a second login in one
 * JVM can stall, so each class drives one such job (Surefire forks a JVM per class).
 */
@RunWith(FazTestRunner::class)
abstract class ScreenJobTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    protected val koin get() = GlobalContext.get()

    @Before
    fun initWorkManager() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    /** Runs the main looper until [done], for about 20 seconds at most (network and database work runs meanwhile). */
    protected fun settle(done: () -> Boolean) {
        settleUntil(130, done)
    }

    protected fun login() = assertEquals(null, logIn("leser@example.org", "lesen123"))

    /** Runs [job] on the started [activity] and destroys it after, so its compositions end. */
    protected fun <T : Activity> on(activity: Class<T>, job: (T) -> Unit) {
        val controller = Robolectric.buildActivity(activity).setup()
        try {
            job(controller.get())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    protected fun texts(activity: Activity) = screenTexts(activity.window.decorView)

    /** Opens [activity], waits until it shows [text], then checks the screen further with [then]. */
    protected fun <T : Activity> assertShows(activity: Class<T>, text: String, then: (T) -> Unit = {}) = on(activity) {
        settle { text in texts(it) }
        assertTrue(texts(it).toString(), text in texts(it))
        then(it)
    }

    /** The first switch after the text [label]: the switch beside it. */
    protected fun switchAfter(activity: Activity, label: String): SemanticsNode {
        val all = composeNodes(activity.window.decorView)
        val start = all.indexOfFirst { label in it.texts() }
        assertTrue(texts(activity).toString(), start >= 0)
        return all.drop(start).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    /** Clicks the first switch after the text [label], as a user taps the switch beside it. */
    protected fun clickSwitchAfter(activity: Activity, label: String) {
        settle { label in texts(activity) }
        switchAfter(activity, label).config[SemanticsActions.OnClick].action!!.invoke()
    }
}
