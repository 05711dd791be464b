package net.synevio.faz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.time.Duration
import net.synevio.components.base.BaseFazApp
import net.synevio.components.util.layoutFrame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import android.view.View
import android.view.ViewGroup

/** The app starts as Android starts it: NetApplication, the launcher's splash, then the main screen. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    @Test
    fun launcherOpensMainScreenWithBottomNavigationAndHomeFeed() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        assertSame(app, BaseFazApp.instance)
        assertTrue(GlobalContext.getOrNull() != null)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controllers = mutableListOf<ActivityController<out Activity>>()
        var next: Intent? = launch
        while (next != null) {
            controllers += Robolectric.buildActivity(Class.forName(app.packageManager.resolveActivity(next, 0)!!.activityInfo.name).asSubclass(Activity::class.java), next).setup()
            next = shadowOf(controllers.last().get()).nextStartedActivity
        }
        val activity = controllers.last().get()
        assertTrue(activity is MainActivity)
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            layoutFrame()
        }
        assertTrue(activity.findViewById<View>(R.id.toolbar_main)!!.isShown)
        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Start", "Audio", "Mein Bereich")))
        assertTrue(texts.toString(), "Bundestag beschließt neues Klimagesetz" in texts)
        // Disposes the screens' compositions, which would keep later Compose tests from getting idle.
        controllers.asReversed().forEach { it.pause().stop().destroy() }
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { nodes ->
            nodes.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
