package net.synevio.components.screens.articledetail

import android.view.View
import android.widget.TextView
import com.cyratra.android.TBLClassicUnit
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.util.allViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** The recommendations unit at the article's end, whose organic item opens the article it names (a JVM of its own). */
class RecommendationsTest : ArticleDetailTestBase() {

    @Test
    fun articleEndShowsTheRecommendationsUnitsItems() {
        val activity = open("p1")
        read(activity)
        val unit = allViews(activity.window.decorView).filterIsInstance<TBLClassicUnit>().single()
        val items = allViews(unit).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf("Windkraft: Was das neue Gesetz für die Länder ändert", "Meistgelesen", "Die Startseite"), items)
        assertEquals("https://www.publisher.example/politik/p1.html", unit.page.pageUrl)
        assertEquals("Mobile Below Article Thumbnails I", unit.placement)
        // An organic item whose address names an article opens it in the app.
        allViews(unit).filterIsInstance<TextView>().first().performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, started.component!!.className)
        assertEquals("200000001", started.getStringExtra("arg.article.id"))
        val opened = start(started) as SingleArticleActivity
        idleUntil { "Windkraft: Was das neue Gesetz für die Länder ändert" in texts(opened.window.decorView) }
        assertTrue(texts(opened.window.decorView).toString(), "Windkraft: Was das neue Gesetz für die Länder ändert" in texts(opened.window.decorView))
    }
}

/** With ads switched off the article shows no recommendations (a JVM of its own). */
class RecommendationsWithoutAdsTest : ArticleDetailTestBase() {
    @Test
    fun noUnitWhenAdsAreOff() {
        runBlocking { GlobalContext.get().get<EasterEggRepository>().setAdsDisabled(true) }
        val activity = open("p1")
        assertTrue("Bundestag beschließt neues Klimagesetz" in read(activity))
        assertNull(paidDetail(activity).taboolaInfo.value)
    }
}
