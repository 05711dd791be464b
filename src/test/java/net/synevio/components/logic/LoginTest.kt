package net.synevio.components.logic

import java.net.URI
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.faz.BuildConfig
import net.synevio.faz.FazTestRunner
import net.synevio.stubs.server.NewsServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * Login and logout as the app runs them (LoginUseCase, LoginHelper from the app's Koin graph)
 * against the news server's stand-in, which knows the accounts of its data.
 */
@RunWith(FazTestRunner::class)
class LoginTest {

    companion object {
        private val server = NewsServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start(URI(BuildConfig.BASE_URL).port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun wrongPasswordIsRefusedKnownAccountLogsInAndOut() = runBlocking {
        val koin = GlobalContext.get()
        val login = koin.get<LoginUseCase>()
        val userState = koin.get<UserStateRepository>()

        assertNotNull(login("leser", "falsch").last())
        assertEquals("", userState.getAuthToken().first())

        assertNull(login("leser", "lesen123").last())
        assertEquals("tok-leser-1", userState.getAuthToken().first())

        val loginHelper = koin.get<LoginHelper>()
        loginHelper.logout(koin.get<AudioPlayerManager>())
        // logout resets the user in its own scope: wait for all of it, so nothing of it outlives this app.
        withTimeout(10_000) { loginHelper.scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        assertEquals("", userState.getAuthToken().first())
    }
}
