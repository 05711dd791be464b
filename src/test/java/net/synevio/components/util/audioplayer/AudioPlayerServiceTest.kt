package net.synevio.components.util.audioplayer

import android.support.v4.media.session.PlaybackStateCompat
import androidx.test.core.app.ApplicationProvider
import net.synevio.components.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import net.synevio.faz.FazTestRunner

/** The media browser service on the player's session, as Android Auto reaches it. */
@RunWith(FazTestRunner::class)
class AudioPlayerServiceTest {

    private lateinit var manager: AudioPlayerManager

    @Before
    fun setUp() {
        manager = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        manager.player.release()
    }

    @Test
    fun loginClearsTheErrorThatAndroidAutoShows() {
        val service = Robolectric.setupService(AudioPlayerService::class.java)
        assertSame(service, AudioPlayerService.instance)
        assertEquals(manager.mediaSession.sessionToken, service.sessionToken)

        manager.showErrorOnAndroidAuto(ApplicationProvider.getApplicationContext(), R.string.error_general)
        assertEquals(PlaybackStateCompat.STATE_ERROR, manager.mediaSession.controller.playbackState.state)

        service.setStateToNone()
        assertEquals(PlaybackStateCompat.STATE_NONE, manager.mediaSession.controller.playbackState.state)
    }
}
