/*
 * Presents one paywall product as a recycler item. The init block copies the product data's texts
 * and flags once into observable fields for the item_paywall_product layout. The click handlers
 * forward taps to the attached IPaywallProductEvents listener.
 */
package net.synevio.components.screens.models

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import de.renvivex.mvplib.util.ObservableString

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.FAZProduct
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.articledetail.paywall.IPaywallProductEvents
import net.synevio.components.util.LoggingHelper

/**
 * index is the position DetailItemPaywall assigned among the products it added, and
 * onExpandClicked reports it.
 */
class PaywallProductItem(val index: Int, val productData: FAZProduct): MVPEventRecyclerItem<IPaywallProductEvents>() {

    val showPlusIcon = ObservableBoolean(false)
    val name = ObservableString()
    val badge = ObservableString()
    val description = ObservableString()
    val subline = ObservableString()
    val bulletPoints = ObservableArrayList<BulletPointItem>()
    val ctaLabel = ObservableString()
    val linkText = ObservableString()
    val info = ObservableString()
    val expandAnimated = ObservableBoolean()
    val isContainerOpen = ObservableBoolean()

    /**
     * This is taken from the night mode preference once, at construction.
     */
    val darkTheme = ObservableBoolean(UserPreferences.nightMode)

    init {
        name.set(productData.name)
        badge.set(productData.badgeLabel)
        description.set(productData.description)
        subline.set(productData.subline)
        ctaLabel.set(productData.ctaLabel)
        linkText.set(productData.linkText)
        info.set(productData.info)
        isContainerOpen.set(productData.expandedByDefault)
        // Both fields start from expandedByDefault, so a product that is open by default also
        // starts with expandAnimated set.
        expandAnimated.set(productData.expandedByDefault)
        // A null or empty bullet list leaves bulletPoints empty.
        if ((productData.bulletPoints?.size ?: 0) > 0) {
            bulletPoints.clear()
            productData.bulletPoints?.forEach {
                bulletPoints.add(BulletPointItem(it, true))
            }
        }
        // The plus icon shows only when both the app-wide preference and the product's own flag
        // are true.
        showPlusIcon.set(AppPreferences.showFazPlusIcon && productData.displayPlusIcon)
    }

    override fun getItemId(): Int {
        // BR.item is the binding variable through which the layout receives this item.
        return BR.item
    }

    override fun getLayoutId(): Int {
        return R.layout.item_paywall_product
    }

    fun onButtonClicked(view: View?) {
        // An event is sent only when a listener is attached and the view is non-null; otherwise
        // the tap is only logged.
        if (events != null && view != null) {
            events!!.onCTAButtonClicked(view, this)
        } else {
            LoggingHelper.e(this, "Could not send button event!")
        }
    }

    fun onExpandClicked(view: View?) {
        if (events != null && view != null) {
            // Unlike the CTA and link handlers, this handler passes only the index and not the
            // item itself.
            events!!.onExpandClicked(index)
        } else {
            LoggingHelper.e(this, "Could not send expand event!")
        }
    }

    fun onLinkClicked(view: View?) {
        if (events != null && view != null) {
            events!!.onLinkClicked(view, this)
        } else {
            LoggingHelper.e(this, "Could not send button event!")
        }
    }
}
