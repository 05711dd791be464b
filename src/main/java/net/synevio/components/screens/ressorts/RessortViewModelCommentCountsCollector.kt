/*
 * Turns each ressort into comment counts for the teasers inside its top-level CommentaryWidget
 * items, loading all their ids as one set; a null ressort or null feed list emits an empty map
 * without calling the use case.
 */
package net.synevio.components.screens.ressorts

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.GetCommentCountsUseCase

class RessortViewModelCommentCountsCollector(
    private val collector: FlowCollector<Map<String, Int?>>,
    private val getCommentCountsUseCase: GetCommentCountsUseCase
) : FlowCollector<Ressort?> {
    override suspend fun emit(value: Ressort?) =
        collector.emit(value?.feedItems?.let {
            getCommentCountsUseCase.invoke(it.filterIsInstance<FeedItem.CommentaryWidget>()
                .flatMap { cw -> cw.children.map { teaser -> teaser.id } }
                .toSet())
        } ?: emptyMap())
}
