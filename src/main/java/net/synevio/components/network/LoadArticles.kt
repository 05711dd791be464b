package net.synevio.components.network

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.GetArticlesSource
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.news.ArticlesRequest
import net.synevio.components.util.LoggingHelper

/**
 * Downloads article details from the backend.
 *
 * @param ids Array of article IDs
 * @param getArticlesSource Setting for where to pull data from.
 *
 * @return List of Article details. Null on error.
 */

internal fun ApiDataSource.loadArticlesBlock(
    ids: List<String>,
    getArticlesSource: GetArticlesSource
): Flow<List<Article.Full>?> =
    flow {
        // The flow emits exactly one value.
        emit(
            try {
                val articlesRequest = ArticlesRequest(ids)
                val response = getService()
                    .getArticles(articlesRequest, getArticlesSource.apiValue)

                // A missing body, as on a non-2xx response, emits null rather than an empty list.
                // Articles whose mapping yields null are dropped, so the list may be shorter than
                // ids.
                response.body()?.mapNotNull { it.toDomainModel() }
            } catch (e: IOException) {
                LoggingHelper.e(this@loadArticlesBlock, "getArticles failed", e)
                LoggingHelper.trackException(e)
                null
            }
        )
    }
