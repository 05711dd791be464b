package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.FabEvent
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.util.composeNodes
import net.synevio.components.util.logIn
import net.synevio.components.util.settleUntil
import net.synevio.components.util.startForwarding
import net.synevio.components.util.texts
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NetApplication
import net.synevio.faz.NewsServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.util.ReflectionHelpers

/** The article screen as the app opens it, against the news stand-in. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class ArticleDetailTestBase {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    protected val app = ApplicationProvider.getApplicationContext<NetApplication>()
    protected val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun initWorkManager() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * Compose's main dispatcher is one per JVM: Robolectric drops the main looper's queue after each test, with the
     * dispatcher's posted run in it, while its flags still say a run is posted, so no later screen would recompose.
     * Classes whose later tests read the screen call this before each test (ArticleDetailTest's sign-in then never ends).
     */
    protected fun reviveComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    }

    @After
    fun destroy() = controllers.asReversed().forEach { it.pause().stop().destroy() }

    protected fun idleUntil(condition: () -> Boolean) = settleUntil(200, condition)

    /** Starts the intent and each activity it forwards to, as Android would; returns the last one. */
    protected fun start(intent: Intent): Activity =
        startForwarding(intent) { it is SingleArticleActivity }.also { controllers += it }.last().get()

    /** Opens an article as NavigationHelper.openArticleFromApi does: LoadingActivity, then SingleArticleActivity. */
    protected fun open(id: String): SingleArticleActivity {
        val activity = start(Intent(app, LoadingActivity::class.java).putExtra("arg.article.id", id)) as SingleArticleActivity
        idleUntil { activity.viewModel.selectedArticle.value != null && texts(activity.window.decorView).size > 3 }
        return activity
    }

    protected fun login(email: String, password: String) {
        assertEquals(null, logIn(email, password))
        idleUntil { runBlocking { GlobalContext.get().get<UserStateRepository>().isLoggedIn().first() } }
    }

    /** The detail fragment's own view model, as the article screen joins it. */
    protected fun paidDetail(activity: SingleArticleActivity) = detail(activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailFragment>().single())

    /** The view model of the detail fragment [f] (a single article screen's or a pager's page). */
    protected fun detail(f: ArticleDetailFragment) =
        (ArticleDetailFragment::class.java.getDeclaredField("nativeViewModel\$delegate").apply { isAccessible = true }.get(f) as Lazy<*>).value as ArticleDetailViewModel

    /** The texts a reader sees while scrolling the article's list down to its end. */
    protected fun read(activity: Activity): Set<String> = read(activity.window.decorView)

    /** The texts a reader sees while scrolling the article's list under [root] down to its end. */
    protected fun read(root: View): Set<String> {
        val seen = texts(root).toMutableSet()
        repeat(8) {
            scrollDown(root)
            seen += texts(root)
        }
        return seen
    }

    /** The root views of the app's windows (the feature wall is a sheet window of its own). */
    protected fun windows(): List<View> =
        ReflectionHelpers.getField(Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null), "mViews")

    /** Scrolls the article's list down a little, as a reader's swipe does. */
    protected fun scrollDown(root: View) {
        composeNodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.let { it.config[SemanticsActions.ScrollBy].action!!(0f, 300f) }
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
    }

    protected fun texts(view: View): List<String> = composeNodes(view).flatMap { node -> node.texts().map { it.trim() } }

}

