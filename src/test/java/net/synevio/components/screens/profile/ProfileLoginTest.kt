/*
 * Drives the profile's login dialog against the NewsServerRule server the way a user would,
 * finding fields by hint and buttons by label. A single test runs the steps in order, and each one
 * relies on the state the one before it left: an empty user name is rejected on the device, a
 * wrong password is refused by the server with an alert, the right password logs in and closes the
 * profile, and a second profile shows the logged-in rows and logs out. Login state is read from
 * UserStateRepository, and the tracker's measurement is read through reflection.
 */
package net.synevio.components.screens.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import de.infonline.lib.iomb.measurements.Measurement
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.databinding.FragmentLoginRegisterDialogBinding
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.login.LOGIN_REGISTER_DIALOG_FRAGMENT_TAG
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.allViews
import net.synevio.components.util.tapView
import net.synevio.components.util.settleUntil
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NetApplication
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile's login dialog against the news stand-in, used by its labels: a refused password, a login, the logged-in profile, logout. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProfileLoginTest {

    /**
     * The server is a class rule, so it is started once for all tests of the class.
     */
    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    /**
     * Only shown fields count, because the dialog can hold other fields with the same hint on a
     * hidden tab; first throws when no shown field matches.
     */
    private fun field(root: View, hint: String) = allViews(root).filterIsInstance<EditText>().first { it.isShown && it.hint == hint }

    @Test
    fun wrongPasswordIsRefusedKnownAccountLogsInAndOut() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        // The guard matters because WorkManager.initialize throws when WorkManager is already
        // initialized.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val userState = GlobalContext.get().get<UserStateRepository>()
        // setup drives the activity through create, start and resume.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        assertTrue(settleUntil(100) { profile.get().binding.register.isShown })
        assertFalse(profile.get().binding.logout.isShown)
        // The profile, opened right after the start, is the first to ask for the tracker: its event is logged once the measurement exists.
        val tracker = GlobalContext.get().get<INFOnlineTracker>()
        // The measurement lives in a private field of INFOnlineTracker and is read by reflection,
        // so renaming that field or changing its type breaks this test.
        @Suppress("UNCHECKED_CAST")
        val measurement = INFOnlineTracker::class.java.getDeclaredField("iombSession").apply { isAccessible = true }.get(tracker) as StateFlow<Measurement?>
        // The wait passes once the measurement exists and has logged an event with the category
        // "profil.noaccess".
        assertTrue(settleUntil(100) { measurement.value?.loggedEvents?.any { it.category == "profil.noaccess" } == true })

        val fragments = profile.get().supportFragmentManager
        tapView(profile.get().window.decorView, "Registrieren / Anmelden")
        settleUntil(100) { fragments.findFragmentByTag(LOGIN_REGISTER_DIALOG_FRAGMENT_TAG)?.view != null }
        // The user finds the fields by their hints and the button by its label, below the tabs.
        val login = DataBindingUtil.getBinding<FragmentLoginRegisterDialogBinding>(
            fragments.findFragmentByTag(LOGIN_REGISTER_DIALOG_FRAGMENT_TAG)!!.requireView()
        )!!.loginView.root
        // Without a user name nothing is sent: the dialog asks for it.
        tapView(login, "Anmelden")
        // With no user name the dialog shows a toast and sends no request.
        assertEquals(app.getString(R.string.error_no_username), ShadowToast.getTextOfLatestToast())
        field(login, "Benutzername oder E-Mail").setText("leser")
        field(login, "Passwort").setText("falsch")
        tapView(login, "Anmelden")
        // A refused login is reported in an AlertDialog, and the wait lasts until that dialog is
        // the latest one.
        assertTrue(settleUntil(100) { ShadowDialog.getLatestDialog() is AlertDialog })
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("E-Mail-Adresse oder Passwort falsch.", shadowOf(error).message)
        // The error is dismissed with its positive button before the user retries in the same
        // form.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After a refusal the user must still be logged out.
        assertFalse(runBlocking { userState.isLoggedIn().first() })

        // The user name from the refused attempt is still in its field, so only the password is
        // changed.
        field(login, "Passwort").setText("lesen123")
        tapView(login, "Anmelden")
        // Logged in, the dialog closes and with it the profile.
        assertTrue(settleUntil(100) { profile.get().isFinishing })
        assertTrue(runBlocking { userState.isLoggedIn().first() })

        // A fresh profile is needed because the first one finishes after the login.
        val again = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        assertTrue(settleUntil(100) { again.get().binding.logout.isShown })
        // Logged in, the register row is GONE, not merely hidden, so it takes no space.
        assertEquals(View.GONE, again.get().binding.register.visibility)
        tapView(again.get().window.decorView, "Abmelden")
        // Logging out finishes the profile, and the wait also polls the repository until it
        // reports logged out.
        assertTrue(settleUntil(100) { again.get().isFinishing && runBlocking { !userState.isLoggedIn().first() } })
        // Both controllers are taken down so no activity outlives the test.
        listOf(again, profile).forEach { it.pause().stop().destroy() }
    }
}
