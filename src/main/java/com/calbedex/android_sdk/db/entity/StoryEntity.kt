/*
 * Holds one widget story, turns some of its fields into a JSON string, and picks poster image URLs
 * with fallbacks. The preview image is the first non-null of thumbnail, resizedPoster and
 * originalPoster. setAltCdnUrls fills the shared fallbackPosters list, so getNextFallbackPoster
 * can only move past the preview after it has run.
 */
package com.calbedex.android_sdk.db.entity

import com.calbedex.android_sdk.shared.StoryType
import org.json.JSONObject
import unnamed.ImageCacheHolder
import java.util.Date

data class StoryEntity(
  val id: Long,
  val widgetId: Long,
  internal val internalTags: String,
  val tags: List<String>,
  val contentType: String,
  val handle: String?,
  val name: String?,
  val url: String?,
  val live: Boolean?,
  val originalPoster: String?,
  val resizedPoster: String?,
  val thumbnail: String?,
  val posterPortrait: String?,
  val posterLandscape: String?,
  val posterSquare: String?,
  internal val content: String?,
  val deeplink: String?,
  val published: Boolean?,
  val publishedAt: Date?,
  val updatedAt: Date?,
  var storyType: StoryType?,
  val position: Int?,
  val totalDuration: Double?,
  val posterVideo: String?,
  val maxViewsPerUserEnabled: Boolean?,
  val maxViewsPerUser: Int?,
) {

  /**
   * This sits outside the constructor, so equals, hashCode and toString ignore it, and a copy
   * starts with an empty list.
   */
  internal val fallbackPosters: MutableList<String> = arrayListOf()

  /**
   * org.json drops a key when put gets a null value, so null fields are left out of the string.
   */
  fun getBaseJson(): String =
    JSONObject().run {
      put("id", id)
      put("widgetId", widgetId)
      put("handle", handle)
      put("name", name)
      put("live", live)
      put("originalPoster", originalPoster)
      put("resizedPoster", resizedPoster)
      put("thumbnail", thumbnail)
      put("posterPortrait", posterPortrait)
      put("posterLandscape", posterLandscape)
      put("posterSquare", posterSquare)
      put("published", published)
      put("publishedAt", publishedAt)
      put("updatedAt", updatedAt)
      put("deeplink", deeplink)
      put("totalDuration", totalDuration)
      put("posterVideo", posterVideo)
      put("maxViewsPerUserEnabled", maxViewsPerUserEnabled)
      put("maxViewsPerUser", maxViewsPerUser)
      toString()
    }

  // Returns the poster after currentUrl in the preview-plus-fallbacks list, or the last one.
  fun getNextFallbackPoster(currentUrl: String): String {
    val allPosters = listOfNotNull(getPreviewImage()) + fallbackPosters
    if (allPosters.isEmpty()) return ""
    val currentIndex = allPosters.indexOf(currentUrl)
    // With preview P and fallbacks [A, B]: P gives A, A gives B, and both B and an unknown URL
    // give B.
    return if (currentIndex == -1 || currentIndex >= allPosters.size.minus(1)) allPosters.last()
    else allPosters[currentIndex + 1]
  }

  fun getPreviewImage(): String? = thumbnail ?: resizedPoster ?: originalPoster

  // Builds fallback poster URLs on the alternate CDNs, once.
  internal fun setAltCdnUrls(altCdnUrlsMap: Map<String, String>) {
    val poster = getPreviewImage()

    // Because of the isEmpty check, later calls add nothing. URLs are added c77 first and aws
    // second, which sets the fallback order, and empty results are skipped.
    if (poster != null && fallbackPosters.isEmpty()) {
      val c77Url = ImageCacheHolder.getInstance().buildAltCdnUrl(poster, altCdnUrlsMap["c77"])
      if (c77Url.isNotEmpty()) fallbackPosters.add(c77Url)

      val awsUrl = ImageCacheHolder.getInstance().buildAltCdnUrl(poster, altCdnUrlsMap["aws"])
      if (awsUrl.isNotEmpty()) fallbackPosters.add(awsUrl)
    }
  }

  companion object
}
