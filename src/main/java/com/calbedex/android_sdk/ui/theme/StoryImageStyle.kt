package com.calbedex.android_sdk.ui.theme

/**
 * Represent style of associated image
 * @param imageHeight Specify height of image in widget
 * @param imageWidth Specify width of image in widget
 * @param imageBorderRadius Specify radius of image border
 */
data class StoryImageStyle(
    val imageHeight: Int,
    val imageWidth: Int,
    val imageBorderRadius: Int
)
