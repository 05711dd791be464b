/*
 * Loads snacks articles for the snacks content widgets of a ressort, keyed by each widget's
 * request data.
 */
package net.synevio.components.screens.ressorts

import com.google.gson.JsonElement
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.LoadSnacksArticlesUseCase

/**
 * Without a ressort or with loading off, the use case is never called; null feed items send it an
 * empty request list.
 */
internal suspend fun snacksArticles(
    ressort: Ressort?,
    loadSnacks: Boolean,
    loadSnacksArticlesUseCase: LoadSnacksArticlesUseCase,
): Map<JsonElement, List<Article.Snacks>?> =
    if (ressort == null || !loadSnacks) emptyMap()
    else loadSnacksArticlesUseCase(ressort.feedItems?.filterIsInstance<FeedItem.SnacksContentWidget>()?.map { it.dynamicContentRequestData } ?: emptyList())
