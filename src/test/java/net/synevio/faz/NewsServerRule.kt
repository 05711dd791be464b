package net.synevio.faz

import net.synevio.stubs.server.NewsServer
import org.junit.rules.ExternalResource
import java.net.URI

/** The news stand-in, listening where BuildConfig.BASE_URL points while each test runs (`@get:Rule`). */
class NewsServerRule : ExternalResource() {
    val server = NewsServer()

    fun start() {
        server.start(URI(BuildConfig.BASE_URL).port)
    }

    fun stop() = server.stop()

    override fun before() = start()

    override fun after() = stop()
}
