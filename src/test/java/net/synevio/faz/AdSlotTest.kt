/*
 * Opens the main screen through SdkScreenTest, waits for the ad request log to get an entry and
 * checks that exactly one request was made, for a politik ad unit with the ressort's content URL.
 * The test then lets time pass with no ad filling and checks that the feed's teaser is still
 * shown.
 */
package net.synevio.faz

import net.synevio.components.util.ads.AdFactory
import net.synevio.components.util.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode

@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AdSlotTest : SdkScreenTest() {

    @Test
    fun adSlotIsRequestedThroughTheStandInAndTheFeedStays() {
        val main = open(MainActivity::class.java)
        assertTrue(texts(main).toString(), idleUntil { AdFactory.adRequestLogEntries.value.isNotEmpty() })
        val entry = AdFactory.adRequestLogEntries.value.single()
        assertTrue(entry.adUnitId, entry.adUnitId.contains("/politik"))
        assertEquals("https://www.publisher.example/politik/", entry.adRequest.contentUrl)
        // No ad fills: the slot fails and the teasers stay.
        settleUntil(20) { false }
        assertTrue(texts(main).toString(), "Bundestag beschließt neues Klimagesetz" in texts(main))
    }
}
