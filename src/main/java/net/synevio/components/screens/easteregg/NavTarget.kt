/*
 * Closed set of navigation destinations; only the article destination carries data, its id.
 */
package net.synevio.components.screens.easteregg

sealed interface NavTarget {

    data object CookieLog : NavTarget

    data object AdobeTrackingLog : NavTarget

    data object AppRestart : NavTarget

    data class Article(val articleId: String) : NavTarget
}
