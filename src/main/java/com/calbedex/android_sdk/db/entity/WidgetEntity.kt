/*
 * Holds one widget's settings as a single value: display flags, autoplay timing, styling strings,
 * type and experience values, and optional extras such as alternate CDN URLs and grid column
 * count; only tags and contentType can be reassigned after construction.
 */
package com.calbedex.android_sdk.db.entity

import com.calbedex.android_sdk.shared.WidgetExperienceType
import com.calbedex.android_sdk.shared.WidgetType
import java.util.Date

/**
 * As a data class, its equality, hashCode and copy cover every constructor field, including the
 * reassignable tags and contentType; serverTags defaults to an empty list when callers omit it.
 */
data class WidgetEntity(
    val id: Long,
    val accountId: String?,
    val arrowStyle: String?,
    val autoplay: Boolean,
    val autoplayDelay: Int,
    val backgroundColor: String?,
    val itemEffect: String?,
    val name: String,
    val openLinksInModal: Boolean,
    val openLinksInModalDesktop: Boolean,
    val planName: String?,
    val published: Boolean,
    val showTitle: Boolean,
    val skipBookend: Boolean,
    var tags: String,
    var contentType: String,
    val defaultDirection: String?,
    val type: WidgetType?,
    val experienceType: WidgetExperienceType?,
    val widgetTitle: String?,
    val updatedAt: Date?,
    val additionalProps: String?,
    val altCdnUrls: Map<String, String>?,
    val gridColumnsCount: Int?,
    val additionalPropsMobile: List<String>?,
    val serverTags: List<String> = emptyList(),
)
