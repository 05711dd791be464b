/*
 * A recycler item for one paywall product that exposes observable state to its layout. Bullet
 * point strings from the product config become BulletPointItems styled with the UI theme, which is
 * read once at construction by blocking. expand and collapse set the expanded and animated flags
 * immediately. isContainerOpen goes false only ANIMATION_DURATION after a collapse, and a new
 * expand cancels that pending close. Clicks are forwarded to the constructor callbacks.
 */
package net.synevio.components.screens.models.paywall

import android.os.Handler
import android.os.Looper

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.screens.models.BulletPointItem

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaywallProductItem @Throws(InterruptedException::class) constructor(
    val index: Int,
    val productData: PaywallConfig.Product,
    val arrowVisible: Boolean,
    private val onExpandClick: () -> Unit,
    private val onButtonClick: () -> Unit
) : MVPRecyclerItem(), KoinComponent {

    private val settingsRepository by inject<SettingsRepository>()

    companion object {
        const val ANIMATION_DURATION = 500L
    }

    val bulletPoints = ObservableArrayList<BulletPointItem>()
    /**
     * expanded and isContainerOpen both start from expandedByDefault, which counts as false when
     * the config leaves it null.
     */
    val expanded = ObservableBoolean(productData.expandedByDefault ?: false)
    val animated = ObservableBoolean(arrowVisible)
    val isContainerOpen = ObservableBoolean(productData.expandedByDefault ?: false)
    /**
     * Blocks the constructing thread until the theme flow emits its first value.
     */
    val darkTheme = runBlocking { settingsRepository.uiTheme.first() == UiTheme.DARK }

    private val handler = Handler(Looper.getMainLooper())
    private val closeContainer = Runnable { isContainerOpen.set(false) }

    init {
        productData.bulletPoints?.let { bulletPointsStrings ->
            if (bulletPointsStrings.isNotEmpty()) {
                bulletPoints.addAll(
                    bulletPointsStrings.map { BulletPointItem(it, darkTheme) }
                )
            }
        }
    }

    fun onExpandClicked() {
        onExpandClick()
    }

    fun onButtonClicked() {
        onButtonClick()
    }

    fun expand() {
        // Removing the pending close first stops a quick collapse followed by expand from hiding
        // the container afterwards.
        handler.removeCallbacks(closeContainer)
        animated.set(true)
        expanded.set(true)
        isContainerOpen.set(true)
    }

    fun collapse() {
        animated.set(true)
        expanded.set(false)
        handler.removeCallbacks(closeContainer)
        handler.postDelayed(closeContainer, ANIMATION_DURATION)
    }

    override fun getLayoutId(): Int = R.layout.item_detail_paywall_product

    override fun getItemId(): Int = BR.item
}
