package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

/**
 * Configuration for the action(s) (product(s)) between which the user
 * can choose in the plenigo paywall.
 */
class FAZProduct(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("mostPopularText")
    val badgeLabel: String? = null,

    @SerializedName("isDefault")
    val expandedByDefault: Boolean = false,

    @SerializedName("ctaLabel")
    val ctaLabel: String? = null,

    @SerializedName("ctaLink")
    val ctaLink: String? = null,

    @SerializedName("info")
    val info: String? = null,

    @SerializedName("id")
    val inAppProductId: String? = null,

    @SerializedName("bullets")
    val bulletPoints: ArrayList<String>? = null,

    @SerializedName("productName")
    val productName: String? = null,

    @SerializedName("productSku")
    val productSku: String? = null,

    @SerializedName("displayOnAndroid")
    val enabled: Boolean? = null,

    @SerializedName("userStatus")
    val userStatus: UserStatus? = null,

    @SerializedName("productIdAndroid")
    val productId: String?
)
