/*
 * Turns each ressort into Adobe Target widget HTML: the names of AdobeTargetWidget items and of
 * PremiumWidget targets are loaded as one set and passed downstream.
 */
package net.synevio.components.screens.ressorts

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.LoadAdobeTargetWidgetsUseCase

class RessortViewModelAdobeTargetCollector(
    private val collector: FlowCollector<Map<String, String?>>,
    private val loadAdobeTargetWidgetsUseCase: LoadAdobeTargetWidgetsUseCase
) : FlowCollector<Ressort?> {
    /**
     * A null ressort or null feed list emits an empty map without calling the use case; items
     * without a name are dropped.
     */
    override suspend fun emit(value: Ressort?) =
        collector.emit(value?.feedItems?.let {
            loadAdobeTargetWidgetsUseCase.invoke(it.mapNotNull { feedItem ->
                (feedItem as? FeedItem.AdobeTargetWidget)?.widgetName
                    ?: (feedItem as? FeedItem.PremiumWidget)?.adobeTargetWidgetName
            }.toSet())
        } ?: emptyMap())
}
