// Stand-in for the stories portal of the stories SDK (com.calbedex.android_sdk), which can't be had:
// every widget id answers with one story group of this stand-in's making, a few stories with their
// pages, and the widget ids the app asks for are recorded.
package com.calbedex.android_sdk.network

import com.calbedex.android_sdk.db.entity.StoryEntity
import com.calbedex.android_sdk.shared.StoryType

object StandInStoriesServer {
    /** The widget ids asked for, in order. */
    val requestedWidgetIds = mutableListOf<Long>()

    private val stories = listOf(
        "Der Tag in Bildern" to "Morgens Nebel, mittags Sonne\nAbends Regen im Rheintal",
        "Die Woche in 60 Sekunden" to "Montag: Haushalt\nMittwoch: Klimagesetz\nFreitag: Tarifeinigung",
        "Hinter den Kulissen" to "Ein Tag in der Redaktion",
    )

    /** The story group of a widget: its stories in their order. */
    fun widgetStories(widgetId: Long): List<StoryEntity> {
        requestedWidgetIds += widgetId
        return stories.mapIndexed { index, (name, pages) ->
            StoryEntity(
                id = widgetId * 100 + index + 1, widgetId = widgetId, internalTags = "", tags = emptyList(),
                contentType = "story", handle = "story-${index + 1}", name = name, url = null, live = true,
                originalPoster = null, resizedPoster = null, thumbnail = null, posterPortrait = null,
                posterLandscape = null, posterSquare = null, content = pages, deeplink = null, published = true,
                publishedAt = null, updatedAt = null, storyType = StoryType.DEFAULT, position = index,
                totalDuration = null, posterVideo = null, maxViewsPerUserEnabled = false, maxViewsPerUser = null,
            )
        }
    }
}
