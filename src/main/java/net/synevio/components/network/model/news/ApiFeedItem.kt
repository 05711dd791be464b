package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.common.ApiLink
import com.google.gson.JsonElement
import kotlinx.serialization.Contextual
import kotlinx.serialization.Transient

@Serializable
data class ApiFeedItem(
    @SerialName("feedItemType") val type: ApiFeedItemType? = null,
    val id: String? = null,
    val displayName: String? = null,
    @SerialName("items") val childItems: List<ApiFeedItem>? = null,
    var teaserType: ApiTeaserType? = null,
    val adItem: ApiAdItem? = null,
    val details: ApiFeedItemDetails? = null,
    val forceWideImagePhone: Boolean? = null,
    @SerialName("requestData") val dynamicContentRequestData: @Contextual JsonElement? = null,
    @SerialName("widgetName") val adobeTargetWidgetName: String? = null,
    val subtitle: String? = null,
    val searchTag: String? = null,
    val url: String? = null,
    val isEditorialContent: Boolean? = null,
    val title: String? = null,
    @SerialName("kaufKompassData") val purchaseCompassData: List<ApiPurchaseCompassItem>? = null,
    @SerialName("widgetIds") val calbedexMeWidgetIds: ApiCalbedexMeWidgetIds? = null,
    val links: List<ApiLink>? = null,
    val parentRessortId: String? = null,
    val colorTheme: ApiColorTheme? = null,
) {
    // The widget ids that come with ads, as the app shows its widgets.
    val calbedexMeWidgetIdPhone: Int? get() = calbedexMeWidgetIds?.android?.phone?.withAds
    val calbedexMeWidgetIdTablet: Int? get() = calbedexMeWidgetIds?.android?.tablet?.withAds

    // Set while the feed is laid out (TeaserHelper), not sent by the server.
    @Transient
    var position: Int = 0
    @Transient
    var parentFeedItemType: ApiFeedItemType? = null
    // A TeaserHelper.ChildPositionType, set by the feed rows (FeedItemBase); typed as its enum base since
    // the network models build without util's TeaserHelper. JVM-transient too, so Gson leaves it alone.
    @Transient
    @kotlin.jvm.Transient
    var childPositionType: Enum<*>? = null
}
