/*
 * Checks SDK behaviour after init with the key, the account "acc" and the EU environment: path
 * building, storage, widget query strings, the playback controller and the default link handling.
 */
package com.calbedex.android_sdk

import androidx.test.core.app.ApplicationProvider
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.network.http.ApiHelper
import com.calbedex.android_sdk.shared.CalbedexMeContentDirection
import com.calbedex.android_sdk.shared.CalbedexMeLinkTriggerCompletion
import com.calbedex.android_sdk.util.CalbedexMeStorageController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class CalbedexMeTest {

    @Before
    fun setUp() {
        // This runs before each test, so every test starts from an SDK initialised with account
        // "acc".
        CalbedexMe.init(ApplicationProvider.getApplicationContext(), "key", "acc", CalbedexMeEnv.EU)
    }

    @Test
    fun pathsCarryTheAccountUnlessACustomServerIsSet() {
        assertEquals("stories/acc", ApiHelper.buildPath("stories"))
        // The account goes right after the first segment, so "stories", "list", "7" becomes
        // "stories/acc/list/7".
        assertEquals("stories/acc/list/7", ApiHelper.buildPath("stories", "list", "7"))
        CalbedexMe.instance.baseUrl = "http://127.0.0.1:8080/"
        // Once a custom base URL is set, the account segment is left out.
        assertEquals("stories/list", ApiHelper.buildPath("stories", "list"))
    }

    @Test
    fun storageKeepsValuesUntilClearedAndReportsMissingOnesAsNull() {
        val storage = CalbedexMeStorageController.getInstance()
        storage.set("seen", "1")
        assertEquals("1", storage.get("seen"))
        storage.clear("seen")
        // A cleared key reads back as the four-letter string "null", not as a Kotlin null.
        assertEquals("null", storage.get("seen"))
    }

    @Test
    fun widgetQueryTakesTheSdkCustomerIdOnlyWhenTheWidgetHasNone() {
        CalbedexMe.instance.customerId = "42"
        val config = CalbedexMeWidgetConfig.Builder().setDirection(CalbedexMeContentDirection.RTL).build()
        // The widget sets only a direction, so the SDK's customer id 42 is appended after it as
        // cid.
        assertEquals("dir=rtl&cid=42", config.queryParamsToString)
        val own = CalbedexMeWidgetConfig.Builder().setCustomerId("7").build()
        // The widget's own customer id replaces the SDK's, and with no direction set the query
        // holds cid alone.
        assertEquals("cid=7", own.queryParamsToString)
    }

    @Test
    fun closingPlaybackReachesTheRegisteredPlayerAndLinksOpenByDefault() {
        var closed = 0
        CalbedexMe.instance.setPlaybackControllerListener(object : CalbedexMePlaybackController() {
            override fun pausePlayback(controlsVisibility: com.calbedex.android_sdk.shared.CalbedexMeControlsVisibility) {}
            override fun resumePlayback(playbackMode: com.calbedex.android_sdk.shared.CalbedexMePlaybackMode) {}
            override fun closePlayback() {
                closed++
            }
        })
        CalbedexMe.instance.playbackController.closePlayback()
        assertEquals(1, closed)

        var completion: CalbedexMeLinkTriggerCompletion? = null
        // An empty listener keeps the default onLinkOpenTriggered. The completion is checked
        // straight after the call, so the assertion relies on it arriving before the call returns.
        object : CalbedexMeEventListener {}.onLinkOpenTriggered("https://example.org") { completion = it }
        assertSame(CalbedexMeLinkTriggerCompletion.OPEN_LINK_BY_DEFAULT, completion)
    }
}
