package net.synevio.components.screens.profile

import android.view.View
import net.synevio.components.databinding.ActivityProfileBinding
import net.synevio.components.extensions.clear
import net.synevio.components.extensions.loadData
import net.synevio.components.logic.models.capabilities.ProfileItem

/**
 * Sets every profile row by walking the full enum, not just the given list. Rows absent from
 * profileItems are therefore hidden rather than left in an earlier state.
 */
fun ActivityProfileBinding.setVisibilities(
    html: String?,
    profileItems: List<ProfileItem>,
    showSubscribeButton: Boolean,
    showManageSubscriptionButton: Boolean
) {
    ProfileItem.entries.forEach {
        val isVisible = profileItems.contains(it)
        val value = if (isVisible) View.VISIBLE else View.GONE
        // This when covers every ProfileItem, so a new entry will not compile until it gets a view
        // here.
        when (it) {
            // The subscribe-plus and manage-subscription rows show only when they are listed and
            // their flag is true; either condition alone keeps them gone.
            ProfileItem.SubscribePlus -> subscribePlus.visibility = if (showSubscribeButton) value else View.GONE
            ProfileItem.ManagePurSubscription -> managePurSubscription.visibility = value
            ProfileItem.ManageSubscription -> manageSubscription.visibility =
                if (showManageSubscriptionButton) value else View.GONE
            ProfileItem.SubscribePur -> subscribePur.visibility = value
            ProfileItem.UserAccount -> profileStatusComposeView.visibility = value
            ProfileItem.ManageMembers -> manageMembers.visibility = value
            ProfileItem.SnackFilters -> snackFilters.visibility = value
            ProfileItem.BookmarksAndHistory -> bookmarksAndHistory.visibility = value
            ProfileItem.Settings -> settings.visibility = value
            ProfileItem.Notifications -> notifications.visibility = value
            ProfileItem.AccessibilityDeclaration -> accessibilityDeclaration.visibility = value
            ProfileItem.ContactApp -> contactApp.visibility = value
            ProfileItem.ContactAbo -> contactAbo.visibility = value
            ProfileItem.ContactEditorial -> contactEditorial.visibility = value
            ProfileItem.AGB -> agb.visibility = value
            ProfileItem.Privacy -> privacy.visibility = value
            ProfileItem.Imprint -> imprint.visibility = value
            ProfileItem.PrivacySettings -> privacySettings.visibility = value
            ProfileItem.LoginRegister -> register.visibility = value
            ProfileItem.RestorePurchase -> restorePurchase.visibility = value
            ProfileItem.PremiumAdvantages -> premiumAdavantages.visibility = value
            ProfileItem.Logout -> logout.visibility = value
            ProfileItem.AdobeTargetWebView -> {
                // A null or blank html hides and clears the web view, even when the item is
                // listed.
                if (isVisible && !html.isNullOrBlank()) {
                    adobeTargetWebView.visibility = View.VISIBLE
                    adobeTargetWebView.loadData(html)
                } else {
                    adobeTargetWebView.visibility = View.GONE
                    adobeTargetWebView.clear()
                }
            }
        }
    }
}
