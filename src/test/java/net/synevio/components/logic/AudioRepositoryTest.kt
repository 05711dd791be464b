package net.synevio.components.logic

import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.synevio.components.network.model.audio.PlaylistItem
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext

/** A podcast stored by one start of the app is found by its id after a restart (the podcast screen's playlist). */
@RunWith(FazTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AudioRepositoryTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    private val audio get() = GlobalContext.get().get<AudioRepository>()

    // The data stores outlive a test's application, as the app's files outlive a restart.
    @Test
    fun a_loadStoresThePodcasts() = runBlocking {
        assertTrue(audio.getPodcastPlaylists(forceUpdate = true).orEmpty().any { it.id == "wochenrueckblick" })
    }

    @Test
    fun b_afterRestartAStoredPodcastIsFoundByItsId() = runBlocking {
        assertEquals("wochenrueckblick", withTimeout(10_000) { audio.getPlaylist("wochenrueckblick").first() }?.id)
    }

    @Test
    fun c_gsonReadsAPlaylistItemWithItsAudioInfo() {
        val item = Gson().fromJson("""{"articleId":"p1","audioInfo":{"fullUrl":"u","fullLengthSeconds":120}}""", PlaylistItem::class.java)
        assertEquals(120L, item.audioInfo?.fullLengthSeconds)
    }
}
