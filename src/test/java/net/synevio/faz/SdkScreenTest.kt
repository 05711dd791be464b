package net.synevio.faz

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.util.allViews
import net.synevio.components.util.screenTexts
import net.synevio.components.util.settleUntil
import org.junit.After
import org.junit.ClassRule
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The SDK jobs' screens (stories, ads, consent, privacy manager) as a user meets them,
 * against the news stand-in; one job a class, as each class gets a JVM of its own.
 */
abstract class SdkScreenTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    protected fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        return Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().also { controllers += it }.get()
    }

    /** Disposes the screens' compositions, which would keep later tests from getting idle. */
    @After
    fun closeAll() = controllers.asReversed().forEach { it.pause().stop().destroy() }

    protected fun idleUntil(condition: () -> Boolean) = settleUntil(300, condition)

    inline fun <reified T : View> views(activity: Activity) = viewsOf(activity).filterIsInstance<T>()

    fun viewsOf(activity: Activity) = allViews(activity.window.decorView)

    /** The texts on screen: of text views and of Compose nodes. */
    protected fun texts(activity: Activity): List<String> = screenTexts(activity.window.decorView)

    protected fun textView(activity: Activity, text: String) =
        views<TextView>(activity).firstOrNull { it.text.toString() == text && it.isShown }

    protected fun tracking(read: TrackingRepository.() -> kotlinx.coroutines.flow.Flow<Boolean>) =
        runBlocking { GlobalContext.get().get<TrackingRepository>().read().first() }
}
