/*
 * Drives the privacy manager from the profile screen. One tap on the privacy entry shows the
 * consent message, and accepting turns Adobe tracking on. A second tap must show the message
 * again, and rejecting then turns both Adobe and Localytics tracking off.
 */
package net.synevio.faz

import android.view.View
import net.synevio.components.screens.profile.ProfileActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode

@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PrivacyManagerTest : SdkScreenTest() {

    @Test
    fun privacyManagerOpensFromTheProfileAgainAfterAChoiceAndRejectingTurnsTrackingOff() {
        val profile = open(ProfileActivity::class.java)
        val privacy = profile.findViewById<View>(net.synevio.components.R.id.privacySettings)!!
        privacy.performClick()
        assertTrue(texts(profile).toString(), idleUntil { textView(profile, "Zustimmen") != null })
        textView(profile, "Zustimmen")!!.performClick()
        // The result is not asserted: this only waits for the accepted choice to reach the
        // tracking repository before the second tap.
        idleUntil { tracking { isAdobeTrackingEnabled } }

        // With a choice stored, the privacy manager still shows the message.
        privacy.performClick()
        assertTrue(idleUntil { textView(profile, "Ablehnen") != null })
        textView(profile, "Ablehnen")!!.performClick()
        assertTrue(idleUntil { !tracking { isAdobeTrackingEnabled } && !tracking { isLocalyticsTrackingEnabled } })
    }
}
