/*
 * A deeplink is either a URL, an article id with an optional share token, or a Localytics deeplink
 * string.
 */
package net.synevio.components.logic.models

sealed interface DeeplinkType {
    data class Url(val url: String) : DeeplinkType
    data class ArticleId(val articleId: String, val plusShareToken: String?) : DeeplinkType
    data class LocalyticsDeeplink(val deeplink: String) : DeeplinkType
}
