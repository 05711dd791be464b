/*
 * Holds one reading-history entry for a RecyclerView row bound through BR.item to
 * item_reading_history. The bookmark flag is an ObservableBoolean, so the row can change after
 * creation, while the plus-icon flag is fixed when the item is built. Clicks are forwarded to the
 * supplied callback.
 */
package net.synevio.components.screens.models.profile

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.util.LayoutHelper

/**
 * ProfileItem for rendering ReadingHistory RecyclerView items.
 */
class ReadingHistoryItem(val articleId: String,
                         val title: String,
                         val tag: String?,
                         val image: ApiImage?,
                         val isFazPlus: Boolean,
                         isBookmarked: Boolean,
                         val onItemClick: () -> Unit) : MVPRecyclerItem() {
  override fun getLayoutId(): Int = R.layout.item_reading_history
  public override fun getItemId(): Int = BR.item

  val isBookmarked = ObservableBoolean(isBookmarked)
  /**
   * Evaluated once at construction and true only when the config allows the icon and the article
   * is plus.
   */
  val showPlusIcon: Boolean = BaseFazApp.instance.config.ui.showFPlusIcon && isFazPlus

  /**
   * Tablets get 16:9 images and phones get square ones. The width is truncated, e.g. 250.7f
   * becomes 250.
   */
  fun getImageUrl(imageWidth: Float): String? = image?.getUrl(
      if (LayoutHelper.isTablet()) ApiImage.Ratio.SIXTEEN_BY_NINE else ApiImage.Ratio.ONE_BY_ONE, imageWidth.toInt())

  fun onItemClicked() {
    onItemClick.invoke()
  }
}
