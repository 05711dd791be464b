package com.calbedex.android_sdk.ui.theme

/**
 * Class define SDK preferences which are changes style or behaviour independ on content
 * @param storyWidth Specify width of story item in widget
 * @param storyHeight Specify height of story item in widget
 * @param storyRadius Specify radius of story item in widget
 */
data class CalbedexMeWidgetProperties(
    val storyWidth : Int?,
    val storyHeight : Int?,
    val storyRadius : Int?
)
