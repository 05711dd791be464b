package net.synevio.components.screens.models

import net.synevio.components.entities.article.Article
import net.synevio.components.screens.TeaserEvents

/**
 * Only Snacks articles are accepted, and events are required here, so clicks are never dropped.
 */
class TeaserItemSearch(article: Article.Snacks, teaserEvents: TeaserEvents) :
    TeaserItemBase(article, teaserEvents)
