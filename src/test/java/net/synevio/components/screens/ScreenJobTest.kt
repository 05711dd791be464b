package net.synevio.components.screens

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import net.synevio.components.logic.LoginUseCase
import net.synevio.components.util.settleUntil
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

    /** Logs the stand-in's reader in, off the main thread, which keeps running what the login hands to it. */
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    protected fun login() {
        val login = GlobalScope.async(Dispatchers.IO) { koin.get<LoginUseCase>()("leser@example.org", "lesen123").first() }
        settle { login.isCompleted }
        assertEquals(null, login.getCompleted())
    }

    /** Runs [job] on the started [activity] and destroys it after, so its compositions end. */
    protected fun <T : Activity> on(activity: Class<T>, job: (T) -> Unit) {
        val controller = Robolectric.buildActivity(activity).setup()
        try {
            job(controller.get())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The semantics nodes of the Compose roots and the texts of the views under [view], in order. */
    private fun nodes(view: View): List<Any> = when (view) {
        // Lays out pending changes first (a lazy list places new items only then), as the Compose test rule does.
        is RootForTest -> view.run {
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
            flatten(semanticsOwner.unmergedRootSemanticsNode)
        }
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun flatten(node: SemanticsNode): List<Any> = listOf(node) + node.children.flatMap { flatten(it) }

    protected fun texts(activity: Activity) = nodes(activity.window.decorView).flatMap {
        if (it is SemanticsNode) it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } else listOf(it as String)
    }

    protected fun <T : Activity> assertShows(activity: Class<T>, text: String) = on(activity) {
        settle { text in texts(it) }
        assertTrue(texts(it).toString(), text in texts(it))
    }

    /** Clicks the first switch after the text [label], as a user taps the switch beside it. */
    protected fun clickSwitchAfter(activity: Activity, label: String) {
        settle { label in texts(activity) }
        val all = nodes(activity.window.decorView).filterIsInstance<SemanticsNode>()
        val start = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        assertTrue(texts(activity).toString(), start >= 0)
        all.drop(start).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
