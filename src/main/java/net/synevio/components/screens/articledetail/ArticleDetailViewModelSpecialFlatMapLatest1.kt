/*
 * Turns a stream of articles into the access-granted stream for each article's required
 * permission.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

import net.synevio.components.entities.article.Article
import net.synevio.components.logic.AccessGrantedUseCase

@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<Article.Full?>.accessGranted(
  accessGrantedUseCase: AccessGrantedUseCase
) = flatMapLatest { article ->
  accessGrantedUseCase.invoke(article?.requiredPermission)
}