// The data stores outlive a test's application: the tests that log in run last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ArticleDetailTest : ArticleDetailTestBase() {
    @Test
    fun deepLinkOpensArticleWithTitleBodyAndImage() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://route.to/article/p1")).setPackage(app.packageName))
        assertTrue(activity.javaClass.name, activity is SingleArticleActivity)
        idleUntil { texts(activity.window.decorView).size > 3 }
        val texts = read(activity)
        assertTrue(texts.toString(), "Bundestag beschließt neues Klimagesetz" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Der Bundestag hat am Donnerstag") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Die Opposition kritisiert") })
        // The article's image is fetched from the stand-in and held by the image loader.
        assertTrue(coil.Coil.imageLoader(app).memoryCache!!.keys.any { it.key.endsWith("/images/politik.png") })
    }

    @Test
    fun signedInReaderBookmarksOnServerAfterLoginWall() {
        val logout = open("f1")
        logout.viewModel.onFabEvent(FabEvent.ToggleBookmark)
        assertEquals(FeatureWallType.BOOKMARK, logout.viewModel.showFeatureWall.value)

        login("leser@example.org", "lesen123")
        val activity = open("f1")
        activity.viewModel.onFabEvent(FabEvent.ToggleBookmark)
        idleUntil { activity.viewModel.fabData.value.bookmarked }
        assertTrue(activity.viewModel.fabData.value.bookmarked)
        val bookmarked = runBlocking { GlobalContext.get().get<BookmarksRepository>().isBookmarked("f1").first { it is AppResult.Success } }
        assertEquals(AppResult.Success(true), bookmarked)
    }

    @Test
    fun detailOfAnotherScreenTypeTakesTheOldOnesPlace() {
        val activity = open("p1")
        val types = { activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailFragment>().map { it.requireArguments().getSerializable(ARG_DETAIL_SCREEN_TYPE) } }
        val web = activity.viewModel.selectedArticle.value!!.copy(type = ArticleType.INTERACTIVE)
        activity.lifecycleScope.launch { activity.loadArticleScreen(web) }
        idleUntil { DetailScreenType.WEB in types() }
        assertEquals(listOf(DetailScreenType.WEB), types())
    }

    @Test
    fun shareOffersTitleAndArticleLink() {
        val activity = open("p1")
        activity.viewModel.onFabEvent(FabEvent.Share)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Bundestag beschließt neues Klimagesetz") && text.contains("https://www.publisher.example/politik/p1.html"))
    }

    @Test
    fun subscriberOpensSummarySheetAfterWall() {
        val free = open("p1")
        free.viewModel.onSummaryClick()
        idleUntil { free.viewModel.showFeatureWall.value != null }
        assertEquals(FeatureWallType.SUMMARY, free.viewModel.showFeatureWall.value)
        assertFalse(free.supportFragmentManager.fragments.any { it is SummaryBottomSheetFragment })

        login("plus@example.org", "plus789")
        val activity = open("p1")
        activity.viewModel.onSummaryClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is SummaryBottomSheetFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is SummaryBottomSheetFragment })
    }
}

/** A paid article: a free reader sees its teaser part and the wall with the configured offer; a subscriber reads it all. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PaidArticleTest : ArticleDetailTestBase() {
    @Before
    fun revive() = reviveComposeDispatcher()

    @Test
    fun freeReaderSeesTeaserPartAndWall() {
        // From a deep link, as the app opens it: the main screen's start loads the app config with the paywall's offers.
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://route.to/article/p3")).setPackage(app.packageName)) as SingleArticleActivity
        idleUntil { texts(activity.window.decorView).size > 3 }
        val texts = read(activity)
        assertTrue(texts.toString(), "Wahlbeteiligung in Städten steigt" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Die Wahlbeteiligung lag") })
        assertFalse(texts.toString(), texts.any { it.startsWith("Forscher führen") })
        assertTrue(texts.toString(), texts.containsAll(listOf("Alle F+ Artikel lesen", "Jetzt F+ abonnieren", "Anmelden")))
        assertTrue(paidDetail(activity).blocked.value)
        // The header's publishing date (the stand-in's times are milliseconds, as the app reads them).
        assertTrue(texts.toString(), texts.any { it.endsWith(" 2025") })
    }

    @Test
    fun subscriberReadsWholeArticle() {
        login("abo@example.org", "plus456")
        val texts = read(open("p3"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Forscher führen") })
        assertFalse(texts.toString(), "Jetzt F+ abonnieren" in texts)
    }
}
