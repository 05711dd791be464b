package com.calbedex.android_sdk.ui.theme

/**
 * Define type of image or preferred border radius
 */
enum class StoryImageType {
    /**
     *  Use circle shape
     */
    CIRCLE,
    /**
     *  Use square shape
     */
    SQUARE,
    /**
     *  Used if a customized border radius is preferred
     */
    CUSTOM
}
