/*
 * Models an article body as a closed set of element kinds, so a `when` over ContentElement can
 * cover every case. Three capability interfaces cut across these kinds: Blurrable carries a
 * hideWhenBlocked flag, Consentable a nullable GDPR vendor name, and HtmlContent raw markup.
 * Callers can test for a capability instead of listing each kind.
 */
package net.synevio.components.entities.article

import net.synevio.components.entities.common.AdItem

sealed interface ContentElement {
    /**
     * This does not extend ContentElement, so it adds a vendor name only to element kinds that
     * also implement it; each such kind in this file is also Blurrable.
     */
    interface Consentable {
        val gdprVendorName: String?
    }

    /**
     * Being sealed, the Blurrable kinds are limited to those declared here; Paywall, Advertising
     * and Twitter are the only kinds without the flag.
     */
    sealed interface Blurrable : ContentElement {
        val hideWhenBlocked: Boolean
    }

    interface HtmlContent {
        val html: String
    }

    /**
     * A data object holds no fields, so every paywall marker is the same single instance.
     */
    data object Paywall : ContentElement

    data class RelatedArticles(
        override val hideWhenBlocked: Boolean
    ) : Blurrable

    data class Advertising(
        val adItem: AdItem
    ) : ContentElement

    data class Text(
        override val hideWhenBlocked: Boolean,
        override val html: String
    ) : Blurrable, HtmlContent

    data class Html(
        override val hideWhenBlocked: Boolean,
        override val gdprVendorName: String?,
        override val html: String
    ) : Consentable, Blurrable, HtmlContent

    data class Interactive(
        override val hideWhenBlocked: Boolean,
        val image: Image,
        val tag: String?,
        val title: String?,
        val url: String
    ) : Blurrable

    data class ImageElement(
        override val hideWhenBlocked: Boolean,
        val image: Image
    ) : Blurrable

    data class Gallery(
        override val hideWhenBlocked: Boolean,
        val images: List<Image>,
        val tag: String?,
        val title: String?
    ) : Blurrable

    data object Twitter : ContentElement

    data class NewsletterWidget(
        override val hideWhenBlocked: Boolean,
        val widgetName: String
    ) : Blurrable

    data class HtmlVideo(
        override val hideWhenBlocked: Boolean,
        override val gdprVendorName: String?,
        override val html: String
    ) : Consentable, Blurrable, HtmlContent

    data class ExternalVideo(
        override val hideWhenBlocked: Boolean,
        override val gdprVendorName: String?,
        override val html: String
    ) : Consentable, Blurrable, HtmlContent

    data class Ticker(
        override val hideWhenBlocked: Boolean,
        override val gdprVendorName: String?,
        override val html: String
    ) : Consentable, Blurrable, HtmlContent

    /**
     * Unlike the other Consentable kinds, this holds no html, only a video id with image, caption
     * and tracking fields.
     */
    data class YoutubeVideo(
        override val hideWhenBlocked: Boolean,
        override val gdprVendorName: String?,
        val videoId: String,
        val image: Image,
        val tag: String?,
        val title: String?,
        val source: String?,
        val videoTrackingId: String?,
        val videoTrackingTitle: String?
    ) : Consentable, Blurrable
}
