/*
 * Turns one PlistaBaseItem into a bindable recycler row. The constructor copies the image URL and
 * title into observable fields and fills the tag by subtype. A tap hands the original item to
 * IPlistaItemEvents.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import de.renvivex.mvplib.util.ObservableString

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.plista.PlistaAdItem
import net.synevio.components.network.model.plista.PlistaArticleItem
import net.synevio.components.network.model.plista.PlistaBaseItem
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.articledetail.IPlistaItemEvents

class PlistaItem(private val plistaItem: PlistaBaseItem) : MVPEventRecyclerItem<IPlistaItemEvents>() {

  val imageUrl = ObservableString()
  val tag = ObservableString()
  val title = ObservableString()
  val isAdItem = ObservableBoolean()
  /**
   * Captured once at construction from the night mode preference.
   */
  val darkTheme = ObservableBoolean(UserPreferences.getNightMode())

  init {
    imageUrl.set(plistaItem.imageUrl)
    title.set(plistaItem.title)

    // Ad items get their brand as tag and isAdItem set to true. Article items get the teaser, or
    // an empty string when customFields or teaser is null. Any other subtype keeps an empty tag
    // and isAdItem false.
    if (plistaItem is PlistaAdItem) {
      isAdItem.set(true)
      tag.set(plistaItem.brand)
    } else if (plistaItem is PlistaArticleItem) {
      tag.set(plistaItem.customFields?.teaser ?: "")
    }
  }

  override fun getLayoutId() = R.layout.item_plista

  override fun getItemId() = BR.item

  /**
   * Passes the wrapped model, not this row, so listeners receive the network item.
   */
  fun onItemClicked() {
    events.onPlistaItemClicked(plistaItem)
  }
}
