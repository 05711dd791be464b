package net.synevio.faz

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import net.synevio.components.screens.articledetail.MultipleArticlesActivity
import net.synevio.components.screens.menu.MenuActivity
import net.synevio.components.util.settleUntil
import net.synevio.components.util.tapView
import net.synevio.faz.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The feed's jobs as a user does them: a ressort from the menu, then one of its teasers. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FeedTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<NetApplication>()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun startMain(): ActivityController<MainActivity> {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
            .also { settleUntil(100) { shows("Bundestag beschließt neues Klimagesetz") } }
    }

    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * One journey a class: the feed's Compose screens keep Koin's first root scope as their default,
     * so a second MainActivity in this JVM would read a closed scope once the runner stops Koin.
     */
    @Test
    fun menuOpensAnotherRessortWhoseTeaserOpensItsArticle() {
        val main = startMain()
        val menuIcon = DataBindingUtil.findBinding<ActivityMainBinding>(main.get().findViewById<View>(R.id.mainLayout)!!)!!.menuIcon
        // The burger icon is there to be seen and tapped.
        assertTrue(menuIcon.isShown && menuIcon.width > 0 && menuIcon.drawable != null)
        menuIcon.performClick()
        val request = shadowOf(main.get()).nextStartedActivityForResult
        val menu = Robolectric.buildActivity(MenuActivity::class.java, request.intent).setup()
        val list = menu.get().findViewById<RecyclerView>(net.synevio.components.R.id.menuRecyclerView)!!
        settleUntil(100) { findText(list, "Wirtschaft") != null }
        // The list fills the menu screen, its search row labelled.
        assertTrue(list.height > menu.get().window.decorView.height / 2)
        assertTrue(findText(list, "Suche")!!.isShown)
        // A link row shows its icon beside its label, on a row high enough for a finger.
        val home = findText(list, "Startseite")!!.parent as ViewGroup
        assertTrue(home.height >= 48 * home.resources.displayMetrics.density)
        assertTrue((0 until home.childCount).any { (home.getChildAt(it) as? ImageView)?.drawable != null })
        tapView(findText(list, "Wirtschaft")!!.parent as View)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(menu.get().isFinishing)
        shadowOf(main.get()).receiveResult(request.intent, shadowOf(menu.get()).resultCode, shadowOf(menu.get()).resultIntent)

        settleUntil(100) { shows("Inflation sinkt auf zwei Prozent") }
        compose.onNodeWithText("Inflation sinkt auf zwei Prozent").performSemanticsAction(SemanticsActions.OnClick)
        val article = shadowOf(main.get()).nextStartedActivity
        // The teaser opens the article pager on the ressort's articles, in feed order.
        assertEquals(MultipleArticlesActivity::class.java.name, article.component!!.className)
        assertEquals("w1", article.getStringExtra("arg.article.id"))
        assertEquals(listOf("w1", "w2", "w3", "w4"), article.getStringArrayListExtra("arg.article.ids"))
        // The ressort's article bundle shows its top teaser and companions, and a companion opens.
        val bundle = listOf("Autobauer setzen auf kleinere Elektroautos", "Zinsen für Baukredite geben nach", "Innenstädte verlieren weitere Geschäfte")
        assertTrue(settleUntil(100) { bundle.all(::shows) })
        compose.onNodeWithText(bundle[1]).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        assertEquals("w3", shadowOf(main.get()).nextStartedActivity.getStringExtra("arg.article.id"))

        menu.destroy()
        main.pause().stop().destroy()
    }
}
