/*
 * Pairs a MoreOption with a drawable id, a label and an AuthorInfo that defaults to null.
 */
package net.synevio.components.screens.moresheet

import androidx.annotation.DrawableRes
import net.synevio.components.screens.models.MoreOption

data class MenuEntry(
    val moreOption: MoreOption,
    @DrawableRes val icon: Int,
    val label: String,
    val authorInfo: AuthorInfo? = null
)
