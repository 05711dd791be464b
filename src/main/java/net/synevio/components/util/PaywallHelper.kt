package net.synevio.components.util

import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.screens.paywall.PaywallDialogFragment

class PaywallHelper(
    private val appConfigRepository: AppConfigRepository,
    private val userStateRepository: UserStateRepository,
) {

    fun showPaywallDialog(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        paywallType: PaywallType,
        sourceForTracking: TrackingIapSource,
        onPaywallDismissed: ((Boolean) -> Unit)? = null,
    ) {
        val paywallDialog = PaywallDialogFragment.createInstance(
            paywallType = paywallType,
            sourceForTracking = sourceForTracking
        )
        // Registered before show() so the listener is in place when the dialog attaches; the
        // reference check ignores any other fragment attached to this manager.
        fragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment == paywallDialog) {
                lifecycleOwner.observe(paywallDialog.viewModel.paywallDialogShowing) { showing ->
                    if (!showing) {
                        // dialog is closed, check the result (true means the paywall was left after
                        // some action that requires app data refreshing to take place, e.g. the user
                        // login via the paywall)
                        onPaywallDismissed?.invoke(paywallDialog.viewModel.refreshAfterPurchaseOrLogin.value)
                    }
                }
            }
        }
        // No tag is passed, so the fragment manager is not used to detect an already shown
        // paywall.
        paywallDialog.show(fragmentManager, null)
    }

    suspend fun readArticleForRegistrationPaywallAndShowLeftCount(articleId: String) {
        // Logged-in users are never counted against the registration wall.
        val isLoggedIn = userStateRepository.isLoggedIn().first()
        if (isLoggedIn) return

        if (!BaseFazApp.instance.config.features.supportsRegistrationWall) return

        val registrationPawyallPref = appConfigRepository.registrationPawyallFirstReadTimestamp.first()
        val periodInMillis = getPeriodInMillis()
        val maxReadCount = getMaxReadCount()

        // Despite the name, this is the time elapsed since the first read, e.g. with periodInDays
        // 30 the reset happens once it reaches 2,592,000,000 ms.
        val timeRemainingToReset = System.currentTimeMillis() - registrationPawyallPref

        if (registrationPawyallPref != 0L && timeRemainingToReset >= periodInMillis) {
            // Timer is finished reset everything
            appConfigRepository.clearRegistrationPaywallPrefs()
        }

        // This tests the timestamp read before the clear above, not the cleared value.
        if (registrationPawyallPref == 0L) {
            // Start time when first time is read
            appConfigRepository.setRegistrationPaywallFirstReadTimestamp(System.currentTimeMillis())
        }
        val listOfReadArticlePref = appConfigRepository.registrationPaywallReadArticleIds.first()

        // Render registration feature only if max articles read is set otherwise we are done here
        maxReadCount?.let {
            // If threshold limit is done dont do anything
            if (listOfReadArticlePref.size <= maxReadCount) {
                appConfigRepository.addRegistrationPaywallReadArticleId(
                    articleId,
                )
                // The list was read before the add, hence the +1; this assumes the id was not
                // already in it. With a max of 3 and 2 stored ids, readCount is 3 and maxLeftCount
                // is 0.
                val readCount = listOfReadArticlePref.size + 1
                val maxLeftCount = maxReadCount - readCount
                LoggingHelper.d(
                    this@PaywallHelper,
                    "Add new article with id ${articleId}. Size is now ${readCount} and $maxLeftCount article " +
                            "are free to read"
                )


                val meteredPaywallConfig = appConfigRepository.meteredPaywallConfig.first()
                if (meteredPaywallConfig?.displayCounter == true) {
                    if (maxLeftCount > 0) {
                        Toast.makeText(BaseFazApp.instance, BaseFazApp.instance.getString(R.string.free_article_left_message, maxLeftCount), Toast.LENGTH_LONG).show()
                    } else if (maxLeftCount == 0) {
                        Toast.makeText(BaseFazApp.instance, BaseFazApp.instance.getString(R.string.free_article_zero_left_message), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Returns the configured period for which the users read articles count is valid
     * in milliseconds
     */
    private suspend fun getPeriodInMillis(): Long {
        // A missing period gives 0, so the reset check passes on every call once a timestamp is
        // stored.
        return appConfigRepository.meteredPaywallConfig.first()?.periodInDays?.let {
            TimeUnit.DAYS.toMillis(it)
        } ?: run {
            // If period is not set ignore it
            0L
        }
    }

    /**
     * Returns the configured max articles that can be read under this period
     */
    private suspend fun getMaxReadCount(): Int? {
        return appConfigRepository.meteredPaywallConfig.first()?.articleCountThreshold
    }

    suspend fun getPurOffer() = appConfigRepository.purPaywallConfig.first()?.let { getValidOffer(it) }

    /**
     * Returns the offer valid for the current user state, otherwise the offer for logged out users,
     * otherwise the first available offer
     * @return [PaywallConfig.Product]
     */
    suspend fun getValidOffer(paywallConfig: PaywallConfig): PaywallConfig.Product? {
        val currentUserStatus = userStateRepository.getUserSubscriptionStatus().first()
        // Falls back to the logged-out offer, then the first offer; null only when offers is
        // empty.
        return paywallConfig.offers.firstOrNull { product -> product.userStatus == currentUserStatus }
            ?: paywallConfig.offers.firstOrNull { product -> product.userStatus == UserStatus.LOGGED_OUT }
            ?: paywallConfig.offers.firstOrNull()
    }
}
