/*
 * Carries the article's guest-author flag, which Gson reads from the isGuestArticle key.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class ArticleFlags(
    @SerializedName("isGuestArticle")
    val isGuestArticle: Boolean
)
