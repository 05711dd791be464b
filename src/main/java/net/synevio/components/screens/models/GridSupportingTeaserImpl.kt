/*
 * Holds the grid-position state for a teaser and turns its side in a row into horizontal margins.
 * setPositionInLine is the only writer: it stores the side and recomputes all three margin flows
 * from dimension resources read through the application singleton. Until it is called, both
 * margins hold the default horizontal margin and the action-icon margin is 0.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.util.TeaserHelper

class GridSupportingTeaserImpl : GridSupportingTeaser {
    /**
     * span is a plain var, not a flow, so changes to it are not observed.
     */
    override var span = 1
    private val _positionInLine = MutableStateFlow<TeaserHelper.ChildPositionSide?>(null)
    override val positionInLine: StateFlow<TeaserHelper.ChildPositionSide?> = _positionInLine.asStateFlow()

    private val _marginStart = MutableStateFlow(BaseFazApp.instance.resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin))
    override val marginStart: StateFlow<Int> = _marginStart.asStateFlow()

    private val _marginEnd = MutableStateFlow(BaseFazApp.instance.resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin))
    override val marginEnd: StateFlow<Int> = _marginEnd.asStateFlow()

    private val _marginEndForActionIcon = MutableStateFlow(0)
    override val marginEndForActionIcon: StateFlow<Int> = _marginEndForActionIcon.asStateFlow()

    override fun setPositionInLine(position: TeaserHelper.ChildPositionSide?) {
        _positionInLine.update { position }
        val context = BaseFazApp.instance

        // A null side or LEFT keeps the default start margin. Any other side uses the spacing_15
        // gap.
        _marginStart.update {
            if (position == null || position == TeaserHelper.ChildPositionSide.LEFT) {
                context.resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.spacing_15)
            }
        }

        // LEFT and CENTER end with the spacing_15 gap. A null side and the other sides keep the
        // default margin.
        _marginEnd.update {
            if (position == TeaserHelper.ChildPositionSide.LEFT || position == TeaserHelper.ChildPositionSide.CENTER) {
                context.resources.getDimensionPixelSize(R.dimen.spacing_15)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin)
            }
        }

        // This uses the same split as the end margin, minus spacing_20. The result is negative
        // whenever spacing_20 is the larger dimension.
        _marginEndForActionIcon.update {
            if (position == TeaserHelper.ChildPositionSide.LEFT || position == TeaserHelper.ChildPositionSide.CENTER) {
                context.resources.getDimensionPixelSize(R.dimen.spacing_15) - context.resources.getDimensionPixelSize(R.dimen.spacing_20)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin) - context.resources.getDimensionPixelSize(R.dimen.spacing_20)
            }
        }
    }
}
