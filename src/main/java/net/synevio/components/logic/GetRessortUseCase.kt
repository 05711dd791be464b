/*
 * Wraps a repository ressort lookup in a cold flow, so the load runs again on each collection and
 * emits exactly one result, which may be null.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.synevio.components.entities.feed.Ressort

class GetRessortUseCase(private val newsRepository: NewsRepository) {

    /**
     * Passes the parent id to the repository ahead of the ressort id, the reverse of this method's
     * own parameter order.
     */
    operator fun invoke(
        ressortId: String,
        parentRessortId: String,
        forceUpdate: Boolean
    ): Flow<Ressort?> = flow {
        emit(
            newsRepository.loadRessort(
                parentRessortId,
                ressortId,
                forceUpdate
            )
        )
    }

    operator fun invoke(ressortId: String): Flow<Ressort?> = flow {
        emit(newsRepository.loadRessort(ressortId))
    }
}
