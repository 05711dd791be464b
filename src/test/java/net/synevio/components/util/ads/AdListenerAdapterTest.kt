/*
 * Attaches AdListenerAdapter to a real AdManagerAdView with one requested size. It loads a request
 * and expects one failure callback once the main looper idles. It then calls onAdLoaded directly
 * and checks that the view keeps the size it asked for.
 */
package net.synevio.components.util.ads

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(FazTestRunner::class)
class AdListenerAdapterTest {

    @Test
    fun anUnfilledSlotReportsTheFailureAndALoadedOneKeepsItsSizes() {
        val view = AdManagerAdView(ApplicationProvider.getApplicationContext())
        var failures = 0
        // The lambda counts the failures the adapter reports.
        val adapter = AdListenerAdapter(view) { failures++ }
        view.adListener = adapter
        view.setAdSizes(AdSize(300, 250))

        view.loadAd(AdManagerAdRequest.Builder().setContentUrl("https://www.news.example").build())
        // Idles the main looper so the load's callback is delivered before the count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, failures)

        // Without a Prebid creative no size is found, so the slot keeps the sizes it asked for.
        adapter.onAdLoaded()
        assertArrayEquals(arrayOf(AdSize(300, 250)), view.adSizes)
    }
}
