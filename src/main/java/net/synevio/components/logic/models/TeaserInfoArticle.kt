/*
 * Adapts a snacks teaser into the article base model so that teaser data can be used wherever an
 * article is expected. The constructor passes on the id, title and introduction, and the init
 * block fills in the remaining article fields.
 */
package net.synevio.components.logic.models

import net.synevio.components.network.model.news.ApiArticleBase
import net.synevio.components.network.model.news.ApiAuthor
import net.synevio.components.network.model.news.ApiArticleAccessType
import net.synevio.components.network.model.news.ApiTeaser
import net.synevio.components.network.model.snacks.ApiSnacksTeaser

class TeaserInfoArticle(teaserInfo: ApiSnacksTeaser) : ApiArticleBase(
    teaserInfo.id ?: ""
        , teaserInfo.title
        , teaserInfo.introduction
){
    init {
        tag = teaserInfo.tag
        teaser = ApiTeaser(teaserInfo.image)
        // This is true only when the access type equals PLUS, so a null or any other type gives
        // false.
        isFazPlusArticle = teaserInfo.accessType == ApiArticleAccessType.PLUS
        authors = arrayListOf(
            ApiAuthor(
                teaserInfo.authorName
            )
        )
        // A missing timestamp falls back to 0.
        publishedAt = teaserInfo.firstPublishTimestamp ?: 0L
        url = teaserInfo.url
    }
}
