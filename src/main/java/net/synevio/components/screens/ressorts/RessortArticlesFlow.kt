/*
 * Turns a stream of nullable Ressort values into a stream of article sets. Each upstream emission
 * goes through Collector, which loads that ressort's articles from the view model's use case and
 * passes the set downstream before the next upstream value is handled.
 */
package net.synevio.components.screens.ressorts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.feed.Ressort

class RessortArticlesFlow(
    private val upstream: Flow<Ressort?>,
    private val viewModel: RessortViewModel
) : Flow<Set<Article.Full>> {

    override suspend fun collect(collector: FlowCollector<Set<Article.Full>>) {
        upstream.collect(Collector(collector, viewModel))
    }

    class Collector(
        private val downstream: FlowCollector<Set<Article.Full>>,
        private val viewModel: RessortViewModel
    ) : FlowCollector<Ressort?> {

        override suspend fun emit(value: Ressort?) {
            val articles = value?.articleIds?.let {
                // Only the first value of the use case flow is taken, so later updates for the
                // same ids are not forwarded; a null ressort or null articleIds yields an empty
                // set.
                viewModel.getArticlesUseCase(it).first()
            } ?: emptySet()

            downstream.emit(articles)
        }
    }
}
