/*
 * Full article payload from JSON, extending the shared base with content elements, ads, tracking,
 * flags and related articles. Helper methods read these fields and derive values from them. They
 * compute minutes since the latest publish or update, take the first segment of the sub
 * department, and classify the type as video, gallery or podcast, or as relevant for reading time.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName
import java.util.Date
import net.synevio.components.network.model.audio.ApiPodcastApiAudioInfo

class ApiArticleFull(id: String, title: String?, introduction: String?) :
    ApiArticleBase(id, title, introduction) {
    var topic: String? = null

    @SerializedName("subDepartment")
    var subDepartmentRaw: String? = null
    var fromSnacks = false

    @SerializedName("adobeData")
    var adobeData: ApiAdobeData? = null

    @SerializedName("updated_at")
    var updatedAt: Long = 0

    /**
     * Minutes since article was published/updated.
     */
    fun getPublishedAtInMinutesAgo(): Long {
        val currentDate = Date()
        // Uses the later of the two timestamps, so an update counts as the article's age even if
        // publishedAt is older.
        val dateToCompare = if (publishedAt > updatedAt) publishedAt else updatedAt

        // Milliseconds since the epoch, compared with Date.time. Example: newest timestamp
        // 1,300,000 and now 1,900,000 give 600,000 ms, which divided by 60000 is 10 minutes; a
        // future timestamp gives a negative result.
        val difference = currentDate.time - dateToCompare
        return Date(difference).time / 60000
    }

    @SerializedName("flags")
    var flags: ApiArticleFlags? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("keywords")
    var keywords: String? = null

    @SerializedName("department")
    var department: String? = null

    // first path segment of the raw sub department, or the raw value if there is none
    fun getSubDepartment(): String? =
        subDepartmentRaw?.let { raw ->
            val parts = raw.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // "a/b" gives "a" and "a/b/" also gives "a", since trailing empty pieces are dropped.
            // "/" leaves no pieces, so raw is returned.
            if (parts.isNotEmpty()) parts[0] else raw
        }

    @SerializedName("content_elements")
    var contentElements: List<ApiContentElement>? = null

    @SerializedName("footer")
    var footer: ApiFooter? = null

    @SerializedName("adIdentifier")
    var adIdentifier: String? = null

    @SerializedName("articleTokens")
    var tokens: ApiArticleTokens? = null

    @SerializedName("include_details")
    var includesDetails: Boolean = false

    @SerializedName("topAd")
    var topAdItem: ApiAdItem? = null

    @SerializedName("bottomAd")
    var bottomAdItem: ApiAdItem? = null

    @SerializedName("hidePlista")
    var isHideTaboola: Boolean = false

    @SerializedName("trackItem")
    var trackItem: ApiTrackItem? = null

    @SerializedName("related_articles")
    var relatedArticles: ArrayList<ApiArticleBase>? = null

    @SerializedName("podcastAudioInfo")
    var podcastAudioInfo: ApiPodcastApiAudioInfo? = null

    @SerializedName("useWebview")
    var useWebView: Boolean? = null

    /**
     * Unlike the primary constructor, which leaves type null, this sets type to DEFAULT.
     */
    constructor(id: String, title: String) : this(id, title, null) {
        this.id = id
        this.title = title
        type = ApiArticleType.DEFAULT
    }

    fun isVideoArticle(): Boolean {
        // External multimedia counts as video only when the header content is an HTML or YouTube
        // video; a missing header or content yields a null type, which matches neither.
        val isExternalVideo: Boolean =
            if (type == ApiArticleType.EXTERNAL_MULTIMEDIA) {
                arrayOf(ApiContentType.HTML_VIDEO, ApiContentType.YOUTUBE_VIDEO).contains(header?.content?.type)
            } else {
                false
            }
        return type == ApiArticleType.VIDEO || isExternalVideo
    }

    fun isVideoOrGallery() = isVideoArticle() || type == ApiArticleType.GALLERY

    fun typeIsRelevantForReadingTime() : Boolean {
        // Only TICKAROO and PODCAST return true; a null type returns false.
        type.let {
            return it == ApiArticleType.TICKAROO || it == ApiArticleType.PODCAST
        }
    }

    @SerializedName("isRegwallRelevant")
    var isRegwallRelevant: Boolean? = false

    /**
     * Needs both the PODCAST type and podcast audio info; either alone returns false.
     */
    fun isPodcastArticle() = podcastAudioInfo != null && type == ApiArticleType.PODCAST

}
