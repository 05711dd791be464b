/*
 * Turns the user state from the repository into flows that the profile screen collects, and turns
 * clicks into one-off ProfileAction emissions or into changes of the feature wall and privacy
 * manager state. Page tracking runs once, at construction. Clicks that depend on stored data read
 * it with first() inside viewModelScope before they emit, and clicks that check the login read
 * loggedIn.value directly. For the privacy manager, loading is set to true and spConsentLib is
 * loaded, and the SourcePoint UI callbacks end the loading on success.
 */
package net.synevio.components.screens.profile

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.lorrefen.cmplibrary.SpConsentLib
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.capabilities.GetProfileItemsUseCase
import net.synevio.components.logic.models.EmailData
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.capabilities.ProfileItem
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.policy.PolicyActivity
import net.synevio.components.screens.policy.PolicyType
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.FAZ_MANAGE_MEMBERS_URL
import net.synevio.components.util.FAZ_MY_ABO_URL
import net.synevio.components.util.FAZ_USER_ACCOUNT_URL
import net.synevio.components.util.GOOGLE_SUBSCRIPTION_URL
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.iap.IAPManager
import org.koin.core.component.inject

/**
 * This constant is private, so only code in this file can reference it.
 */
private const val FAZ_PREMIUM_URL = "https://mein.news.example/mein-premium"

/**
 * Backs the profile screen (ProfileActivity on phones, ProfileDialogFragment on tablets): login
 * state, subscription rows, the feature wall and the privacy manager. Navigation is handed to the
 * screen as [ProfileAction]s.
 */
