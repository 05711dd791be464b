package net.synevio.components.screens.audiotab

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.LoginUseCase
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.settleUntil
import net.synevio.faz.MainActivity
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertNull
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives the app's audio screens as a user does: from the launcher to the audio tab, clicks on its
 * views and Compose nodes. A test's rule: the news stand-in runs for the test, and the activities
 * and the player end with it.
 */
class AudioScreens : ExternalResource() {

    private val server = NewsServerRule()
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val manager: AudioPlayerManager by lazy { GlobalContext.get().get() }

    override fun before() {
        server.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    override fun after() {
        controllers.asReversed().forEach { it.pause().stop().destroy() }
        manager.player.release()
        server.stop()
    }

    fun idleUntil(condition: () -> Boolean) {
        if (!settleUntil(600, condition)) throw AssertionError("timed out; queue ${manager.mediaMetadataList.map { it.description.mediaId }}")
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()

    fun login(email: String, password: String) = runBlocking {
        assertNull(GlobalContext.get().get<LoginUseCase>()(email, password).first())
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<RootForTest>().flatMap { r ->
        generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
    }.toList()

    private fun textNode(root: View, text: String) =
        nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun shownNode(activity: Activity, text: String) = textNode(activity.window.decorView, text)
        ?: throw AssertionError("'$text' not among ${nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }}")

    fun hasText(activity: Activity, text: String) = activity.window.decorView.let { root ->
        textNode(root, text) != null || views(root).any { it is TextView && it.isShown && it.text.toString() == text }
    }

    /** Clicks the nearest clickable node holding [text], as a tap on it does. */
    fun clickText(activity: Activity, text: String) {
        val node = shownNode(activity, text)
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the text field that shows [placeholder]. */
    fun typeInto(activity: Activity, placeholder: String, value: String) {
        val node = shownNode(activity, placeholder)
        generateSequence(node) { it.parent }.first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    fun player(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentByTag(NavigationHelper.AUDIO_PLAYER_FRAGMENT_TAG)

    /** Opens the app from the launcher, as AppStartTest does, then the audio tab's [tab]. */
    fun openAudioTab(tab: AudioSubTab): MainActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (next != null) {
            val activity = start(Class.forName(app.packageManager.resolveActivity(next, 0)!!.activityInfo.name).asSubclass(Activity::class.java), next)
            next = shadowOf(activity).nextStartedActivity
        }
        val main = controllers.last().get() as MainActivity
        idleUntil { hasText(main, "Audio") }
        clickText(main, "Audio")
        idleUntil { main.findViewById<TabLayout>(R.id.tabLayout) != null }
        main.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(tab.position)!!.select()
        return main
    }
}
