/*
 * Finds each row of the profile by its label and checks what it opens: an activity, a policy
 * screen with its type extra, a chooser that wraps a mail, or a paywall dialog listing the offer.
 * A tap and the started intent are paired through the opened helper, and the paywall texts through
 * the offered helper. The app config is refreshed before the subscribe rows are tapped, and the
 * reader is then given the paid permission, which brings up the Premium row.
 */
package net.synevio.components.screens.profile

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.ScreenJobTest
import net.synevio.components.screens.notification.ExtendedNotificationsActivity
import net.synevio.components.screens.paywall.PaywallDialogFragment
import net.synevio.components.screens.policy.PolicyActivity
import net.synevio.components.screens.policy.PolicyType
import net.synevio.components.screens.settings.SettingsActivity
import net.synevio.components.screens.snacksfilter.SnacksFiltersActivity
import net.synevio.components.util.composeNodes
import net.synevio.components.util.tapView
import net.synevio.components.util.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The profile's rows, found by their labels as a user finds them, each opening its screen. */
class ProfileRowsTest : ScreenJobTest() {

    @Test
    fun eachRowOpensItsScreen() = on(ProfileActivity::class.java) { profile ->
        settle { "Impressum" in texts(profile) }
        // opened consumes the started intent with nextStartedActivity, so each call sees only the
        // activity its own tap started.
        val opened = { label: String ->
            tapView(profile.window.decorView, label)
            settle { shadowOf(profile).peekNextStartedActivity() != null }
            shadowOf(profile).nextStartedActivity
        }
        assertEquals(SettingsActivity::class.java.name, opened("Einstellungen").component?.className)
        assertEquals(SnacksFiltersActivity::class.java.name, opened("Themen wählen").component?.className)
        assertEquals(ExtendedNotificationsActivity::class.java.name, opened("Mitteilungen").component?.className)
        // Every policy row opens the same PolicyActivity; only the type extra tells them apart.
        mapOf(
            "AGB" to PolicyType.TERMS_OF_USE, "Datenschutz" to PolicyType.PRIVACY, "Impressum" to PolicyType.IMPRINT,
            "Erklärung zur Barrierefreiheit" to PolicyType.ACCESSIBILITY_DECLARATION
        ).forEach { (label, type) ->
            val policy = opened(label)
            assertEquals(PolicyActivity::class.java.name, policy.component?.className)
            assertEquals(type, policy.getSerializableExtra("arg.policy.type"))
        }
        // A contact row's label is the subject of the mail it writes.
        val mail = opened("Feedback an die Redaktion").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The row's intent wraps the mail in EXTRA_INTENT, and the subject is read from that inner
        // intent.
        assertEquals("Feedback an die Redaktion", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // The subscribe rows open the app config's offers (loaded at the app's start): Pur, and Premium for a paying reader.
        profile.lifecycleScope.launch { koin.get<AppConfigRepository>().refreshAppConfig() }
        // offered waits until the newest paywall shows the call to action, collects its texts and
        // dismisses it, so a later call never reads a stale dialog.
        val offered = { label: String, cta: String ->
            tapView(profile.window.decorView, label)
            val paywall = { profile.supportFragmentManager.fragments.filterIsInstance<PaywallDialogFragment>().lastOrNull() }
            settle { paywall()?.view?.let { view -> composeNodes(view).any { cta in it.texts() } } == true }
            composeNodes(paywall()!!.requireView()).flatMap { it.texts() }.also { paywall()!!.dismiss() }
        }
        assertTrue(offered("Pur abonnieren", "Jetzt Pur abonnieren").containsAll(listOf("Ohne Werbung und Tracking lesen", "Keine Werbung")))
        // Setting the paid permission's bitmask, as payment data would, makes the reader a paying
        // one, and the Premium row appears for that reader.
        profile.lifecycleScope.launch { koin.get<UserStateRepository>().updatePermissionsFromPaymentData(FazPermission.READ_PAID_CONTENT.bitmask) }
        settle { "Premium abonnieren" in texts(profile) }
        assertTrue(offered("Premium abonnieren", "Jetzt Premium abonnieren").contains("Alle Premium-Briefings lesen"))
    }
}
