/*
 * Builds BookmarksDataStore and ReadingHistoryDataStore directly on the application context,
 * without Koin or a server. It writes values to them and reads each one back through its flow.
 */
package net.synevio.components.persistence

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.models.AppResult
import net.synevio.components.persistence.datastore.BookmarksDataStore
import net.synevio.components.persistence.datastore.ReadingHistoryDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class DataStoresTest {

    @Test
    fun bookmarksAreKeptAndCleared() = runBlocking {
        val store = BookmarksDataStore(ApplicationProvider.getApplicationContext())
        store.setBookmarks(setOf("a1", "a2"))
        assertEquals(AppResult.Success(setOf("a1", "a2")), store.bookmarks.first())
        store.clearBookmarks()
        assertEquals(AppResult.Success(emptySet<String>()), store.bookmarks.first())
    }

    @Test
    fun readingHistoryKeepsValuesAndAtMost200ViewedArticles() = runBlocking {
        val store = ReadingHistoryDataStore(ApplicationProvider.getApplicationContext())
        store.setLastReadArticleId("a7")
        // The article history is kept as a raw JSON string and comes back unchanged.
        store.setArticleHistory("{\"a7\":1}")
        assertEquals("a7", store.lastReadArticleId.first())
        assertEquals("{\"a7\":1}", store.articleHistory.first())
        // Adds 201 ids, v0 to v200. The store keeps 200 of them, dropping the oldest, v0, and
        // keeping v200.
        for (i in 0..200) store.addToViewedArticles("v$i")
        val viewed = store.viewedArticles.first()
        assertEquals(200, viewed.size)
        assertFalse("v0" in viewed)
        assertTrue("v200" in viewed)
    }
}
