/*
 * Gates reading-history work behind the app-wide enableReadingHistory switch. Opened articles are
 * recorded locally by their id, and the end of a session is reported through the API data source.
 */
package net.synevio.components.util

import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.Article
import net.synevio.components.persistence.LocalDataSource

class ReadingHistoryHelper(private val apiDataSource: ApiDataSource, private val localDataSource: LocalDataSource) {

    fun addArticleToHistory(article: Article) {
        if (BaseFazApp.instance.enableReadingHistory()) {
            localDataSource.addArticleToHistory(article.id)
        }
    }

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun updateReadingHistory() {
        if (BaseFazApp.instance.enableReadingHistory()) {
            apiDataSource.handleSessionEnd()
        }
    }

}
