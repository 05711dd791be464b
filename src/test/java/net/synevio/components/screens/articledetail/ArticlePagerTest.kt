package net.synevio.components.screens.articledetail

import android.app.Activity
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.NewsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The article pager as a ressort feed's teaser opens it: MultipleArticlesActivity.show with the feed's ids. */
class ArticlePagerTest : ArticleDetailTestBase() {

    private fun MultipleArticlesActivity.page(id: String) = supportFragmentManager.fragments.filterIsInstance<ArticleDetailFragment>()
        .firstOrNull { it.arguments?.getString("arg.article.id") == id }

    private fun MultipleArticlesActivity.showsArticle(id: String, title: String): Boolean {
        val page = page(id)?.view ?: return false
        return viewModel.selectedArticle.value?.id == id && title in texts(page)
    }

    @Test
    fun swipeGoesToTheNextArticleOfTheRessort() {
        // The feed's load stores the ressort's articles; its ids come in feed order.
        val repository = GlobalContext.get().get<NewsRepository>()
        val ids = runBlocking { repository.refreshRessorts()!!.single { it.id == "wirtschaft" }.articleIds }
        assertEquals(listOf("w1", "w2", "w3", "w4"), ids)
        idleUntil { runBlocking { repository.loadArticles(ids)?.size == ids.size } }

        val host = Robolectric.buildActivity(Activity::class.java).setup()
        MultipleArticlesActivity.show(host.get(), ids, "w2")
        val pager = Robolectric.buildActivity(MultipleArticlesActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        val activity = pager.get()
        idleUntil { activity.showsArticle("w2", "Autobauer setzen auf kleinere Elektroautos") }
        assertTrue(activity.showsArticle("w2", "Autobauer setzen auf kleinere Elektroautos"))

        // A swipe ends in the pager's setCurrentItem, whose page listener selects the article.
        val viewPager = activity.binding.detailsSwipeViewPager
        viewPager.currentItem = viewPager.currentItem + 1
        idleUntil { activity.showsArticle("w3", "Zinsen für Baukredite geben nach") }
        assertTrue(activity.showsArticle("w3", "Zinsen für Baukredite geben nach"))
        // The feed stored only the teaser; the page fetches the whole article and shows its body as well.
        val page = activity.page("w3")!!
        idleUntil { !detail(page).article.value?.contentElements.isNullOrEmpty() }
        val seen = read(page.requireView())
        assertTrue(seen.toString(), seen.any { it.startsWith("Zehnjährige Baukredite kosten") })
        // A logged-out reader's bookmark, tapped in the FAB's menu, brings the login wall's sheet over the pager.
        val fab = activity.binding.fab
        fab.mainFab.performClick()
        idleUntil { fab.bookmarkButton.isShown }
        assertEquals("Merken", fab.bookmarkButton.text.toString())
        fab.bookmarkButton.performClick()
        val sheet = { windows().any { it !== activity.window.decorView && "Anmelden" in texts(it) } }
        idleUntil(sheet)
        assertTrue(sheet())
        pager.pause().stop().destroy()
        host.pause().stop().destroy()
    }
}
