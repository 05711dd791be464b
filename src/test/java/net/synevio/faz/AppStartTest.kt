/*
 * Starts the app from the launcher intent with the NewsServerRule server serving the feed.
 * startForwarding follows the started activities and returns their controllers, the last of which
 * must be MainActivity. After settling, the toolbar, the bottom navigation labels and a home
 * teaser must be shown. The controllers are then destroyed newest first.
 */
package net.synevio.faz

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import net.synevio.components.base.BaseFazApp
import net.synevio.components.util.screenTexts
import net.synevio.components.util.settleUntil
import net.synevio.components.util.startForwarding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.LooperMode
import android.view.View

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
        // The application Robolectric created must be the one BaseFazApp.instance points to, and
        // Koin must already be started by it.
        assertSame(app, BaseFazApp.instance)
        assertTrue(GlobalContext.getOrNull() != null)
        // WorkManager.initialize throws when called a second time, so it runs only if no earlier
        // setup in this JVM did it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())

        val controllers = startForwarding(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val activity = controllers.last().get()
        assertTrue(activity is MainActivity)
        // A condition that never holds makes this wait out all 40 rounds, so the feed's load has
        // time to finish.
        settleUntil(40) { false }
        assertTrue(activity.findViewById<View>(R.id.toolbar_main)!!.isShown)
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Start", "Audio", "Mein Bereich")))
        assertTrue(texts.toString(), "Bundestag beschließt neues Klimagesetz" in texts)
        // Disposes the screens' compositions, which would keep later Compose tests from getting idle.
        controllers.asReversed().forEach { it.pause().stop().destroy() }
    }
}
