/*
 * Holds the default appearance settings for a stories widget and its items: colors as packed ARGB
 * Ints from android.graphics.Color, sizes and counts as Ints, corner radii as Floats, and layout
 * choices as enums. Every property has a default, so DefaultConfiguration() gives the full default
 * set. The data-class copy() yields a variant with only the named properties changed.
 */
package com.calbedex.android_sdk.ui.theme

import android.graphics.Color
import com.calbedex.android_sdk.shared.LabelPosition
import com.calbedex.android_sdk.shared.StoryTextPosition
import com.calbedex.android_sdk.shared.TextAlign
import com.calbedex.android_sdk.shared.WidgetType

/**
 * Several color defaults are 0, which as an ARGB Int is fully transparent: the widget border, the
 * title border, and the live label's background and text. These stay transparent unless they are
 * overridden. itemLiveBorderColor is parsed from its hex string whenever an instance is built with
 * that default.
 */
internal data class DefaultConfiguration(
   val widgetBackgroundColor: Int = Color.WHITE,
   val widgetBorderWidth: Int = 0,
   val widgetBorderColor: Int = 0,
   val widgetBorderRadius: Float = 0f,
   val widgetTitleVisible: Boolean = false,
   val widgetTitle: String = "",
   val widgetTitleFont: String? = null,
   val widgetTitleSize: Int = 16,
   val widgetTitleColor: Int = Color.BLACK,
   val widgetTitleAlign: TitleAlign = TitleAlign.CENTER,
   val widgetTitleBorderWidth: Int = 0,
   val widgetTitleBorderColor: Int = 0,
   val widgetHorizontalSpacing: Int = 10,
   val widgetVerticalSpacing: Int = 5,
   val storyImageHeight: Int = 150,
   val storyImageWidth: Int = 150,
   val storyImageBorderRadius: Float = 50f,
   val storyImageBorderSize: Int = 1,
   val storyImageBorderColor: Int = Color.GRAY,
   val itemBorderPadding: Int = 0,
   val storyTextPosition: StoryTextPosition = StoryTextPosition.UNDEFINED,
   val storyTextIsVisible: Boolean = true,
   val storyTextFont: String? = null,
   val storyTextSize: Int = 12,
   val storyTextColor: Int = Color.BLACK,
   val itemTextAlign: TextAlign = TextAlign.CENTER,
   val progressBarColor: Int = Color.RED,
   val itemsGap: Int = 5,
   val itemMarkAsSeen: Boolean = false,
   val itemSeenOpacity: Int = 20,
   val itemSeenBorderColor: Int = Color.GRAY,
   val itemSeenBorderWidth: Int = 0,
   val itemLiveLabelPosition: LabelPosition = LabelPosition.OUT,
   val itemLiveLabel: String = "LIVE",
   val itemLiveBackground: Int = 0,
   val itemLiveColor: Int = 0,
   val itemLiveLabelSize: Int = 12,
   val itemLiveBorderWidth: Int = 1,
   val itemLiveBorderColor: Int = Color.parseColor("#E86464"),
   val itemNewLabelPosition: LabelPosition = LabelPosition.IN,
   val itemNewLabelShow: Boolean = false,
   val itemNewLabel: String = "NEW",
   val itemNewBackground: Int = Color.YELLOW,
   val itemNewColor: Int = Color.WHITE,
   val itemNewLabelSize: Int = 12,
   val gridColumnCount: Int = 1,
   val widgetType: WidgetType = WidgetType.CAROUSEL,
)
