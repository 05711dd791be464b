package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

import java.util.Date

import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.article.CommentPreview
import net.synevio.components.network.model.audio.AudioInfo
import net.synevio.components.network.model.audio.PodcastAudioInfo

class Article : ABaseArticle {

    @SerializedName("published_at")
    var publishedAt: Long = 0

    @SerializedName("updated_at")
    var updatedAt: Long = 0

    @SerializedName("department")
    var department: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("footer")
    var footer: Footer? = null

    @SerializedName("content_elements")
    var contentElements: List<ContentElement>? = null

    @SerializedName("related_articles")
    var relatedArticles: ArrayList<RelatedArticle> = ArrayList()

    @SerializedName("include_details")
    var includesDetails: Boolean = false

    @SerializedName("template")
    var mTemplate: String? = null

    /**
     * Slash-separated department path
     */
    @SerializedName("subDepartment")
    var subDepartmentRaw: String? = null

    @SerializedName("adIdentifier")
    var adIdentifier: String? = null

    /**
     * flag if taboola should be hidden on this article
     */
    @SerializedName("hidePlista")
    var isHideTaboola: Boolean = false

    /**
     * audio information
     */
    @SerializedName("audioInfo")
    var audioInfo: AudioInfo? = null

    /**
     * audio information if it is an podcast
     */
    @SerializedName("podcastAudioInfo")
    var podcastAudioInfo: PodcastAudioInfo? = null


    @SerializedName("commentPreview")
    var commentPreview: CommentPreview? = null

    @SerializedName("isRegwallRelevant")
    var isRegwallRelevant: Boolean? = false

    @SerializedName("isCommentingEnabled")
    var isCommentingEnabled: Boolean? = false

    @SerializedName("topAd")
    var topAdItem: AdItem? = null

    @SerializedName("bottomAd")
    var bottomAdItem: AdItem? = null

    @SerializedName("trackItem")
    var ressortTrackItem: TrackItem? = null

    /**
     * Returns true if this article is a PodCast Article, which means it has a [PodcastAudioInfo] and
     * also the type is [ArticleType.PODCAST].
     */
    val isPodCastArticle: Boolean
        get() = podcastAudioInfo != null && type === ArticleType.PODCAST

    /**
     * Whole minutes since the later of publishedAt and updatedAt, both taken as epoch
     * milliseconds. Example: 150000 ms ago gives 2, as division truncates. A time ahead of the
     * clock gives a negative value.
     */
    val publishedAtInMinutesAgo: Long
        get() {
            val currentTime = Date().time
            val pubTimeMilliseconds = if (publishedAt > updatedAt) publishedAt else updatedAt
            val delta = Date(currentTime - pubTimeMilliseconds).time
            return delta / (60 * 1000)
        }

    /**
     * First segment of [subDepartmentRaw], or the raw value if it has no segments
     */
    val subDepartment: String?
        get() = if (subDepartmentRaw == null) {
            // Trailing empty segments are dropped first, so "sport/" yields "sport". If nothing
            // remains, as for "/", the raw value is returned.
            null
        } else subDepartmentRaw!!.split("/".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray().let { if (it.isNotEmpty()) it[0] else subDepartmentRaw }

    /**
     * Second segment of [subDepartmentRaw], or the raw value if there is none
     */
    val subSubDepartment: String?
        get() = if (subDepartmentRaw == null) {
            // Example: "sport/fussball" gives "fussball"; "sport" alone gives "sport" back.
            null
        } else subDepartmentRaw!!.split("/".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray().let { if (it.size > 1) it[1] else subDepartmentRaw }

    /**
     * Articles built this way are always of type DEFAULT.
     */
    constructor(id: String, title: String) : this(id, title, null) {
        setId(id)
        setTitle(title)
        type = ArticleType.DEFAULT
    }

    constructor(id: String, title: String?, introduction: String?) : super(id, title, introduction) {
        // nop
    }

    override fun toString(): String {
        return "Article(publishedAt=$publishedAt, updatedAt=$updatedAt, department='$department', source='$source', footer=$footer, contentElements=$contentElements, relatedArticles=$relatedArticles, includesDetails=$includesDetails, mTemplate='$mTemplate', subDepartmentRaw='$subDepartmentRaw', adIdentifier='$adIdentifier', isHideTaboola=$isHideTaboola, audioInfo=$audioInfo)"
    }

    /**
     * Returns proper formatted template String for the given article. This is used to differentiate
     * access levels
     *
     * @param hasFazPlusWebAbo return correct template
     * @return formatted template
     */
    fun getTemplateForTracking(hasFazPlusWebAbo: Boolean): String {
        // A null template yields "" whatever the app or subscription state.
        if (mTemplate == null) {
            return ""
        }
        when (BaseFazApp.getInstance().app) {

            // Example: template "article" with a subscription gives
            // "article.diginomics.access.abo"; without one, "article.diginomics.freemium".
            BaseFazApp.FazApp.DIGITEC -> return mTemplate + if (hasFazPlusWebAbo) ".diginomics.access.abo" else ".diginomics.freemium"

            else -> return mTemplate + if (hasFazPlusWebAbo) ".access.abo" else  ".noaccess"

        }
    }
}
