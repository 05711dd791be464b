package com.calbedex.android_sdk.ui.theme

/**
 * Represent style of associated title text
 * @param titleIsVisible Specify if text is visible
 * @param titleColor Specify color of title text
 * @param titleSize Specify size of title text
 * @param titleFont Specify name of custom font
 */
public data class WidgetTitleStyle(
    public val titleIsVisible : Boolean,
    public val titleFont: String,
    public val titleSize: Int,
    public val titleColor : Int,
    public val titleAlign: TitleAlign? = TitleAlign.CENTER
)
