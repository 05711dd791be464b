/*
 * Saves the article id in easterEggRepository first, then looks that article up by id.
 */
package net.synevio.components.util

import android.app.Activity

suspend fun DebugHelper.runSearchArticle(articleId: String, activity: Activity) {
    easterEggRepository.setSearchArticleId(articleId)
    getArticleById(activity, articleId)
}
