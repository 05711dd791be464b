package com.calbedex.android_sdk.ui.theme

/**
 * Represent style of widget item
 * @param borderWidth Specify preferred border width
 * @param borderColor Specify preferred border color
 * @param containerColor Specify color of item container
 * @param labelColor Specify color of label
 */
data class StoryFeaturedStyle (
    val borderWidth: Int?,
    val borderColor: Int?,
    val containerColor: Int?,
    val labelColor: Int?
)
