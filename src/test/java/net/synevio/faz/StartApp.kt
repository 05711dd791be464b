package net.synevio.faz

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.io.File
import java.net.URI
import net.synevio.components.util.layoutFrame
import net.synevio.stubs.server.NewsServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import net.synevio.faz.FazTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * The start command (README "Start"), not one of the tests: Robolectric is the host. It creates
 * the manifest's Application, then opens the launcher activity (or the deep link given as
 * -Dfaz.deeplink) and the activities it forwards to, lets the app settle, prints the visible texts
 * and writes a screenshot (-Dfaz.screenshot, default target/start.png).
 */
@RunWith(FazTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    companion object {
        /** Starts the news server stand-in (stubs/server) where -Dfaz.baseUrl points the app. */
        @BeforeClass
        @JvmStatic
        fun startNewsServer() {
            println("News server stand-in: " + NewsServer().start(URI(BuildConfig.BASE_URL).port))
        }
    }

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: ${context.javaClass.name}")
        // Android starts WorkManager through the manifest's startup provider; Robolectric does not run it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val deeplink = System.getProperty("faz.deeplink").orEmpty()
        var intent: Intent? = if (deeplink.isBlank()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(context.packageName)
        }
        var activity: Activity? = null
        // Follows the activities that each one starts (the splash screens forward to the main one).
        while (intent != null) {
            // A later start that no activity of the manifest handles is the system's (e.g. the permission dialog).
            val info = context.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?: if (activity != null) break else error("No activity of the manifest handles $intent")
            println("Activity: ${info.name}")
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(info.name) as Class<Activity>
            activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            settle()
            intent = shadowOf(activity).nextStartedActivity
        }
        val root = activity!!.window.decorView
        settle()
        println("Visible texts:")
        visibleTexts(root).forEach { println("  $it") }
        val file = File(System.getProperty("faz.screenshot", "target/start.png"))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /** Runs the main looper, gives background work (network, database) time to answer, lays out a frame. */
    private fun settle() {
        repeat(Integer.getInteger("faz.settleSteps", 30)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            layoutFrame()
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> view.semanticsOwner.rootSemanticsNode.let { root ->
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }
                .flatten()
                .flatMap { node ->
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                }
                .filter { it.isNotBlank() }
                .toList()
        }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.toString()?.takeIf { it.isNotBlank() })
    }
}
