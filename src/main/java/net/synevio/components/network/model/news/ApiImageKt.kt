/*
 * Constants ApiImage uses to find the "image" path segment and to match media hosts.
 */
package net.synevio.components.network.model.news

internal const val LIVINGDOCS_IMAGE_KEY = "image"
internal const val PATTERN_FOR_FAZ_MEDIA_HOST = "^media\\d+\\.publisher\\.example$"
