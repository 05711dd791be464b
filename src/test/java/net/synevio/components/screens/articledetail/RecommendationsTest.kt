package net.synevio.components.screens.articledetail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyratra.android.TBLClassicUnit
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.EasterEggRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The recommendations unit at the article's end, in a JVM of its own (one article composition a JVM). */
class RecommendationsTest : ArticleDetailTestBase() {

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())

    @Test
    fun articleEndShowsTheRecommendationsUnitsItems() {
        val activity = open("p1")
        read(activity)
        val unit = all(activity.window.decorView).filterIsInstance<TBLClassicUnit>().single()
        val items = all(unit).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf("Mehr aus diesem Ressort", "Meistgelesen", "Die Startseite"), items)
        assertEquals("https://www.publisher.example/politik/p1.html", unit.page.pageUrl)
        assertEquals("Mobile Below Article Thumbnails I", unit.placement)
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
