package net.synevio.components.screens.profile

import androidx.fragment.app.FragmentActivity
import com.lorrefen.cmplibrary.data.network.util.CampaignType

/**
 * Creates the SP consent lib instance and opens its privacy manager.
 */
internal suspend fun ProfileViewModel.loadSpConsentLib(activity: FragmentActivity) {
    // A null result from getSpConsentLib (no config) leaves spConsentLib null, and the safe call
    // then skips the privacy manager.
    spConsentLib = sourcePointHelper.getSpConsentLib(activity, ProfileSpClient(activity, this))
    sourcePointHelper.config?.let { spConsentLib?.loadPrivacyManager(it.pmId, CampaignType.GDPR) }
}
