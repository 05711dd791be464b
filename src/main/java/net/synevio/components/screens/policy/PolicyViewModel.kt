/*
 * Holds the state for a screen that shows one legal document, chosen by policyType. legalContent
 * carries the repository's content for that type, and chromeClient records whether the WebView
 * page is still loading. The loading flow merges content loading, privacy-manager loading and page
 * loading into one flag. The privacy-settings button text comes from the PUR subscription flow.
 * onSubscribePur buys PUR, or opens the offer link when the purchase does not complete.
 */
package net.synevio.components.screens.policy

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.LegalRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.iap.IAPManager

private const val TOOLBAR_CLICK_COUNT_FOR_EASTER_EGG = 5

class PolicyViewModel(
    legalRepository: LegalRepository,
    private val paywallHelper: PaywallHelper,
    private val iapManager: IAPManager,
    private val deepLinkHelper: DeepLinkHelper,
    val policyType: PolicyType
) : BaseViewModel() {

    @StringRes
    val titleResId: Int = when (policyType) {
        PolicyType.ACCESSIBILITY_DECLARATION -> R.string.profile_accessibility_declaration
        PolicyType.IMPRINT -> R.string.imprint
        PolicyType.PRIVACY,
        PolicyType.PRIVACY_ADOBE,
        PolicyType.PRIVACY_AUTOMOTIVE -> R.string.privacy
        PolicyType.TERMS_OF_USE -> R.string.agb
    }

    private var urlLoading = false

    val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Any progress below 100 marks the page as loading, and reaching 100 clears the mark.
            urlLoading = newProgress < 100
        }
    }

    /**
     * Collection starts with the first subscriber and stops when the last one leaves; until the
     * repository emits, subscribers see Loading.
     */
    val legalContent: StateFlow<AppResult<LegalContent>> = legalRepository.getLegalContent(policyType).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        AppResult.Loading
    )

    val webViewState: Bundle = Bundle()

    // Toolbar logic (easter egg)
    private var toolbarClickCount = 0
    private val _showEasterEgg = MutableStateFlow(false)
    val showEasterEgg = _showEasterEgg.asStateFlow()

    /**
     * The flag turns true on the fifth click exactly; later clicks leave it true, and only
     * resetEasterEgg clears it and restarts the count.
     */
    fun incrementToolbarClickCount() {
        toolbarClickCount++
        if (toolbarClickCount == TOOLBAR_CLICK_COUNT_FOR_EASTER_EGG) {
            _showEasterEgg.value = true
        }
    }

    fun resetEasterEgg() {
        _showEasterEgg.value = false
        toolbarClickCount = 0
    }

    // IAP logic
    val hasPurSubscription: StateFlow<Boolean> = userStateRepository.hasPurSubscription()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val purSupported: Boolean =
        BaseFazApp.instance.config.adsAndTracking.supportsPur

    // Privacy Manager logic
    private val privacyManagerLoading = MutableStateFlow(false)
    private val _showPrivacyManager = MutableStateFlow(false)
    val showPrivacyManager = _showPrivacyManager.asStateFlow()

    /**
     * Declared after hasPurSubscription and purSupported because the mapping reads both and
     * collection starts eagerly. The value starts at 0. For PRIVACY without a subscription and
     * with PUR supported it becomes pur_revert_consent, and otherwise privacy_manager; other
     * policy types get null.
     */
    val privacySettingsButtonStringResId = PrivacySettingsResIdFlow(hasPurSubscription, this)
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * urlLoading is a plain field, so it is read only when legalContent or privacyManagerLoading
     * emits; a progress change alone does not emit. The value starts as true.
     */
    val loading =
        combine(legalContent, privacyManagerLoading) { content, privacyManagerLoading ->
            content is AppResult.Loading || privacyManagerLoading || urlLoading
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    fun openPrivacyManager() {
        // Loading stays true until updatePrivacyManagerLoadingState(false) is called; dismissing
        // the manager does not clear it.
        _showPrivacyManager.value = true
        privacyManagerLoading.value = true
    }

    fun onPrivacyManagerDismissed() {
        _showPrivacyManager.value = false
    }

    fun updatePrivacyManagerLoadingState(isLoading: Boolean) {
        privacyManagerLoading.value = isLoading
    }

    fun onSubscribePur(activity: FragmentActivity, productId: String) {
        viewModelScope.launch {
            val purchaseResult = iapManager.purchaseProduct(productId, activity, TrackingIapSource.PUR_LAYER, null)
            if (!purchaseResult) {
                // Purchase not completed: fall back to the PUR offer link
                val purOffer = paywallHelper.getPurOffer()
                // If getPurOffer returns null, a null link is passed to handleCtaLink.
                deepLinkHelper.handleCtaLink(purOffer?.ctaLink, activity)
            }
        }
    }
}
