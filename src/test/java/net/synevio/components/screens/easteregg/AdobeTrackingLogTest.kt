/*
 * Opens EasterEggActivity, taps the AdobeTracking-Log option and checks the view of the log
 * fragment. Its background must report an opaque pixel format, and the view must hold exactly one
 * TextView that starts with the log's header.
 */
package net.synevio.components.screens.easteregg

import android.graphics.PixelFormat
import android.widget.TextView
import net.synevio.components.screens.ScreenJobTest
import net.synevio.components.screens.logs.AdobeTrackingLogFragment
import net.synevio.components.util.allViews
import net.synevio.components.util.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The easter egg's Adobe tracking log, opened from its option, covers the option list it lies over. */
class AdobeTrackingLogTest : ScreenJobTest() {

    @Test
    fun theLogOpensOverTheOptionsOnAnOpaqueBackground() = on(EasterEggActivity::class.java) { activity ->
        settle { "AdobeTracking-Log" in texts(activity) }
        tapText(activity.window.decorView, "AdobeTracking-Log")
        // Read again on each call, because the fragment and its view only appear after the tap has
        // been processed.
        val log = { activity.supportFragmentManager.fragments.filterIsInstance<AdobeTrackingLogFragment>().firstOrNull()?.view }
        settle { log() != null }
        // A view with no background gives null here, which fails the comparison.
        assertEquals(PixelFormat.OPAQUE, log()!!.background?.opacity)
        assertTrue(allViews(log()!!).filterIsInstance<TextView>().single().text.startsWith("ADOBE STATE AND ACTION TRACKINGS"))
    }
}
