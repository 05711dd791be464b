/*
 * Checks DateHelper on the application context: its German relative ages, its choice of a
 * published time from two timestamps, and its podcast time parsing and audio player formatting.
 */
package net.synevio.components.util

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class DateHelperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dateHelper = DateHelper(context)

    @Test
    fun teaserAgeIsMinutesHoursOrDaysAndHiddenAfterThreeHours() {
        // With true, 180 minutes still gives "vor 3 Stunden" but 181 gives an empty string. 119
        // minutes is "vor einer Stunde", so partial hours round down.
        assertEquals("vor 30 Minuten", dateHelper.getRelativeDate(30, context, true))
        assertEquals("vor einer Stunde", dateHelper.getRelativeDate(119, context, true))
        assertEquals("vor 3 Stunden", dateHelper.getRelativeDate(180, context, true))
        assertEquals("", dateHelper.getRelativeDate(181, context, true))
        // With false, 1500 minutes (25 hours) reads as one day and 2880 as two days.
        assertEquals("vor einem Tag", dateHelper.getRelativeDate(1500, context, false))
        assertEquals("vor 2 Tagen", dateHelper.getRelativeDate(2 * 24 * 60, context, false))
    }

    @Test
    fun publishedDateTakesTheLaterUpdateAndNoneForMissingTimes() {
        // The later timestamp wins, whichever argument holds it.
        assertEquals(dateHelper.getPublishedDate(2_000_000L, null), dateHelper.getPublishedDate(1_000L, 2_000_000L))
        assertEquals(dateHelper.getPublishedDate(2_000_000L, null), dateHelper.getPublishedDate(2_000_000L, 1_000L))
        assertNull(dateHelper.getPublishedDate(null, null))
        // A first time of 0 is treated like a missing one.
        assertNull(dateHelper.getPublishedDate(0L, null))
    }

    @Test
    fun podcastChapterStartAndPlayerTimeFormats() {
        assertEquals(90_000L, dateHelper.formatPodcastTimeIntoMilliSeconds("00:01:30.000"))
        // The total length chooses the format: 600,000 ms (10 minutes) gives mm:ss, and 3,600,000
        // ms (one hour) gives hh:mm:ss.
        assertEquals("01:30", dateHelper.formatMSforAudioplayer(90_000L, 600_000L))
        assertEquals("00:01:30", dateHelper.formatMSforAudioplayer(90_000L, 3_600_000L))
    }
}
