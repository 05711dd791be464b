/*
 * Returns true for every result except Loading, Success and Error alike.
 */
package net.synevio.components.logic

import net.synevio.components.logic.models.AppResult

private suspend fun syncBookmarksIdsPredicate(result: AppResult<List<String>>) =
    result !is AppResult.Loading
