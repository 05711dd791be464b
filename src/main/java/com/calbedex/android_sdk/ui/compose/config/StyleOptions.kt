/*
 * Bundles two optional style settings, both null unless a caller supplies them.
 */
package com.calbedex.android_sdk.ui.compose.config

import com.calbedex.android_sdk.ui.theme.StoryFeaturedStyle

data class StyleOptions(
    val featuredStyle: StoryFeaturedStyle? = null,
    val storyTitleHorizontalPadding: Int? = null,
)
