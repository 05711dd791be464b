/*
 * Builds StackWidgetService's view factory as a launcher would, lets it load the top teasers from
 * the NewsServerRule server and renders its first item. Then it follows the tap's launch intent
 * through each activity that starts another until MainActivity, which must open article p1.
 */
package net.synevio.components.widget

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kotlin.concurrent.thread
import net.synevio.components.R
import net.synevio.components.util.onMainScreen
import net.synevio.components.util.openedArticleId
import net.synevio.components.util.settleUntil
import net.synevio.faz.FazTestRunner
import net.synevio.faz.MainActivity
import net.synevio.faz.NetApplication
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home-screen widget's stack, as the launcher asks StackWidgetService for it. */
@RunWith(FazTestRunner::class)
class StackWidgetServiceTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    @Test
    fun widgetListsTheTopTeasersThatOpenTheirArticle() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        val factory = Robolectric.buildService(StackWidgetService::class.java).create().get().onGetViewFactory(Intent())
        factory.onCreate()
        factory.onDataSetChanged()
        // onDataSetChanged loads asynchronously; count stays 0 until the teasers arrive, and then
        // it must be exactly 10.
        settleUntil { factory.count > 0 }
        assertEquals(10, factory.count)
        // The launcher asks for the items on a binder thread (the image loads there).
        var item: android.widget.RemoteViews? = null
        // join() makes the item visible to this thread before it is applied to a FrameLayout.
        thread { item = factory.getViewAt(0) }.join()
        val view = item!!.apply(app, FrameLayout(app))
        assertEquals("Bundestag beschließt neues Klimagesetz", view.findViewById<TextView>(R.id.widget_title)!!.text.toString())

        // A tap sends StackWidgetProvider's template, the launch intent, filled in with the item's link.
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("arg.push.link", "faznet://route.to/article/p1")
        // Each activity in the chain is built with the intent that reached it, and the activity it
        // starts next is followed; if one starts nothing, next becomes null and the test fails at
        // next!!.
        while (next?.component?.className != MainActivity::class.java.name) {
            next = shadowOf(Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(Activity::class.java), next).setup().get()).nextStartedActivity
        }
        assertEquals("p1", onMainScreen(next!!, ::openedArticleId))
    }
}
