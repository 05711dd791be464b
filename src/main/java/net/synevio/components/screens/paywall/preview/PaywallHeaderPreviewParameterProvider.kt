/*
 * Supplies three sample configurations for Compose previews of a paywall header: one with no
 * paywall type and no prices, and one each for the F_PLUS and PUR types with their preview prices.
 * Entries are kept sorted by key, so values and getDisplayName share one order.
 */
package net.synevio.components.screens.paywall.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.util.SortedMap
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.screens.paywall.components.PreviewData

class PaywallHeaderPreviewParameterProvider : PreviewParameterProvider<PaywallHeaderPreviewParameterProvider.Data> {
  private val data: SortedMap<String, Data> = sortedMapOf(
    "1. No PaywallType" to Data(
      paywallType = null,
      googlePlayPrices = null,
    ),
    "2. FAZ+ Paywall" to Data(
      paywallType = PaywallType.F_PLUS,
      googlePlayPrices = PreviewData.googlePlayPricesFPlus,
    ),
    "3. Pur Paywall" to Data(
      paywallType = PaywallType.PUR,
      googlePlayPrices = PreviewData.googlePlayPricesPur,
    ),
  )

  override val values: Sequence<Data> = data.values.asSequence()

  /**
   * Index i gives the label of the i-th value, e.g. 0 gives "1. No PaywallType"; an index outside
   * 0..2 makes elementAt throw.
   */
  fun getDisplayName(index: Int): String {
    return data.keys.elementAt(index)
  }

  data class Data(
    val paywallType: PaywallType?,
    val googlePlayPrices: GooglePlayPrices?,
  )
}
