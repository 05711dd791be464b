package net.synevio.components.util

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import net.synevio.components.logic.LoginUseCase
import java.time.Duration
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.faz.MainActivity
import net.synevio.faz.NetApplication
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the paused main looper, with time for network and database work, and lays out a frame, until
 * [done] (at most [steps] times); whether it holds.
 */
internal fun settleUntil(steps: Int = 60, done: () -> Boolean): Boolean {
    repeat(steps) {
        if (done()) return true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        layoutFrame()
    }
    return done()
}

/**
 * Lays out the resumed activities' Compose content as a device's frame does before it draws:
 * Compose measures changed content (a feed's items) in the draw pass, which Robolectric never runs.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun layoutFrame() {
    fun layout(view: View) {
        (view as? RootForTest)?.measureAndLayoutForTest()
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { layout(group.getChildAt(it)) } }
    }
    ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).forEach { layout(it.window.decorView) }
}

/** Opens the main screen with [intent] as Android does and settles it until [check] gives a value. */
internal fun <T> onMainScreen(intent: Intent, check: (MainActivity) -> T?): T? {
    val app = ApplicationProvider.getApplicationContext<NetApplication>()
    if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    var result: T? = null
    settleUntil { check(controller.get()).also { result = it } != null }
    controller.pause().stop().destroy()
    return result
}

/** The article id of the article screen that [activity] opened, if any. */
internal fun openedArticleId(activity: MainActivity): String? =
    shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == LoadingActivity::class.java.name }
        ?.getStringExtra("arg.article.id")

/** Starts [intent] and each activity it forwards to, as Android would, up to the first for which [last] holds; their controllers. */
internal fun startForwarding(intent: Intent, last: (Activity) -> Boolean = { it is MainActivity }): List<ActivityController<out Activity>> {
    val app = ApplicationProvider.getApplicationContext<NetApplication>()
    val controllers = mutableListOf<ActivityController<out Activity>>()
    var next: Intent? = intent
    while (next != null) {
        val name = app.packageManager.resolveActivity(next, 0)!!.activityInfo.name
        controllers += Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), next).setup()
        val shadow = shadowOf(controllers.last().get())
        if (last(controllers.last().get())) break
        settleUntil { shadow.peekNextStartedActivity() != null }
        next = shadow.nextStartedActivity?.takeIf { it.component != null }
    }
    return controllers
}

/** The Compose semantics nodes under [view], laid out first as the Compose test rule does (a lazy list places new items only then). */
@OptIn(ExperimentalComposeUiApi::class)
internal fun composeNodes(view: View): List<SemanticsNode> = when (view) {
    is RootForTest -> view.run {
        measureAndLayoutForTest()
        generateSequence(listOf(semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
    }
    is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts shown under [view], of text views and of Compose nodes, in order. */
internal fun screenTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is RootForTest -> composeNodes(view).flatMap { it.texts() }
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first Compose node under [view] that shows [text]. */
internal fun textNode(view: View, text: String) =
    composeNodes(view).firstOrNull { text in it.texts() } ?: throw AssertionError("'$text' not among ${screenTexts(view)}")

/** Clicks the nearest clickable node holding [text] under [view], as a tap on it does. */
internal fun tapText(view: View, text: String) = textNode(view, text).click()

/** Clicks this node or its nearest clickable ancestor, as a tap on it does. */
internal fun SemanticsNode.click() {
    generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Taps the middle of [view] as a finger does: the touch goes to its window, so a view that is not
 * shown, has no size or lies under another gets none.
 */
internal fun tapView(view: View) {
    if (!view.isShown || view.width == 0 || view.height == 0) throw AssertionError("$view can't be tapped")
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
    }
}

/**
 * Logs the stand-in's reader in as the login screen does, off the main thread, which meanwhile keeps running
 * what the login hands to it (blocking it can stall the login); the login's error message, null on success.
 */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
internal fun logIn(user: String, password: String): String? {
    val login = GlobalScope.async(Dispatchers.IO) { GlobalContext.get().get<LoginUseCase>()(user, password).first() }
    settleUntil(130) { login.isCompleted }
    return login.getCompleted()
}

/** [view] and all the views under it. */
internal fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } }.orEmpty())

/** Clicks the shown text view (not a field) that reads [text] under [view], as a tap on it does. */
internal fun tapView(view: View, text: String) =
    allViews(view).filterIsInstance<TextView>().first { it.isShown && it !is EditText && it.text.toString() == text }.performClick()
