/*
 * Shows or hides each row of the profile screen and wires the Compose views and contact buttons to
 * ProfileViewModel. setVisibilities does a single visibility pass from a list of items, and
 * observeProfileRows calls it again whenever any of four view model flows changes.
 * setComposeContent fills the two ComposeViews, and setContactClickListeners makes the three
 * contact rows send an email. Both the activity and the dialog fragment call these on their own
 * binding, so the profile screen behaves the same in both.
 */
package net.synevio.components.screens.profile

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.synevio.components.databinding.ActivityProfileBinding
import net.synevio.components.extensions.sendEmail
import net.synevio.components.extensions.clear
import net.synevio.components.extensions.loadData
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.capabilities.ProfileItem
import net.synevio.components.screens.components.FazFeatureWall
import net.synevio.components.screens.profile.components.LoginStatus
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.observe

/**
 * Sets the visibility of every profile row from profileItems, with two extra switches for the
 * subscribe and manage buttons and HTML for the embedded web view.
 */
fun ActivityProfileBinding.setVisibilities(
    html: String?,
    profileItems: List<ProfileItem>,
    showSubscribeButton: Boolean,
    showManageSubscriptionButton: Boolean
) {
    // Walking every enum entry, not just profileItems, means a row missing from the list is set to
    // GONE rather than left in its previous state.
    ProfileItem.entries.forEach {
        val isVisible = profileItems.contains(it)
        val value = if (isVisible) View.VISIBLE else View.GONE
        when (it) {
            // The row needs both the list entry and the flag: with SubscribePlus in profileItems
            // but showSubscribeButton false, VISIBLE is overridden to GONE.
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
                // The web view is shown only when the item is listed and html has non-whitespace
                // content; otherwise it is hidden and cleared so old content is not kept.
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

/**
 * The login status row and the feature wall of the profile, shown alike by ProfileDialogFragment
 * (tablets) and ProfileActivity (phones).
 */
fun ActivityProfileBinding.setComposeContent(
    viewModel: ProfileViewModel,
    fontScale: Flow<FontScale>,
    openRegistration: () -> Unit,
    openLogin: () -> Unit
) {
    profileStatusComposeView.setContent {
        // The font scale starts at EXTRA_SMALL until the flow emits its first value.
        FazTheme(fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL).value) {
            val loggedIn = viewModel.loggedIn.collectAsStateWithLifecycle().value
            val userName = viewModel.userName.collectAsStateWithLifecycle().value
            val subscriptionStatus =
                viewModel.subscriptionStatus.collectAsStateWithLifecycle().value
            // Until the subscription status arrives, this view composes nothing and the row stays
            // empty.
            if (subscriptionStatus != null) {
                LoginStatus(
                    loggedIn = loggedIn,
                    userName = userName,
                    subscriptionStatus = subscriptionStatus,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .clickable(onClick = remember(viewModel) {
                            {
                                viewModel.onLoginStatusClick()
                            }
                        })
                )
            }
        }
    }
    featureWall.setContent {
        FazTheme(fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL).value) {
            val loggedIn = viewModel.loggedIn.collectAsStateWithLifecycle().value
            FazFeatureWall(
                featureWallType = viewModel.showFeatureWall.collectAsStateWithLifecycle().value,
                showLoginButton = !loggedIn,
                onButtonClick = remember(viewModel) {
                    {
                        // openRegistration and openLogin are captured when the lambdas are first
                        // remembered, because the key is viewModel alone.
                        viewModel.onFeatureWallPrimaryButtonClick(null, openRegistration)
                    }
                },
                onLoginClick = remember(viewModel) {
                    {
                        viewModel.onFeatureWallLoginClick(openLogin)
                    }
                },
                onDismissRequest = remember(viewModel) { viewModel::onBottomSheetDismissed }
            )
        }
    }
}

/**
 * Keeps the rows, the subscribe button's text and icon and the manage button's icon in step with
 * [viewModel] while [owner] is started.
 */
fun ActivityProfileBinding.observeProfileRows(owner: LifecycleOwner, viewModel: ProfileViewModel) {
    // combine emits only after all four flows have emitted at least once, then on any change. The
    // work happens in the transform, so the collector block is empty. The subscribe button counts
    // as shown when its text resource is non-null.
    owner.observe(
        combine(
            viewModel.adobeTargetHtml,
            viewModel.profileItems,
            viewModel.subscribeButtonText,
            viewModel.showManageSubscriptionButton
        ) { adobeTargetHtml, profileItems, subscribeButtonText, showManageSubscriptionButton ->
            setVisibilities(
                adobeTargetHtml,
                profileItems,
                subscribeButtonText != null,
                showManageSubscriptionButton
            )
        }
    ) { }

    // A non-null value is a string resource id; null clears the label.
    owner.observe(viewModel.subscribeButtonText) { textRes ->
        if (textRes != null) {
            subscribePlus.setText(textRes)
        } else {
            subscribePlus.text = null
        }
    }

    // Passing 0 for a position leaves it without a drawable, so a null icon removes the start
    // icon.
    owner.observe(viewModel.subscribeButtonIcon) { icon ->
        subscribePlus.setCompoundDrawablesWithIntrinsicBounds(icon ?: 0, 0, 0, 0)
    }
    owner.observe(viewModel.manageSubscriptionButtonIcon) { icon ->
        manageSubscription.setCompoundDrawablesWithIntrinsicBounds(icon ?: 0, 0, 0, 0)
    }
}

/**
 * Each contact view's own label becomes the email title, so changing the label text changes what
 * is sent. [activity] is read on each click: without one (a detached fragment) nothing is sent.
 */
fun ActivityProfileBinding.setContactClickListeners(
    owner: LifecycleOwner,
    viewModel: ProfileViewModel,
    activity: () -> FragmentActivity?
) {
    // All three contact rows share one listener, and each click reads the clicked view's current
    // text.
    listOf(contactAbo, contactApp, contactEditorial).forEach { view ->
        view.setOnClickListener {
            // The activity is captured before launching because the coroutine may resume later.
            val current = activity() ?: return@setOnClickListener
            // The owner's scope cancels a pending email lookup if it is destroyed.
            owner.lifecycleScope.launch {
                current.sendEmail(viewModel.getEmailData(current, view.text))
            }
        }
    }
}
