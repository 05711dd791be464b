/*
 * Models one entry of a news feed as Gson parses it from JSON, where entries can nest through
 * their child items to form a tree. Most properties are fixed at parse time. The teaser type,
 * color theme, parent type, position and child position type are mutable, so they can be set after
 * parsing. The three properties without a serialized name use their own field names as JSON keys.
 */
package net.synevio.components.network.model.news

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import net.synevio.components.util.TeaserHelper

data class FeedItem(
    @field:SerializedName("feedItemType")
    val type: FeedItemType? = null,
    @field:SerializedName("id")
    val id: String = "",
    @field:SerializedName("displayName")
    val displayName: String = "",
    @field:SerializedName("items")
    val childItems: List<FeedItem> = listOf(),
    @field:SerializedName("teaserType")
    var teaserType: TeaserType? = TeaserType.DEFAULT,
    @field:SerializedName("adItem")
    val adItem: AdItem? = null,
    @field:SerializedName("colorTheme")
    var colorTheme: ColorTheme? = null,
    @field:SerializedName("details")
    val feedItemDetails: FeedItemDetails? = null,
    @field:SerializedName("votable")
    val showRecommendationsVoteMenu: Boolean = false,
    @field:SerializedName("forceTeaserText")
    val forceTeaserText: Boolean = false,
    @field:SerializedName("forceWideImagePhone")
    val forceWideImagePhone: Boolean = false,
    @field:SerializedName("groupId")
    val groupId: Int? = null,
    @field:SerializedName("hideTeaserText")
    val hideTeaserText: Boolean = false,
    @field:SerializedName("gdprPlaceholder")
    val gdprPlaceholder: Boolean? = null,
    @field:SerializedName("gdprSourceName")
    val gdprSourceName: String? = null,
    @field:SerializedName("requestData")
    val dynamicContentRequestData: JsonElement? = null,
    @field:SerializedName("widgetName")
    val widgetName: String? = null,
    @field:SerializedName("subtitle")
    val subtitle: String? = null,
    @field:SerializedName("searchTag")
    val searchTag: String? = null,
    var parentFeedItemType: FeedItemType? = null,
    var position: Int = 0,
    var childPositionType: TeaserHelper.ChildPositionType? = null,
    @field:SerializedName("url")
    val url: String? = null,
    @field:SerializedName("isEditorialContent")
    val isEditorialContent: Boolean? = null,
    @field:SerializedName("title")
    val title: String = "",
    @field:SerializedName("kaufKompassData")
    val kaufKompassData: List<KaufKompassItem>? = null
) {

}
