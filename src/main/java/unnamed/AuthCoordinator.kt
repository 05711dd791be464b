/*
 * Drives login-related UI and the logout sequence. The companion functions can be called without
 * an instance: they show an error alert, open the login dialog, or schedule a refresh of the login
 * dialog, all found through the "login_register_dialog" fragment tag. resolveSubscriptionType
 * reads the purchased product IDs and picks the subscription type that still applies. logout uses
 * resolveSubscriptionType after it has cleared the account, so purchases made in the app still
 * count after sign-out.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import com.localytics.androidx.Localytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import net.synevio.FAZ.R
import net.synevio.components.entities.appconfig.PaywallConfig
import net.synevio.faz.NetApplication

internal class AuthCoordinator(
    private val authStore: LoginHandler,
    private val accountRepo: AccountRepository,
    private val configStore: ConfigStore,
    private val subscriptionManager: ConsentRepository,
    private val authFlags: RessortRepository,
    private val analytics: DataSyncUseCase,
    private val syncTask: BookmarkSyncManager,
    private val paywallService: ConsentModule,
    private val featureFlags: ApiService,
    cookieWriter: CookieWriter,
    private val logoutUseCase: AnalyticsTracker3,
    private val preferences: AppConfigRepository,
    purchaseFlow: PurchaseFlow,
    private val loginConfig: TargetingDataProvider
) {
    private val scope = CoroutineScope(SupervisorJob() + AppRepository.backgroundDispatcher)

    companion object {
        private const val NO_STATE = 0

        fun showErrorDialog(context: Context?, message: String?, helper: SharedHelper2) {
            // No dialog is shown for a non-Activity or null context, because AlertDialog.Builder
            // needs an Activity window here.
            if (context is Activity) {
                // A message that isTrimmedEmpty treats as empty falls back to the generic
                // login-failed text.
                val errorMessage = if (message.isTrimmedEmpty) {
                    context.resources.getString(R.string.login_failed_message)
                } else message
                AlertDialog.Builder(context)
                    .setMessage(errorMessage)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.common_ok,
                        LoginErrorClickListener(helper)
                    )
                    .show()
            }
        }

        fun showLoginDialog(
            activity: FragmentActivity,
            request: LoginRequest2,
            initialViewHeight: Int?
        ) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            val previousFragment = activity.supportFragmentManager
                .findFragmentByTag("login_register_dialog")
            // An existing login dialog is added to the same transaction before the new one is
            // shown, so only one dialog stays under the tag.
            if (previousFragment != null) {
                transaction.o(previousFragment)
            }
            transaction.d()
            // The source is stored on the fragment class before the instance is created, so it is
            // already set when the new dialog starts up.
            LoginDialogFragment.currentRequestSource = request.source
            val dialogFragment = LoginDialogFragment()
            val arguments = Bundle()
            arguments.putParcelable("arg.authentication.data", request)
            arguments.putSerializable("arg.initial.view.state", ViewState.LOGIN)
            if (initialViewHeight != null) {
                arguments.putInt("arg.initial.view.height", initialViewHeight)
            }
            dialogFragment.arguments = arguments
            dialogFragment.show(transaction, "login_register_dialog")
        }

        fun refreshLoginDialog(activity: FragmentActivity) {
            val previousFragment = activity.supportFragmentManager
                .findFragmentByTag("login_register_dialog")
            if (previousFragment is LoginDialogFragment) {
                // Nothing is scheduled when the fragment has no dialog or the dialog has no
                // window.
                previousFragment.dialog?.window ?: return
                // The refresh runs on the main looper 100 ms later, not right away.
                Handler(Looper.getMainLooper()).postDelayed(
                    RefreshLoginDialogRunnable(
                        previousFragment
                    ), 100
                )
            }
        }
    }

    suspend fun resolveSubscriptionType(): SubscriptionType {
        // Suspends until purchasedProductIds first emits, then uses that single set.
        val set = PaywallUtils.awaitFirst(subscriptionManager.subscriptionStore.purchasedProductIds)
        val googleConfig =
            (AppApplication.getInstance() as NetApplication).consentConfig.productCatalog
        val matched = mutableListOf<Product>()
        for (product in googleConfig.products as Iterable<*>) {
            if (set.contains((product as Product).productId)) {
                matched.add(product)
            }
        }
        // Checks run in priority order: any NORMAL or PREMIUM product wins, then DER_TAG_ONLY,
        // then includesGames. For example, a DER_TAG_ONLY product plus a games product gives
        // DER_TAG_SUBSCRIPTION.
        if (!matched.isEmpty()) {
            for (product in matched as Iterable<*>) {
                product as Product
                if (product.accessLevel == AccessLevel.NORMAL ||
                    product.accessLevel == AccessLevel.PREMIUM
                ) {
                    return SubscriptionType.FAZ_PLUS_IAP_SUBSCRIPTION
                }
            }
        }
        if (!matched.isEmpty()) {
            for (product in matched as Iterable<*>) {
                product as Product
                if (product.accessLevel == AccessLevel.DER_TAG_ONLY) {
                    return SubscriptionType.DER_TAG_SUBSCRIPTION
                }
            }
        }
        if (!matched.isEmpty()) {
            for (product in matched as Iterable<*>) {
                if ((product as Product).includesGames) {
                    return SubscriptionType.GAMES_SUBSCRIPTION
                }
            }
        }
        // Also returned when no catalog product matches the purchased IDs.
        return SubscriptionType.LOGGED_OUT
    }

    suspend fun logout(playerController: AudioPlayerController): Boolean {
        val service = paywallService.client
        val authCleared =
            MiscUtils.runOn(preferences.dispatcher, AppDataLoadCoroutine(preferences, null, 2))
        authCleared as Boolean
        // If the first step returns false, logout stops here and leaves cookies, tokens and user
        // data untouched.
        if (!authCleared) return false

        CookieManager.getInstance().removeAllCookies(null)
        authFlags.state.invalidated = true
        subscriptionManager.userStore.setLoggedIn(false)
        subscriptionManager.userStore.setAccessToken(null)
        subscriptionManager.userStore.setRefreshToken(null)
        subscriptionManager.userStore.setUserId(null)
        subscriptionManager.userStore.setEmail(null)
        subscriptionManager.userStore.setDisplayName(null)
        subscriptionManager.userStore.setCustomerNumber(null)
        subscriptionManager.userStore.setEntitlements(null)

        // The type is computed again from purchases, not reset, so an active store subscription
        // survives the account logout.
        val subscriptionType = resolveSubscriptionType()
        subscriptionManager.subscriptionStore.setSubscriptionType(subscriptionType)
        subscriptionManager.userStore.setSubscriptionInfo(null)
        subscriptionManager.userStore.setSessionCount(0)
        syncTask.clear()
        featureFlags.session.setToken(null)
        service.setUserId(null)
        service.setUserAttributes(null)

        // Paywall data for F_PLUS and PREMIUM is reloaded, so the paywalls reflect the logged-out
        // state.
        val ppcData = loginConfig.loadPaywallData(PaywallType.F_PLUS, PaywallType.PREMIUM)
        configStore.setPaywallData(ppcData)
        val plusConfig = accountRepo.observePaywallConfig(PaywallType.F_PLUS).awaitFirstOrNull() as PaywallConfig?
        // The placeholder is only loaded when the F+ paywall is shown as a modal
        val placeholderText: String? = if (plusConfig?.modalPaywall == true) {
            loginConfig.loadPlaceholderContent(TargetingDataProvider.MODAL_PAYWALL_KEY)
        } else null
        // Writes null when the F+ config is missing or not modal, which clears any earlier
        // placeholder.
        configStore.modalPaywallStore.setPlaceholder(placeholderText)

        // Without analytics consent, logout is not tracked, but the audio session is still ended
        // before returning.
        if (!AnalyticsTracker.hasConsent()) {
            playerController.terminateAudioSession()
            return true
        }
        logoutUseCase.trackLogout()
        if (AnalyticsTracker.hasConsent()) {
            Localytics.tagCustomerLoggedOut(null)
        }
        // Both successful paths end the audio session and return true.
        playerController.terminateAudioSession()
        return true
    }
}
