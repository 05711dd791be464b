/*
 * Describes a teaser placed in a grid row. It exposes its span, its side in the row, and the
 * margins that follow from that side as state flows for binding.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.flow.StateFlow
import net.synevio.components.util.TeaserHelper

interface GridSupportingTeaser {
    var span: Int
    val positionInLine: StateFlow<TeaserHelper.ChildPositionSide?>
    val marginStart: StateFlow<Int>
    val marginEnd: StateFlow<Int>
    val marginEndForActionIcon: StateFlow<Int>

    fun setPositionInLine(position: TeaserHelper.ChildPositionSide?)
}
