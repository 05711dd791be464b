package net.synevio.components.screens.profile

import androidx.fragment.app.FragmentActivity

/**
 * Creates the SP consent lib instance and loads its messages.
 */
internal suspend fun ProfileViewModel.loadSpConsentLib(activity: FragmentActivity) {
    // A null result from getSpConsentLib leaves spConsentLib null, and the safe call then skips
    // loadMessage.
    spConsentLib = sourcePointHelper.getSpConsentLib(activity, ProfileSpClient(activity, this))
    spConsentLib?.loadMessage()
}
