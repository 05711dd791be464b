package net.synevio.faz

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.net.URI
import java.time.Duration
import net.synevio.components.base.BaseFazApp
import net.synevio.stubs.server.NewsServer
import org.junit.AfterClass
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import android.view.View
import android.view.ViewGroup

/** The app starts as Android starts it: NetApplication, the launcher's splash, then the main screen. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartTest {

    companion object {
        private val server = NewsServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start(URI(BuildConfig.BASE_URL).port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun launcherOpensMainScreenWithBottomNavigationAndHomeFeed() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        assertSame(app, BaseFazApp.instance)
        assertTrue(GlobalContext.getOrNull() != null)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())

        val splash = Robolectric.buildActivity(
            Class.forName("net.synevio.faz.ui.activities.SplashActivity").asSubclass(android.app.Activity::class.java),
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        ).setup().get()
        var next: Intent? = shadowOf(splash).nextStartedActivity
        var activity: android.app.Activity = splash
        while (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
            next = shadowOf(activity).nextStartedActivity
        }
        assertTrue(activity is MainActivity)
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(activity.findViewById<View>(R.id.toolbar_main)!!.isShown)
        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Start", "Audio", "Mein Bereich")))
        assertTrue(texts.toString(), "Bundestag beschließt neues Klimagesetz" in texts)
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
