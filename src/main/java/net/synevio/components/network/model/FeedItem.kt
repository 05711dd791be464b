/*
 * Gson-mapped node of a feed, where childItems nests further FeedItems to form a tree. Flags such
 * as forceTeaserText, hideTeaserImage and hideTeaserText have private setters and can only come
 * from JSON. The fields without serialized names hold position and layout state:
 * parentFeedItemType, position, isWideOnTablet and the child position values.
 */
package net.synevio.components.network.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import net.synevio.components.util.TeaserHelper

class FeedItem {
    @SerializedName("feedItemType")
    var type: FeedItemType? = null

    /**
     * Declared val with an empty default, so Kotlin code cannot reassign it; Gson writes the
     * backing field reflectively.
     */
    @SerializedName("id")
    val id: String = ""

    @SerializedName("displayName")
    val displayName: String = ""

    @SerializedName("items")
    val childItems: List<FeedItem> = listOf()

    @SerializedName("teaserType")
    var teaserType: TeaserType = TeaserType.DEFAULT

    @SerializedName("adItem")
    var adItem: AdItem? = null
        private set

    @SerializedName("colorTheme")
    var colorTheme: ColorTheme? = null

    @SerializedName("details")
    var feedItemDetails: FeedItemDetails? = null
        private set

    /**
     * Read from the "votable" key.
     */
    @SerializedName("votable")
    var showRecommendationsVoteMenu: Boolean = false
        private set

    @SerializedName("forceTeaserText")
    var forceTeaserText: Boolean = false
        private set

    @SerializedName("hideTeaserImage")
    var hideTeaserImage: Boolean = false
        private set

    @SerializedName("forceWideImagePhone")
    var forceWideImagePhone: Boolean = false
        private set

    @SerializedName("groupId")
    var groupId: Int? = null
        private set

    @SerializedName("hideTeaserText")
    var hideTeaserText: Boolean = false
        private set

    /**
     * Kept as a raw JsonElement so its shape is not fixed by this class.
     */
    @SerializedName("requestData")
    var dynamicContentRequestData: JsonElement? = null

    /**
     * Nullable, but defaults to false rather than null.
     */
    @SerializedName("gdprPlaceholder")
    var gdprPlaceholder: Boolean? = false

    @SerializedName("gdprSourceName")
    var gdprSourceName: String? = null

    @SerializedName("gdprCustomVendor")
    var gdprCustomVendor: String? = null

    @SerializedName("searchTag")
    var searchTag: String? = null

    @SerializedName("widgetName")
    var widgetName: String? = null

    var parentFeedItemType: FeedItemType? = null
    var position: Int = 0
    /**
     * Starts true unless changed.
     */
    var isWideOnTablet: Boolean = true
    var childPositionType: TeaserHelper.ChildPositionType? = null
    var childPositionSide: TeaserHelper.ChildPositionSide? = null
    var positionInCompactTeasersBlock: Pair<Int, Int>? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    /**
     * Children are printed recursively through their own toString. The output omits
     * dynamicContentRequestData, searchTag, widgetName, subtitle and
     * positionInCompactTeasersBlock.
     */
    override fun toString(): String {
        return "FeedItem(type=$type, id=$id, displayName=$displayName, childItems=$childItems, teaserType=$teaserType, adItem=$adItem, colorTheme=$colorTheme, details=$feedItemDetails, showRecommendationsVoteMenu=$showRecommendationsVoteMenu, forceTeaserText=$forceTeaserText, hideTeaserImage=$hideTeaserImage, forceWideImagePhone=$forceWideImagePhone, groupId=$groupId, hideTeaserText=$hideTeaserText, gdprPlaceholder=$gdprPlaceholder, gdprSourceName=$gdprSourceName, gdprCustomVendor=$gdprCustomVendor, parentFeedItemType=$parentFeedItemType, position=$position, isWideOnTablet=$isWideOnTablet, childPositionType=$childPositionType, childPositionSide=$childPositionSide)"
    }


}
