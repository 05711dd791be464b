/*
 * Accepts the consent message on the main screen, then runs the wear listener service that the app
 * asked to start. The Google data layer is replaced by the StandInDataLayer shadow. The test
 * checks that the /consent item the service writes holds the stored consent string and both
 * tracking flags as true.
 */
package net.synevio.faz

import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.DataMapItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.TrackingRepository
import net.synevio.stubs.wear.StandInDataLayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [StandInDataLayer::class])
class WearConsentTest : SdkScreenTest() {

    @Test
    fun acceptedConsentReachesTheWearableDataLayer() {
        val main = open(MainActivity::class.java)
        assertTrue(idleUntil { textView(main, "Zustimmen") != null })
        textView(main, "Zustimmen")!!.performClick()
        // After the choice is stored, the consent flow starts the wear service, as Android would run it.
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        // peek leaves the intent queued, so the next line can take it.
        assertTrue(idleUntil { shadowOf(app).peekNextStartedService() != null })
        val started = shadowOf(app).nextStartedService
        assertEquals(FazWearableListenerService::class.java.name, started.component!!.className)
        // Robolectric records a started service without running it, so the service is created here
        // and given one start command, with flags 0 and start id 1.
        Robolectric.buildService(FazWearableListenerService::class.java, started).create().startCommand(0, 1)

        assertTrue(idleUntil { "/consent" in StandInDataLayer.items })
        // Reads the item stored at /consent back as a DataMap so its fields can be compared.
        val consent = DataMapItem.fromDataItem(StandInDataLayer.items.getValue("/consent")).dataMap
        val stored = runBlocking { GlobalContext.get().get<TrackingRepository>().consentString.first() }
        assertTrue(stored!!.isNotEmpty())
        assertEquals(stored, consent.getString("consentString"))
        assertTrue(consent.getBoolean("adobeTrackingEnabled") && consent.getBoolean("localyticsTrackingEnabled"))
    }
}
