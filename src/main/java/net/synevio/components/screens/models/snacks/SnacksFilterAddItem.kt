/*
 * Represents one selectable snacks filter chip and derives its display values from the SnackFilter
 * once, at construction. Selection changes are delegated to the add and remove callbacks.
 * toggleSnacksFilter reads selected but never writes it, and the owner sets isFirstItem and
 * isLastItem so edge chips drop their outer margin.
 */
package net.synevio.components.screens.models.snacks

import android.content.Context

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.snacks.CroppingType
import net.synevio.components.network.model.snacks.SnackFilter

data class SnacksFilterAddItem (
    val snackFilter: SnackFilter,
    val darkTheme: Boolean,
    private val addFilter: () -> Unit,
    private val removeFilter: () -> Unit) : MVPRecyclerItem() {

  var isFirstItem = false
  var isLastItem = false

  override fun getLayoutId() = R.layout.item_snacks_widget_filter
  override fun getItemId() = BR.item

  val imageUrl = snackFilter.image?.imageUrl
  val filterName = snackFilter.title
  /**
   * ROUNDED gives 50, while any other type or a missing image gives 0.
   */
  val cornerRadius = when (snackFilter.image?.croppingType) {
    CroppingType.ROUNDED -> 50
    else -> 0
  }
  val filterId = snackFilter.filterId
  val selected = ObservableBoolean(false)

  /**
   * When the chip is selected it calls removeFilter, and otherwise it calls addFilter.
   */
  fun toggleSnacksFilter() {
    if (selected.get()) {
      removeFilter.invoke()
    } else {
      addFilter.invoke()
    }
  }

  /**
   * The first chip gets no start margin, and every other chip gets spacing_10 in pixels.
   */
  fun getMarginStart(context: Context): Int {
    return if (isFirstItem) 0 else context.resources.getDimensionPixelSize(R.dimen.spacing_10)
  }

  /**
   * Mirrors getMarginStart, dropping the end margin only for the last chip.
   */
  fun getMarginEnd(context: Context): Int {
    return if (isLastItem) 0 else context.resources.getDimensionPixelSize(R.dimen.spacing_10)
  }
}
