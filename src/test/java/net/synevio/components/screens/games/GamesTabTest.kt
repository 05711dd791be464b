/*
 * Starts the app from its launcher intent, taps the tab labelled Spiele and inspects the WebView
 * on the screen. The URL it last loaded must start with the games page address, and the toolbar
 * title must be shown with the tab's name. This test ends its activities itself, newest first.
 */
package net.synevio.components.screens.games

import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import net.synevio.components.screens.ScreenJobTest
import net.synevio.faz.R
import net.synevio.components.util.allViews
import net.synevio.components.util.startForwarding
import net.synevio.components.util.tapText
import net.synevio.faz.NetApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The games tab of the main screen shows the games page of the app config. */
class GamesTabTest : ScreenJobTest() {

    @Test
    fun gamesTabShowsTheGamesPageOfTheAppConfig() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        val controllers = startForwarding(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val main = controllers.last().get()
        settle { "Spiele" in texts(main) }
        tapText(main.window.decorView, "Spiele")
        // Takes the first WebView that has loaded anything and gives null until one has.
        val loaded = { allViews(main.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl } }
        settle { loaded() != null }
        // The URL is passed as the failure message, so a wrong address appears in the report.
        assertTrue(loaded().toString(), loaded()!!.startsWith("https://portal.example/app/spiele?"))
        // The toolbar names the tab.
        assertTrue(main.findViewById<TextView>(R.id.toolbarTitle)!!.run { isShown && text.toString() == "Spiele" })
        // Reversed so that the activity started last is torn down first.
        controllers.asReversed().forEach { it.pause().stop().destroy() }
    }
}
