/*
 * Holds one news article as Gson reads it from JSON, adding tracking, ad, token and
 * related-article fields to the shared article base. Its helpers derive the article's age in
 * minutes, its first sub-department segment, a tracking template with a subscription-dependent
 * suffix, and whether it counts as video or gallery.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName
import java.util.Date
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.audio.PodcastAudioInfo

class Article : ABaseArticle {
    @SerializedName("updated_at")
    var updatedAt: Long = 0

    @SerializedName("include_details")
    var includesDetails: Boolean = false

    @SerializedName("template")
    var mTemplate: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("topAd")
    var topAdItem: AdItem? = null

    @SerializedName("bottomAd")
    var bottomAdItem: AdItem? = null

    @SerializedName("footer")
    var footer: Footer? = null

    @SerializedName("content_elements")
    var contentElements: List<ContentElement>? = null

    @SerializedName("adobeData")
    var adobeData: AdobeData? = null

    @SerializedName("keywords")
    var keywords: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("department")
    var department: String? = null

    @SerializedName("subDepartment")
    var subDepartmentRaw: String? = null

    @SerializedName("trackItem")
    var ressortTrackItem: TrackItem? = null

    @SerializedName("hidePlista")
    var isHideTaboola = false

    @SerializedName("articleTokens")
    var tokens: ArticleTokens? = null

    @SerializedName("adIdentifier")
    var adIdentifier: String? = null

    @SerializedName("related_articles")
    var relatedArticles: ArrayList<RelatedArticle>? = null

    @SerializedName("flags")
    var flags: ArticleFlags? = null

    @SerializedName("isRegwallRelevant")
    var isRegwallRelevant: Boolean? = false

    @SerializedName("podcastAudioInfo")
    var podcastAudioInfo: PodcastAudioInfo? = null

    var topic: String? = null

    constructor(id: String, title: String?, introduction: String?) : super(id, title, introduction)

    /**
     * Besides delegating with a null introduction, this constructor sets the type to DEFAULT,
     * which the three-argument constructor leaves to the base class.
     */
    constructor(id: String, title: String) : this(id, title, null) {
        this.id = id
        this.title = title
        this.type = ArticleType.DEFAULT
    }

    /**
     * Measures from the later of publishedAt and updatedAt, both taken as epoch milliseconds.
     * Integer division floors the result, so 150000 ms elapsed gives 2, and a future timestamp
     * gives a negative value.
     */
    fun getPublishedAtInMinutesAgo(): Long {
        val now = Date().time
        val otherDateMillis = if (publishedAt > updatedAt) publishedAt else updatedAt
        val monthMinutes = 60 * 1000
        return (Date(now - otherDateMillis).time / monthMinutes)
    }

    fun isPodcastArticle(): Boolean {
        return podcastAudioInfo != null && type == ArticleType.PODCAST
    }

    /**
     * Kotlin's split keeps trailing empty pieces, so "sport/fussball//" yields four pieces.
     * Cutting after the last non-empty piece leaves two, and "sport" is returned. If every piece
     * is empty, as for "//", the raw value is returned.
     */
    fun getSubDepartment(): String? {
        val raw = subDepartmentRaw ?: return null
        val result = raw.split("/".toRegex())
        // entferne die "//" am Ende
        val pattern = ArrayList(result.subList(0, result.indexOfLast { it.isNotEmpty() } + 1))
        return pattern.firstOrNull() ?: raw
    }

    /**
     * Without a template this returns an empty string; otherwise it appends the with-subscription
     * or without-subscription suffix from the app config.
     */
    fun getTemplateForTracking(hasFazPlusWebAbo: Boolean): String {
        return when {
            mTemplate == null -> ""
            hasFazPlusWebAbo -> "$mTemplate${BaseFazApp.getInstance().config.adsAndTracking.localyticsSourceTemplateSuffixWithAbo}"
            else -> "$mTemplate${BaseFazApp.getInstance().config.adsAndTracking.localyticsSourceTemplateSuffixWithoutAbo}"
        }
    }

    /**
     * A missing header or header content makes the safe-call chain null, which is not in the
     * array, so such external multimedia articles are not video.
     */
    fun isVideoArticle(): Boolean {
        val externalMultimediaType = type == ArticleType.EXTERNAL_MULTIMEDIA &&
                header?.content?.type in arrayOf(ContentType.HTML_VIDEO, ContentType.YOUTUBE_VIDEO)
        return type == ArticleType.VIDEO || externalMultimediaType
    }

    fun isVideoOrGallery(): Boolean {
        return isVideoArticle() || type == ArticleType.GALLERY
    }
}
