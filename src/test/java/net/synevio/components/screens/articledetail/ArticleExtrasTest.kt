/*
 * Runs the article screen's follow-on actions end to end under Robolectric: comments behind the
 * login wall, the image gallery, related articles, the summary sheet's error report and audio, and
 * the sheet after recreation. The helpers search the Compose semantics tree. click polls until a
 * clickable node whose subtree shows a label appears, scrolling down while it waits, then invokes
 * that node's click action. nextStarted waits for a queued activity start and consumes it, so each
 * call returns a newer intent. Tests run in name order, and the base's reviveComposeDispatcher is
 * called before each one.
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.components.screens.image.ImageActivity
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.composeNodes
import net.synevio.components.util.tapView
import net.synevio.faz.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the article screen leads to: its comments (behind the login wall), the image gallery, its related articles and its summary. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ArticleExtrasTest : ArticleDetailTestBase() {
    @Before
    fun revive() = reviveComposeDispatcher()

    /**
     * Pre-order and depth-first: a node comes before its whole subtree, so a parent always
     * precedes its descendants.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * True when this node or any descendant has a Text entry or content description containing
     * label as a substring, so a clickable container matches through its child's text.
     */
    private fun SemanticsNode.shows(label: String) = all().any { n ->
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
            .any { label in it }
    }

    /** Clicks the outermost clickable element under [root] that shows [label], scrolling down to it. */
    private fun click(root: View, label: String) {
        // Kept outside the lambda because idleUntil's predicate can only hand back a Boolean.
        var target: SemanticsNode? = null
        idleUntil {
            val nodes = composeNodes(root)
            target = nodes.firstOrNull { SemanticsActions.OnClick in it.config && it.shows(label) }
            // While nothing matches, scroll the first scrollable node 300 px down and look again
            // on the next poll; the scroll action's result is ignored.
            if (target == null) nodes.firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { it.config[SemanticsActions.ScrollBy].action!!(0f, 300f) }
            target != null
        }
        // The !! relies on idleUntil having seen the predicate return true; the click goes through
        // the semantics action, not a touch event.
        target!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun nextStarted(activity: Activity): Intent {
        // peek leaves the intent queued, so polling does not consume it; nextStartedActivity then
        // removes and returns it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Logged out, "Alle Kommentare" raises the COMMENT_REQUIRE_LOGIN wall; after login the same
     * click opens the comments web page for article f4.
     */
    @Test
    fun commentsShowAndOpenTheirPageAfterLoginWall() {
        // The app config that the main screen loads switches the comments feature on.
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://route.to/article/f4")).setPackage(app.packageName)) as SingleArticleActivity
        idleUntil { texts(activity.window.decorView).size > 3 }
        val texts = read(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Maria K.", "Endlich sieht man diese Bilder wieder.", "Jens B.", "Diskutieren (2)")))

        click(activity.window.decorView, "Alle Kommentare")
        // The wall is checked first on the view model's state, then on the sheet window.
        idleUntil { activity.viewModel.showFeatureWall.value != null }
        assertEquals(FeatureWallType.COMMENT_REQUIRE_LOGIN, activity.viewModel.showFeatureWall.value)
        // The wall's sheet offers the login, which opens the login dialog.
        idleUntil { windows().any { "Mitdiskutieren" in texts(it) } }
        // Its message names the app's infix of the UI config.
        val wall = windows().first { "Mitdiskutieren" in texts(it) }
        assertTrue(texts(wall).toString(), "Registrieren Sie sich, um mit Plus zu kommentieren." in texts(wall))
        click(wall, "Anmelden")
        idleUntil { activity.supportFragmentManager.fragments.any { it is LoginRegisterDialogFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is LoginRegisterDialogFragment })

        login("leser@example.org", "lesen123")
        // Waiting for loggedIn makes the second click take the logged-in path instead of raising
        // the wall again.
        idleUntil { activity.viewModel.loggedIn.value }
        click(activity.window.decorView, "Alle Kommentare")
        val page = nextStarted(activity)
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The URL is BuildConfig.BASE_URL, the comments web view path and the id f4 taken from the
        // opened link.
        assertEquals("${BuildConfig.BASE_URL}/api/v3/Comments/getCommentWebView/f4", page.getStringExtra("arg.url"))
    }

    @Test
    fun galleryOpensFromArticleImageWithCaptionAndCloses() {
        val article = open("p1")
        click(article.window.decorView, "Stand-in")
        val intent = nextStarted(article)
        assertEquals(ImageActivity::class.java.name, intent.component?.className)

        // Robolectric only records the intent, so the gallery activity is built from it here.
        val gallery = Robolectric.buildActivity(ImageActivity::class.java, intent).setup().get()
        idleUntil { "Bundestag  Stand-in" in texts(gallery.window.decorView) }
        assertTrue(texts(gallery.window.decorView).toString(), "Bundestag  Stand-in" in texts(gallery.window.decorView))
        click(gallery.window.decorView, "Close")
        // isFinishing becomes true as soon as Close has called finish().
        assertTrue(gallery.isFinishing)
    }

    @Test
    fun relatedArticlesShowUnderTheArticleAndOneOpens() {
        val article = open("w1")
        val texts = read(article)
        assertTrue(texts.toString(), texts.containsAll(listOf("Zinsen für Baukredite geben nach", "Autobauer setzen auf kleinere Elektroautos")))
        click(article.window.decorView, "Zinsen für Baukredite geben nach")
        val intent = nextStarted(article)
        assertEquals(LoadingActivity::class.java.name, intent.component?.className)
        // The related article opens through LoadingActivity with its id under arg.article.id.
        assertEquals("w3", intent.getStringExtra("arg.article.id"))
    }

    @Test
    fun summarySheetFromTheMenuReportsAnErrorByEmailAndTheMenuReadsAloud() {
        // The main screen's start loads the app config, which switches the summary on, and the feed, whose teaser opens the pager.
        val koin = GlobalContext.get()
        // Config and ressorts are loaded through Koin without a main screen, switching the summary
        // on and storing the feed's articles.
        runBlocking { koin.get<AppConfigRepository>().refreshAppConfig(); koin.get<NewsRepository>().refreshRessorts() }
        // Waits until loadArticles returns exactly one article for p1.
        idleUntil { runBlocking { koin.get<NewsRepository>().loadArticles(listOf("p1"))?.size == 1 } }
        login("plus@example.org", "plus789")
        // A plain host activity gives show a context to start from; its captured intent then
        // builds the pager.
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        MultipleArticlesActivity.show(host.get(), listOf("p1", "p2"), "p1")
        val controller = Robolectric.buildActivity(MultipleArticlesActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        val pager = controller.get()
        idleUntil { pager.viewModel.selectedArticleHasSummaryAvailable() }
        tapView(pager.binding.fab.mainFab)
        // The button counts as ready only when shown and laid out with a width, so the tap hits a
        // measured view.
        idleUntil { pager.binding.fab.summaryButton.run { isShown && width > 0 } }
        tapView(pager.binding.fab.summaryButton)

        // The sheet shows the stand-in's summary; its hint's report link writes a mail and records the report as sent.
        var sheet: View? = null
        // The sheet is any window other than the pager's own whose joined texts contain the label,
        // so the label may sit inside a longer text.
        idleUntil { windows().firstOrNull { it !== pager.window.decorView && "Fehler melden" in texts(it).joinToString() }.also { sheet = it } != null }
        assertTrue(texts(sheet!!).toString(), "Nach langer Debatte stimmt eine Mehrheit für strengere Ziele beim Ausbau der Windkraft." in texts(sheet!!))
        click(sheet!!, "Fehler melden")
        var chooser: Intent? = null
        // Drains started activities until a chooser turns up; any other intent drained on the way
        // is dropped.
        idleUntil { generateSequence { shadowOf(pager).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }.also { chooser = it } != null }
        // The mail intent sits inside the chooser as EXTRA_INTENT.
        val mail = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/politik/p1.html"))
        // The report is stored as the article id in the data store's set, read from the flow's
        // first value.
        assertTrue(runBlocking { koin.get<NewsDataStore>().summaryFeedbackSentArticleIds.first() }.contains("p1"))
        // The menu's "Anhören" reads the article aloud: the player fetches its audio from the stand-in.
        tapView(pager.binding.fab.mainFab)
        idleUntil { pager.binding.fab.audioButton.isShown }
        assertEquals("Anhören", pager.binding.fab.audioButton.text.toString())
        tapView(pager.binding.fab.audioButton)
        idleUntil { server.server.requests.any { it.startsWith("GET /audio/p1") } }
        assertTrue(server.server.requests.toString(), server.server.requests.any { it.startsWith("GET /audio/p1") })
        // Torn down here because both activities were built directly with Robolectric.
        controller.pause().stop().destroy()
        host.pause().stop().destroy()
    }

    @Test
    fun summarySheetReportsAnErrorByEmailAfterTheScreenIsRecreated() {
        login("plus@example.org", "plus789")
        open("p1").viewModel.onSummaryClick()
        // Finds the summary sheet's dialog window in the given activity; null until the fragment
        // and its dialog exist.
        val sheet = { a: SingleArticleActivity -> a.supportFragmentManager.fragments.filterIsInstance<SummaryBottomSheetFragment>().firstOrNull()?.dialog?.window?.decorView }
        idleUntil { sheet(controllers.last().get() as SingleArticleActivity) != null }
        // A rotation: the sheet comes back on the new screen, its view model kept.
        val recreated = controllers.last().recreate().get() as SingleArticleActivity
        click(sheet(recreated)!!, "Fehler melden")
        // The report from the restored sheet starts the chooser from the recreated activity.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(recreated).action)
    }
}
