/*
 * Returns only the first emission of the repository's linked id set.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.first

internal suspend fun ArticleDetailViewModel.fetchLinkedFazIds(): Set<String> =
    snacksDataRepository.getLinkedFazObjectIds().first()
