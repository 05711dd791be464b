/*
 * Holds the fields shared by article models read from JSON. Each property takes its value from the
 * JSON key named in @SerializedName, so some Kotlin names differ from their keys: articleType
 * fills type, fazPlusArticle fills isFazPlusArticle, published_at fills publishedAt and
 * isSummaryAvailable fills summaryAvailable. Being abstract, it is only created through
 * subclasses.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.audio.AudioInfo

/**
 * Only id, title and introduction must be passed, and every other property has a default. For
 * example, authors starts as an empty list, teaserVisualization as NONE, publishedAt as 0 and
 * isCommentingEnabled as false.
 */
abstract class ABaseArticle(@SerializedName("id") var id: String,
                            @SerializedName("title") var title: String?,
                            @SerializedName("introduction") var introduction: String?,
                            @SerializedName("articleType") var type: ArticleType? = null,
                            @SerializedName("tag") var tag: String? = null,
                            @SerializedName("url") var url: String? = null,
                            @SerializedName("authors") var authors: ArrayList<Author>? = ArrayList(),
                            @SerializedName("authorLine") var authorLine: String? = null,
                            @SerializedName("teaser") var teaser: Teaser? = null,
                            @SerializedName("teaserVisualization") var teaserVisualization: TeaserVisualization? = TeaserVisualization.NONE,
                            @SerializedName("teaserMediaInfo") var teaserMediaInfo: TeaserMediaInfo? = null,
                            @SerializedName("header") var header: Header? = null,
                            @SerializedName("fazPlusArticle") var isFazPlusArticle: Boolean = false,
                            @SerializedName("published_at") var publishedAt:Long = 0,
                            @SerializedName("audioInfo") var audioInfo:AudioInfo? = null,
                            @SerializedName("isCommentingEnabled") var isCommentingEnabled: Boolean? = false,
                            @SerializedName("commentPreview") var commentPreview: CommentPreview? = null,
                            @SerializedName("isSummaryAvailable") var summaryAvailable: Boolean? = null,
                            @SerializedName("readingTimeInSeconds") var readingTimeInSeconds: Int? = null
)
