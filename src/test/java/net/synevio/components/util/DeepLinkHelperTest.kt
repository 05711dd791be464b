package net.synevio.components.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class DeepLinkHelperTest {

    @Test
    fun articleDeepLinkGivesTheLastPathSegment() {
        assertEquals("123", "https://route.to/article/123".extractArticleIdFromArticleDeeplink())
    }

    @Test
    fun otherHostsAndPathsGiveNoArticleId() {
        assertNull("https://example.org/article/123".extractArticleIdFromArticleDeeplink())
        assertNull("https://route.to/ressort/123".extractArticleIdFromArticleDeeplink())
    }
}
