/*
 * Gathers distinct search tags from a ressort's snacks widgets and returns the use case's filter
 * map for them.
 */
package net.synevio.components.screens.ressorts

import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.LoadSnacksFiltersUseCase
import net.synevio.components.network.model.snacks.SnackFilter

/**
 * Only a null ressort skips the use case; loadSnacks changes which tags are sent.
 */
internal suspend fun snacksFilters(
    ressort: Ressort?,
    loadSnacks: Boolean,
    loadSnacksFiltersUseCase: LoadSnacksFiltersUseCase,
): Map<String, List<SnackFilter>> =
    if (ressort == null) emptyMap()
    else loadSnacksFiltersUseCase(
        ressort.feedItems
            ?.mapNotNull {
                // Content widgets add tags only when loadSnacks is false, filter widgets always;
                // duplicates collapse in the set.
                when (it) {
                    is FeedItem.SnacksContentWidget -> if (!loadSnacks) it.searchTag else null
                    is FeedItem.SnacksFilterWidget -> it.searchTag
                    else -> null
                }
            }
            ?.toSet() ?: emptySet()
    )
