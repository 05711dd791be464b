/*
 * Gson model for the article fields shared by summary and full payloads. Each property reads and
 * writes the JSON key named in its annotation. Everything except id is nullable or has a default,
 * so Kotlin code can build an instance from id, title and introduction alone. When built in
 * Kotlin, authors starts as an empty list, teaserVisualization as NONE, and publishedAt as 0.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.audio.ApiAudioInfo

/**
 * Open so that ApiArticleFull can reuse these fields and add the full-article payload on top.
 */
open class ApiArticleBase(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String?,
    @SerializedName("introduction") var introduction: String?,
    @SerializedName("articleType") var type: ApiArticleType? = null,
    @SerializedName("tag") var tag: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("authors") var authors: ArrayList<ApiAuthor>? = ArrayList(),
    @SerializedName("authorLine") var authorLine: String? = null,
    @SerializedName("teaser") var teaser: ApiTeaser? = null,
    @SerializedName("teaserVisualization") var teaserVisualization: ApiTeaserVisualization? = ApiTeaserVisualization.NONE,
    @SerializedName("teaserMediaInfo") var teaserMediaInfo: ApiTeaserMediaInfo? = null,
    @SerializedName("header") var header: ApiHeader? = null,
    @SerializedName("fazPlusArticle") var isFazPlusArticle: Boolean = false,
    @SerializedName("published_at") var publishedAt: Long = 0,
    @SerializedName("audioInfo") var audioInfo: ApiAudioInfo? = null,
    @SerializedName("isCommentingEnabled") var isCommentingEnabled: Boolean? = false,
    @SerializedName("commentPreview") var commentPreview: ApiCommentPreview? = null,
    @SerializedName("isSummaryAvailable") var summaryAvailable: Boolean? = null,
    @SerializedName("readingTimeInSeconds") var readingTimeInSeconds: Int? = null
)
