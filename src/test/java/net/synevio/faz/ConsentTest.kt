/*
 * Opens the main screen at first start and waits until both the consent button "Zustimmen" and a
 * feed teaser are shown. Tapping the button must turn on both tracking flags, remove the button
 * and leave the feed in place.
 */
package net.synevio.faz

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode

@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ConsentTest : SdkScreenTest() {

    @Test
    fun consentMessageShowsAtFirstStartAndAcceptingTurnsTrackingOn() {
        val main = open(MainActivity::class.java)
        assertTrue(texts(main).toString(), idleUntil { textView(main, "Zustimmen") != null && "Bundestag beschließt neues Klimagesetz" in texts(main) })
        textView(main, "Zustimmen")!!.performClick()
        assertTrue(idleUntil { tracking { isLocalyticsTrackingEnabled } && tracking { isAdobeTrackingEnabled } })
        assertNull(textView(main, "Zustimmen"))
        assertTrue(texts(main).toString(), "Bundestag beschließt neues Klimagesetz" in texts(main))
    }
}
