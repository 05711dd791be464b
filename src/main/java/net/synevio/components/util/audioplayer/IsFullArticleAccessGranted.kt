/*
 * Checks once whether the user holds the article's required permission, using only the flow's
 * first value.
 */
package net.synevio.components.util.audioplayer

import kotlinx.coroutines.flow.first
import net.synevio.components.entities.article.Article

internal suspend fun AudioPlayerManager.isFullArticleAccessGranted(article: Article.Full): Boolean =
    userStateRepository.isAccessGranted(article.requiredPermission).first()
