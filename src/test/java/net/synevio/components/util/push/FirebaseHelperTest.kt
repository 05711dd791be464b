/*
 * Sends two topic requests with result callbacks and one without, then idles the main looper so
 * the posted results arrive. The list must hold exactly two true values: one per callback, with
 * nothing added by the request that has none.
 */
package net.synevio.components.util.push

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(FazTestRunner::class)
class FirebaseHelperTest {

    @Test
    fun topicRequestsReportTheirResultOnce() {
        val results = mutableListOf<Boolean>()
        val helper = FirebaseHelper()

        helper.subscribeFirebaseTopic(FirebaseHelper.BREAKING_NEWS_TOPIC) { results += it }
        helper.unsubscribeFirebaseTopic(FirebaseHelper.IMPORTANT_NEWS_TOPIC) { results += it }
        helper.subscribeFirebaseTopic(FirebaseHelper.IMPORTANT_NEWS_TOPIC)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, true), results)
    }
}
