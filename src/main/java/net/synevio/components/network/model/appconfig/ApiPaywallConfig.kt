package net.synevio.components.network.model.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.common.ApiUserStatus

@Serializable
data class ApiPaywallConfig(
    val offers: List<ApiProduct>? = null,
    val profileHeader: ApiProfileHeader? = null,
    val modalPaywall: Boolean? = null,
) {

    /**
     * Specifies the different products related to subscriptions / digital memberships.
     *
     * Contains information needed e.g. for paywalls.
     */
    @Serializable
    data class ApiProduct(

        /**
         * Internal title of the product
         */
        val name: String? = null,

        /**
         * Badge text to be presented in a paywall
         */
        @SerialName("mostPopularText")
        val badgeLabel: String? = null,

        /**
         * To be presented in the purchase step
         */
        @SerialName("descriptionAndroid")
        val description: String? = null,

        /**
         * Information about the term of the subscription
         */
        val subline: String? = null,

        /**
         * Label for the Call-to-Action button
         */
        val ctaLabel: String? = null,

        /**
         * URL string which is connected to the CTA button
         */
        val ctaLink: String? = null,

        /**
         * Additional info for the digital membership in a marketing context
         */
        val info: String? = null,

        /**
         * The app itself refers to products and offers by ID
         */
        @SerialName("id")
        val trackingProductId: String? = null,

        @SerialName("bullets")
        val bulletPoints: ArrayList<String>? = null,

        @SerialName("productName")
        val trackingProductName: String? = null,

        @SerialName("productSku")
        val trackingProductSku: String? = null,

        @SerialName("displayOnAndroid")
        val enabled: Boolean? = null,

        @SerialName("productIdAndroid")
        val productId: String? = null,

        val userStatus: ApiUserStatus? = null,

        /**
         * Key for adobe target.
         * Used to track steps after the purchase
         */
        @SerialName("mboxrequestname")
        val adobeTargetRequestNameAfterIAP: String? = null,
    )

    /**
     * When noAboConfig is absent from the payload, it decodes as null rather than as an empty
     * config.
     */
    @Serializable
    data class ApiProfileHeader(
        /**
         * Configuration used if a user has no subscription.
         */
        val noAboConfig: ApiAboConfig? = null,
    ) {
        /**
         * A missing ctaUrl decodes as null, so the header button may have no target.
         */
        @Serializable
        data class ApiAboConfig(
            /**
             * The url to be opened when a button is clicked within a header.
             */
            val ctaUrl: String? = null,
        )
    }
}
