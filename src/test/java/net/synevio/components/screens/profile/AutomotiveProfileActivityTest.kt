package net.synevio.components.screens.profile

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import net.synevio.components.R
import net.synevio.components.screens.audiotab.AudioScreens
import net.synevio.components.util.startForwarding
import net.synevio.faz.FazTestRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode

/**
 * The automotive profile screen, opened by the car's host as a media app's settings: a listener logs
 * in there, and the Android Auto lists are loaded.
 */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AutomotiveProfileActivityTest {

    @get:Rule
    val screens = AudioScreens()

    @Test
    fun loginOnTheScreenLoadsAndroidAutoListsAndCloses() = with(screens) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The car's media host opens the app's settings as the platform does.
        controllers += startForwarding(Intent(Intent.ACTION_APPLICATION_PREFERENCES).setPackage(app.packageName)) { true }
        val profile = controllers.last().get() as AutomotiveProfileActivity
        idleUntil { hasText(profile, app.getString(R.string.automotive_logged_out_hint)) }

        // The login button shows once both fields hold text.
        typeInto(profile, app.getString(R.string.common_username), "hoeren@example.org")
        typeInto(profile, app.getString(R.string.common_password), "hoeren789")
        idleUntil { hasText(profile, app.getString(R.string.common_login)) }
        clickText(profile, app.getString(R.string.common_login))
        // With Android Auto access the lists are loaded and the first playlist waits in the player.
        idleUntil { profile.isFinishing }
        assertEquals("vorgelesen", manager.currentPlaylistId)
        assertEquals(listOf("p1", "p2", "p3"), manager.mediaMetadataList.map { it.description.mediaId })
    }
}
