/*
 * Immutable bundle of everything StoryItem.updateStory needs for one story, built for each bind
 * and each measurement pass.
 */
package com.calbedex.android_sdk.ui.view

import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.ui.theme.WidgetTheme

internal data class StoryBindModel(
    val widgetTheme: WidgetTheme?,
    val story: StoryWithSeen,
    val widgetLayout: WidgetLayout,
    val itemHeight: Int?,
    val position: Int,
    val numOfStories: Int
)
