/*
 * Meters free articles for logged-out users: it counts read ids inside a time window taken from
 * the metered paywall config, resets that window once it has elapsed, and may show a toast with
 * how many remain. It also picks the paywall offer that matches the user's subscription status,
 * and skips opening a paywall dialog when one of the same type is already present.
 */
package unnamed

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import net.synevio.FAZ.R
import net.synevio.components.entities.appconfig.MeteredPaywallConfig
import net.synevio.components.entities.appconfig.PaywallConfig
import net.synevio.faz.NetApplication

class MeteredPaywallManager(
    val appComponent: AppComponent,
    val userSession: EntitlementUseCase,
) {
    /**
     * Null when no metered config is stored or it has no threshold; onArticleViewed then counts
     * nothing.
     */
    suspend fun loadArticleCountThreshold(): Int? {
        val config: MeteredPaywallConfig? = appComponent.appConfigStore.meteredPaywallFlow.first()
        return config?.articleCountThreshold
    }

    /**
     * A missing config gives 0 days and so 0 ms; 30 days gives 2,592,000,000 ms.
     */
    suspend fun loadPeriodInMillis(): Long {
        val config: MeteredPaywallConfig? = appComponent.appConfigStore.meteredPaywallFlow.first()
        val days = config?.periodInDays ?: 0L
        return TimeUnit.DAYS.toMillis(days)
    }

    suspend fun loadSelectedProduct(): PaywallConfig.Product? {
        val config: PaywallConfig = appComponent.appConfigStore.purPaywallFlow.first() ?: return null
        return selectProduct(config)
    }


    /**
     * Order: the first offer whose status equals the user's status, else the first LOGGED_OUT
     * offer, else the first offer; null only when offers is empty.
     */
    suspend fun selectProduct(config: PaywallConfig): PaywallConfig.Product? {
        val userState = userSession.userStore.userStatusFlow.first()
        val matchedOffer = config.offers.firstOrNull { it.userStatus == userState }

        return when {
            // 1. priorité : match exact
            matchedOffer != null -> {
                matchedOffer
            }

            // 2. fallback : offre LOGGED_OUT, sinon la première offre
            else -> {
                val loggedOutOffer = config.offers
                    .firstOrNull { it.userStatus == SubscriptionType.LOGGED_OUT }

                loggedOutOffer ?: config.offers.firstOrNull()
            }
        }
    }

    suspend fun onArticleViewed(articleId: String) {
        val userIsLoggedIn = userSession.isLoggedIn().first()
        if (userIsLoggedIn) {
            return
        }
        // Only reads the application graph; the value is not used.
        (AppContextProvider.getGlobalContext() as NetApplication).appGraph.sessionState
        val firstReadTimestamp = appComponent.appConfigStore.firstReadTimestampFlow.first()
        val periodInMillis = loadPeriodInMillis()
        val thresholdCount = loadArticleCountThreshold()
        // Milliseconds since the first read; when no timestamp is stored this equals the current
        // epoch time, which is why the check below also requires a nonzero timestamp.
        val thresholdTimer = System.currentTimeMillis() - firstReadTimestamp

        // Example: a 7-day period with the first read 8 days ago resets the window; the old
        // nonzero timestamp, already read, keeps the save below from running.
        if (thresholdTimer >= periodInMillis && firstReadTimestamp != 0L) {
            appComponent.resetReadWindow()
        }

        // 0 marks that no read window has started yet; the current time starts one.
        if (firstReadTimestamp == 0L) {
            val now = System.currentTimeMillis()
            appComponent.appConfigStore.saveFirstReadTimestamp(now)
        }

        val readList = appComponent.appConfigStore.readArticleIdsFlow.first()

        // Example: threshold 5 with two ids already read gives newSize 3 and remaining 2, shown in
        // the counter toast.
        if (thresholdCount != null && readList.size <= thresholdCount) {
            appComponent.appConfigStore.readString(articleId)
            val newSize = readList.size + 1
            val remaining = thresholdCount - newSize
            val message =
                "Add new article with id $articleId. Size is now $newSize and " + remaining + " article are free to read"
            val logger = AppLog.instance
            logger.tag(MeteredPaywallManager::class.java.simpleName)
            logger.info(message)
            val meteredPaywallConfig: MeteredPaywallConfig? = appComponent.appConfigStore.meteredPaywallFlow.first()
            // Only counter-enabled cases show a toast: a positive count shows how many remain,
            // exactly 0 shows the zero-left text, and a negative count shows nothing.
            when {
                meteredPaywallConfig?.displayCounter == true && remaining > 0 -> {
                    Toast.makeText(
                        AppContextProvider.getGlobalContext(),
                        AppContextProvider.getGlobalContext()
                            .getString(R.string.free_article_left_message, remaining),
                        Toast.LENGTH_LONG
                    ).show()
                }

                meteredPaywallConfig?.displayCounter == true && remaining == 0 -> {
                    Toast.makeText(
                        AppContextProvider.getGlobalContext(),
                        AppContextProvider.getGlobalContext().getString(R.string.free_article_zero_left_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        }
    }


    companion object {
        @JvmStatic
        fun showPaywallDialog(
            eventHandler: Event3,
            fragmentManager: FragmentManager,
            type: PaywallType,
            source: PaymentSource,
            callback: (Any?) -> Unit
        ) {
            // The per-type tag lets the check below skip opening a second dialog of the same type.
            val dialogTag = "paywall_dialog_${type.name.lowercase()}"

            if (fragmentManager.findFragmentByTag(dialogTag) != null) {
                return
            }
            val paywallDialog = PaywallDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("arg.paywall.type", type)
                    putSerializable("arg.source.for.tracking", source)
                }
            }
            // Registered before show so the listener is in place when the dialog attaches.
            fragmentManager.addFragmentOnAttachListener(
                PaywallDialogAttachListener(paywallDialog, eventHandler, callback)
            )
            paywallDialog.show(fragmentManager, dialogTag)
        }
    }

}
