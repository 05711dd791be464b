/*
 * Loads dynamic snack articles for every request element concurrently and maps each element to its
 * possibly null article list.
 */
package net.synevio.components.logic

import com.google.gson.JsonElement
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import net.synevio.components.entities.article.Article

class LoadSnacksArticlesUseCase(private val snacksDataRepository: SnacksDataRepository) {

    suspend operator fun invoke(requestData: List<JsonElement>): Map<JsonElement, List<Article.Snacks>?> {
        return coroutineScope {
            val articleLists = requestData.map {
                async {
                    snacksDataRepository.loadSnacksDynamicContent(it)
                }
            }

            // Equal request elements collapse into one key holding the last result, so the map can
            // be smaller than the list.
            requestData.zip(articleLists.awaitAll()).toMap()
        }
    }
}