class ProfileViewModel(
    val toolbarIconResourceId: Int,
    private val infoTracker: INFOnlineTracker,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val loginHelper: LoginHelper,
    internal val sourcePointHelper: SourcePointHelper,
    private val audioPlayerManager: AudioPlayerManager,
    private val paywallHelper: PaywallHelper,
    private val iapManager: IAPManager,
    private val deepLinkHelper: DeepLinkHelper,
    private val navigationHelper: NavigationHelper,
) : BaseViewModel() {

    /**
     * Resolved through Koin on first access, which already happens during construction when
     * profileItems is initialised below.
     */
    private val getProfileItemsUseCase: GetProfileItemsUseCase by inject()

    /**
     * openPrivacyManager treats null after loadSpConsentLib as a failed load. The UI callbacks do
     * nothing while it is null.
     */
    internal var spConsentLib: SpConsentLib? = null

    val extendedNotificationsMenu: Boolean = BaseFazApp.instance.config.features.extendedNotificationsMenu

    /**
     * With no replay, extraBufferCapacity 1 lets tryEmit succeed without a waiting collector. An
     * action emitted while nothing collects is not kept, and a second action while one is still
     * buffered is dropped, because tryEmit's result is ignored.
     */
    private val _profileAction = MutableSharedFlow<ProfileAction>(extraBufferCapacity = 1)
    val profileAction: Flow<ProfileAction> = _profileAction.asSharedFlow()

    /**
     * Started eagerly so that the click handlers can read loggedIn.value synchronously; it is
     * false until the repository first emits.
     */
    val loggedIn: StateFlow<Boolean> =
        userStateRepository.isLoggedIn().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * While logged out the name is an empty string, whatever the repository reports for it.
     */
    val userName: StateFlow<String> = combine(userStateRepository.getUserName(), loggedIn) { name, isLoggedIn ->
        if (isLoggedIn) name else ""
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * The status label of a paying or former web subscriber; null for everyone else.
     */
    val subscriptionStatus: StateFlow<String?> = combine(
        userStateRepository.getUserStatusLabel(),
        userStateRepository.hasPermission(FazPermission.READ_PAID_CONTENT),
        userStateRepository.hadEverFazPlusWebSubscription(),
        userStateRepository.hadEverFazPremiumWebSubscription(),
        ::subscriptionStatus
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Each of these flows is collected separately by the flows built from it below, and isPaid
     * also by first() in subscribe.
     */
    private val permissions = userStateRepository.getUserPermissions()
    private val isPaid = userStateRepository.hasPermission(FazPermission.READ_PAID_CONTENT)

    val profileItems: Flow<List<ProfileItem>> = getProfileItemsUseCase()
    /**
     * The texts, icons and visibility come from extension properties on the permission flows.
     */
    val subscribeButtonText: Flow<Int?> = permissions.subscribeButtonText
    val subscribeButtonIcon: Flow<Int?> = isPaid.subscribeIcon
    val manageSubscriptionButtonIcon: Flow<Int?> = isPaid.subscribeLogo
    val showManageSubscriptionButton: Flow<Boolean> = permissions.hasPermissions

    /** Adobe Target content of the profile; none is requested for this screen. */
    val adobeTargetHtml: StateFlow<String?> = MutableStateFlow<String?>(null).asStateFlow()

    private val _privacyManagerLoading = MutableStateFlow(false)
    val privacyManagerLoading: StateFlow<Boolean> = _privacyManagerLoading.asStateFlow()

    /**
     * null hides the feature wall, and a value shows it for that type. The feature wall button
     * handlers return early while it is null.
     */
    private val _showFeatureWall = MutableStateFlow<FeatureWallType?>(null)
    val showFeatureWall: StateFlow<FeatureWallType?> = _showFeatureWall.asStateFlow()

    /**
     * Runs once per view model instance, so a recreated screen that keeps this view model is not
     * tracked again.
     */
    init {
        infoTracker.trackProfile()
        adobeTrackingHelper.trackPage(null, "Profil")
    }

    private fun emit(action: ProfileAction) {
        _profileAction.tryEmit(action)
    }

    fun onBack() = emit(ProfileAction.Close)

    fun onLoginClick() = emit(ProfileAction.Login)

    /** Logged in, the status row opens the user account; logged out, the login dialog. */
    fun onLoginStatusClick() {
        if (loggedIn.value) emit(ProfileAction.Url(FAZ_USER_ACCOUNT_URL, R.string.settings_user_account))
        else emit(ProfileAction.Login)
    }

    /** A paying user without premium is offered premium; everyone else F+. */
    fun subscribe() {
        viewModelScope.launch {
            val paid = isPaid.first()
            emit(ProfileAction.Paywall(if (paid) PaywallType.PREMIUM else PaywallType.F_PLUS))
        }
    }

    fun subscribePur() = emit(ProfileAction.Paywall(PaywallType.PUR))

    /** In-app subscriptions are managed in the store, web subscriptions on the account page. */
    fun manageSubscription() {
        viewModelScope.launch {
            val iap = userStateRepository.getActiveIapSubscriptions().first().isNotEmpty()
            emit(ProfileAction.Url(if (iap) GOOGLE_SUBSCRIPTION_URL else FAZ_MY_ABO_URL, R.string.profile_user_status_hint))
        }
    }

    fun viewPremiumAdvantages() = emit(ProfileAction.Url(FAZ_PREMIUM_URL, R.string.profile_subscribe_premium))

    fun logout() {
        loginHelper.logout(audioPlayerManager)
        // Close is emitted as soon as logout returns, without waiting for loggedIn to report the
        // change.
        emit(ProfileAction.Close)
    }

    /** Managing members needs an account; without a login the feature wall asks for one. */
    fun onManageMembersClick() {
        if (loggedIn.value) emit(ProfileAction.Url(FAZ_MANAGE_MEMBERS_URL, R.string.profile_manage_members))
        else _showFeatureWall.value = FeatureWallType.MANAGE_MEMBERS
    }

    fun onFeatureWallPrimaryButtonClick(requestedHeight: Int?, openRegistration: () -> Unit) {
        // Ignored unless a wall is showing, so a tap that arrives after dismissal does nothing.
        // After the callback the wall is hidden.
        _showFeatureWall.value ?: return
        openRegistration()
        onBottomSheetDismissed()
    }

    fun onFeatureWallLoginClick(openLogin: () -> Unit) {
        _showFeatureWall.value ?: return
        openLogin()
        onBottomSheetDismissed()
    }

    fun onBottomSheetDismissed() {
        _showFeatureWall.value = null
    }

    fun openPrivacyManager() {
        // Without a current activity nothing happens and loading stays off, because the consent
        // library needs the activity to load.
        val activity = BaseFazApp.currentActivity?.get() ?: return
        updatePrivacyManagerLoading(true)
        viewModelScope.launch {
            loadSpConsentLib(activity)
            // Only a failed load ends the loading here; after a successful load it stays true
            // until onSourcePointUIReady.
            if (spConsentLib == null) updatePrivacyManagerLoading(false)
        }
    }

    fun updatePrivacyManagerLoading(loading: Boolean) {
        _privacyManagerLoading.value = loading
    }

    fun onSourcePointUIReady(view: View) {
        updatePrivacyManagerLoading(false)
        spConsentLib?.showView(view)
    }

    fun onSourcePointUIFinished(view: View) {
        spConsentLib?.removeView(view)
    }

    fun openAccessibilityDeclaration() {
        val activity = BaseFazApp.currentActivity?.get() ?: return
        PolicyActivity.showPolicy(activity, PolicyType.ACCESSIBILITY_DECLARATION)
    }

    /** Buys the PUR product; when no purchase flow starts, the offer's link opens instead. */
    fun onSubscribePur(activity: Activity, productId: String) {
        viewModelScope.launch {
            // When purchaseProduct returns true the work ends here. When it returns false, the PUR
            // offer's link opens, and with no offer or no link nothing is emitted.
            if (iapManager.purchaseProduct(productId, activity, TrackingIapSource.PUR_LAYER, null)) return@launch
            paywallHelper.getPurOffer()?.ctaLink?.let { emit(ProfileAction.Url(it, R.string.profile_title)) }
        }
    }

    /** The support email: the app's address, the contact row's label as subject, the user id. */
    suspend fun getEmailData(activity: FragmentActivity, title: CharSequence): EmailData {
        // A logged-out user or a blank id gives a null user id in EmailData. The recipient set
        // holds the single contact_to address, and the subject is the title as plain text.
        val userId = if (loggedIn.value) userStateRepository.getUserId().first() else ""
        return EmailData(setOf(activity.getString(R.string.contact_to)), title.toString(), userId.ifBlank { null })
    }
}
