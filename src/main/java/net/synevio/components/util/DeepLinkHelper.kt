package net.synevio.components.util

import android.net.Uri

/**
 * Only route.to links whose first path segment is "article" yield an id, the last segment;
 * route.to/article/123 gives "123".
 */
fun String.extractArticleIdFromArticleDeeplink(): String? {
    val uri = Uri.parse(this)
    val host = uri.host

    if (host.equals("route.to")) {
        val path = uri.pathSegments

        if (path.firstOrNull().equals("article")) {
            val lastPath = uri.lastPathSegment
            LoggingHelper.i(this, "extractArticleIdFromArticleDeeplink: Return last path segment $lastPath")
            return lastPath
        }
    }

    return null
}
