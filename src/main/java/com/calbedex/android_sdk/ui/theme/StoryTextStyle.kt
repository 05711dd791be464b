package com.calbedex.android_sdk.ui.theme

/**
 * Represent style of associated title text
 * @param textIsVisible Specify if text is visible
 * @param textColor Specify color of title text
 * @param textSize Specify size of title text
 * @param textFont Specify name of custom font
 */
data class StoryTextStyle(
    val textIsVisible : Boolean,
    val textFont: String,
    val textSize: Int,
    val textColor : Int
)
